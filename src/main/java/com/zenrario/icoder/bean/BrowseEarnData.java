package com.zenrario.icoder.bean;

/**
 * Holds one user row with nickname, avatar, a show count and a job title.
 */
public class BrowseEarnData {

  public int id;
  public String nickname;
  public int showCount;
  public String userAvatar;
  public String jobTitle;
}
