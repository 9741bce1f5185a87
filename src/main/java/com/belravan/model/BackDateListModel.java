package com.belravan.model;

/**
 * One row of the back-dated list: a "yyyy-MM-dd" date of a class, its day and the status of its
 * submit record (3 when there is none).
 */
public class BackDateListModel {
    public String date;
    public String class_id;
    public int day;
    public int status;
    public long submittedUnixDate;

    public BackDateListModel(String date, String class_id, int day, int status, long submittedUnixDate) {
        this.date = date;
        this.class_id = class_id;
        this.day = day;
        this.status = status;
        this.submittedUnixDate = submittedUnixDate;
    }

    public String getDate() {
        return date;
    }

    public String getClass_id() {
        return class_id;
    }

    public int getDay() {
        return day;
    }

    public int getStatus() {
        return status;
    }

    public long getSubmittedUnixDate() {
        return submittedUnixDate;
    }
}
