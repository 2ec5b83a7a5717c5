/*
 * Carries a task record's job, reward, int status, review time and appeal fields as plain public
 * fields without accessors.
 */
package com.zenrario.icoder.bean.task;

public class MyTaskData {
    public String appealText;
    public int id;
    public int isCanAppeal;
    public int jobId;
    public String jobTitle;
    public String msg;
    public String reasonImgUrl;
    public String reviewTime;
    public String rewardPrice;
    public int status;
    public String userAvatar;
    public int userId;
}
