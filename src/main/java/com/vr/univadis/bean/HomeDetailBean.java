/*
 * Holds one detailed post as a plain mutable record. Each private field has one setter that stores
 * its argument unchanged and one getter that returns it, with no validation, defaults or links
 * between fields. The field names copy the sample keys in the doc comment letter for letter,
 * including CreatedAT's capital T.
 */
package com.vr.univadis.bean;

import java.util.List;

public class HomeDetailBean {

    /**
     * Tag : 1
     * LikeC : 1
     * ID : 1
     * PostID : 11
     * UserID : 10000002
     * HospitalID : 0
     * ClosingAt : 1613477540
     * CreatedAT : 1613447814
     * Department : 0
     * Title : test title
     * Content : I like car
     * Desc :
     * UserName : 匿名用户
     * UserAvatar :
     * HospitalName :
     * Source :
     * Link :
     * Keywords : []
     */

    private int Tag;
    private int LikeC;
    private int ID;
    private int PostID;
    /**
     * Declared long, so ids above Integer.MAX_VALUE (2147483647) are held exactly, unlike ID and
     * PostID, which are int.
     */
    private long UserID;
    private int HospitalID;
    /**
     * Kept as int while CreatedAT is long. The sample 1613477540 fits because it is below
     * Integer.MAX_VALUE, 2147483647, but any value past that bound cannot be stored here.
     */
    private int ClosingAt;
    private long CreatedAT;
    private int Department;
    /**
     * None of the String fields gets a default, so any that is never set stays null rather than
     * empty, even where the sample shows an empty value.
     */
    private String Title;
    private String Content;
    private String Desc;
    private String UserName;
    private String UserAvatar;
    private String HospitalName;
    private String Source;
    private String Link;
    /**
     * Holds whatever list reference the setter received, and getKeywords returns that same object,
     * so changes made through it show up here; it is null until set.
     */
    private List<String> Keywords;

    public void setTag(int Tag) {
        this.Tag = Tag;
    }

    public int getTag() {
        return Tag;
    }

    public void setLikeC(int LikeC) {
        this.LikeC = LikeC;
    }

    public int getLikeC() {
        return LikeC;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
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

    public void setCreatedAT(long CreatedAT) {
        this.CreatedAT = CreatedAT;
    }

    public long getCreatedAT() {
        return CreatedAT;
    }

    public void setClosingAt(int ClosingAt) {
        this.ClosingAt = ClosingAt;
    }

    public int getClosingAt() {
        return ClosingAt;
    }

    public void setDepartment(int Department) {
        this.Department = Department;
    }

    public int getDepartment() {
        return Department;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitle() {
        return Title;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getContent() {
        return Content;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public String getDesc() {
        return Desc;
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

    public void setSource(String Source) {
        this.Source = Source;
    }

    public String getSource() {
        return Source;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public String getLink() {
        return Link;
    }

    public void setKeywords(List<String> Keywords) {
        this.Keywords = Keywords;
    }

    public List<String> getKeywords() {
        return Keywords;
    }
}
