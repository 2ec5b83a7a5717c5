package app.api;

import com.zenrario.icoder.bean.ResultData;

import e.F;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Endpoint paths start with "/" and are joined to the base address set in HttpClientFactory. Each
 * request's field and query names come from the annotation strings, not from the Java parameter
 * names. Renaming a parameter changes nothing on the wire, but editing a quoted name changes what
 * the server receives.
 */
public interface ApiService {

    /**
     * 新人任务
     * @return
     */
    @GET("/api/task/freshManTask")
    i.f_2<ResultData> getFreshManTask();

    /**
     * 接单
     * @param job_id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/jobSignUp")
    i.f_2<ResultData> signUpJob(@Field("job_id") int job_id);

    /**
     * 管理员获取工作列表
     * @param status
     * @param page
     * @return
     */
    @GET("/api/admin/job/jobList")
    i.f_2<ResultData> getAdminJobList(@Query("status") int status, @Query("page") int page);

    /**
     * 获取审核列表
     * @param messageType
     * @param status
     * @param page
     * @return
     */
    @GET("/api/admin/job/auditList")
    i.f_2<ResultData> getAuditList(@Query("messageType") int messageType, @Query("status") int status, @Query("page") int page);

    /**
     * 聊天内容
     * @param jobId
     * @param targetUserId
     * @param page
     * @param messageType
     * @return
     */
    @GET("/api/chat/info")
    i.f_2<ResultData> getChatInfo(@Query("jobId") int jobId, @Query("targetUserId") int targetUserId, @Query("page") int page,
                                  @Query("messageType") int messageType);

    /**
     * 新建任务
     * @param categoryId
     * @param device_type
     * @param limitTimeId
     * @param reviewTimeId
     * @param doCountPerManId
     * @param counts
     * @param step_list
     * @param jobName
     * @param jobTitle
     * @param jobDescription
     * @param rewardPrice
     * @param rewardCount
     * @param prePayment
     * @param job_id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/create")
    i.f_2<ResultData> createJob(@Field("categoryId") int categoryId,
                                @Field("deviceType") int device_type,
                                @Field("limitTimeId") int limitTimeId,
                                @Field("reviewTimeId") int reviewTimeId,
                                @Field("doCountPerManId") int doCountPerManId,
                                @Field("counts") int counts,
                                @Field("stepList") String step_list,
                                @Field("jobName") String jobName,
                                @Field("jobTitle") String jobTitle,
                                @Field("jobDescription") String jobDescription,
                                @Field("rewardPrice") String rewardPrice,
                                @Field("rewardCount") int rewardCount,
                                @Field("prePayment") String prePayment,
                                @Field("jobId") int job_id);
    /**
     * 审核任务
     * @param id
     * @param status
     * @param message
     * @return
     */
    @FormUrlEncoded
    @POST("/api/admin/job/judge")
    i.f_2<ResultData> judgeJob(@Field("id") int id,
                               @Field("status") int status,
                               @Field("message") String message);

    /**
     * 发送消息
     * @param jobId
     * @param targetUserId
     * @param message
     * @param isImg
     * @param messageType
     * @return
     */
    @FormUrlEncoded
    @POST("/api/chat/send")
    i.f_2<ResultData> sendChatMessage(@Field("jobId") int jobId,
                                      @Field("targetUserId") int targetUserId,
                                      @Field("message") String message,
                                      @Field("isImg") int isImg,
                                      @Field("messageType") int messageType);

    /**
     * 用户列表
     * @param page
     * @param keyword
     * @return
     */
    @GET("/api/admin/user/list")
    i.f_2<ResultData> getAdminUserList(@Query("page") int page, @Query("keyword") String keyword);

