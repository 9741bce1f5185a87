/*
 * Realm-persisted daily report handed to JobSubmitReport, found again by submittedUnixDate. It has
 * no primary key. status is 0 while waiting, 1 once submitted and 2 after a failed upload.
 */
package com.belravan.realm;

import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmJobReportSubmitSuccessModelRealmProxyInterface;

/**
 * Realm stores each private field as a column; the public getters and setters and the
 * realmGet$/realmSet$ pairs read and write the same fields, so either path sees the same values on
 * this object.
 */
public class RealmJobReportSubmitSuccessModel extends RealmObject implements com_belravan_realm_RealmJobReportSubmitSuccessModelRealmProxyInterface {

    /**
     * A primitive int, so a row whose status was never set reads 0, which counts as waiting.
     */
    private int status;
    /**
     * day is a primitive int as well and reads 0 until set.
     */
    private int day;
    /**
     * The Java field is isClassHeld, so the column is isClassHeld while the accessors are
     * isClassHeld() and setClassHeld().
     */
    private boolean isClassHeld;
    private String classId;
    /**
     * The report kept as JSON text; nothing here checks that it parses.
     */
    private String submitJSON;
    private String file_url;
    private String file_name;
    /**
     * The value the report is looked up by; with no primary key, two reports given the same value
     * both match that lookup.
     */
    private long submittedUnixDate;

    /**
     * Realm needs this public no-argument constructor to create rows.
     */
    public RealmJobReportSubmitSuccessModel() {
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; nothing limits it to the three status values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isClassHeld() {
        return isClassHeld;
    }

    public void setClassHeld(boolean isClassHeld) {
        this.isClassHeld = isClassHeld;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSubmitJSON() {
        return submitJSON;
    }

    public void setSubmitJSON(String submitJSON) {
        this.submitJSON = submitJSON;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    /**
     * 0 until setSubmittedUnixDate is called.
     */
    public long getSubmittedUnixDate() {
        return submittedUnixDate;
    }

    public void setSubmittedUnixDate(long submittedUnixDate) {
        this.submittedUnixDate = submittedUnixDate;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$day() {
        return day;
    }

    @Override
    public boolean realmGet$isClassHeld() {
        return isClassHeld;
    }

    @Override
    public String realmGet$classId() {
        return classId;
    }

    @Override
    public String realmGet$submitJSON() {
        return submitJSON;
    }

    @Override
    public String realmGet$file_url() {
        return file_url;
    }

    @Override
    public String realmGet$file_name() {
        return file_name;
    }

    @Override
    public long realmGet$submittedUnixDate() {
        return submittedUnixDate;
    }

    /**
     * Writes status directly, same as setStatus, with no range check.
     */
    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public void realmSet$day(int value) {
        this.day = value;
    }

    @Override
    public void realmSet$isClassHeld(boolean value) {
        this.isClassHeld = value;
    }

    @Override
    public void realmSet$classId(String value) {
        this.classId = value;
    }

    @Override
    public void realmSet$submitJSON(String value) {
        this.submitJSON = value;
    }

    @Override
    public void realmSet$file_url(String value) {
        this.file_url = value;
    }

    @Override
    public void realmSet$file_name(String value) {
        this.file_name = value;
    }

    /**
     * Takes a primitive, so the date can be reset to 0 but never to null.
     */
    @Override
    public void realmSet$submittedUnixDate(long value) {
        this.submittedUnixDate = value;
    }
}
