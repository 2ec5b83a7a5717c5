package app.api;

import com.zenrario.icoder.bean.ResultData;

import e.F;

import h.b.b_2;
import h.b.d_2;
import h.b.e_2;
import h.b.j;
import h.b.m;
import h.b.o;
import h.b.r;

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
    @e_2("/api/task/freshManTask")
    i.f_2<ResultData> getFreshManTask();

    /**
     * 接单
     * @param job_id
     * @return
     */
    @d_2
    @m("/api/job/jobSignUp")
    i.f_2<ResultData> signUpJob(@b_2("job_id") int job_id);

    /**
     * 管理员获取工作列表
     * @param status
     * @param page
     * @return
     */
    @e_2("/api/admin/job/jobList")
    i.f_2<ResultData> getAdminJobList(@r("status") int status, @r("page") int page);

    /**
     * 获取审核列表
     * @param messageType
     * @param status
     * @param page
     * @return
     */
    @e_2("/api/admin/job/auditList")
    i.f_2<ResultData> getAuditList(@r("messageType") int messageType, @r("status") int status, @r("page") int page);

    /**
     * 聊天内容
     * @param jobId
     * @param targetUserId
     * @param page
     * @param messageType
     * @return
     */
    @e_2("/api/chat/info")
    i.f_2<ResultData> getChatInfo(@r("jobId") int jobId, @r("targetUserId") int targetUserId, @r("page") int page,
                                  @r("messageType") int messageType);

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
    @d_2
    @m("/api/job/create")
    i.f_2<ResultData> createJob(@b_2("categoryId") int categoryId,
                                @b_2("deviceType") int device_type,
                                @b_2("limitTimeId") int limitTimeId,
                                @b_2("reviewTimeId") int reviewTimeId,
                                @b_2("doCountPerManId") int doCountPerManId,
                                @b_2("counts") int counts,
                                @b_2("stepList") String step_list,
                                @b_2("jobName") String jobName,
                                @b_2("jobTitle") String jobTitle,
                                @b_2("jobDescription") String jobDescription,
                                @b_2("rewardPrice") String rewardPrice,
                                @b_2("rewardCount") int rewardCount,
                                @b_2("prePayment") String prePayment,
                                @b_2("jobId") int job_id);
    /**
     * 审核任务
     * @param id
     * @param status
     * @param message
     * @return
     */
    @d_2
    @m("/api/admin/job/judge")
    i.f_2<ResultData> judgeJob(@b_2("id") int id,
                               @b_2("status") int status,
                               @b_2("message") String message);

    /**
     * 发送消息
     * @param jobId
     * @param targetUserId
     * @param message
     * @param isImg
     * @param messageType
     * @return
     */
    @d_2
    @m("/api/chat/send")
    i.f_2<ResultData> sendChatMessage(@b_2("jobId") int jobId,
                                      @b_2("targetUserId") int targetUserId,
                                      @b_2("message") String message,
                                      @b_2("isImg") int isImg,
                                      @b_2("messageType") int messageType);

    /**
     * 用户列表
     * @param page
     * @param keyword
     * @return
     */
    @e_2("/api/admin/user/list")
    i.f_2<ResultData> getAdminUserList(@r("page") int page, @r("keyword") String keyword);

    /**
     * 拒绝任务
     * @param id
     * @param reason
     * @param reasonImgUrl
     * @param isComplaint
     * @return
     */
    @d_2
    @m("/api/job/reject")
    i.f_2<ResultData> rejectJob(@b_2("id") int id,
                                @b_2("reason") String reason,
                                @b_2("reasonImgUrl") String reasonImgUrl,
                                @b_2("isComplaint") int isComplaint);

    /**
     * 更新任务状态（附原因）
     * @param status
     * @param jobId
     * @param reason
     * @return
     */
    @d_2
    @m("/api/job/updateJobStatus")
    i.f_2<ResultData> updateJobStatusWithReason(@b_2("status") int status,
                                     @b_2("jobId") int jobId,
                                     @b_2("reason") String reason);

    /**
     * 任务举报
     *
     * @param jobId
     * @param reportReason
     * @param reason
     * @param imgUrl
     * @return
     */
    @d_2
    @m("/api/jobreport/create")
    i.f_2<ResultData> createJobReport(@b_2("jobId") int jobId,
                                      @b_2("reportReason") String reportReason,
                                      @b_2("reason") String reason,
                                      @b_2("imgUrl") String imgUrl);

    /**
     * 图片上传
     *
     * @param file
     * @return
     */
    @j
    @m("/api/img/uploadImgOss")
    i.f_2<ResultData> uploadImage(@o F.c_2 file);

    /**
     * 发送下线邀请码
     *
     * @param invitationCode
     * @return
     */
    @d_2
    @m("/api/send-inviter-code")
    i.f_2<ResultData> sendInviterCode(@b_2("invitation_code") String invitationCode);

    /**
     * 搜索
     *
     * @param word
     * @param page
     * @return
     */
    @e_2("/api/search")
    i.f_2<ResultData> search(@r("word") String word, @r("page") int page);

    /**
     * 登录
     *
     * @param phone
     * @param code  验证码
     * @return
     */
    @d_2
    @m("/api/user/login")
    i.f_2<ResultData> login(@b_2("phone") String phone, @b_2("code") String code, @b_2("code_sign") String codeSign);

    /**
     * 积分规则
     * @return
     */
    @e_2("/api/credit/rules")
    i.f_2<ResultData> getCreditRules();

    /**
     * 完成新手任务
     * @param task_id
     * @return
     */
    @d_2
    @m("/api/task/done")
    i.f_2<ResultData> finishTask(@b_2("task_id") int task_id);

    /**
     * 付费签到
     * @param id
     * @return
     */
    @d_2
    @m("/api/sign/payForSign")
    i.f_2<ResultData> payForSign(@b_2("id") int id);

    /**
     * 首页信息
     * @param type
     * @param page
     * @return
     */
    @e_2("/api/job/indexFrontByAuth")
    i.f_2<ResultData> getIndexFrontByAuth(@r("type")int type,@r("page")int page);

    /***
     * 更新任务状态
     * @param status
     * @param job_id
     * @return
     */
    @d_2
    @m("/api/job/updateJobStatus")
    i.f_2<ResultData> updateJobStatusWithSecure(@b_2("status") int status,
                                     @b_2("jobId") int job_id,
                                     @b_2("isSecure") int isSecure);

    /**
     * 管理员修改用户金额
     * @param userId
     * @param cash
     * @return
     */
    @d_2
    @m("/api/admin/user/cash")
    i.f_2<ResultData> withdrawUserCash(@b_2("userId") int userId,
                                      @b_2("cash") String cash);

    /**
     * 强制绑定微信
     * @param weixin_id
     * @return
     */
    @d_2
    @m("/api/user/force-bound-weixin")
    i.f_2<ResultData> forceBindWeixin(@b_2("weixin_id") String weixin_id);

    /**
     * 微信支付
     * @param payment
     * @param paymentType
     * @return
     */
    @d_2
    @m("/api/weixin/payment")
    i.f_2<ResultData> weixinPayment(@b_2("payment") String payment, @b_2("paymentType") int paymentType);

    /**
     * 获取验证码
     *
     * @param phone
     * @return
     */
    @e_2("/api/message/sendV2")
    i.f_2<ResultData> sendSms(@r("phone") String phone);

    /**
     * 编辑价格
     * @param jobId
     * @return
     */
    @d_2
    @m("/api/job/editPrice")
    i.f_2<ResultData> editJobPrice(@b_2("jobId") int jobId);

    /**
     * 关注
     * @param targetUserId
     * @param noFellow
     * @return
     */
    @d_2
    @m("/api/user/fellow")
    i.f_2<ResultData> setFellow(@b_2("targetUserId") int targetUserId,
                                @b_2("noFellow") int noFellow);

    /**
     * 任务列表
     * @param jobId
     * @param status
     * @param page
     * @return
     */
    @e_2("/api/job/showListByStatus")
    i.f_2<ResultData> getJobListByStatus(@r("jobId") int jobId, @r("status") int status, @r("page") int page);

    /**
     * 交付工作
     * @param jobId
     * @param stepList
     * @return
     */
    @d_2
    @m("/api/job/jobCommit")
    i.f_2<ResultData> commitJob(@b_2("job_id") int jobId, @b_2("step_list") String stepList);

    /**
     * 新增悬赏总额
     * @param rewardPrice
     * @param jobId
     * @return
     */
    @d_2
    @m("/api/job/addRewardPrice")
    i.f_2<ResultData> addRewardPrice(@b_2("rewardPrice") String rewardPrice, @b_2("jobId") int jobId);

    /**
     * 用户店铺
     * @param userId
     * @return
     */
    @e_2("/api/user/shop")
    i.f_2<ResultData> getShop(@r("userId") int userId);

    /**
     * 用户店铺（登录后）
     * @param userId
     * @return
     */
    @e_2("/api/user/shopByAuth")
    i.f_2<ResultData> getShopByAuth(@r("userId") int userId);

    /**
     *签到历史
     * @return
     */
    @e_2("/api/sign/history")
    i.f_2<ResultData> getSignHistory();

    /**
     * 签到历史（登录后）
     * @return
     */
    @e_2("/api/sign/historyByAuth")
    i.f_2<ResultData> getSignHistoryByAuth();

    /**
     * 任务审核内容
     * @param id
     * @param status
     * @return
     */
    @e_2("/api/job/jobReviewInfo")
    i.f_2<ResultData> getJobReviewInfo(@r("id") int id, @r("status") int status);

    /**
     * 任务大厅列表
     * @param page
     * @param categoryId
     * @param tabId
     * @return
     */
    @e_2("/api/job/hallList")
    i.f_2<ResultData> getHallList(@r("page") int page, @r("categoryId") int categoryId, @r("tabId") int tabId);

    /**
     * 拒绝
     * @param id
     * @param reason
     * @return
     */
    @d_2
    @m("/api/admin/job/reject")
    i.f_2<ResultData> rejectAdminJob(
            @b_2("id") int id
            , @b_2("reason") String reason
    );

    /**
     * 签到
     * @param empty
     * @return
     */
    @d_2
    @m("/api/sign/signin")
    i.f_2<ResultData> signIn(@b_2("empty") String empty);
    /**
     * 支付
     * @param payment
     * @param cashType
     * @return
     */
    @d_2
    @m("/api/pay")
    i.f_2<ResultData> pay(
            @b_2("payment") String payment
            , @b_2("cashType") int cashType
    );

    /**
     * 二维码
     * @return
     */
    @e_2("/api/user/qrcode")
    i.f_2<ResultData> getQrcode();

    /**
     * 看广告赚钱
     * @param jobId
     * @return
     */
    @d_2
    @m("/api/job/fetchMoneyByView")
    i.f_2<ResultData> fetchMoneyByView(@b_2("jobId") int jobId);
    /**
     * 查询待审核任务
     * @param page
     * @param job_id
     * @return
     */
    @e_2("/api/job/queryOneReviewJob")
    i.f_2<ResultData> getOneReviewJob(@r("page") int page,@r("job_id") int job_id);

    /**
     * 大厅列表
     * @param page
     * @param categoryId
     * @param tabId
     * @return
     */
    @e_2("/api/job/hallListByAuth")
    i.f_2<ResultData> getHallListByAuth(@r("page") int page, @r("categoryId") int categoryId, @r("tabId") int tabId);

    /**
     * 微信登录
     * @param code
     * @return
     */
    @d_2
    @m("/api/weixin/login")
    i.f_2<ResultData> loginWeixin(@b_2("code") String code);
    /**
     * 按天领取
     * @return
     */
    @e_2("/api/sign/morningSignByAuth")
    i.f_2<ResultData> getMorningSignByAuth();

    /**
     * 删除任务
     * @param id
     * @return
     */
    @d_2
    @m("/api/job/delete")
    i.f_2<ResultData> deleteJob(@b_2("id") int id);

    /**
     * 增加份数
     * @param rewardCount
     * @param jobId
     * @return
     */
    @d_2
    @m("/api/job/addRewardCount")
    i.f_2<ResultData> addRewardCount(@b_2("rewardCount") int rewardCount, @b_2("jobId") int jobId);

    /**
     * 分享信息
     * @return
     */
    @e_2("/api/user/share")
    i.f_2<ResultData> getShare();
    /**
     * 取消
     * @param messageType
     * @param jobId
     * @param targetUserId
     * @return
     */
    @d_2
    @m("/api/job/cancelAudit")
    i.f_2<ResultData> cancelAudit(@b_2("messageType") int messageType, @b_2("jobId") int jobId, @b_2("targetUserId") int targetUserId);

    /**
     * 意见反馈
     * @param contents
     * @return
     */
    @d_2
    @m("/api/feedback/create")
    i.f_2<ResultData> createFeedback(@b_2("contents") String contents);

    /**
     * 店铺
     * @return
     */
    @e_2("/api/user/myShop")
    i.f_2<ResultData> getMyShop();

    /**
     * 通过
     * @param id
     * @return
     */
    @d_2
    @m("/api/job/pass")
    i.f_2<ResultData> passJob(@b_2("id") int id);
    /**
     * 任务列表
     * @param status
     * @param page
     * @return
     */
    @d_2
    @m("/api/job/jobList")
    i.f_2<ResultData> getJobList(@b_2("status") int status, @b_2("page") int page);
    /**
     * 流水
     * @param year
     * @param month
     * @param type
     * @return
     */
    @e_2("/api/cash/cashHistoryByType")
    i.f_2<ResultData> getCashHistoryByType(@r("year") int year, @r("month") int month, @r("type") int type);

    /**
     * 绑定微信
     * @param code
     * @return
     */
    @d_2
    @m("/api/user/bound-weixin")
    i.f_2<ResultData> bindWeixin(@b_2("code") String code);
    /**
     * 首页列表
     *
     * @return
     */
    @e_2("/api/job/indexList")
    i.f_2<ResultData> getIndexList();

    /**
     * 看广告赚钱
     *
     * @param page
     * @return
     */
    @e_2("/api/job/viewForMoney")
    i.f_2<ResultData> getViewForMoney(@r("page") int page);

    /**
     * 举报处理完成
     * @param id
     * @param status
     * @return
     */
    @d_2
    @m("/api/jobreport/done")
    i.f_2<ResultData> markJobReportDone(@b_2("id") int id, @b_2("status") int status);

    /**
     * 推广
     * @param cashId
     * @param showCount
     * @param jobId
     * @return
     */
    @d_2
    @m("/api/job/buyShowCount")
    i.f_2<ResultData> buyShowCount(@b_2("cashId")int cashId,@b_2("showCount")int showCount,
                                           @b_2("jobId")int jobId);
    /**
     * 分享信息（登录后）
     * @return
     */
    @e_2("/api/user/shareByAuth")
    i.f_2<ResultData> getShareByAuth();

    /**
     * 关注的人
     * @param page
     * @return
     */
    @e_2("/api/fellow/list")
    i.f_2<ResultData> getFellowList(@r("page") int page);
    /**
     * 任务详情（登录后）
     * @param id
     * @param judgeId
     * @return
     */
    @e_2("/api/job/showFrontByAuth")
    i.f_2<ResultData> getShowFrontByAuth(@r("id") int id, @r("judgeId") int judgeId);

    /**
     * 邀请排行
     * @return
     */
    @e_2("/api/invite/rank")
    i.f_2<ResultData> getInviteRank();

    /**
     * 领取任务奖励
     * @param task_id
     * @return
     */
    @d_2
    @m("/api/task/fetchCash")
    i.f_2<ResultData> fetchTaskCash(@b_2("task_id") int task_id);
    /**
     * 推荐任务
     * @param cashId
     * @param jobId
     * @return
     */
    @d_2
    @m("/api/job/recommend")
    i.f_2<ResultData> recommendJob(@b_2("cashId")int cashId,@b_2("jobId")int jobId);

    /**
     * 用户信息
     * @return
     */
    @e_2("/api/userinfo")
    i.f_2<ResultData> getUserInfo();

    /**
     * 店铺列表
     * @param page
     * @return
     */
    @e_2("/api/shopList")
    i.f_2<ResultData> getShopList(@r("page") int page);

    /**
     * 所有关注用户
     * @param page
     * @param myFellow
     * @return
     */
    @e_2("/api/user/myFellow")
    i.f_2<ResultData> getMyFellow(@r("page") int page, @r("myFellow") int myFellow);

    /**
     * 会员信息（登录后）
     * @return
     */
    @e_2("/api/user/memberInfoByAuth")
    i.f_2<ResultData> getMemberInfoByAuth();

    /**
     * 举报列表
     * @param page
     * @return
     */
    @e_2("/api/jobreport/list")
    i.f_2<ResultData> getJobReportList(@r("page") int page);

    /**
     * 管理员聊天记录
     * @param id
     * @param page
     * @return
     */
    @e_2("/api/admin/job/chatInfo")
    i.f_2<ResultData> getAdminChatInfo(@r("id") int id, @r("page") int page);

    /**
     * 微信 AppId
     * @return
     */
    @e_2("/api/app/wechatAppId")
    i.f_2<ResultData> getWechatAppId();

    /**
     * 任务二维码
     * @param id
     * @return
     */
    @e_2("/api/job/jobQrcode")
    i.f_2<ResultData> getJobQrcode(@r("id") int id);

    /**
     * 更新任务状态
     * @param status
     * @param jobId
     * @return
     */
    @d_2
    @m("/api/job/updateJobStatus")
    i.f_2<ResultData> updateJobStatusSimple(@b_2("status") int status,
                                            @b_2("jobId") int jobId);

    /**
     * 会话数量
     * @return
     */
    @e_2("/api/chat/myChatCount")
    i.f_2<ResultData> getMyChatCount();

    /**
     * 任务详情
     * @param id
     * @return
     */
    @e_2("/api/job/showFront")
    i.f_2<ResultData> getShowFront(@r("id") int id);

    /**
     * 分成列表
     * @param relation
     * @param page
     * @return
     */
    @e_2("/api/invite/cashDivideList")
    i.f_2<ResultData> getCashDivideList(@r("relation") int relation, @r("page") int page);
    /**
     * 版本
     * @return
     */
    @e_2("/api/upgrade")
    i.f_2<ResultData> getUpgrade();

    /**
     * 解冻
     * @param userId
     * @return
     */
    @d_2
    @m("/api/admin/user/unFreeze")
    i.f_2<ResultData> unfreezeUser(@b_2("userId") int userId);
    /**
     * 新人任务（登录后）
     * @return
     */
    @e_2("/api/task/freshManTaskByAuth")
    i.f_2<ResultData> getFreshManTaskByAuth();

    /**
     * 会话列表
     *
     * @param messageType
     * @return
     */
    @e_2("/api/chat/chatList")
    i.f_2<ResultData> getChatList(@r("messageType") int messageType);

    /**
     *注销
     * @return
     */
    @e_2("/api/user/destroy")
    i.f_2<ResultData> destroyAccount();

    /**
     * 看广告赚钱（登录后）
     *
     * @param page
     * @return
     */
    @e_2("/api/job/viewForMoneyByAuth")
    i.f_2<ResultData> getViewForMoneyByAuth(@r("page") int page);

    /**
     * 店铺横幅
     * @return
     */
    @e_2("/api/shop/banner")
    i.f_2<ResultData> getShopBanner();

    /**
     * 取消
     * @param id
     * @return
     */
    @d_2
    @m("/api/job/cancel")
    i.f_2<ResultData> cancelJob(@b_2("id") int id);

    /**
     * 邀请排行说明
     * @return
     */
    @e_2("/api/invite/rankIntroduce")
    i.f_2<ResultData> getInviteRankIntro();

    /**
     * 任务详情（发布者）
     *
     * @param id
     * @return
     */
    @e_2("/api/job/showJobToCreateUser")
    i.f_2<ResultData> getShowJobToCreateUser(@r("id") int id);

    /**
     * 首页列表
     *
     * @return
     */
    @e_2("/api/job/indexListByAuth")
    i.f_2<ResultData> getIndexListByAuth();

    /**
     * 任务配置
     * @param jobId
     * @return
     */
    @e_2("/api/job/config")
    i.f_2<ResultData> getJobConfig(@r("jobId") int jobId);

    /**
     * 邀请说明
     * @return
     */
    @e_2("/api/invite/introduce")
    i.f_2<ResultData> getInviteIntro();
    /**
     * 按天领取
     * @return
     */
    @e_2("/api/sign/morningSign")
    i.f_2<ResultData> getMorningSign();

    /**
     * 积分列表
     * @param page
     * @return
     */
    @e_2("/api/credit/list")
    i.f_2<ResultData> getCreditList(@r("page") int page);

    /**
     * 冻结
     * @param userId
     * @return
     */
    @d_2
    @m("/api/admin/user/freeze")
    i.f_2<ResultData> freezeUser(@b_2("userId") int userId);

    /**
     * 会员信息
     * @return
     */
    @e_2("/api/user/memberInfo")
    i.f_2<ResultData> getMemberInfo();

    /**
     * 级别
     * @return
     */
    @e_2("/api/credit/grade")
    i.f_2<ResultData> getCreditGrade();
    /**
     * 签到规则
     * @return
     */
    @e_2("/api/sign/rules")
    i.f_2<ResultData> getSignRules();
}