    /**
     * 拒绝任务
     * @param id
     * @param reason
     * @param reasonImgUrl
     * @param isComplaint
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/reject")
    i.f_2<ResultData> rejectJob(@Field("id") int id,
                                @Field("reason") String reason,
                                @Field("reasonImgUrl") String reasonImgUrl,
                                @Field("isComplaint") int isComplaint);

    /**
     * 更新任务状态（附原因）
     * @param status
     * @param jobId
     * @param reason
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/updateJobStatus")
    i.f_2<ResultData> updateJobStatusWithReason(@Field("status") int status,
                                     @Field("jobId") int jobId,
                                     @Field("reason") String reason);

    /**
     * 任务举报
     *
     * @param jobId
     * @param reportReason
     * @param reason
     * @param imgUrl
     * @return
     */
    @FormUrlEncoded
    @POST("/api/jobreport/create")
    i.f_2<ResultData> createJobReport(@Field("jobId") int jobId,
                                      @Field("reportReason") String reportReason,
                                      @Field("reason") String reason,
                                      @Field("imgUrl") String imgUrl);

    /**
     * 图片上传
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("/api/img/uploadImgOss")
    i.f_2<ResultData> uploadImage(@Part F.c_2 file);

    /**
     * 发送下线邀请码
     *
     * @param invitationCode
     * @return
     */
    @FormUrlEncoded
    @POST("/api/send-inviter-code")
    i.f_2<ResultData> sendInviterCode(@Field("invitation_code") String invitationCode);

    /**
     * 搜索
     *
     * @param word
     * @param page
     * @return
     */
    @GET("/api/search")
    i.f_2<ResultData> search(@Query("word") String word, @Query("page") int page);

    /**
     * 登录
     *
     * @param phone
     * @param code  验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/login")
    i.f_2<ResultData> login(@Field("phone") String phone, @Field("code") String code, @Field("code_sign") String codeSign);

    /**
     * 积分规则
     * @return
     */
    @GET("/api/credit/rules")
    i.f_2<ResultData> getCreditRules();

    /**
     * 完成新手任务
     * @param task_id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/task/done")
    i.f_2<ResultData> finishTask(@Field("task_id") int task_id);

    /**
     * 付费签到
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/sign/payForSign")
    i.f_2<ResultData> payForSign(@Field("id") int id);

    /**
     * 首页信息
     * @param type
     * @param page
     * @return
     */
    @GET("/api/job/indexFrontByAuth")
    i.f_2<ResultData> getIndexFrontByAuth(@Query("type")int type,@Query("page")int page);

    /***
     * 更新任务状态
     * @param status
     * @param job_id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/updateJobStatus")
    i.f_2<ResultData> updateJobStatusWithSecure(@Field("status") int status,
                                     @Field("jobId") int job_id,
                                     @Field("isSecure") int isSecure);

    /**
     * 管理员修改用户金额
     * @param userId
     * @param cash
     * @return
     */
    @FormUrlEncoded
    @POST("/api/admin/user/cash")
    i.f_2<ResultData> withdrawUserCash(@Field("userId") int userId,
                                      @Field("cash") String cash);

    /**
     * 强制绑定微信
     * @param weixin_id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/force-bound-weixin")
    i.f_2<ResultData> forceBindWeixin(@Field("weixin_id") String weixin_id);

    /**
     * 微信支付
     * @param payment
     * @param paymentType
     * @return
     */
    @FormUrlEncoded
    @POST("/api/weixin/payment")
    i.f_2<ResultData> weixinPayment(@Field("payment") String payment, @Field("paymentType") int paymentType);

    /**
     * 获取验证码
     *
     * @param phone
     * @return
     */
    @GET("/api/message/sendV2")
    i.f_2<ResultData> sendSms(@Query("phone") String phone);

    /**
     * 编辑价格
     * @param jobId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/editPrice")
    i.f_2<ResultData> editJobPrice(@Field("jobId") int jobId);

    /**
     * 关注
     * @param targetUserId
     * @param noFellow
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/fellow")
    i.f_2<ResultData> setFellow(@Field("targetUserId") int targetUserId,
                                @Field("noFellow") int noFellow);

    /**
     * 任务列表
     * @param jobId
     * @param status
     * @param page
     * @return
     */
    @GET("/api/job/showListByStatus")
    i.f_2<ResultData> getJobListByStatus(@Query("jobId") int jobId, @Query("status") int status, @Query("page") int page);

