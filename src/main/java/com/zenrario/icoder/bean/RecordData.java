/*
 * Holds one cash record, with amount and date as strings and an int status.
 */
package com.zenrario.icoder.bean;

public class RecordData {

  public String cashNum;
  public String date;
  public int status;
}
