package com.vr.univadis.bean;

/**
 * The doctor record of /health/doctor/{id}. Field names are its JSON keys, the same keys that
 * UserViewModel's PUT bodies send. Job and Rank are 1-based (0 unset); status indexes
 * 未认证/已通过/认证中/认证失败; user_id 0 means no record yet.
 */
public class DoctorInfoBean {
    private int user_id;
    private String name;
    private String mobile;
    private int Job;
    private int Rank;
    private String hospital;
    private int hospital_city;
    private int hospital_province;
    private String department;
    private String title;
    private String advantage;
    private int status;
    private String avatar;
    private String certificates;

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getJob() {
        return Job;
    }

    public int getRank() {
        return Rank;
    }

    public String getHospital() {
        return hospital;
    }

    public int getHospital_city() {
        return hospital_city;
    }

    public int getHospital_province() {
        return hospital_province;
    }

    public String getDepartment() {
        return department;
    }

    public String getTitle() {
        return title;
    }

    public String getAdvantage() {
        return advantage;
    }

    public int getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCertificates() {
        return certificates;
    }
}
