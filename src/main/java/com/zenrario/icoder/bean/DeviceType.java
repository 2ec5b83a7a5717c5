/*
 * Pairs an integer device type code with its display name.
 */
package com.zenrario.icoder.bean;

public class DeviceType {

  public int type;
  public String name;
}
