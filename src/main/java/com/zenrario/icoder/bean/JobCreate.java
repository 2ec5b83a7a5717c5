package com.zenrario.icoder.bean;

/**
 * Task publishing form. categoryId defaults to 1; money fields and stepList are plain strings.
 */
public class JobCreate {

  public int categoryId = 1;//任务类型
  public String jobName;//任务名称
  public String jobTitle;//任务标题
  public String jobDescription;//任务简介
  public String prePayment;//预付金
  public String rewardPrice;//任务报酬
  public int rewardCount;
  public int counts;//任务数量
  public int doCountPerManId;//单人最多可做次数
  public int deviceType;//设备类型
  public int reviewTimeId;//任务审核时间
  public int limitTimeId;//任务限制时间
  public String stepList;//教程列表
}
