/*
 * Public-field holder with no methods; status is a String while the ids, counts and isCancelShow
 * are ints that default to 0.
 */
package com.zenrario.icoder.bean.chat;

public class MessageListData {

    public String userAvatar;
    public String nickname;
    public int jobId;
    public int jobDoId;
    public String message;
    public String created_at;
    public int targetUserId;
    public int messageCount;
    public String status;
    public int isCancelShow;
    public int noReadCount;
}
