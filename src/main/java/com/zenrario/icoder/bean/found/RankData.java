/*
 * Holds one ranking entry's avatar, cash amount, invite count and nickname. The fields are public
 * and also have plain getters and setters, so both paths read and write the same values.
 */
package com.zenrario.icoder.bean.found;

public class RankData {
    public String avatar;
    /**
     * Stored as a float, with no rounding or range check in the setter.
     */
    public float cash;
    public int inviteNum;
    public String nickname;

    public String getAvatar() {
        return this.avatar;
    }

    public float getCash() {
        return this.cash;
    }

    public int getInviteNum() {
        return this.inviteNum;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCash(float cash) {
        this.cash = cash;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
