/*
 * Plain holder pairing a name with an int id and a seconds count.
 */
package com.zenrario.icoder.bean;

public class TimeData {

    public String name;
    public int id;
    public int seconds;
}
