/*
 * Holds one task record as a flat set of public fields with matching getters and setters, plus a
 * list of nested StepBean entries for the task's steps. Each method only reads or assigns its own
 * field, so nothing here validates, defaults or links one field to another. Amounts, counts, times
 * and flags are all kept as strings that a caller must parse before doing arithmetic or
 * comparisons. Because every field is public, direct writes and setter calls reach the same
 * storage and can be mixed freely.
 */
package com.zenrario.icoder.bean;

import android.net.Uri;

import java.util.List;

public class TaskRewardData {

    /**
     * Deposit, reward and money are separate strings, and this class keeps no relation between
     * them. A non-numeric value such as "abc" is stored untouched until a caller parses it, where
     * Double.parseDouble would throw NumberFormatException.
     */
    public String deposit;//押金
    public String reward;
    public String status;
    public String uid;//用户id
    public String lid;
    public String money;//金额
    public String username;
    public String type;
    public String title;//任务标题
    /**
     * The share count is text, so comparing it with another count needs Integer.parseInt first.
     * Compared as strings, "10" sorts before "9".
     */
    public String num;//任务份数
    public String rid;
    public String commentContent;
    public String dateline;

    /**
     * Kept apart from uid and ruid. Nothing in this class ties these ids to each other or to
     * username and fusername.
     */
    public String fuid;

    public String repeatClass;
    /**
     * This is a String, not a boolean, so whatever text is set is stored as is and callers must
     * compare strings rather than test a flag. repeatClass is likewise free text with no allowed
     * set of values enforced.
     */
    public String isRepeat;

    /**
     * No date format is checked or parsed here. Any ordering or expiry test must parse this string
     * at the call site.
     */
    public String endTime;//任务结束时间

    public String packetCount;//红包数量

    /**
     * getStep returns this same list object and setStep stores the caller's list without copying,
     * so adding or removing items through either reference changes this record. The field is null
     * until set, so check for null before iterating.
     */
    public List<StepBean> step;//步骤

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    /**
     * This is a boxed Boolean, so it has three states: true, false, and null before anything is
     * set. Unboxing it in an if or with ! while it is null throws NullPointerException, so use
     * Boolean.TRUE.equals(alreadyJoin) for a null-tolerant test.
     */
    public Boolean alreadyJoin;//用于判断是否已经接单

