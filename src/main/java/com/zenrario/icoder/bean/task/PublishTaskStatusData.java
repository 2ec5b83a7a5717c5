/*
 * Carries one user's sign-up, commit and review times and String status for a job, as public
 * fields.
 */
package com.zenrario.icoder.bean.task;

public class PublishTaskStatusData {
    public int id;
    public String jobCommitTime;
    public int jobId;
    public String nickname;
    public String reviewTime;
    public String signUpTime;
    public String status;
    public String userAvatar;
    public int userId;
}
