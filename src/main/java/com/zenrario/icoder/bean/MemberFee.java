/*
 * Holds membership prices for a month, a quarter and a year as strings.
 */
package com.zenrario.icoder.bean;

public class MemberFee {
  public String monthFee;
  public String quarterFee;
  public String yearFee;
}
