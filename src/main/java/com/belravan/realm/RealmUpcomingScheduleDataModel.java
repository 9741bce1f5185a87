/*
 * Holds one upcoming schedule entry as a Realm-persisted object: the schedule and class it belongs
 * to, a type code, the subject, chapter and topic each as an id and name pair, and a day number.
 * It is filled either by the all-fields constructor or by the no-argument constructor and setters,
 * and read back through getters; nothing is validated, derived or cross-checked between the id and
 * name fields.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmUpcomingScheduleDataModel extends RealmObject {
    /**
     * Stores the record's own identifier; the constructor takes it as a parameter named id, and
     * its accessors are get_id and set_id.
     */
    private String _id;
    private String schedule_id;
    private String class_id;
    /**
     * Boxed like day below, so a missing type stays null rather than zero, and a caller that
     * unboxes it must handle null.
     */
    private Integer type;
    private String subject_id;
    private String subject_name;
    private String chapter_id;
    private String chapter_name;
    private String topic_id;
    private String topic_name;
    private Integer day;

    /**
     * Assigns each argument to its field unchanged; with eleven positional parameters, mostly
     * Strings, a swapped pair such as subject_id and subject_name still compiles.
     */
    public RealmUpcomingScheduleDataModel(String id, String schedule_id, String class_id, Integer type, String subject_id, String subject_name, String chapter_id, String chapter_name, String topic_id, String topic_name, Integer day) {
        this._id = id;
        this.schedule_id = schedule_id;
        this.class_id = class_id;
        this.type = type;
        this.subject_id = subject_id;
        this.subject_name = subject_name;
        this.chapter_id = chapter_id;
        this.chapter_name = chapter_name;
        this.topic_id = topic_id;
        this.topic_name = topic_name;
        this.day = day;
    }

    public RealmUpcomingScheduleDataModel() {

    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getSubject_id() {
        return subject_id;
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
}
