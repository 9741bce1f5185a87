/*
 * Carries the same public fields and the same constructor signature as TablePreviousModel, and its
 * constructor only assigns each argument to the matching field.
 */
package com.belravan.model;

import java.util.List;

public class TableTodayModel {
    public long local_id;
    public String id,serial_no,date,type_id,type_name,subject_id,subject_name,chapter_name,chapter_id;
    public List<TopicListModel> topicListModels;
    public boolean isChangeable;

    /**
     * The chapter_id argument comes before chapter_name, so swapping them at a call site compiles
     * silently because both are strings.
     */
    public TableTodayModel(long local_id, String id, String serial_no, String date, String type_id, String type_name, String subject_id, String subject_name, String chapter_id, String chapter_name, List<TopicListModel> topicListModels,boolean isChangeable) {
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
        // The list is kept as passed, without a copy.
        this.topicListModels = topicListModels;
        this.isChangeable=isChangeable;
    }
}
