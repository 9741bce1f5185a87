/*
 * Realm-persisted row for a today entry. It has the same fields and constructor shape as
 * RealmTablePreviousModel, but it is a separate class and so is stored in its own table.
 */
package com.belravan.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmTableTodayModel extends RealmObject {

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
}
