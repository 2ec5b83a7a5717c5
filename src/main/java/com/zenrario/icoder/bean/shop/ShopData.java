/*
 * Describes one shop entry by id, member grade, nickname and avatar. The public fields are
 * mirrored by plain getters and setters that do no checks.
 */
package com.zenrario.icoder.bean.shop;

public class ShopData {
    public int id;
    /**
     * An int with no range enforced; the setter stores any value as given.
     */
    public int memberGrade;
    public String nickname;
    public String userAvatar;

    public int getId() {
        return this.id;
    }

    public int getMemberGrade() {
        return this.memberGrade;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getUserAvatar() {
        return this.userAvatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberGrade(int memberGrade) {
        this.memberGrade = memberGrade;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
