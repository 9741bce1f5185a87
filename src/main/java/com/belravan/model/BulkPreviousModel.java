package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reported topic (or, with type 3, a day the class was not held and its reason), with the
 * field names of RealmBulkPreviousModel. submittedUnixDate is the submitted_date the report was
 * sent with.
 */
public class BulkPreviousModel {
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("object_id")
    @Expose
    private String object_id;
    @SerializedName("class_id")
    @Expose
    private String class_id;
    @SerializedName("teacher_id")
    @Expose
    private String teacher_id;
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
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("act")
    @Expose
    private Boolean act;
    @SerializedName("day")
    @Expose
    private Integer day;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("attendance")
    @Expose
    private Integer attendance;
    @SerializedName("is_submitted")
    @Expose
    private Boolean is_submitted;
    @SerializedName("submittedUnixDate")
    @Expose
    private Long submittedUnixDate;

}
