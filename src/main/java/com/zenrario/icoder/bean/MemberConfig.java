/*
 * One named row with separate string values for common users and member users.
 */
package com.zenrario.icoder.bean;

public class MemberConfig {
  public String name;
  public String commonUser;
  public String memberUser;
}
