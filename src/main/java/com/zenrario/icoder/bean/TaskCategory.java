/*
 * Holds a task category's id, name and icon URL, with price and count kept as strings.
 */
package com.zenrario.icoder.bean;

public class TaskCategory {

  public int id;
  public String name;
  public String price;
  public String iconUrl;
  public String count;
}
