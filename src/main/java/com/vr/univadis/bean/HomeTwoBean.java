/*
 * Holds one post summary as a mutable record. Fields from the sample keys pair with plain setters
 * and getters, and three extra Boolean flags, isHot, isNewComment and refer, sit beside them with
 * no sample key. No method reads one field to fill another, so every value is exactly what its
 * setter last received.
 */
package com.vr.univadis.bean;

public class HomeTwoBean {

    /**
     * Tag : 1
     * PostID : 2
     * UserID : 1
     * HospitalID : 0
     * ReleaseAt : 1613528184
     * ClosingAt : 1613528184
     * CreatedAt : 1613528184
     * CmtC : 2
     * LikeC : 2
     * Title : "test"
     * UserName : "匿名用户"
     * UserAvatar : ""
     * HospitalName : ""
     * Link : ""
     */

    private int Tag;
    private int PostID;
    /**
     * Long, unlike the int PostID and HospitalID, so ids above 2147483647 are held exactly.
     */
    private long UserID;
    private int HospitalID;
    /**
     * ReleaseAt and ClosingAt are int while CreatedAt is long. The sample 1613528184 fits either,
     * being under Integer.MAX_VALUE, 2147483647, but larger values fit only CreatedAt.
     */
    private int ReleaseAt;

    private int ClosingAt;
    private long CreatedAt;
    private int CmtC;
    private int LikeC;
    private String Title;
    private String UserName;
    private String UserAvatar;
    private String HospitalName;
    private String Link;

    /**
     * These boxed Boolean flags start null, not false, so unboxing one through getHot,
     * getNewComment or getRefer before its setter runs throws NullPointerException.
     */
    private Boolean isHot;
    private Boolean isNewComment;
    private Boolean refer;

    public Boolean getRefer() {
        return refer;
    }

    public void setRefer(Boolean refer) {
        this.refer = refer;
    }

    /**
     * Accessor names drop the is prefix (getNewComment and setNewComment for isNewComment), the
     * same pattern as getHot and setHot.
     */
    public Boolean getNewComment() {
        return isNewComment;
    }

    public void setNewComment(Boolean newComment) {
        isNewComment = newComment;
    }

    public Boolean getHot() {
        return isHot;
    }

    public void setHot(Boolean hot) {
        isHot = hot;
    }

    public void setTag(int Tag) {
        this.Tag = Tag;
    }

    public int getTag() {
        return Tag;
    }

    public void setPostID(int PostID) {
        this.PostID = PostID;
    }

    public int getPostID() {
        return PostID;
    }

    public void setUserID(long UserID) {
        this.UserID = UserID;
    }

    public long getUserID() {
        return UserID;
    }

    public void setHospitalID(int HospitalID) {
        this.HospitalID = HospitalID;
    }

    public int getHospitalID() {
        return HospitalID;
    }

    public void setClosingAt(int ClosingAt) {
        this.ClosingAt = ClosingAt;
    }

    public int getClosingAt() {
        return ClosingAt;
    }

    public void setReleaseAt(int ReleaseAt) {
        this.ReleaseAt = ReleaseAt;
    }

    public int getReleaseAt() {
        return ReleaseAt;
    }

    public void setCreatedAt(long CreatedAt) {
        this.CreatedAt = CreatedAt;
    }

    public long getCreatedAt() {
        return CreatedAt;
    }

    public void setCmtC(int CmtC) {
        this.CmtC = CmtC;
    }

    public int getCmtC() {
        return CmtC;
    }

    public void setLikeC(int LikeC) {
        this.LikeC = LikeC;
    }

    public int getLikeC() {
        return LikeC;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitle() {
        return Title;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserAvatar(String UserAvatar) {
        this.UserAvatar = UserAvatar;
    }

    public String getUserAvatar() {
        return UserAvatar;
    }

    public void setHospitalName(String HospitalName) {
        this.HospitalName = HospitalName;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    /**
     * Returned as stored; the sample shows an empty string, but the field is null until set.
     */
    public String getLink() {
        return Link;
    }
}
