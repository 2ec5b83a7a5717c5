/*
 * Holds four String values in public fields behind pass-through accessors, with no parsing or
 * defaults, so each is null until set and callers convert any numeric use themselves.
 */
package com.zenrario.icoder.bean.entity;

public class NoticeEntity {
    public String newmypost;
    public String newpm;
    public String newpush;
    public String newprompt;

    public String getNewmypost() {
        return newmypost;
    }

    public String getNewpm() {
        return newpm;
    }

    public String getNewprompt() {
        return newprompt;
    }

    public String getNewpush() {
        return newpush;
    }

    public void setNewmypost(String newmypost) {
        this.newmypost = newmypost;
    }

    public void setNewpm(String newpm) {
        this.newpm = newpm;
    }

    public void setNewprompt(String newprompt) {
        this.newprompt = newprompt;
    }

    public void setNewpush(String newpush) {
        this.newpush = newpush;
    }
}
