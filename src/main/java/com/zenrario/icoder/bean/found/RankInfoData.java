/*
 * Carries a name and a desc string as public fields, with no accessors.
 */
package com.zenrario.icoder.bean.found;

public class RankInfoData {
    public String desc;
    public String name;
}
