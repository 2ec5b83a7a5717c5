package com.zenrario.icoder.bean.hall;

/**
 * One entry of the hall "categoryList"; id is sent back as the categoryId of the hall list request.
 */
public class HallCategoryData {
    public int id;
    public String name;
    public String iconUrl;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }
}
