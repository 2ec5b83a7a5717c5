/*
 * Holds nine String values in public fields, with getters and setters that only read or write them
 * and never check or convert anything. A new instance has every field null until something assigns
 * it.
 */
package com.zenrario.icoder.bean.entity;

public class CrimeEntity {
    /**
     * Ids, dateline and groupexpiry are all stored as text, so any numeric or date use means
     * parsing at the call site, and a null or unparsable value fails there rather than here.
     */
    public String action;
    public String cid;
    public String dateline;
    public String groupexpiry;
    public String operator;
    public String operatorid;
    public String reason;
    public String uid;
    public String username;

    public String getAction() {
        return action;
    }

    public String getCid() {
        return cid;
    }

    public String getDateline() {
        return dateline;
    }

    public String getGroupexpiry() {
        return groupexpiry;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorid() {
        return operatorid;
    }

    public String getReason() {
        return reason;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setGroupexpiry(String groupexpiry) {
        this.groupexpiry = groupexpiry;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorid(String operatorid) {
        this.operatorid = operatorid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
