/*
 * Groups the banner, notice, slider and task lists into one object, which offers getters but no
 * setters.
 */
package com.zenrario.icoder.bean.home;

import java.util.ArrayList;
import java.util.List;

public class HomeData {
    /**
     * Each list starts as an empty ArrayList and its getter returns that same list, so adding to a
     * returned list changes this object.
     */
    public List<HomeBannerData> bannerDataList = new ArrayList<>();
    public List<HomeNoticeData> noticeDataList = new ArrayList<>();
    public List<HomeSliderData> sliderDataList = new ArrayList<>();
    public List<HomeTaskData> taskDataList = new ArrayList<>();

    public List<HomeBannerData> getBannerDataList() {
        return this.bannerDataList;
    }

    public List<HomeNoticeData> getNoticeDataList() {
        return this.noticeDataList;
    }

    public List<HomeSliderData> getSliderDataList() {
        return this.sliderDataList;
    }

    public List<HomeTaskData> getTaskDataList() {
        return this.taskDataList;
    }
}
