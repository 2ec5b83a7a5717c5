/*
 * Describes one home notice by id, title and navigation URL, with public fields plus plain getters
 * and setters.
 */
package com.zenrario.icoder.bean.home;

public class HomeNoticeData {
    public int id;
    /**
     * Both strings start empty rather than null.
     */
    public String navigateUrl = "";
    public String title = "";

    public int getId() {
        return this.id;
    }

    public String getNavigateUrl() {
        return this.navigateUrl;
    }

    public String getTitle() {
        return this.title;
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
