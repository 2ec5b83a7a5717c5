/*
 * Wraps each backend endpoint in one void method that takes an rx Subscriber plus the endpoint's
 * arguments, forwarded unchanged and in the same order to the matching ApiService method. Every
 * request is built the same way from the shared retrofit in HttpClientFactory, and each method
 * attaches its own new ErrorMapper. ErrorMapper turns a failure into an ApiException whose code
 * depends on the throwable's type, and whose message comes from the app's string resources
 * whenever EarnUnionApplication.instance is set. Only getMemberInfo and getShop choose an endpoint
 * themselves, from UserSession.token and their arguments. For every other plain and ByAuth pair,
 * the caller picks which one to use.
 */
package app.api;

import android.app.Application;
import android.net.ParseException;

import app.session.UserSession;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.zenrario.icoder.EarnUnionApplication;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.JobCreate;
import com.zenrario.icoder.bean.ResultData;

import e.F;

import i.c.o;
import rx.Subscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/*
 * 客户端数据请求数据
 */
public class ApiClient {

  /**
   * Holds the one shared ApiClient. Java runs the holder's static initializer, and so builds the
   * instance, on the first access to InstanceHolder, and class initialization is thread-safe. The
   * field is public and not final, so other code can replace the shared client.
   */
  public static class InstanceHolder {
    public static ApiClient instance = new ApiClient();
  }

  public static int sequence = 0;

