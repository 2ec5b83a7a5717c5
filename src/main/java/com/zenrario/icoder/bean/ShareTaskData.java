/*
 * Holds what a shared task shows: task title, reward and time limits, the sharer's name and
 * avatar, a QR code image URL and an invitation code. Money values are strings.
 */
package com.zenrario.icoder.bean;

public class ShareTaskData {

  public int successCount;
  public String limitTime;
  public String jobTitle;
  public int restNum;
  public String money;
  public int id;
  public String qrcodeImgUrl;
  public String invitationCode;
  public String title;
  public String rewardPrice;
  public String reviewTime;
  public String bottomFont;
  public String nickname;
  public String avatar;
  public int userId;
  public String categoryNameSlug;
  public String jobNameSlug;
  public String userAvatar;
}
