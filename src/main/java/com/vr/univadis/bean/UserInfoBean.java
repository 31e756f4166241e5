/*
 * Holds a user's id, name, avatar, points and two nested records, Auth and Gallery. It implements
 * Serializable so the whole object, nested records included, can be written with Java
 * serialization. Only these six fields are stored, although the sample lists further keys.
 */
package com.vr.univadis.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes it, and older serialized copies then fail to read.
 */
public class UserInfoBean implements Serializable {

    /**
     * id : 30001976
     * name : 匿名用户
     * avatar :
     * Point : 0
     * Auth : {"Tag":4,"Telephone":0,"Password":""}
     * Gallery : {"Status":0}
     * needUpgrade : false
     * Level : 0
     * RemindMsg : 0
     * VerifyStatus : 0
     * VrfuName :
     * VrfuAvatar :
     * LastReadCmtTime : 0
     * LastReadRefTime : 0
     * LastReadBvtTime : 0
     * LastReadAt : 0
     * SetID : 0
     */

    private long id;
    private String name;
    private String avatar;
    private int Point;
    private Auth Auth;
    private Gallery Gallery;

    public void setGallery(Gallery Gallery) {
        this.Gallery = Gallery;
    }

    public Gallery getGallery() {
        return Gallery;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setPoint(int Point) {
        this.Point = Point;
    }

    public int getPoint() {
        return Point;
    }

    public void setAuth(Auth Auth) {
        this.Auth = Auth;
    }

    public Auth getAuth() {
        return Auth;
    }

    /**
     * Non-static inner class: each Gallery holds a hidden reference to its UserInfoBean, so
     * serializing a Gallery writes that enclosing object too, and creating one needs outer.new
     * Gallery().
     */
    public class Gallery implements Serializable {
        /**
         * Status : 0
         */

        private int Status;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }

    /**
     * Also non-static, so the same rule holds: an Auth serializes together with its enclosing
     * UserInfoBean.
     */
    public class Auth implements Serializable {
        /**
         * Tag : 4
         * Telephone : 0
         * Password :
         */

        private int Tag;
        private long Telephone;
        private String Password;

        public void setTag(int Tag) {
            this.Tag = Tag;
        }

        public int getTag() {
            return Tag;
        }

        public void setTelephone(long Telephone) {
            this.Telephone = Telephone;
        }

        public long getTelephone() {
            return Telephone;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getPassword() {
            return Password;
        }
    }
}
