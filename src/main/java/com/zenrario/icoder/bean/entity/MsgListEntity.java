/*
 * Holds ten String values in public fields, each with a getter and setter that only read or write
 * it. No field is typed as a number, flag or date, so callers convert ids, isnew and vdateline
 * themselves.
 */
package com.zenrario.icoder.bean.entity;

public class MsgListEntity {
    /**
     * isnew is text, so a truth test means comparing strings, and a null here must be handled
     * before calling equals on it.
     */
    public String isnew;
    public String message;
    public String msgfrom;
    /**
     * msgfromid and msgfrom are independent fields, as are touid and tousername, so setting one of
     * a pair does not update the other; keep both in step when building an entry by hand.
     */
    public String msgfromid;
    public String plid;
    public String pmid;
    public String subject;
    public String touid;
    public String tousername;
    public String vdateline;

    public String getIsnew() {
        return isnew;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgfrom() {
        return msgfrom;
    }

    public String getMsgfromid() {
        return msgfromid;
    }

    public String getPlid() {
        return plid;
    }

    public String getPmid() {
        return pmid;
    }

    public String getSubject() {
        return subject;
    }

    public String getTouid() {
        return touid;
    }

    public String getTousername() {
        return tousername;
    }

    public String getVdateline() {
        return vdateline;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgfrom(String msgfrom) {
        this.msgfrom = msgfrom;
    }

    public void setMsgfromid(String msgfromid) {
        this.msgfromid = msgfromid;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }

    public void setPmid(String pmid) {
        this.pmid = pmid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public void setTousername(String tousername) {
        this.tousername = tousername;
    }

    public void setVdateline(String vdateline) {
        this.vdateline = vdateline;
    }
}
