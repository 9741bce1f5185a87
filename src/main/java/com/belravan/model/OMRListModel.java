/*
 * Gson model for one list entry, keyed by JSON names such as "_id", "__v" and "file_server_url".
 * It has a no-argument constructor for deserialization and a full constructor for building entries
 * by hand. Fields are public and also reachable through getters and setters that only read and
 * write them. Boxed fields stay null when their key is absent, while the primitive localId and
 * timeStamp default to 0.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OMRListModel {

    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("s3key")
    @Expose
    public String s3key;
    /**
     * Holds the JSON "__v" value; as an Integer, it is null when the key is missing.
     */
    @SerializedName("__v")
    @Expose
    public Integer v;
    @SerializedName("class_id")
    @Expose
    public String classId;
    /**
     * createdAt and updatedAt are kept as plain strings; nothing here parses them as dates.
     */
    @SerializedName("createdAt")
    @Expose
    public String createdAt;
    /**
     * A Boolean rather than a boolean, so a missing "evaluated" key reads as null, not false, and
     * unboxing it unchecked throws.
     */
    @SerializedName("evaluated")
    @Expose
    public Boolean evaluated;
    /**
     * Marks are kept as the raw string, with no numeric parsing here.
     */
    @SerializedName("marks")
    @Expose
    public String marks;
    @SerializedName("no_of_ques")
    @Expose
    public Integer noOfQues;
    @SerializedName("qr_read")
    @Expose
    public Boolean qrRead;
    @SerializedName("school_id")
    @Expose
    public String schoolId;
    @SerializedName("section_id")
    @Expose
    public String sectionId;
    @SerializedName("student_id")
    @Expose
    public String studentId;
    @SerializedName("test_id")
    @Expose
    public String testId;
    @SerializedName("updatedAt")
    @Expose
    public String updatedAt;
    /**
     * day and week are Integers and may be null, unlike localId and timeStamp.
     */
    @SerializedName("day")
    @Expose
    public Integer day;
    /**
     * The three file fields are separate strings; nothing here ties path, name and URL to one
     * another.
     */
    @SerializedName("file_local_path")
    @Expose
    public String fileLocalPath;
    @SerializedName("file_name")
    @Expose
    public String fileName;
    @SerializedName("file_server_url")
    @Expose
    public String fileServerUrl;
    /**
     * A primitive long, so an absent "local_id" leaves 0, which cannot be told apart from a real
     * 0.
     */
    @SerializedName("local_id")
    @Expose
    public long localId;
    @SerializedName("syncedState")
    @Expose
    public Integer syncedState;
    /**
     * timeStamp is likewise 0 when its key is missing.
     */
    @SerializedName("timeStamp")
    @Expose
    public long timeStamp;
    @SerializedName("week")
    @Expose
    public Integer week;

    /**
     * No args constructor for use in serialization
     */
    public OMRListModel() {
    }

    /**
     * Arguments follow the field order. Many neighbours share a type (String, Integer, long), so
     * swapping two of them still compiles.
     */
    public OMRListModel(String id, String s3key, Integer v, String classId, String createdAt, Boolean evaluated, String marks, Integer noOfQues, Boolean qrRead, String schoolId, String sectionId, String studentId, String testId, String updatedAt, Integer day, String fileLocalPath, String fileName, String fileServerUrl, long localId, Integer syncedState, long timeStamp, Integer week) {
        super();
        this.id = id;
        this.s3key = s3key;
        this.v = v;
        this.classId = classId;
        this.createdAt = createdAt;
        this.evaluated = evaluated;
        this.marks = marks;
        this.noOfQues = noOfQues;
        this.qrRead = qrRead;
        this.schoolId = schoolId;
        this.sectionId = sectionId;
        this.studentId = studentId;
        this.testId = testId;
        this.updatedAt = updatedAt;
        this.day = day;
        this.fileLocalPath = fileLocalPath;
        this.fileName = fileName;
        this.fileServerUrl = fileServerUrl;
        this.localId = localId;
        this.syncedState = syncedState;
        this.timeStamp = timeStamp;
        this.week = week;
    }

    /**
     * Accessors add no checks or conversion; assigning the public field directly has the same
     * effect.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getS3key() {
        return s3key;
    }

    public void setS3key(String s3key) {
        this.s3key = s3key;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(Boolean evaluated) {
        this.evaluated = evaluated;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public Integer getNoOfQues() {
        return noOfQues;
    }

    public void setNoOfQues(Integer noOfQues) {
        this.noOfQues = noOfQues;
    }

    public Boolean getQrRead() {
        return qrRead;
    }

    public void setQrRead(Boolean qrRead) {
        this.qrRead = qrRead;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileServerUrl() {
        return fileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        this.fileServerUrl = fileServerUrl;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public Integer getSyncedState() {
        return syncedState;
    }

    public void setSyncedState(Integer syncedState) {
        this.syncedState = syncedState;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

}
