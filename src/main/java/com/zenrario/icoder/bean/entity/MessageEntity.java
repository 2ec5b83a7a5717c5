/*
 * Pairs two String values, messageval and messagestr, behind public fields and plain accessors;
 * neither is checked, so either may be null.
 */
package com.zenrario.icoder.bean.entity;

public class MessageEntity {
    public String messageval;
    public String messagestr;

    public String getMessagestr() {
        return messagestr;
    }

    public String getMessageval() {
        return messageval;
    }

    public void setMessagestr(String messagestr) {
        this.messagestr = messagestr;
    }

    public void setMessageval(String messageval) {
        this.messageval = messageval;
    }
}
