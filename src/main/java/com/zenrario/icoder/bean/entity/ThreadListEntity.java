/*
 * Holds one row as public fields, twenty-two scalar values plus a list of nested ReplyBean items,
 * each reachable directly or through a getter and setter that only read or write it. Only price is
 * numeric; every other scalar, including tid, views and replies, is a String the caller must
 * parse. ReplyBean is a smaller holder of the same kind, and the outer object keeps a direct
 * reference to whatever list it is given.
 */
package com.zenrario.icoder.bean.entity;

import java.util.List;

public class ThreadListEntity {
    public String attachment;
    public String author;
    public String authorid;
    /**
     * dateline and dbdateline, like lastpost and dblastpost, are independent Strings; nothing
     * derives one from the other, so updating one leaves its partner stale.
     */
    public String dateline;
    public String dbdateline;
    public String dblastpost;
    public String digest;
    public String displayorder;
    public String lastpost;
    public String lastposter;
    /**
     * price is a float, so it reads 0.0 rather than null when unset, which makes a missing value
     * look the same as a real zero.
     */
    public float price;
    public String readperm;
    public String recommend;
    public String recommend_add;
    /**
     * replies is a text count held apart from the reply list below; nothing ties it to
     * reply.size(), so read the one that matches the use.
     */
    public String replies;
    public String replycredit;
    public String rushreply;
    public String special;
    public String subject;
    public String tid;
    public String typeid;
    public String views;
    /**
     * Null when never set; code iterating it must check first, since an empty list and an absent
     * one are different states here.
     */
    public List<ReplyBean> reply;

    public String getAttachment() {
        return attachment;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getDateline() {
        return dateline;
    }

    public String getDbdateline() {
        return dbdateline;
    }

    public String getDblastpost() {
        return dblastpost;
    }

    public String getDigest() {
        return digest;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public String getLastpost() {
        return lastpost;
    }

    public String getLastposter() {
        return lastposter;
    }

    public float getPrice() {
        return price;
    }

    public String getReadperm() {
        return readperm;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getRecommend_add() {
        return recommend_add;
    }

    public String getReplies() {
        return replies;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this entity.
     */
    public List<ReplyBean> getReply() {
        return reply;
    }

    public String getReplycredit() {
        return replycredit;
    }

    public String getRushreply() {
        return rushreply;
    }

    public String getSpecial() {
        return special;
    }

    public String getSubject() {
        return subject;
    }

    public String getTid() {
        return tid;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getViews() {
        return views;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setDbdateline(String dbdateline) {
        this.dbdateline = dbdateline;
    }

    public void setDblastpost(String dblastpost) {
        this.dblastpost = dblastpost;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public void setLastposter(String lastposter) {
        this.lastposter = lastposter;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setReadperm(String readperm) {
        this.readperm = readperm;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setRecommend_add(String recommend_add) {
        this.recommend_add = recommend_add;
    }

    public void setReplies(String replies) {
        this.replies = replies;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list show
     * up here.
     */
    public void setReply(List<ReplyBean> reply) {
        this.reply = reply;
    }

    public void setReplycredit(String replycredit) {
        this.replycredit = replycredit;
    }

    public void setRushreply(String rushreply) {
        this.rushreply = rushreply;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setViews(String views) {
        this.views = views;
    }

    /**
     * Static nested, so instances exist without an outer ThreadListEntity; pid and authorid are
     * text like the outer ids.
     */
    public static class ReplyBean {
        public String pid;
        public String author;
        public String authorid;
        public String message;

        public String getAuthor() {
            return author;
        }

        public String getAuthorid() {
            return authorid;
        }

        public String getMessage() {
            return message;
        }

        public String getPid() {
            return pid;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthorid(String authorid) {
            this.authorid = authorid;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }
}
