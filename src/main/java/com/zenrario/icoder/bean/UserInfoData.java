/*
 * Holds one user's account details as public fields with getters and setters that only read or
 * assign. Most values are strings, including money, isVip and isregister, so callers parse or
 * compare text. dateline and vipTime are the only long fields, and they read 0 rather than null
 * when never set. The fromUser and fromUid1 to fromUid4 fields sit side by side with no order or
 * consistency enforced by this class.
 */
package com.zenrario.icoder.bean;

//用户data
public class UserInfoData {

    public String uid;
    public String username;
    public String qq;
    public String mobile;
    /**
     * This is a primitive long, so a value that was never set cannot be told apart from a real 0.
     * Any test for presence must treat 0 as possibly missing.
     */
    public long dateline;
    /**
     * Separate from weChatUnionId. Setting one leaves the other unchanged, so code reading one
     * does not see updates made to the other.
     */
    public String unionid;
    public long vipTime;
    /**
     * VIP state is spread over isVip, vipLevel and vipPrice, which are strings, and vipTime, which
     * is a long. The class does not derive any of these from the others.
     */
    public String isVip;
    /**
     * Money is held as text, so summing balances means parsing each value first. A value such as
     * "1,000" would fail Double.parseDouble.
     */
    public String money;
    public String isregister;

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    /**
     * fromUser and each fromUid field are independent strings. Setting one leaves the others as
     * they were.
     */
    public String fromUser;

    public String getFromUid4() {
        return fromUid4;
    }

    public void setFromUid4(String fromUid4) {
        this.fromUid4 = fromUid4;
    }

    public String fromUid4;
    public String getFromUid3() {
        return fromUid3;
    }

    public void setFromUid3(String fromUid3) {
        this.fromUid3 = fromUid3;
    }

    public String fromUid3;
    public String getFromUid2() {
        return fromUid2;
    }

    public void setFromUid2(String fromUid2) {
        this.fromUid2 = fromUid2;
    }

    public String fromUid2;
    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String vipPrice;
    public String getFromUid1() {
        return fromUid1;
    }

    public void setFromUid1(String fromUid1) {
        this.fromUid1 = fromUid1;
    }

    public String fromUid1;
    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String vipLevel;
    public String getWeChatAvatar() {
        return weChatAvatar;
    }

    public void setWeChatAvatar(String weChatAvatar) {
        this.weChatAvatar = weChatAvatar;
    }

    public String weChatAvatar;
    public String getWeChatSex() {
        return weChatSex;
    }

    public void setWeChatSex(String weChatSex) {
        this.weChatSex = weChatSex;
    }

    public String weChatSex;
    public String getWeChatUnionId() {
        return weChatUnionId;
    }

    public void setWeChatUnionId(String weChatUnionId) {
        this.weChatUnionId = weChatUnionId;
    }

    public String weChatUnionId;
    public String getWeChatName() {
        return weChatName;
    }

    public void setWeChatName(String weChatName) {
        this.weChatName = weChatName;
    }

    public String weChatName;
    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsregister() {
        return isregister;
    }

    public void setIsregister(String isregister) {
        this.isregister = isregister;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public long getVipTime() {
        return vipTime;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }


    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getShareReward() {
        return shareReward;
    }

    public void setShareReward(String shareReward) {
        this.shareReward = shareReward;
    }

    /**
     * Both share fields are strings declared after their accessors, and both stay null until
     * assigned.
     */
    public String shareCount;
    public String shareReward;
}
