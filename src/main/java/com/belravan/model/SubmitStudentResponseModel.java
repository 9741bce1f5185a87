/*
 * One student's result for a topic, which Gson writes as "marks_obtain", "act" and "student_id".
 * OfflineJSON fills it for type 2 topics, with the mark parsed to an Integer and act set true;
 * fields left unset stay null.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitStudentResponseModel {
    @SerializedName("marks_obtain")
    @Expose
    private Integer marksObtain;
    @SerializedName("act")
    @Expose
    private Boolean act;
    @SerializedName("student_id")
    @Expose
    private String studentId;

    public Integer getMarksObtain() {
        return marksObtain;
    }

    public void setMarksObtain(Integer marksObtain) {
        this.marksObtain = marksObtain;
    }

    public Boolean getAct() {
        return act;
    }

    public void setAct(Boolean act) {
        this.act = act;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

}
