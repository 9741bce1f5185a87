/*
 * Carries one topic entry of a daily report from the caller's setters to Gson, which writes each
 * field under its @SerializedName key rather than its Java name. The fields are all boxed or
 * object types and Gson by default skips nulls, so any field left unset is absent from the JSON
 * instead of being sent as 0 or false. There are no getters, so Java code only writes this object.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of the report's "topics": a taught topic (type 1 or 2, with marks for type 2), or the
 * single type-3 entry with the reason the class was not held. JobSubmitReport sets "image_url" on
 * every entry after the upload.
 */
public class SubmitTopicModel {
    /**
     * Sent as "topic_id", not "id"; renaming the field keeps the JSON, changing the key does not.
     */
    @SerializedName("topic_id")
    @Expose
    private String id;
    @SerializedName("teacher_id")
    @Expose
    private String teacherId;
    @SerializedName("class_id")
    @Expose
    private String classId;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("day")
    @Expose
    private Integer day;
    @SerializedName("attendance")
    @Expose
    private Integer attendance;
    @SerializedName("no_of_students")
    @Expose
    private Integer noOfStudents;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * Starts null, so an entry without setStudentResponse has no "student_response" key at all.
     */
    @SerializedName("student_response")
    @Expose
    private List<SubmitStudentResponseModel> studentResponse = null;

    public void setId(String id) {
        this.id = id;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setAttendance(Integer attendance) {
        this.attendance = attendance;
    }

    public void setNoOfStudents(Integer noOfStudents) {
        this.noOfStudents = noOfStudents;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStudentResponse(List<SubmitStudentResponseModel> studentResponse) {
        this.studentResponse = studentResponse;
    }

}
