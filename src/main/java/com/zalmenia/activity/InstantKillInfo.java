/*
 * Holds one instant-kill event's name, image URL, description and its start, end and countdown
 * times for the activity.
 */
package com.zalmenia.activity;

public class InstantKillInfo {
    final InstantKillActivity activity;
    private long startTime;
    private long endTime;
    private long countdown;
    private String description;
    private String imageUrl;
    private String name;


    /**
     * Strings start empty and times at 0, so the getters return "" rather than null until a setter
     * passes null.
     */
    public InstantKillInfo(InstantKillActivity instantKillActivity) {
        activity = instantKillActivity;
        name = "";
        imageUrl = "";
        description = "";
        startTime = 0;
        endTime = 0;
        countdown = 0;
    }

    public String getName() {
        return name;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return this.description;
    }


    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