    /**
     * 交付工作
     * @param jobId
     * @param stepList
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/jobCommit")
    i.f_2<ResultData> commitJob(@Field("job_id") int jobId, @Field("step_list") String stepList);

    /**
     * 新增悬赏总额
     * @param rewardPrice
     * @param jobId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/addRewardPrice")
    i.f_2<ResultData> addRewardPrice(@Field("rewardPrice") String rewardPrice, @Field("jobId") int jobId);

    /**
     * 用户店铺
     * @param userId
     * @return
     */
    @GET("/api/user/shop")
    i.f_2<ResultData> getShop(@Query("userId") int userId);

    /**
     * 用户店铺（登录后）
     * @param userId
     * @return
     */
    @GET("/api/user/shopByAuth")
    i.f_2<ResultData> getShopByAuth(@Query("userId") int userId);

    /**
     *签到历史
     * @return
     */
    @GET("/api/sign/history")
    i.f_2<ResultData> getSignHistory();

    /**
     * 签到历史（登录后）
     * @return
     */
    @GET("/api/sign/historyByAuth")
    i.f_2<ResultData> getSignHistoryByAuth();

    /**
     * 任务审核内容
     * @param id
     * @param status
     * @return
     */
    @GET("/api/job/jobReviewInfo")
    i.f_2<ResultData> getJobReviewInfo(@Query("id") int id, @Query("status") int status);

    /**
     * 任务大厅列表
     * @param page
     * @param categoryId
     * @param tabId
     * @return
     */
    @GET("/api/job/hallList")
    i.f_2<ResultData> getHallList(@Query("page") int page, @Query("categoryId") int categoryId, @Query("tabId") int tabId);

    /**
     * 拒绝
     * @param id
     * @param reason
     * @return
     */
    @FormUrlEncoded
    @POST("/api/admin/job/reject")
    i.f_2<ResultData> rejectAdminJob(
            @Field("id") int id
            , @Field("reason") String reason
    );

    /**
     * 签到
     * @param empty
     * @return
     */
    @FormUrlEncoded
    @POST("/api/sign/signin")
    i.f_2<ResultData> signIn(@Field("empty") String empty);
    /**
     * 支付
     * @param payment
     * @param cashType
     * @return
     */
    @FormUrlEncoded
    @POST("/api/pay")
    i.f_2<ResultData> pay(
            @Field("payment") String payment
            , @Field("cashType") int cashType
    );

    /**
     * 二维码
     * @return
     */
    @GET("/api/user/qrcode")
    i.f_2<ResultData> getQrcode();

    /**
     * 看广告赚钱
     * @param jobId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/fetchMoneyByView")
    i.f_2<ResultData> fetchMoneyByView(@Field("jobId") int jobId);
    /**
     * 查询待审核任务
     * @param page
     * @param job_id
     * @return
     */
    @GET("/api/job/queryOneReviewJob")
    i.f_2<ResultData> getOneReviewJob(@Query("page") int page,@Query("job_id") int job_id);

    /**
     * 大厅列表
     * @param page
     * @param categoryId
     * @param tabId
     * @return
     */
    @GET("/api/job/hallListByAuth")
    i.f_2<ResultData> getHallListByAuth(@Query("page") int page, @Query("categoryId") int categoryId, @Query("tabId") int tabId);

    /**
     * 微信登录
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("/api/weixin/login")
    i.f_2<ResultData> loginWeixin(@Field("code") String code);
    /**
     * 按天领取
     * @return
     */
    @GET("/api/sign/morningSignByAuth")
    i.f_2<ResultData> getMorningSignByAuth();

    /**
     * 删除任务
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/delete")
    i.f_2<ResultData> deleteJob(@Field("id") int id);

    /**
     * 增加份数
     * @param rewardCount
     * @param jobId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/addRewardCount")
    i.f_2<ResultData> addRewardCount(@Field("rewardCount") int rewardCount, @Field("jobId") int jobId);

    /**
     * 分享信息
     * @return
     */
    @GET("/api/user/share")
    i.f_2<ResultData> getShare();
    /**
     * 取消
     * @param messageType
     * @param jobId
     * @param targetUserId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/cancelAudit")
    i.f_2<ResultData> cancelAudit(@Field("messageType") int messageType, @Field("jobId") int jobId, @Field("targetUserId") int targetUserId);

    /**
     * 意见反馈
     * @param contents
     * @return
     */
    @FormUrlEncoded
    @POST("/api/feedback/create")
    i.f_2<ResultData> createFeedback(@Field("contents") String contents);

