/*
 * Holds one row of data in public mutable fields: a numeric local id, string ids and names for
 * serial, date, type, subject and chapter, a list of topics and a changeable flag.
 */
package com.belravan.model;

import java.util.List;

public class TablePreviousModel {
    public long local_id;
    public String id,serial_no,date,type_id,type_name,subject_id,subject_name,chapter_name,chapter_id;
    public List<TopicListModel> topicListModels;
    public boolean isChangeable;

    /**
     * The arguments take chapter_id before chapter_name, the reverse of the field declaration
     * order, so positional callers must follow this signature.
     */
    public TablePreviousModel(long local_id,String id, String serial_no, String date, String type_id, String type_name, String subject_id, String subject_name, String chapter_id, String chapter_name, List<TopicListModel> topicListModels,boolean isChangeable) {
        this.local_id = local_id;
        this.id = id;
        this.serial_no = serial_no;
        this.date = date;
        this.type_id = type_id;
        this.type_name = type_name;
        this.subject_id = subject_id;
        this.subject_name = subject_name;
        this.chapter_id = chapter_id;
        this.chapter_name=chapter_name;
        // The list is stored by reference, so later changes made through the caller's list show
        // here.
        this.topicListModels = topicListModels;
        this.isChangeable=isChangeable;
    }
}
