/*
 * Holds one task step, whose stepType is compared against six TYPE_ codes numbered 1 to 6 and
 * gathered in order in TYPES. Every string field except stepName starts as "", so unset text is
 * empty rather than null.
 */
package com.zenrario.icoder.bean;

import java.util.Arrays;
import java.util.List;

public class JobStep {
  public static final int TYPE_LINK = 1;
  public static final int TYPE_QRCODE = 2;
  public static final int TYPE_COPYDATA = 3;
  public static final int TYPE_IMAGE_TEXT = 4;
  public static final int TYPE_VERIFICATION_IMAGE = 5;
  public static final int TYPE_VERIFICATION_TEXT = 6;
  /**
   * Arrays.asList returns a fixed-size list that every caller shares: set works, but add and
   * remove throw UnsupportedOperationException.
   */
  public static final List<Integer> TYPES = Arrays.asList(TYPE_LINK, TYPE_QRCODE,
      TYPE_COPYDATA, TYPE_IMAGE_TEXT, TYPE_VERIFICATION_IMAGE, TYPE_VERIFICATION_TEXT);

  public int stepType;
  public String stepDescription = "";
  public String stepName;
  public String stepInputDescription = "";
  public String imageUrl = "";
  public String stepUrl = "";
  public String userAnswer = "";
}
