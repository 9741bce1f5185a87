/*
 * Realm-persisted row for a previous entry, keyed by a local numeric id. It carries a server id,
 * serial number, date, type, subject and chapter ids with their names, a changeable flag and a
 * topic list. Its fields are public and are read and written directly, without accessors.
 */
package com.belravan.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmTablePreviousModel extends RealmObject {


    /**
     * Primary key, so each local_id must be unique; inserting a second object with the same value
     * fails unless it is written with an update-style call.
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
     * The topic list comes before isChangeable in the argument order, unlike the field order
     * above.
     */
    public RealmTablePreviousModel(long local_id, String id, String serial_no, String date, String type_id, String type_name,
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

    public RealmTablePreviousModel() {
    }
}
