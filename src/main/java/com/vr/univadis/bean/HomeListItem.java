package com.vr.univadis.bean;

/**
 * One health article row of /health/article; updatedAt is in Unix seconds.
 */
public class HomeListItem {
    private int id;
    private String title;
    private String image;
    private long updatedAt;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