    public String getFuid() {
        return fuid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public String getRepeatClass() {
        return repeatClass;
    }

    public void setRepeatClass(String repeatClass) {
        this.repeatClass = repeatClass;
    }

    public String getIsRepeat() {
        return isRepeat;
    }

    public void setIsRepeat(String isRepeat) {
        this.isRepeat = isRepeat;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPacketCount() {
        return packetCount;
    }

    public void setPacketCount(String packetCount) {
        this.packetCount = packetCount;
    }

    public List<StepBean> getStep() {
        return step;
    }

    public void setStep(List<StepBean> step) {
        this.step = step;
    }

    public Boolean getAlreadyJoin() {
        return alreadyJoin;
    }

    public void setAlreadyJoin(Boolean alreadyJoin) {
        this.alreadyJoin = alreadyJoin;
    }

    /**
     * Describes one step of the task. Being a static nested class, it holds no reference to an
     * enclosing TaskRewardData and can be created on its own. It pairs string fields pic and
     * collectPic with android.net.Uri fields imageUri and collectImageUri, and nothing keeps each
     * string and its Uri consistent.
     */
    public static class StepBean {

        /**
         * Shares its name with the outer class's step list, but here it is a single string.
         * StepBean.getStep returns this text, while TaskRewardData.getStep returns the list.
         */
        public String step;
        public String stepName;//下单任务步骤名称
        public String title;
        public String data;
        public String pic;
        public String url;
        /**
         * This is a text flag stored exactly as given, so callers must compare it as a string.
         */
        public String isEdit;

        public String getIsEdit() {
            return isEdit;
        }

        public void setIsEdit(String isEdit) {
            this.isEdit = isEdit;
        }

        public String stepType;
        public Uri imageUri;//图片路径
        public Uri collectImageUri;//图片路径

        public String collectPic;//图片
        public String collectInfo;//采集数据


        public Uri getCollectImageUri() {
            return collectImageUri;
        }

        public void setCollectImageUri(Uri collectImageUri) {
            this.collectImageUri = collectImageUri;
        }

        public String getCollectPic() {
            return collectPic;
        }

        public void setCollectPic(String collectPic) {
            this.collectPic = collectPic;
        }

        public String getCollectInfo() {
            return collectInfo;
        }

        public void setCollectInfo(String collectInfo) {
            this.collectInfo = collectInfo;
        }

        public Uri getImageUri() {
            return imageUri;
        }

        public void setImageUri(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public String getStepType() {
            return stepType;
        }

        public void setStepType(String stepType) {
            this.stepType = stepType;
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


    }

    /**
     * The empty no-arg constructor leaves every field at its Java default. Every field in this
     * class is a String, a List or the boxed Boolean, so all of them start as null.
     */
    public TaskRewardData() {

    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Declared after its accessors, which Java allows because methods can use a field regardless
     * of where it is declared in the class body.
     */
    public String className;

    /**
     * From here on the class adds counters, limits, times, report texts, reason texts and picture
     * fields. All of them are strings, so values such as ingCount, auditCount or browseCount need
     * parsing before any arithmetic.
     */
    public String taskTypeNumber;
    public String ingCount;
    public String failed;
    public String taskLimit;
    public String browse;
    public String browseCount;
    public String auditLimit;
    public String auditTime;
    public String viper;
    public String pleaContent;
    public String pleaPicture;
    public String reportContent;
    public String reporter;
    public String reportPicture;
    public String auditCount;
    public String reason;
    public String reasonPicture;
    /**
     * Unlike commentContent and commentValue, which are single strings, this field holds a list of
     * TaskReportData. getComment returns the stored list itself rather than a copy.
     */
    public List<TaskReportData> comment;
    public String commentValue;
    public String collect;
    public String feedid;
    public String fusername;
    public String ruid;
    public String submitLimit;
    public String submitTime;
    public String text;
    public String tid;
    public String topTime;

    public String getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(String auditCount) {
        this.auditCount = auditCount;
    }

    public String getTaskTypeNumber() {
        return taskTypeNumber;
    }

    public void setTaskTypeNumber(String taskTypeNumber) {
        this.taskTypeNumber = taskTypeNumber;
    }

    public List<TaskReportData> getComment() {
        return comment;
    }

    public void setComment(List<TaskReportData> comment) {
        this.comment = comment;
    }

    public String getCommentValue() {
        return commentValue;
    }

    public void setCommentValue(String commentValue) {
        this.commentValue = commentValue;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getReportPicture() {
        return reportPicture;
    }

    public void setReportPicture(String reportPicture) {
        this.reportPicture = reportPicture;
    }


    public String getTopTime() {
        return topTime;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public String getPleaContent() {
        return pleaContent;
    }

    public void setPleaContent(String pleaContent) {
        this.pleaContent = pleaContent;
    }

    public String getPleaPicture() {
        return pleaPicture;
    }

    public void setPleaPicture(String pleaPicture) {
        this.pleaPicture = pleaPicture;
    }

    public String getViper() {
        return viper;
    }

    public void setViper(String viper) {
        this.viper = viper;
    }

    public String getAuditLimit() {
        return auditLimit;
    }

    public void setAuditLimit(String auditLimit) {
        this.auditLimit = auditLimit;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getBrowse() {
        return browse;
    }

    public void setBrowse(String browse) {
        this.browse = browse;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getFeedid() {
        return feedid;
    }

    public void setFeedid(String feedid) {
        this.feedid = feedid;
    }

    public String getFusername() {
        return fusername;
    }

    public void setFusername(String fusername) {
        this.fusername = fusername;
    }

    public String getRuid() {
        return ruid;
    }

    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    public String getSubmitLimit() {
        return submitLimit;
    }

    public void setSubmitLimit(String submitLimit) {
        this.submitLimit = submitLimit;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTaskLimit() {
        return taskLimit;
    }

    public void setTaskLimit(String taskLimit) {
        this.taskLimit = taskLimit;
    }

    public String getFailed() {
        return failed;
    }

    public void setFailed(String failed) {
        this.failed = failed;
    }

    public String getIngCount() {
        return ingCount;
    }

    public void setIngCount(String ingCount) {
        this.ingCount = ingCount;
    }

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonPicture() {
        return reasonPicture;
    }

    public void setReasonPicture(String reasonPicture) {
        this.reasonPicture = reasonPicture;
    }

    /**
     * Declared last, but like every other field here these are public strings that stay null until
     * assigned.
     */
    public String pid;
    public String service;
    public String pass;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

}
