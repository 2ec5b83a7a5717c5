/*
 * Collects a shop's counters, nickname, avatar, user id and a HallTaskData task list as public
 * fields; task stays null until assigned.
 */
package com.zenrario.icoder.bean.shop;

import com.zenrario.icoder.bean.hall.HallTaskData;

import java.util.List;

public class ShopInfoData {
    public int appealNum;
    public int complaintNum;
    public int createJobNum;
    public int doneJobNum;
    public int fellowCount;
    public int getJobNum;
    public int isFellow;
    public String nickname;
    public List<HallTaskData> task;
    public String userAvatar;
    public int userId;
}
