/*
 * Realm-persisted submission record holding the submission date as text, an Integer day and the id
 * of its class. It is built either empty or in one call with all three values.
 */
package com.belravan.realm;

import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmSubmittedLocalDataModelRealmProxyInterface;

public class RealmSubmittedLocalDataModel extends RealmObject implements com_belravan_realm_RealmSubmittedLocalDataModelRealmProxyInterface {

    /**
     * Kept as a String, so comparing two submissions by date is a text comparison unless the value
     * is parsed.
     */
    private String submittedDate;
    private Integer day;
    private String class_id;


    /**
     * This no-argument constructor is what Realm uses to build instances from stored rows.
     */
    public RealmSubmittedLocalDataModel() {
    }

    public RealmSubmittedLocalDataModel(String submittedDate, Integer day, String class_id) {
        this.submittedDate = submittedDate;
        this.day = day;
        this.class_id = class_id;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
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

    @Override
    public String realmGet$class_id() {
        return class_id;
    }

    @Override
    public void realmSet$class_id(String value) {
        this.class_id = value;
    }

    @Override
    public Integer realmGet$day() {
        return day;
    }

    @Override
    public void realmSet$day(Integer value) {
        this.day = value;
    }

    @Override
    public String realmGet$submittedDate() {
        return submittedDate;
    }

    @Override
    public void realmSet$submittedDate(String value) {
        this.submittedDate = value;
    }
}
