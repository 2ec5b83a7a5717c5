/*
 * Holds five String flags in public fields with pass-through getters and setters; nothing parses,
 * defaults or validates them, so an unset field is null.
 */
package com.zenrario.icoder.bean.entity;

public class FlagEntity {
    public String newUserHigh;
    public String newUserShare;
    public String newUserTask;
    /**
     * vipLevel is text like the rest, so comparing levels numerically needs parsing by the caller,
     * which fails on null or non-digits.
     */
    public String vipLevel;
    public String newUserPackage;

    public String getNewUserHigh() {
        return newUserHigh;
    }

    public String getNewUserPackage() {
        return newUserPackage;
    }

    public String getNewUserShare() {
        return newUserShare;
    }

    public String getNewUserTask() {
        return newUserTask;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setNewUserHigh(String newUserHigh) {
        this.newUserHigh = newUserHigh;
    }

    public void setNewUserPackage(String newUserPackage) {
        this.newUserPackage = newUserPackage;
    }

    public void setNewUserShare(String newUserShare) {
        this.newUserShare = newUserShare;
    }

    public void setNewUserTask(String newUserTask) {
        this.newUserTask = newUserTask;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }
}
