package com.zenrario.icoder.bean.hall;

/**
 * One entry of the hall "tabList"; id is sent back as the tabId of the hall list request.
 */
public class HallTabData {
    public int id;
    public String name;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
