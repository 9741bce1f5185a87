/*
 * Realm-persisted row of a topic already reported (or of a class not held, with its reason). It
 * has no primary key: rows are added with createObject and from the bulk previous response.
 */
package com.belravan.realm;

import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmBulkPreviousModelRealmProxyInterface;

/**
 * Realm keeps each private field below as a column of the same name; the proxy interface obliges
 * the class to expose every field through a realmGet$/realmSet$ pair, which is how act and
 * is_submitted, with no plain accessors here, are read and written.
 */
public class RealmBulkPreviousModel extends RealmObject implements com_belravan_realm_RealmBulkPreviousModelRealmProxyInterface {

    private String chapter_id;
    private String chapter_name;
    private String class_id;
    private String subject_id;
    private String subject_name;
    /**
     * object_id and _id are separate columns; neither is a primary key, so several rows may share
     * either value.
     */
    private String object_id;
    private String reason;
    private String _id;
    private String topic_name;
    private String topic_id;
    private String teacher_id;
    private String date;
    /**
     * act and is_submitted are boxed Booleans, so an unset row holds null, not false; test them
     * with Boolean.TRUE.equals rather than unboxing.
     */
    private Boolean act;
    private Integer day;
    private Integer type;
    private Integer attendance;
    private Boolean is_submitted;
    /**
     * A primitive long, so a row never stamped reads back 0 rather than null, and a query for 0
     * matches every such row together.
     */
    private long submittedUnixDate;

    /**
     * Realm builds rows, for createObject among others, through this public no-argument
     * constructor, so it must stay.
     */
    public RealmBulkPreviousModel() {
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Sets the row's _id column; with no primary key this does not replace another row that has
     * the same _id.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    /**
     * Returns the stored text as it is; no parsing or formatting happens here.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Boxed Integer: null for a row whose day was never set, so assigning the result to an int
     * throws NullPointerException.
     */
    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    /**
     * Same as getDay: a null type unboxed into int throws.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setAttendance(Integer attendance) {
        this.attendance = attendance;
    }

    /**
     * 0 when setSubmittedUnixDate was never called on this row.
     */
    public long getSubmittedUnixDate() {
        return submittedUnixDate;
    }

    public void setSubmittedUnixDate(long submittedUnixDate) {
        this.submittedUnixDate = submittedUnixDate;
    }

    /**
     * Each realmGet$ returns its field exactly; no default is substituted for null.
     */
    @Override
    public String realmGet$chapter_id() {
        return chapter_id;
    }

    @Override
    public String realmGet$chapter_name() {
        return chapter_name;
    }

    @Override
    public String realmGet$class_id() {
        return class_id;
    }

    @Override
    public String realmGet$subject_id() {
        return subject_id;
    }

    @Override
    public String realmGet$subject_name() {
        return subject_name;
    }

    @Override
    public String realmGet$object_id() {
        return object_id;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public String realmGet$topic_name() {
        return topic_name;
    }

    @Override
    public String realmGet$topic_id() {
        return topic_id;
    }

    @Override
    public String realmGet$teacher_id() {
        return teacher_id;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    /**
     * The only read path for act, which has no getter of its own.
     */
    @Override
    public Boolean realmGet$act() {
        return act;
    }

    @Override
    public Integer realmGet$day() {
        return day;
    }

    @Override
    public Integer realmGet$type() {
        return type;
    }

    @Override
    public Integer realmGet$attendance() {
        return attendance;
    }

    /**
     * The only read path for is_submitted; there is no plain getter.
     */
    @Override
    public Boolean realmGet$is_submitted() {
        return is_submitted;
    }

    @Override
    public long realmGet$submittedUnixDate() {
        return submittedUnixDate;
    }

    /**
     * Each realmSet$ stores the value as given, null included for the boxed columns; nothing is
     * checked or trimmed.
     */
    @Override
    public void realmSet$chapter_id(String value) {
        this.chapter_id = value;
    }

    @Override
    public void realmSet$chapter_name(String value) {
        this.chapter_name = value;
    }

    @Override
    public void realmSet$class_id(String value) {
        this.class_id = value;
    }

    @Override
    public void realmSet$subject_id(String value) {
        this.subject_id = value;
    }

    @Override
    public void realmSet$subject_name(String value) {
        this.subject_name = value;
    }

    @Override
    public void realmSet$object_id(String value) {
        this.object_id = value;
    }

    @Override
    public void realmSet$reason(String value) {
        this.reason = value;
    }

    @Override
    public void realmSet$_id(String value) {
        this._id = value;
    }

    @Override
    public void realmSet$topic_name(String value) {
        this.topic_name = value;
    }

    @Override
    public void realmSet$topic_id(String value) {
        this.topic_id = value;
    }

    @Override
    public void realmSet$teacher_id(String value) {
        this.teacher_id = value;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

    @Override
    public void realmSet$act(Boolean value) {
        this.act = value;
    }

    @Override
    public void realmSet$day(Integer value) {
        this.day = value;
    }

    @Override
    public void realmSet$type(Integer value) {
        this.type = value;
    }

    @Override
    public void realmSet$attendance(Integer value) {
        this.attendance = value;
    }

    /**
     * The only write path for is_submitted, since it has no plain setter.
     */
    @Override
    public void realmSet$is_submitted(Boolean value) {
        this.is_submitted = value;
    }

    /**
     * Takes a primitive, so submittedUnixDate can never be set to null, only to 0.
     */
    @Override
    public void realmSet$submittedUnixDate(long value) {
        this.submittedUnixDate = value;
    }
}