  /**
   * Every request method follows one chain: a fresh ApiService from the shared retrofit, the
   * endpoint call, an ErrorMapper, then UserSession.ioScheduler() and i.g.a_2.a.c, and finally the
   * subscriber. The methods return void, so the subscriber is the only way to get a result.
   * Phone, code and codeSign are all Strings, so swapping two of them at a call site still
   * compiles.
   */
  public void login(Subscriber<ResultData> subscriber, String phone, String code, String codeSign) {
    // phone, code and codeSign are forwarded exactly as given, with no trimming, format check or
    // null check in this class, so any validation has to happen before the call.
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .login(phone, code, codeSign)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * part is forwarded without a null check. This is the only method here that takes a request body
   * part rather than plain Strings and ints.
   */
  public void uploadImage(Subscriber<ResultData> subscriber, F.c_2 part) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .uploadImage(part)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * The JobCreate fields are passed by position and must stay in createJob's parameter order.
   * Several share a type, so a swap compiles and sends the wrong values. A null create throws
   * NullPointerException before any request is built. The job_id argument comes from the caller,
   * not from create.
   */
  public void createJob(Subscriber<ResultData> subscriber, JobCreate create, int job_id) {
    // Fourteen values reach the endpoint: thirteen fields read from create in the order shown,
    // then job_id. Each field is read when this call is built, so reassigning a field of create
    // afterwards does not change what was passed.
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .createJob(create.categoryId, create.deviceType, create.limitTimeId, create.reviewTimeId,
            create.doCountPerManId, create.counts, create.stepList, create.jobName, create.jobTitle,
            create.jobDescription, create.rewardPrice, create.rewardCount, create.prePayment,
            job_id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * The amount travels as a String and cashType as an int. Neither is parsed or range-checked
   * here, so whatever text the caller holds is what the endpoint receives.
   */
  public void pay(Subscriber<ResultData> subscriber, String payment, int cashType) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .pay(payment, cashType)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  // Errors on this request are mapped like the others.
  public void search(Subscriber<ResultData> subscriber, String word, int page) {
    // Failures reach the subscriber as an ApiException with one of the 1000 to 1003 codes.
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .search(word, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Has the same (String, int) shape as pay, so a call meant for one compiles against the other.
   * The int here is paymentType, not cashType.
   */
  public void weixinPayment(Subscriber<ResultData> subscriber, String payment, int paymentType) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .weixinPayment(payment, paymentType)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * rewardPrice is a String while addRewardCount takes its count as an int. Both take jobId last.
   */
  public void addRewardPrice(Subscriber<ResultData> subscriber, String rewardPrice, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .addRewardPrice(rewardPrice, jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * contents is forwarded as is. An empty or null value is not rejected in this class.
   */
  public void createFeedback(Subscriber<ResultData> subscriber, String contents) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .createFeedback(contents)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Four ints in the order jobId, targetUserId, page, messageType. sendChatMessage also starts
   * with jobId and targetUserId, but cancelAudit puts messageType first, so copying arguments
   * between these calls needs care.
   */
  public void getChatInfo(Subscriber<ResultData> subscriber, int jobId, int targetUserId, int page,
      int messageType) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getChatInfo(jobId, targetUserId, page, messageType)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getMyChatCount(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getMyChatCount()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * page comes before keyword here, the reverse of search, which takes the word first and the page
   * second.
   */
  public void getAdminUserList(Subscriber<ResultData> subscriber, int page, String keyword) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getAdminUserList(page, keyword)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * Both reason and reasonImgUrl are Strings passed by position, so swapping them compiles and
   * sends the wrong value to each.
   */
  public void rejectJob(Subscriber<ResultData> subscriber, int id, String reason,
      String reasonImgUrl, int isComplaint) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .rejectJob(id, reason, reasonImgUrl, isComplaint)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Takes only id and reason. Unlike rejectJob, it sends no image URL and no isComplaint value.
   */
  public void rejectAdminJob(Subscriber<ResultData> subscriber, int id, String reason) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .rejectAdminJob(id, reason)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * stepList is a single String here, while createJob reads its stepList from JobCreate. Whatever
   * form the steps take has to be produced by the caller before this call.
   */
  public void commitJob(Subscriber<ResultData> subscriber, int jobId, String stepList) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .commitJob(jobId, stepList)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void sendChatMessage(Subscriber<ResultData> subscriber, int jobId, int targetUserId,
      String message, int isImg, int messageType) {
    // isImg and messageType are both ints after the String message. Swapping them compiles and
    // sends the image flag in the message-type slot.
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .sendChatMessage(jobId, targetUserId, message, isImg, messageType)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * The amount is a String and the user id an int. Nothing here checks that cash is numeric or
   * positive.
   */
  public void withdrawUserCash(Subscriber<ResultData> subscriber, int userId, String cash) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .withdrawUserCash(userId, cash)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void createJobReport(Subscriber<ResultData> subscriber, int jobId, String reportReason,
      String reason, String imgUrl) {
    // reportReason, reason and imgUrl are three Strings in a row, so their order at the call site
    // is the only thing keeping each value in its slot.
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .createJobReport(jobId, reportReason, reason, imgUrl)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void signIn(Subscriber<ResultData> subscriber) {
    // Passes a fixed argument to ApiService.signIn, so callers supply only the subscriber and
    // cannot vary what is sent.
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .signIn("")
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * cancelJob and deleteJob share the signature (subscriber, int), so calling the wrong one
   * compiles without complaint.
   */
  public void cancelJob(Subscriber<ResultData> subscriber, int id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .cancelJob(id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * phone is forwarded with no format or null check.
   */
  public void sendSms(Subscriber<ResultData> subscriber, String phone) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .sendSms(phone)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void sendInviterCode(Subscriber<ResultData> subscriber, String invitationCode) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .sendInviterCode(invitationCode)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * bindWeixin and loginWeixin both take a single String code, so they are interchangeable at
   * compile time. forceBindWeixin takes a weixin_id instead.
   */
  public void bindWeixin(Subscriber<ResultData> subscriber, String code) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .bindWeixin(code)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * weixin_id is forwarded unchanged. Which id to pass is left entirely to the caller.
   */
  public void forceBindWeixin(Subscriber<ResultData> subscriber, String weixin_id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .forceBindWeixin(weixin_id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void loginWeixin(Subscriber<ResultData> subscriber, String code) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .loginWeixin(code)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * Same signature as cancelJob. Only the method name decides which endpoint is hit.
   */
  public void deleteJob(Subscriber<ResultData> subscriber, int id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .deleteJob(id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getSignRules(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getSignRules()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getCreditGrade(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getCreditGrade()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * The hall lists take (page, categoryId, tabId) in that order. All are ints, so swapped
   * arguments compile.
   */
  public void getHallListByAuth(Subscriber<ResultData> subscriber, int page, int categoryId,
      int tabId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getHallListByAuth(page, categoryId, tabId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * Same arguments as getHallListByAuth. UserSession.token is not consulted here, so the caller
   * picks which of the two to use.
   */
  public void getHallList(Subscriber<ResultData> subscriber, int page, int categoryId, int tabId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getHallList(page, categoryId, tabId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void getJobListByStatus(Subscriber<ResultData> subscriber, int jobId, int status,
      int page) {
    // The order is jobId, status, page, while getJobList takes status then page with no job id.
    // All are ints, so a missing or misplaced argument can still compile against the wrong method.
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobListByStatus(jobId, status, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void updateJobStatusWithSecure(Subscriber<ResultData> subscriber, int status, int job_id,
      int isSecure) {
    // All three updateJobStatus variants take status before the job id, the reverse of
    // getJobReviewInfo and markJobReportDone, which take the id before status.
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .updateJobStatusWithSecure(status, job_id, isSecure)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void updateJobStatusWithReason(Subscriber<ResultData> subscriber, int status, int jobId,
      String reason) {
    // reason is the only String. status and jobId keep the same order as in the other two
    // variants.
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .updateJobStatusWithReason(status, jobId, reason)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void updateJobStatusSimple(Subscriber<ResultData> subscriber, int status, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .updateJobStatusSimple(status, jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * type comes before page. This class has no non-auth variant of this endpoint.
   */
  public void getIndexFrontByAuth(Subscriber<ResultData> subscriber, int type, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getIndexFrontByAuth(type, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * id comes before status here, unlike the updateJobStatus methods.
   */
  public void getJobReviewInfo(Subscriber<ResultData> subscriber, int id, int status) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobReviewInfo(id, status)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * status first, then page, the same order as getAdminJobList.
   */
  public void getJobList(Subscriber<ResultData> subscriber, int status, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobList(status, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * page is first and job_id second, the reverse of the id-first order most single-job calls use.
   */
  public void getOneReviewJob(Subscriber<ResultData> subscriber, int page, int job_id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getOneReviewJob(page, job_id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Takes (id, status) in the same order as getJobReviewInfo, so the two are easy to mix up at a
   * call site.
   */
  public void markJobReportDone(Subscriber<ResultData> subscriber, int id, int status) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .markJobReportDone(id, status)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * Paired with getSignHistory. No token check is made here, so the caller decides which one runs.
   */
  public void getSignHistoryByAuth(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getSignHistoryByAuth()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Paired with getIndexList. As with the other ByAuth methods, the choice is made by the caller.
   */
  public void getIndexListByAuth(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getIndexListByAuth()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Paired with getFreshManTask. The choice between the two is made by the caller.
   */
  public void getFreshManTaskByAuth(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getFreshManTaskByAuth()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void getMemberInfo(Subscriber<ResultData> subscriber) {
    // A non-null UserSession.token selects getMemberInfoByAuth, and a null token selects
    // getMemberInfo. Only null is tested, so any token value that is set counts as signed in.
    // Example: before a token is stored, the public endpoint is called.
    if (UserSession.token != null) {
      HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
          .getMemberInfoByAuth()
          .b(new ErrorMapper<>())
          .a(UserSession.ioScheduler())
          .b(i.g.a_2.a.c)
          .a(subscriber);
    } else {
      // Public endpoint for the no-token case. The rest of the chain matches the branch above.
      HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
          .getMemberInfo()
          .b(new ErrorMapper<>())
          .a(UserSession.ioScheduler())
          .b(i.g.a_2.a.c)
          .a(subscriber);
    }
  }


  public void getUpgrade(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getUpgrade()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * Paired with getMorningSignByAuth. This method always uses the public endpoint, whatever the
   * token.
   */
  public void getMorningSign(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getMorningSign()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void getSignHistory(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getSignHistory()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void getFreshManTask(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getFreshManTask()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Takes no id, while getJobQrcode takes the id of a job.
   */
  public void getQrcode(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getQrcode()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void getInviteRankIntro(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getInviteRankIntro()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getShopList(Subscriber<ResultData> subscriber, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShopList(page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Takes only the job id. Nothing else about the sign-up is sent from here.
   */
  public void signUpJob(Subscriber<ResultData> subscriber, int job_id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .signUpJob(job_id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Takes only an id. Rejecting the same job through rejectJob also needs a reason, an image URL
   * and isComplaint.
   */
  public void passJob(Subscriber<ResultData> subscriber, int id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .passJob(id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void payForSign(Subscriber<ResultData> subscriber, int id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .payForSign(id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * finishTask and fetchTaskCash share the signature (subscriber, int task_id), so a swap
   * compiles.
   */
  public void finishTask(Subscriber<ResultData> subscriber, int task_id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .finishTask(task_id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * freezeUser and unfreezeUser share the signature (subscriber, int), so a swap compiles and
   * performs the opposite action.
   */
  public void unfreezeUser(Subscriber<ResultData> subscriber, int userId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .unfreezeUser(userId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * cashId, showCount and jobId are all ints. recommendJob also takes cashId first but has no
   * count, so arguments copied between the two shift by one.
   */
  public void buyShowCount(Subscriber<ResultData> subscriber, int cashId, int showCount,
      int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .buyShowCount(cashId, showCount, jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Takes only jobId. No price value is passed here, unlike addRewardPrice.
   */
  public void editJobPrice(Subscriber<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .editJobPrice(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getWechatAppId(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getWechatAppId()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * year, month and type are forwarded as plain ints with no range check, so a month of 0 or 13
   * reaches the endpoint unchanged.
   */
  public void getCashHistoryByType(Subscriber<ResultData> subscriber, int year, int month,
      int type) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getCashHistoryByType(year, month, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getCreditRules(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getCreditRules()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getMorningSignByAuth(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getMorningSignByAuth()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getShopBanner(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShopBanner()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getUserInfo(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getUserInfo()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Paired with getShareByAuth. The caller chooses, since no token check is made here.
   */
  public void getShare(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShare()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Authenticated counterpart of getShare. Calling it without a token is not prevented in this
   * class.
   */
  public void getShareByAuth(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShareByAuth()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void getInviteRank(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getInviteRank()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void destroyAccount(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .destroyAccount()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Takes a single id and is distinct from getShowFront, which has the same signature.
   */
  public void getShowJobToCreateUser(Subscriber<ResultData> subscriber, int id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShowJobToCreateUser(id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Same signature as getShowFront's authenticated form minus judgeId. getShowFrontByAuth needs
   * the extra judgeId.
   */
  public void getShowFront(Subscriber<ResultData> subscriber, int id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShowFront(id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Paired with getViewForMoneyByAuth, with the same single page argument. The caller picks the
   * variant.
   */
  public void getViewForMoney(Subscriber<ResultData> subscriber, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getViewForMoney(page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void getShop(Subscriber<ResultData> subscriber, int userId) {
    // observable and mapper are declared here and assigned in every branch, so the single chain at
    // the end serves all three endpoints. Java requires both to be definitely assigned before use,
    // so a new branch that skips either will not compile.
    i.f_2 observable;
    ErrorMapper mapper;
    // A userId of 0 always requests getMyShop; the token is not consulted on this path.
    if (userId == 0) {
      observable = HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class).getMyShop();
      mapper = new ErrorMapper();
    } else {
      // For a non-zero userId, the token decides the endpoint. With userId 42 and a token set,
      // getShopByAuth(42) is used; with no token, getShop(42) is used. Negative ids take this path
      // too.
      if (UserSession.token != null) {
        observable = HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class).getShopByAuth(userId);
        mapper = new ErrorMapper();
      } else {
        observable = HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class).getShop(userId);
        mapper = new ErrorMapper();
      }
    }
    // The shared tail makes the same calls as every other method, so what happens after the
    // endpoint call does not depend on which branch ran.
    observable
        .b(mapper)
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getViewForMoneyByAuth(Subscriber<ResultData> subscriber, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getViewForMoneyByAuth(page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void getJobReportList(Subscriber<ResultData> subscriber, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobReportList(page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Takes the job id, unlike getQrcode, which takes none.
   */
  public void getJobQrcode(Subscriber<ResultData> subscriber, int id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobQrcode(id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void getJobConfig(Subscriber<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobConfig(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getFellowList(Subscriber<ResultData> subscriber, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getFellowList(page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getCreditList(Subscriber<ResultData> subscriber, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getCreditList(page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Takes only messageType, the same int that getChatInfo, sendChatMessage and cancelAudit carry
   * in differing positions.
   */
  public void getChatList(Subscriber<ResultData> subscriber, int messageType) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getChatList(messageType)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * id first, then page, both ints.
   */
  public void getAdminChatInfo(Subscriber<ResultData> subscriber, int id, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getAdminChatInfo(id, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void fetchMoneyByView(Subscriber<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .fetchMoneyByView(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * cashId comes before jobId. Both are ints, so a swap compiles.
   */
  public void recommendJob(Subscriber<ResultData> subscriber, int cashId, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .recommendJob(cashId, jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void fetchTaskCash(Subscriber<ResultData> subscriber, int task_id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .fetchTaskCash(task_id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * messageType is first here, whereas getChatInfo and sendChatMessage put it last.
   */
  public void cancelAudit(Subscriber<ResultData> subscriber, int messageType, int jobId,
      int targetUserId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .cancelAudit(messageType, jobId, targetUserId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void freezeUser(Subscriber<ResultData> subscriber, int userId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .freezeUser(userId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getAdminJobList(Subscriber<ResultData> subscriber, int status, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getAdminJobList(status, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * relation comes before page. Both are forwarded unchanged.
   */
  public void getCashDivideList(Subscriber<ResultData> subscriber, int relation, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getCashDivideList(relation, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * noFellow is an int passed after targetUserId. This class gives it no further meaning or range
   * check.
   */
  public void setFellow(Subscriber<ResultData> subscriber, int targetUserId, int noFellow) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .setFellow(targetUserId, noFellow)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Needs judgeId in addition to the id that getShowFront takes.
   */
  public void getShowFrontByAuth(Subscriber<ResultData> subscriber, int id, int judgeId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShowFrontByAuth(id, judgeId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getInviteIntro(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getInviteIntro()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * rewardCount is an int, unlike addRewardPrice's String price. jobId is last in both.
   */
  public void addRewardCount(Subscriber<ResultData> subscriber, int rewardCount, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .addRewardCount(rewardCount, jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * page comes first and myFellow second, both ints.
   */
  public void getMyFellow(Subscriber<ResultData> subscriber, int page, int myFellow) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getMyFellow(page, myFellow)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void getIndexList(Subscriber<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getIndexList()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Three ints in the order messageType, status, page. A swap compiles and sends a page number as
   * a status.
   */
  public void getAuditList(Subscriber<ResultData> subscriber, int messageType, int status,
      int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getAuditList(messageType, status, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * message is the only String and follows id and status, which keep the id-first order.
   */
  public void judgeJob(Subscriber<ResultData> subscriber, int id, int status, String message) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .judgeJob(id, status, message)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  // Maps request failures to an ApiException with a localized message.
  public class ErrorMapper<T> implements o {
    /**
     * ErrorMapper is an inner class, so each new ErrorMapper<>() in the methods above is tied to
     * this ApiClient. The argument is cast to Throwable, so a non-Throwable value throws
     * ClassCastException. A null value matches no instanceof test and falls to the last branch,
     * which dereferences it.
     */
    @Override
    public Object a(Object value) {
      Throwable throwable = (Throwable) value;
      ApiException apiException;
      // context is re-read in every branch, so each lookup sees EarnUnionApplication.instance as
      // it is when the failure is mapped.
      Application context;
      // Checks run top to bottom and the first match decides the code. h.a.a.d_2 gives 1003, the
      // JSON and parse types give 1001, connection, timeout and unknown-host errors give 1002, and
      // anything else gives 1000.
      if (throwable instanceof h.a.a.d_2) {
        h.a.a.d_2 httpException = (h.a.a.d_2) throwable;
        apiException = new ApiException(throwable, 1003);
        // Only the fallback English text depends on whether field a equals 500: "Server Error"
        // versus "Network Error". When EarnUnionApplication.instance is set, both cases end with
        // the same network_error resource and code 1003.
        if (httpException.a == 500) {
          apiException.message = "Server Error";
          // The English text set just above survives only when EarnUnionApplication.instance is
          // null. Otherwise the resource string replaces it.
          context = EarnUnionApplication.instance;
          if (context != null)
            apiException.message = context
                .getResources()
                .getString(R.string.network_error);
        } else {
          apiException.message = "Network Error";
          context = EarnUnionApplication.instance;
          if (context != null)
            apiException.message = context
                .getResources()
                .getString(R.string.network_error);
        }
      } else if (throwable instanceof MalformedJsonException ||
          throwable instanceof JsonParseException ||
          throwable instanceof JSONException ||
          throwable instanceof ParseException) {
        // Gson's MalformedJsonException and JsonParseException, org.json's JSONException and
        // android.net.ParseException are treated alike: code 1001 with the parse_error resource.
        apiException = new ApiException(throwable, 1001);
        apiException.message = "Data parsing error";
        context = EarnUnionApplication.instance;
        if (context != null)
          apiException.message = context
              .getResources()
              .getString(R.string.parse_error);
      } else if (throwable instanceof ConnectException ||
          throwable instanceof SocketTimeoutException ||
          throwable instanceof UnknownHostException) {
        // Example: a SocketTimeoutException yields code 1002 with the network_error resource, or
        // "Network connection failed" when no application instance is set.
        apiException = new ApiException(throwable, 1002);
        apiException.message = "Network connection failed";
        context = EarnUnionApplication.instance;
        if (context != null)
          apiException.message = context
              .getResources()
              .getString(R.string.network_error);
      } else {
        // Anything unmatched gets code 1000. The concatenation turns a null getMessage() into the
        // text null rather than a null message. With an application instance set, the message
        // becomes the parse_error resource whatever the original text was.
        apiException = new ApiException(throwable, 1000);
        apiException.message = throwable.getMessage() + "";
        context = EarnUnionApplication.instance;
        if (context != null)
          apiException.message = context
              .getResources()
              .getString(R.string.parse_error);
      }
      // The built ApiException, not the original throwable, is passed to i.f_2.a, and that result
      // is what this method returns.
      return i.f_2.a(apiException);
    }
  }

}
