/*
 * Holds the id, nickname and avatar of a followed user.
 */
package com.zenrario.icoder.bean;

public class FollowUser {
  public String nickname;
  public String userAvatar;
  public int userId;
}
