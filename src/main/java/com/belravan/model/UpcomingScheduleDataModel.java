/*
 * Gson fills these private fields by reflection from the matching JSON keys; the class has no
 * accessors, so nothing in it reads them back.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One scheduled topic of a class's day, with the field names of RealmUpcomingScheduleDataModel.
 */
public class UpcomingScheduleDataModel {
    /**
     * _id names this scheduled row itself, schedule_id the schedule it belongs to.
     */
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("schedule_id")
    @Expose
    private String schedule_id;
    @SerializedName("class_id")
    @Expose
    private String class_id;
    /**
     * type and day are boxed, so a missing key leaves null rather than 0.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("subject_id")
    @Expose
    private String subject_id;
    @SerializedName("subject_name")
    @Expose
    private String subject_name;
    @SerializedName("chapter_id")
    @Expose
    private String chapter_id;
    @SerializedName("chapter_name")
    @Expose
    private String chapter_name;
    @SerializedName("topic_id")
    @Expose
    private String topic_id;
    @SerializedName("topic_name")
    @Expose
    private String topic_name;
    @SerializedName("day")
    @Expose
    private Integer day;

}
