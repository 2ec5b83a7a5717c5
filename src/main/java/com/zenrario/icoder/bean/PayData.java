package com.zenrario.icoder.bean;

/**
 * One pay option from a "cash" list. getId() is stored as a RadioButton tag and sent back as the
 * cashId; cash is text, shown as is.
 */
public class PayData {
    public int id;
    public String name;
    public String cash;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getCash() {
        return this.cash;
    }
}
