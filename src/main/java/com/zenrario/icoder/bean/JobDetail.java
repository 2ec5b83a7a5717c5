/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.zenrario.icoder.bean;

public class JobDetail {
}
