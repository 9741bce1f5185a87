package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sent to auth/login with only phone and password set (Gson leaves the null fields out), and read
 * back from teacher/teacher_info as the teacher's details.
 */
public class User {
    @SerializedName("phone")
    @Expose
    private Long phone;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("teacher_id")
    @Expose
    private String teacherId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contact_no")
    @Expose
    private Long contactNo;
    @SerializedName("school")
    @Expose
    private String school;
    @SerializedName("school_id")
    @Expose
    private String schoolId;

    public void setPhone(Long phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getName() {
        return name;
    }

    public Long getContactNo() {
        return contactNo;
    }

    public String getSchool() {
        return school;
    }

    public String getSchoolId() {
        return schoolId;
    }

}
