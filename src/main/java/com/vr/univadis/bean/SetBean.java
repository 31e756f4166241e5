/*
 * Holds one set's name, description, image and id as Strings, each with a plain getter and setter;
 * field and accessor names keep the underscored sample keys.
 */
package com.vr.univadis.bean;

public class SetBean {


    /**
     * set_name : 超级医生
     * set_desc :
     * set_img :
     * set_id : 375
     */

    private String set_name;
    private String set_desc;
    private String set_img;
    /**
     * A String although the sample value 375 is a number, so comparing ids means comparing text,
     * where "375" and "0375" differ.
     */
    private String set_id;

    public String getSet_name() {
        return set_name;
    }

    public void setSet_name(String set_name) {
        this.set_name = set_name;
    }

    public String getSet_desc() {
        return set_desc;
    }

    public void setSet_desc(String set_desc) {
        this.set_desc = set_desc;
    }

    public String getSet_img() {
        return set_img;
    }

    public void setSet_img(String set_img) {
        this.set_img = set_img;
    }

    public String getSet_id() {
        return set_id;
    }

    public void setSet_id(String set_id) {
        this.set_id = set_id;
    }
}
