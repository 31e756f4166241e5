/*
 * Holds one comment and its reply tree for a list adapter that takes MultiItemEntity items. Reply
 * nests further HomeDetailCmtBean objects, so a thread is a tree of the same type to any depth,
 * and getItemType lets the adapter pick a layout per node from ItemType. ItemType and isOpen have
 * no sample key and change only through their setters. The nested Reply class is a second form of
 * a reply that holds Images as one String and has its item type fixed at 1.
 */
package com.vr.univadis.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeDetailCmtBean implements MultiItemEntity {

    /**
     * ID : 1
     * CmtID : 11
     * ReplyID : 1
     * CreatedAt : 1610795640
     * UserID : 1
     * LikeC : 1
     * Like : 1
     * Status : 1
     * Content : "V1"
     * Images : "V1"
     * Name : "V1"
     * Avatar : "V1"
     * HosName : "V1"
     * HosLogo : "V1"
     * Reply : [
     * {
     * "ID": 3,
     * "CmtID": 11,
     * "ReplyID": 1,
     * "CreatedAt": 1610795640,
     * "UserID": 1,
     * "LikeC": 1,
     * "Like": 1,
     * "Status": 1,
     * "Content": "V2",
     * "Name": "V3",
     * "Avatar": "V4",
     * "HosName": "V5",
     * "HosLogo": "V6",
     * "Reply": [
     * {
     * "ID": 3,
     * "CmtID": 11,
     * "ReplyID": 1,
     * "CreatedAt": 1610795640,
     * "UserID": 1,
     * "LikeC": 1,
     * "Like": 1,
     * "Status": 1,
     * "Content": "V3",
     * "Images": "V1",
     * "Name": "V5",
     * "Avatar": "V6",
     * "HosName": "V7",
     * "HosLogo": "V8",
     * "Reply": []
     * }
     * ]
     * }
     * ]
     */

    private int ID;
    private int CmtID;
    private int ReplyID;
    /**
     * Long, unlike the int id fields, so values past Integer.MAX_VALUE (2147483647) are kept
     * whole.
     */
    private long CreatedAt;
    private long UserID;
    private int CmtC;
    private int State;
    private int LikeID;
    private int Like;
    private int Status;
    private String Content;
    /**
     * A list of strings here, whereas the inner Reply class holds Images as one String, so the two
     * types are not interchangeable when copying a reply across.
     */
    private List<String> Images;
    private String Name;
    private String Avatar;
    private String HosName;
    private String HosLogo;
    /**
     * Children are HomeDetailCmtBean objects, not the inner Reply class, so each nested reply has
     * its own ItemType, isOpen and further Reply list. An empty list, as in the sample, ends a
     * branch.
     */
    private List<HomeDetailCmtBean> Reply;
    /**
     * Stays 0, the int default, until setItemType is called; getItemType reports it as is.
     */
    private int ItemType;
    /**
     * Boxed Boolean that stays null until setOpen is called, so unboxing getOpen() into a boolean
     * before then throws NullPointerException.
     */
    private Boolean isOpen;

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public Boolean getOpen() {
        return isOpen;
    }

    /**
     * Takes a raw List, which Java assigns to the typed field with only an unchecked warning.
     * Elements are cast to HomeDetailCmtBean only when read back through getReply, so a wrong
     * element type fails there rather than here.
     */
    public void setReply(List Reply) {
        this.Reply = Reply;
    }

    /**
     * Returns the stored list itself, so callers that add or remove replies change this comment's
     * tree directly; it is null if never set.
     */
    public List<HomeDetailCmtBean> getReply() {
        return Reply;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getStatus() {
        return Status;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getState() {
        return State;
    }

    public void setCmtC(int CmtC) {
        this.CmtC = CmtC;
    }

    public int getCmtC() {
        return CmtC;
    }


    public void setLike(int Like) {
        this.Like = Like;
    }

    public int getLike() {
        return Like;
    }

    public void setLikeID(int LikeID) {
        this.LikeID = LikeID;
    }

    public int getLikeID() {
        return LikeID;
    }

    public void setUserID(long UserID) {
        this.UserID = UserID;
    }

    public long getUserID() {
        return UserID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setCmtID(int CmtID) {
        this.CmtID = CmtID;
    }

    public int getCmtID() {
        return CmtID;
    }

    public void setReplyID(int ReplyID) {
        this.ReplyID = ReplyID;
    }

    public int getReplyID() {
        return ReplyID;
    }

    public void setCreatedAt(long CreatedAt) {
        this.CreatedAt = CreatedAt;
    }

    public long getCreatedAt() {
        return CreatedAt;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getContent() {
        return Content;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getName() {
        return Name;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setHosName(String HosName) {
        this.HosName = HosName;
    }

    public String getHosName() {
        return HosName;
    }

    public void setHosLogo(String HosLogo) {
        this.HosLogo = HosLogo;
    }

    public String getHosLogo() {
        return HosLogo;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public List<String> getImages() {
        return Images;
    }

    /**
     * Returns ItemType, which a MultiItemEntity adapter reads to choose the view for this node;
     * with no setItemType call, every comment reports 0.
     */
    @Override
    public int getItemType() {
        return ItemType;
    }

    public void setItemType(int itemType) {
        ItemType = itemType;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing HomeDetailCmtBean (outer.new
     * Reply()), and each instance holds a hidden reference to it. Its Reply list nests this inner
     * type rather than HomeDetailCmtBean.
     */
    public class Reply implements MultiItemEntity {
        /**
         * ID : 1
         * CmtID : 11
         * ReplyID : 1
         * CreatedAt : 1610795640
         * UserID : 1
         * LikeC : 1
         * Like : 1
         * Status : 1
         * Content : "V1"
         * Images : "V1"
         * Name : "V1"
         * Avatar : "V1"
         * HosName : "V1"
         * HosLogo : "V1"
         * Reply : []
         */

        private int ID;
        private int CmtID;
        private int ReplyID;
        private long CreatedAt;
        private long UserID;
        private int CmtC;
        private int State;
        private int LikeID;
        private int Like;
        private int Status;
        private String Content;
        private String Images;
        private String Name;
        private String Avatar;
        private String HosName;
        private String HosLogo;
        /**
         * Field and element type share the name Reply. Java tells them apart by context, so Reply
         * in a type position still means this inner class.
         */
        private java.util.List<Reply> Reply;

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getStatus() {
            return Status;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getState() {
            return State;
        }

        public void setCmtC(int CmtC) {
            this.CmtC = CmtC;
        }

        public int getCmtC() {
            return CmtC;
        }

        public void setLike(int Like) {
            this.Like = Like;
        }

        public int getLike() {
            return Like;
        }

        public void setLikeID(int LikeID) {
            this.LikeID = LikeID;
        }

        public int getLikeID() {
            return LikeID;
        }

        public void setUserID(long UserID) {
            this.UserID = UserID;
        }

        public long getUserID() {
            return UserID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getID() {
            return ID;
        }

        public void setCmtID(int CmtID) {
            this.CmtID = CmtID;
        }

        public int getCmtID() {
            return CmtID;
        }

        public void setReplyID(int ReplyID) {
            this.ReplyID = ReplyID;
        }

        public int getReplyID() {
            return ReplyID;
        }

        public void setCreatedAt(long CreatedAt) {
            this.CreatedAt = CreatedAt;
        }

        public long getCreatedAt() {
            return CreatedAt;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getContent() {
            return Content;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getName() {
            return Name;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public String getAvatar() {
            return Avatar;
        }

        public void setHosName(String HosName) {
            this.HosName = HosName;
        }

        public String getHosName() {
            return HosName;
        }

        public void setHosLogo(String HosLogo) {
            this.HosLogo = HosLogo;
        }

        public String getHosLogo() {
            return HosLogo;
        }

        public void setImages(String images) {
            Images = images;
        }

        public String getImages() {
            return Images;
        }

        /**
         * Raw List parameter, as in the outer setReply: element types are unchecked until read
         * through getReply.
         */
        public void setReply(java.util.List Reply) {
            this.Reply = Reply;
        }

        public java.util.List<Reply> getReply() {
            return Reply;
        }

        /**
         * Always 1 whatever the data, unlike the outer class, whose item type comes from the
         * ItemType field.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
