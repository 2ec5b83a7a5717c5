package com.zenrario.icoder.bean.home;

/**
 * One entry of the home "slider" list. id chooses what a tap opens (1–4).
 */
public class HomeSliderData {
    public int id;
    public String imgUrl = "";

    public int getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }
}
