package app.api;

import android.app.Application;
import android.net.ParseException;

import app.session.UserSession;

import c.e.b.y;

import com.zenrario.icoder.EarnUnionApplication;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.JobCreate;
import com.zenrario.icoder.bean.ResultData;

import e.F;

import i.c.o;
import i.n;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/*
 * 客户端数据请求数据
 */
public class ApiClient {

  /**
   * The JVM initializes InstanceHolder on its first use only. Its class initialization therefore
   * creates the ApiClient lazily and once, with no explicit locking.
   */
  public static class InstanceHolder {
    public static ApiClient instance = new ApiClient();
  }

  public static int sequence = 0;

  /**
   * Every request method follows one chain: a fresh ApiService from the shared retrofit, the
   * endpoint call, an ErrorMapper, then UserSession.ioScheduler() and i.g.a_2.a.c, and finally the
   * subscriber. The methods return void, so the subscriber is the only way to get a result.
   * Account, password and deviceId are all Strings, so swapping two of them at a call site still
   * compiles.
   */
  public void a(n<ResultData> subscriber, String account, String password, String deviceId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .login(account, password, deviceId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void a(n<ResultData> subscriber, F.c_2 part) {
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
   * NullPointerException before any request is built. The type argument comes from the caller, not
   * from create.
   */
  public void a(n<ResultData> subscriber, JobCreate create, int type) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .createJob(create.categoryId, create.deviceType, create.limitTimeId, create.reviewTimeId,
            create.doCountPerManId, create.counts, create.stepList, create.jobName, create.jobTitle,
            create.jobDescription, create.rewardPrice, create.rewardCount, create.prePayment, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * The a, b, c and d methods with (subscriber, String, int) differ only by letter. They call pay,
   * search, weixinPayment and addRewardPrice, so a mixed-up letter sends a payment through another
   * channel.
   */
  public void a(n<ResultData> subscriber, String value, int type) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .pay(value, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  // Errors on this request are mapped like the others.
  public void b(n<ResultData> subscriber, String value, int type) {
    // Failures reach the subscriber as an ApiException with one of the 1000 to 1003 codes.
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .search(value, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void c(n<ResultData> subscriber, String value, int type) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .weixinPayment(value, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void d(n<ResultData> subscriber, String value, int type) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .addRewardPrice(value, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void a(n<ResultData> subscriber, String content) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .createFeedback(content)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * All four ints go to getChatInfo by position, so their order must match the endpoint's
   * parameter order.
   */
  public void a(n<ResultData> subscriber, int first, int second, int third, int fourth) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getChatInfo(first, second, third, fourth)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void b(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getMyChatCount()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * The methods c, b, d and a with (subscriber, int, String) go to getAdminUserList,
   * rejectAdminJob, commitJob and createJobReport. The letter alone selects among them.
   */
  public void c(n<ResultData> subscriber, int id, String value) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getAdminUserList(id, value)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * Both cruser and cruser_name are Strings passed by position, so swapping them compiles and
   * sends the wrong value to each.
   */
  public void a(n<ResultData> subscriber, int jobId, String cruser, String cruser_name, int reason) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .rejectJob(jobId, cruser, cruser_name, reason)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void b(n<ResultData> subscriber, int id, String value) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .rejectAdminJob(id, value)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void d(n<ResultData> subscriber, int id, String value) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .commitJob(id, value)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void a(n<ResultData> subscriber, int chatId, int toUser, String message, int type, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .sendChatMessage(chatId, toUser, message, type, jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void a(n<ResultData> subscriber, int jobId, String value) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .withdrawUserCash(jobId, value)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void a(n<ResultData> subscriber, int jobId, String price, String stepList, String item) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .createJobReport(jobId, price, stepList, item)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * The argument to signIn is fixed, so callers cannot pass a value.
   */
  public void a(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .signIn("")
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * Letters a through w with (subscriber, int) each reach a different endpoint, including
   * cancelJob, deleteJob, freezeUser and unfreezeUser. A wrong letter compiles and performs a
   * different action.
   */
  public void a(n<ResultData> subscriber, int userId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .cancelJob(userId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void b(n<ResultData> subscriber, String value) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .sendSms(value)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void c(n<ResultData> subscriber, String value) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .sendInviterCode(value)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void d(n<ResultData> subscriber, String value) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .bindWeixin(value)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void e(n<ResultData> subscriber, String value) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .forceBindWeixin(value)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void f(n<ResultData> subscriber, String value) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .loginWeixin(value)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void b(n<ResultData> subscriber, int id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .deleteJob(id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void c(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getSignRules()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void d(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getCreditGrade()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * The hall and status lists take (page, count, type) in that order. The i through m methods take
   * (size, page), and d at getCashHistoryByType puts type first. All are ints, so swapped
   * arguments compile.
   */
  public void e(n<ResultData> subscriber, int page, int count, int type) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getHallListByAuth(page, count, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void f(n<ResultData> subscriber, int page, int count, int type) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getHallList(page, count, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void g(n<ResultData> subscriber, int page, int count, int type) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobListByStatus(page, count, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void h(n<ResultData> subscriber, int id, int status, int secure) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .updateJobStatusWithSecure(id, status, secure)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  /**
   * The third argument's type chooses the status update: a String calls updateJobStatusWithReason,
   * and an int through h calls updateJobStatusWithSecure. The n method with two ints sends
   * neither.
   */
  public void b(n<ResultData> subscriber, int id, int status, String reason) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .updateJobStatusWithReason(id, status, reason)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void n(n<ResultData> subscriber, int id, int status) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .updateJobStatusSimple(id, status)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void i(n<ResultData> subscriber, int size, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getIndexFrontByAuth(size, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void j(n<ResultData> subscriber, int size, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobReviewInfo(size, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void k(n<ResultData> subscriber, int size, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobList(size, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void l(n<ResultData> subscriber, int size, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getOneReviewJob(size, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void m(n<ResultData> subscriber, int size, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .markJobReportDone(size, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void g(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getSignHistoryByAuth()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void h(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getIndexListByAuth()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void i(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getFreshManTaskByAuth()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void j(n<ResultData> subscriber) {
    // The token is read when the request is built. A token set or cleared afterwards does not
    // change which endpoint this call used.
    if (UserSession.token != null) {
      HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
          .getMemberInfoByAuth()
          .b(new ErrorMapper<>())
          .a(UserSession.ioScheduler())
          .b(i.g.a_2.a.c)
          .a(subscriber);
    } else {
      HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
          .getMemberInfo()
          .b(new ErrorMapper<>())
          .a(UserSession.ioScheduler())
          .b(i.g.a_2.a.c)
          .a(subscriber);
    }
  }


  public void k(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getUpgrade()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void l(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getMorningSign()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void m(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getSignHistory()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void o(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getFreshManTask()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void p(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getQrcode()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void q(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getInviteRankIntro()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void r(n<ResultData> subscriber, int user_id) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShopList(user_id)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void s(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .signUpJob(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void t(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .passJob(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void u(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .payForSign(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void v(n<ResultData> subscriber, int temp) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .finishTask(temp)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void w(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .unfreezeUser(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void b(n<ResultData> subscriber, int jobId, int pay, int payType) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .buyShowCount(jobId, pay, payType)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void c(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .editJobPrice(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void s(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getArrowAd()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * Type comes first here, unlike the hall lists, which end with type.
   */
  public void d(n<ResultData> subscriber, int type, int page, int count) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getCashHistoryByType(type, page, count)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void e(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getCreditRules()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void f(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getMorningSignByAuth()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void t(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShopBanner()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void u(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getUserInfo()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void v(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShare()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void w(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShareByAuth()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void r(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getInviteRank()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void x(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .destroyAccount()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void p(n<ResultData> subscriber, int userId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShowJobToCreateUser(userId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void o(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShowFront(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void q(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getViewForMoney(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void n(n<ResultData> subscriber, int jobId) {
    i.f_2 observable;
    ErrorMapper mapper;
    // A jobId of 0 always requests getMyShop; the token is not consulted on this path.
    if (jobId == 0) {
      observable = HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class).getMyShop();
      mapper = new ErrorMapper();
    } else {
      // The token is read once, when the method is called. Any non-null token selects
      // getShopByAuth, and a null one selects getShop.
      if (UserSession.token != null) {
        observable = HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class).getShopByAuth(jobId);
        mapper = new ErrorMapper();
      } else {
        observable = HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class).getShop(jobId);
        mapper = new ErrorMapper();
      }
    }
    // The chain is attached once, so all three branches get the same error mapping, schedulers and
    // subscriber.
    observable
        .b(mapper)
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void m(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getViewForMoneyByAuth(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void l(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobReportList(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void k(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobQrcode(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void j(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getJobConfig(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void i(n<ResultData> subscriber, int userId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getFellowList(userId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void h(n<ResultData> subscriber, int userId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getCreditList(userId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void g(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getChatList(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void f(n<ResultData> subscriber, int jobId, int size) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getAdminChatInfo(jobId, size)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void e(n<ResultData> subscriber, int userId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .fetchMoneyByView(userId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  /**
   * The e overloads with (subscriber, int), (int, int), (int, int, int) and (String) call
   * fetchMoneyByView, recommendJob, getHallListByAuth and forceBindWeixin. Adding or dropping an
   * argument at a call site moves the call to another endpoint without a compile error.
   */
  public void e(n<ResultData> subscriber, int size, int type) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .recommendJob(size, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void d(n<ResultData> subscriber, int jobId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .fetchTaskCash(jobId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  public void c(n<ResultData> subscriber, int jobId, int isCreate, int userId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .cancelAudit(jobId, isCreate, userId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void f(n<ResultData> subscriber, int userId) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .freezeUser(userId)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void a(n<ResultData> subscriber, int size, int type) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getAdminJobList(size, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void b(n<ResultData> subscriber, int size, int type) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getCashDivideList(size, type)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void c(n<ResultData> subscriber, int jobId, int ignore) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .setFellow(jobId, ignore)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void d(n<ResultData> subscriber, int size, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getShowFrontByAuth(size, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void y(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getInviteIntro()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void g(n<ResultData> subscriber, int first, int second) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .addRewardCount(first, second)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void h(n<ResultData> subscriber, int size, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getMyFellow(size, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void n(n<ResultData> subscriber) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getIndexList()
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void a(n<ResultData> subscriber, int categoryId, int status, int page) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .getAuditList(categoryId, status, page)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }

  public void a(n<ResultData> subscriber, int id, int type, String value) {
    HttpClientFactory.InstanceHolder.instance.retrofit.create(ApiService.class)
        .judgeJob(id, type, value)
        .b(new ErrorMapper<>())
        .a(UserSession.ioScheduler())
        .b(i.g.a_2.a.c)
        .a(subscriber);
  }


  // Maps request failures to an ApiException with a localized message.
  public class ErrorMapper<T> implements o {
    /**
     * Only a Throwable may be passed in; any other value fails the cast with ClassCastException.
     * The first branch whose instanceof test matches picks the code, so reordering the branches
     * changes the result for a throwable that matches two tests. ErrorMapper is an inner class,
     * not a static one, so it can only be built with an enclosing ApiClient, as the request
     * methods do with new ErrorMapper<>().
     */
    @Override
    public Object a(Object value) {
      Throwable throwable = (Throwable) value;
      ApiException apiException;
      Application context;
      if (throwable instanceof h.a.a.d_2) {
        h.a.a.d_2 httpException = (h.a.a.d_2) throwable;
        // Code 1003 applies to every h.a.a.d_2, whatever its field a holds.
        apiException = new ApiException(throwable, 1003);
        // Both outcomes of this test end up showing R.string.network_error whenever the
        // application instance exists. A value of 500 and any other value differ only in the
        // English fallback text.
        if (httpException.a == 500) {
          // The English text is set first and kept only when EarnUnionApplication.instance is
          // null; otherwise the resource string replaces it. The other branches follow the same
          // pattern.
          apiException.message = "Server Error";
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
      } else if (throwable instanceof c.e.b.d.e_2 ||
          throwable instanceof y ||
          throwable instanceof JSONException ||
          throwable instanceof ParseException) {
        // The four parsing types share code 1001, so the code alone does not tell them apart. The
        // original throwable is still handed to the ApiException constructor.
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
        // Refused connections, timeouts and unknown hosts share code 1002 and show the same
        // network_error text as code 1003.
        apiException = new ApiException(throwable, 1002);
        apiException.message = "Network connection failed";
        context = EarnUnionApplication.instance;
        if (context != null)
          apiException.message = context
              .getResources()
              .getString(R.string.network_error);
      } else {
        // Any throwable not matched above gets code 1000, for example an IOException other than
        // the three listed.
        apiException = new ApiException(throwable, 1000);
        // Concatenating with "" turns a null message into the text "null" instead of leaving the
        // field null. This raw message survives only when there is no application instance. With
        // one, it is replaced by parse_error, the same text the parsing branch uses, not
        // network_error.
        apiException.message = throwable.getMessage() + "";
        context = EarnUnionApplication.instance;
        if (context != null)
          apiException.message = context
              .getResources()
              .getString(R.string.parse_error);
      }
      return i.f_2.a(apiException);
    }
  }

}
