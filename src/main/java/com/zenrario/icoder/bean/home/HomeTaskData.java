/*
 * Holds one home task entry: category, job name and title, reward price, remaining and success
 * counts, poster avatar and int flags. The fields are public and most have plain getters and
 * setters without validation. HomeData keeps a list of these.
 */
package com.zenrario.icoder.bean.home;

public class HomeTaskData {
    /**
     * Every String field starts as an empty string, so its getter returns non-null until a setter
     * or a direct assignment stores null.
     */
    public String categoryName = "";
    public int id;
    /**
     * The is-prefixed flags are plain ints, and this class gives them no fixed range.
     */
    public int isBrowseEarnEnable;
    public int isSecure;
    public String jobName = "";
    public String jobTitle = "";
    public int restNum;
    /**
     * The reward price stays a String, so no numeric conversion happens here.
     */
    public String rewardPrice = "";
    public int successCount;
    public String userAvatar = "";

    public String getCategoryName() {
        return this.categoryName;
    }

    public int getId() {
        return this.id;
    }

    public int getIsBrowseEarnEnable() {
        return this.isBrowseEarnEnable;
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
