/*
 * Pairs a step type code with its display name.
 */
package com.zenrario.icoder.bean;

public class JobStepType {

  public int stepType;
  public String stepName;
}
