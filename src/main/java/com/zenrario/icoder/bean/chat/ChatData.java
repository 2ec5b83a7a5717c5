/*
 * Public-field holder with no methods; its int fields read 0 and its Strings null until assigned.
 */
package com.zenrario.icoder.bean.chat;

public class ChatData {

    public int isRight;
    public int userId;
    public String name;
    public int isImg;
    public String message;
    public String created_at;
    public String userAvatar;
    public int messageId;
}
