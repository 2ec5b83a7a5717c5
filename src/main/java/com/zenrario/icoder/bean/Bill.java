/*
 * Holds one bill entry, with all of its values kept as strings.
 */
package com.zenrario.icoder.bean;

public class Bill {

  public String status;
  public String cash;
  public String createdAt;
  public String name;
  public String iconUrl;
}
