/*
 * Public-field holder with no methods; unset ints read 0, Strings null.
 */
package com.zenrario.icoder.bean.chat;

public class AdminAppealData {

    public int id;
    public String userAvatar;
    public String title;
    public int status;
    public int noReadCount;
    public String created_at;
}
