/*
 * Holds a user profile as public fields with plain getters and setters, using Gson's
 * SerializedName to bind two fields to snake_case JSON keys. Counters and flags are primitive ints
 * and cash amounts are primitive floats, so a value that was never assigned reads as 0 or 0.0f
 * rather than null. Text fields such as creditScore and nickname stay null until set. No method
 * validates or derives anything; each one only reads or writes its own field.
 */
package com.zenrario.icoder.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 个人中心实体类
 */
public class UserProfileData {

    /**
     * Kept as text unlike the numeric counters, so it must be parsed before scores can be compared
     * or ranked.
     */
    public String creditScore;//信息评分
    public int id;//用户id
    /**
     * Gson reads and writes this field under the key is_auth_realname instead of the Java field
     * name. Renaming the field leaves the JSON key unchanged, but editing the annotation breaks
     * the mapping.
     */
    @SerializedName("is_auth_realname")
    public int isAuthRealName;

    public int getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(int auditCount) {
        this.auditCount = auditCount;
    }

    public int getAppealCount() {
        return appealCount;
    }

    public void setAppealCount(int appealCount) {
        this.appealCount = appealCount;
    }

    /**
     * Primitive ints, so a profile with no audits and a profile whose count was never filled in
     * both read as 0.
     */
    public int auditCount;
    public int appealCount;

    /**
     * This int flag has no named constants or checks here, so any value the int range allows can
     * be stored.
     */
    public int isAdmin;
    public int getNeedAuditNum() {
        return needAuditNum;
    }

    public void setNeedAuditNum(int needAuditNum) {
        this.needAuditNum = needAuditNum;
    }

    public int needAuditNum;

    public float getJobCash() {
        return jobCash;
    }

    public void setJobCash(float jobCash) {
        this.jobCash = jobCash;
    }

    /**
     * Cash amounts here are floats. A value like 12.5 is held exactly, but 0.1 is held as the
     * nearest binary float, so format the value before showing it.
     */
    public float jobCash;

    public int getComplaintCount() {
        return complaintCount;
    }

    public void setComplaintCount(int complaintCount) {
        this.complaintCount = complaintCount;
    }

    public int complaintCount;//投诉次数

    public String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsAuthRealName() {
        return isAuthRealName;
    }

    public void setIsAuthRealName(int isAuthRealName) {
        this.isAuthRealName = isAuthRealName;
    }

    public float getBailCash() {
        return bailCash;
    }

    public void setBailCash(float bailCash) {
        this.bailCash = bailCash;
    }

    public float bailCash;//保证金

    public float getInvestCash() {
        return investCash;
    }

    public void setInvestCash(float investCash) {
        this.investCash = investCash;
    }
    /**
     * Like jobCash, bailCash and recommendCash, this is a float read as 0.0f when unset. No total
     * across these amounts is kept anywhere in the class.
     */
    public float investCash;

    public String getWeixinOfficialOriginalImgUrl() {
        return weixinOfficialOriginalImgUrl;
    }

    public void setWeixinOfficialOriginalImgUrl(String weixinOfficialOriginalImgUrl) {
        this.weixinOfficialOriginalImgUrl = weixinOfficialOriginalImgUrl;
    }

    /**
     * Distinct from weixinOfficialImgUrl. Each has its own accessor pair, and setting one does not
     * touch the other.
     */
    public String weixinOfficialOriginalImgUrl;

    /**
     * memberGrade and gradeName are stored separately, and nothing maps the int grade to its name,
     * so the two can disagree.
     */
    public int memberGrade;//用户等级
    public String nickname;//昵称
    public String userAvatar;

    /**
     * The invitation and invitor fields are independent strings, each null until set.
     */
    public String invitationCode;
    public String invitorAvatar;
    public String invitorName;

    public String gradeName;
    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String qq;
    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getInvitorAvatar() {
        return invitorAvatar;
    }

    public void setInvitorAvatar(String invitorAvatar) {
        this.invitorAvatar = invitorAvatar;
    }

    public String getInvitorName() {
        return invitorName;
    }

    public void setInvitorName(String invitorName) {
        this.invitorName = invitorName;
    }

    public float getRecommendCash() {
        return recommendCash;
    }

    public void setRecommendCash(float recommendCash) {
        this.recommendCash = recommendCash;
    }

    public float recommendCash;

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getMemberGrade() {
        return memberGrade;
    }

    public void setMemberGrade(int memberGrade) {
        this.memberGrade = memberGrade;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }
    public int noticeCount;//系统通知

    public int getReportCount() {
        return reportCount;
    }

    public void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }

    public int reportCount;//举报次数

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String weixin;//微信号码

    public String getWeixinId() {
        return weixinId;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }

    /**
     * Gson maps this field to the key weixin_id, while the separate weixin field keeps its own
     * name as key. The two values are never linked.
     */
    @SerializedName("weixin_id")
    public String weixinId;

    public String getWeixinOfficialImgUrl() {
        return weixinOfficialImgUrl;
    }

    public void setWeixinOfficialImgUrl(String weixinOfficialImgUrl) {
        this.weixinOfficialImgUrl = weixinOfficialImgUrl;
    }

    public String weixinOfficialImgUrl;

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    /**
     * Held apart from the qq field, so setting one leaves the other as it was.
     */
    public String qqGroup;//qq群
}
