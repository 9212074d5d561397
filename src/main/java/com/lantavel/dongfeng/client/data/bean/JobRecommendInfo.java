/*
 * Holds one friend-recommendation record, with alternate JSON names for the friend's name and
 * phone, and builds two display strings from it.
 */
package com.lantavel.dongfeng.client.data.bean;

import com.google.gson.annotations.SerializedName;

public class JobRecommendInfo {
    /**
     * id is public and is also exposed through getId and setId, so both reach the same field.
     */
    public int id;
    private String positionName;
    private String recommendAmount;
    @SerializedName(value = "friendsMobile", alternate = {"friendMobile"})
    private String friendsMobile;
    @SerializedName(value = "friendsName", alternate = {"friendName"})
    private String friendsName;

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * Wraps the raw amount in display text, so "50" becomes "获得50元奖励".
     */
    public String getRecommendAmount() {
        return "获得" + recommendAmount + "元奖励";
    }

    public void setRecommendAmount(String recommendAmount) {
        this.recommendAmount = recommendAmount;
    }

    public String getFriendsMobile() {
        return friendsMobile;
    }
    /**
     * Returns the phone wrapped in parentheses for display, while getFriendsMobile returns it
     * unchanged.
     */
    public String getMobile() {
        return "(" + friendsMobile + ")";
    }

    public void setFriendsMobile(String friendsMobile) {
        this.friendsMobile = friendsMobile;
    }

    public String getFriendsName() {
        return friendsName;
    }

    public void setFriendsName(String friendsName) {
        this.friendsName = friendsName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
