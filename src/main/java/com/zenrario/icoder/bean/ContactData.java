/*
 * Holds one contact row: id, avatar, nickname, two grade strings and a cash amount.
 */
package com.zenrario.icoder.bean;

public class ContactData {

  public int id;
  public String createdAt;
  public String userAvatar;
  public String memberGrade;
  public String friendGrade;
  public String nickname;
  public float cash;
}