    /**
     * 店铺
     * @return
     */
    @GET("/api/user/myShop")
    i.f_2<ResultData> getMyShop();

    /**
     * 通过
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/pass")
    i.f_2<ResultData> passJob(@Field("id") int id);
    /**
     * 任务列表
     * @param status
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/jobList")
    i.f_2<ResultData> getJobList(@Field("status") int status, @Field("page") int page);
    /**
     * 流水
     * @param year
     * @param month
     * @param type
     * @return
     */
    @GET("/api/cash/cashHistoryByType")
    i.f_2<ResultData> getCashHistoryByType(@Query("year") int year, @Query("month") int month, @Query("type") int type);

    /**
     * 绑定微信
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/bound-weixin")
    i.f_2<ResultData> bindWeixin(@Field("code") String code);
    /**
     * 首页列表
     *
     * @return
     */
    @GET("/api/job/indexList")
    i.f_2<ResultData> getIndexList();

    /**
     * 看广告赚钱
     *
     * @param page
     * @return
     */
    @GET("/api/job/viewForMoney")
    i.f_2<ResultData> getViewForMoney(@Query("page") int page);

    /**
     * 举报处理完成
     * @param id
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("/api/jobreport/done")
    i.f_2<ResultData> markJobReportDone(@Field("id") int id, @Field("status") int status);

    /**
     * 推广
     * @param cashId
     * @param showCount
     * @param jobId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/buyShowCount")
    i.f_2<ResultData> buyShowCount(@Field("cashId")int cashId,@Field("showCount")int showCount,
                                           @Field("jobId")int jobId);
    /**
     * 分享信息（登录后）
     * @return
     */
    @GET("/api/user/shareByAuth")
    i.f_2<ResultData> getShareByAuth();

    /**
     * 关注的人
     * @param page
     * @return
     */
    @GET("/api/fellow/list")
    i.f_2<ResultData> getFellowList(@Query("page") int page);
    /**
     * 任务详情（登录后）
     * @param id
     * @param judgeId
     * @return
     */
    @GET("/api/job/showFrontByAuth")
    i.f_2<ResultData> getShowFrontByAuth(@Query("id") int id, @Query("judgeId") int judgeId);

    /**
     * 邀请排行
     * @return
     */
    @GET("/api/invite/rank")
    i.f_2<ResultData> getInviteRank();

    /**
     * 领取任务奖励
     * @param task_id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/task/fetchCash")
    i.f_2<ResultData> fetchTaskCash(@Field("task_id") int task_id);
    /**
     * 推荐任务
     * @param cashId
     * @param jobId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/recommend")
    i.f_2<ResultData> recommendJob(@Field("cashId")int cashId,@Field("jobId")int jobId);

    /**
     * 用户信息
     * @return
     */
    @GET("/api/userinfo")
    i.f_2<ResultData> getUserInfo();

    /**
     * 店铺列表
     * @param page
     * @return
     */
    @GET("/api/shopList")
    i.f_2<ResultData> getShopList(@Query("page") int page);

    /**
     * 所有关注用户
     * @param page
     * @param myFellow
     * @return
     */
    @GET("/api/user/myFellow")
    i.f_2<ResultData> getMyFellow(@Query("page") int page, @Query("myFellow") int myFellow);

    /**
     * 会员信息（登录后）
     * @return
     */
    @GET("/api/user/memberInfoByAuth")
    i.f_2<ResultData> getMemberInfoByAuth();

    /**
     * 举报列表
     * @param page
     * @return
     */
    @GET("/api/jobreport/list")
    i.f_2<ResultData> getJobReportList(@Query("page") int page);

    /**
     * 管理员聊天记录
     * @param id
     * @param page
     * @return
     */
    @GET("/api/admin/job/chatInfo")
    i.f_2<ResultData> getAdminChatInfo(@Query("id") int id, @Query("page") int page);

