package com.vr.univadis.bean;

/**
 * One uploaded image of GET /media/image; filename is the stored key.
 */
public class PhotoListBean {
    private String filename;

    public String getFilename() {
        return filename;
    }
}
