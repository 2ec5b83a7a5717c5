/*
 * Holds membership status and expiry, the config rows read from the JSON "memberConfig" array, and
 * the fee table.
 */
package com.zenrario.icoder.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberInfo {

  public String tips;
  public int isMember;
  public String memberExpireDate;
  @SerializedName("memberConfig")
  public List<MemberConfig> memberConfigList;
  public MemberFee memberFee;
}