    /**
     * 微信 AppId
     * @return
     */
    @GET("/api/app/wechatAppId")
    i.f_2<ResultData> getWechatAppId();

    /**
     * 任务二维码
     * @param id
     * @return
     */
    @GET("/api/job/jobQrcode")
    i.f_2<ResultData> getJobQrcode(@Query("id") int id);

    /**
     * 更新任务状态
     * @param status
     * @param jobId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/updateJobStatus")
    i.f_2<ResultData> updateJobStatusSimple(@Field("status") int status,
                                            @Field("jobId") int jobId);

    /**
     * 会话数量
     * @return
     */
    @GET("/api/chat/myChatCount")
    i.f_2<ResultData> getMyChatCount();

    /**
     * 任务详情
     * @param id
     * @return
     */
    @GET("/api/job/showFront")
    i.f_2<ResultData> getShowFront(@Query("id") int id);

    /**
     * 分成列表
     * @param relation
     * @param page
     * @return
     */
    @GET("/api/invite/cashDivideList")
    i.f_2<ResultData> getCashDivideList(@Query("relation") int relation, @Query("page") int page);
    /**
     * 版本
     * @return
     */
    @GET("/api/upgrade")
    i.f_2<ResultData> getUpgrade();

    /**
     * 解冻
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/admin/user/unFreeze")
    i.f_2<ResultData> unfreezeUser(@Field("userId") int userId);
    /**
     * 新人任务（登录后）
     * @return
     */
    @GET("/api/task/freshManTaskByAuth")
    i.f_2<ResultData> getFreshManTaskByAuth();

    /**
     * 会话列表
     *
     * @param messageType
     * @return
     */
    @GET("/api/chat/chatList")
    i.f_2<ResultData> getChatList(@Query("messageType") int messageType);

    /**
     *注销
     * @return
     */
    @GET("/api/user/destroy")
    i.f_2<ResultData> destroyAccount();

    /**
     * 看广告赚钱（登录后）
     *
     * @param page
     * @return
     */
    @GET("/api/job/viewForMoneyByAuth")
    i.f_2<ResultData> getViewForMoneyByAuth(@Query("page") int page);

    /**
     * 店铺横幅
     * @return
     */
    @GET("/api/shop/banner")
    i.f_2<ResultData> getShopBanner();

    /**
     * 取消
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/job/cancel")
    i.f_2<ResultData> cancelJob(@Field("id") int id);

    /**
     * 邀请排行说明
     * @return
     */
    @GET("/api/invite/rankIntroduce")
    i.f_2<ResultData> getInviteRankIntro();

    /**
     * 任务详情（发布者）
     *
     * @param id
     * @return
     */
    @GET("/api/job/showJobToCreateUser")
    i.f_2<ResultData> getShowJobToCreateUser(@Query("id") int id);

    /**
     * 首页列表
     *
     * @return
     */
    @GET("/api/job/indexListByAuth")
    i.f_2<ResultData> getIndexListByAuth();

    /**
     * 任务配置
     * @param jobId
     * @return
     */
    @GET("/api/job/config")
    i.f_2<ResultData> getJobConfig(@Query("jobId") int jobId);

    /**
     * 邀请说明
     * @return
     */
    @GET("/api/invite/introduce")
    i.f_2<ResultData> getInviteIntro();
    /**
     * 按天领取
     * @return
     */
    @GET("/api/sign/morningSign")
    i.f_2<ResultData> getMorningSign();

    /**
     * 积分列表
     * @param page
     * @return
     */
    @GET("/api/credit/list")
    i.f_2<ResultData> getCreditList(@Query("page") int page);

    /**
     * 冻结
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/admin/user/freeze")
    i.f_2<ResultData> freezeUser(@Field("userId") int userId);

    /**
     * 会员信息
     * @return
     */
    @GET("/api/user/memberInfo")
    i.f_2<ResultData> getMemberInfo();

    /**
     * 级别
     * @return
     */
    @GET("/api/credit/grade")
    i.f_2<ResultData> getCreditGrade();
    /**
     * 签到规则
     * @return
     */
    @GET("/api/sign/rules")
    i.f_2<ResultData> getSignRules();
}
