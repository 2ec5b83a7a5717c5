/*
 * Holds one hall task listing: category, job name and title, reward price, remaining and success
 * counts, poster avatar and several int flags. Every field is public and also has a plain getter
 * and setter with no validation, so callers may use either. ShopInfoData keeps a list of these.
 */
package com.zenrario.icoder.bean.hall;

public class HallTaskData {
    /**
     * The String fields have no initializer and start null, unlike HomeTaskData, whose strings
     * start empty, so readers must handle null.
     */
    public String categoryName;
    public int id;
    /**
     * The is-prefixed flags are ints rather than booleans, and nothing here limits them to
     * particular values.
     */
    public int isBrowseEarnEnable;
    public int isRecommend;
    public int isSecure;
    public String jobName;
    public String jobTitle;
    public int restNum;
    /**
     * Kept as a String, so no numeric parsing or rounding happens in this class.
     */
    public String rewardPrice;
    public int successCount;
    public String userAvatar;

    public String getCategoryName() {
        return this.categoryName;
    }

    public int getId() {
        return this.id;
    }

    public int getIsBrowseEarnEnable() {
        return this.isBrowseEarnEnable;
    }

    public int getIsRecommend() {
        return this.isRecommend;
    }

    public int getIsSecure() {
        return this.isSecure;
    }

    public String getJobName() {
        return this.jobName;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public int getRestNum() {
        return this.restNum;
    }

    public String getRewardPrice() {
        return this.rewardPrice;
    }

    public int getSuccessCount() {
        return this.successCount;
    }

    public String getUserAvatar() {
        return this.userAvatar;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBrowseEarnEnable(int isBrowseEarnEnable) {
        this.isBrowseEarnEnable = isBrowseEarnEnable;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsSecure(int isSecure) {
        this.isSecure = isSecure;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setRestNum(int restNum) {
        this.restNum = restNum;
    }

    public void setRewardPrice(String rewardPrice) {
        this.rewardPrice = rewardPrice;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
