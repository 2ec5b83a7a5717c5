/*
 * Holds a published task as read from JSON. Each @SerializedName fixes the JSON key to the current
 * field name, so renaming a Java field does not change the key it maps to. Prices are strings,
 * while counts, times, status and flags are ints, so a non-integer JSON value for those fields
 * fails to parse.
 */
package com.zenrario.icoder.bean;

import com.google.gson.annotations.SerializedName;

public class PublishTaskData {
  @SerializedName("status")
  public int status;
  @SerializedName("jobName")
  public String jobName;
  @SerializedName("jobTitle")
  public String jobTitle;
  @SerializedName("userId")
  public int userId;
  @SerializedName("restNum")
  public int restNum;
  @SerializedName("rewardPrice")
  public String rewardPrice;
  @SerializedName("editPrice")
  public String editPrice;
  @SerializedName("reason")
  public String reason;
  @SerializedName("needAuditNum")
  public int needAuditNum;
  @SerializedName("updateTime")
  public int updateTime;
  @SerializedName("isSecure")
  public int isSecure;
  @SerializedName("doingNum")
  public int doingNum;
  @SerializedName("showCount")
  public int showCount;
  @SerializedName("recommendTime")
  public int recommendTime;
  @SerializedName("duration")
  public int duration;
  @SerializedName("iconUrl")
  public String iconUrl;
  @SerializedName("id")
  public int id;
}
