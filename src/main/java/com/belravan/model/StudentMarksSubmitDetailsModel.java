/*
 * Links one student id to one topic id and a marks value, with marks kept as a string rather than
 * a number.
 */
package com.belravan.model;

public class StudentMarksSubmitDetailsModel {
    public String student_id;
    public String topic_id;
    public String marks;


    public StudentMarksSubmitDetailsModel(String student_id, String topic_id, String marks) {
        this.student_id = student_id;
        this.topic_id = topic_id;
        this.marks = marks;
    }
}
