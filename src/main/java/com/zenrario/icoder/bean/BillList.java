/*
 * Holds one page of bills, read from the JSON "list" key, together with cash totals per source and
 * the page count.
 */
package com.zenrario.icoder.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillList {

  @SerializedName("list")
  public List<Bill> billList;
  public float userCash;
  public float jobCash;
  public float investCash;
  public float recommendCash;
  public int totalPage;
}
