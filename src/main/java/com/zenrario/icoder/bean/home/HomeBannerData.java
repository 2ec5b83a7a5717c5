/*
 * Describes one home banner by id, icon URL, navigation URL and title, exposed both as public
 * fields and through plain accessors.
 */
package com.zenrario.icoder.bean.home;

public class HomeBannerData {
    /**
     * The strings start empty, so the getters return non-null until a setter or a direct
     * assignment stores null.
     */
    public String iconUrl = "";
    public int id;
    public String navigateUrl = "";
    public String title = "";

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getId() {
        return this.id;
    }

    public String getNavigateUrl() {
        return this.navigateUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNavigateUrl(String navigateUrl) {
        this.navigateUrl = navigateUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
