/*
 * Realm-persisted row for a today entry. It has the same fields and constructor shape as
 * RealmTablePreviousModel, but it is a separate class and so is stored in its own table.
 */
package com.belravan.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belravan_realm_RealmTableTodayModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmTableTodayModel extends RealmObject implements com_belravan_realm_RealmTableTodayModelRealmProxyInterface {

    /**
     * Primary key: local_id values must be unique within this table, independently of the
     * previous-entries table.
     */
    @PrimaryKey
    public long local_id;
    public String id;
    public String serial_no;
    public String date;
    public String type_id;
    public String type_name;
    public String subject_id;
    public String subject_name;
    public String chapter_id;
    public String chapter_name;
    public boolean isChangeable;

    /**
     * Topics attached to this row; the constructor stores the list it is given.
     */
    public RealmList<RealmTopicListModel> realmTopicListModels;


    /**
     * The topic list precedes isChangeable in the arguments, so a call copied from the field order
     * will not compile.
     */
    public RealmTableTodayModel(long local_id, String id, String serial_no, String date, String type_id, String type_name,
                                String subject_id, String subject_name, String chapter_id, String chapter_name,
                                 RealmList<RealmTopicListModel> realmTopicListModels, boolean isChangeable) {
        this.local_id = local_id;
        this.id = id;
        this.serial_no = serial_no;
        this.date = date;
        this.type_id = type_id;
        this.type_name = type_name;
        this.subject_id = subject_id;
        this.subject_name = subject_name;
        this.chapter_id = chapter_id;
        this.chapter_name = chapter_name;
        this.realmTopicListModels = realmTopicListModels;
        this.isChangeable = isChangeable;
    }

    /**
     * Realm builds instances through this no-argument constructor when reading rows.
     */
    public RealmTableTodayModel() {
    }

    @Override
    public long realmGet$local_id() {
        return local_id;
    }

    @Override
    public void realmSet$local_id(long value) {
        this.local_id = value;
    }

    @Override
    public String realmGet$chapter_id() {
        return chapter_id;
    }

    @Override
    public void realmSet$chapter_id(String value) {
        this.chapter_id = value;
    }

    @Override
    public String realmGet$type_id() {
        return type_id;
    }

    @Override
    public void realmSet$type_id(String value) {
        this.type_id = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$chapter_name() {
        return chapter_name;
    }

    @Override
    public void realmSet$chapter_name(String value) {
        this.chapter_name = value;
    }

    @Override
    public String realmGet$type_name() {
        return type_name;
    }

    @Override
    public void realmSet$type_name(String value) {
        this.type_name = value;
    }

    @Override
    public String realmGet$subject_id() {
        return subject_id;
    }

    @Override
    public void realmSet$subject_id(String value) {
        this.subject_id = value;
    }

    @Override
    public String realmGet$subject_name() {
        return subject_name;
    }

    @Override
    public void realmSet$subject_name(String value) {
        this.subject_name = value;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

    @Override
    public RealmList<RealmTopicListModel> realmGet$realmTopicListModels() {
        return realmTopicListModels;
    }

    @Override
    public void realmSet$realmTopicListModels(RealmList<RealmTopicListModel> value) {
        this.realmTopicListModels = value;
    }

    @Override
    public String realmGet$serial_no() {
        return serial_no;
    }

    @Override
    public void realmSet$serial_no(String value) {
        this.serial_no = value;
    }

    @Override
    public boolean realmGet$isChangeable() {
        return isChangeable;
    }

    @Override
    public void realmSet$isChangeable(boolean value) {
        this.isChangeable = value;
    }
}
