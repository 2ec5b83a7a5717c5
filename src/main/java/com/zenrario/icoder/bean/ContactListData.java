/*
 * Holds one page of ContactData entries plus an amount, tips text, page count and an int flag.
 */
package com.zenrario.icoder.bean;

import java.util.List;

public class ContactListData {

  public int amount;
  public int isCanDivide;
  public String tips;
  public int totalPage;
  public List<ContactData> list;

}
