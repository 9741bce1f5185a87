/*
 * Gson maps the student reply into three nested levels. Each StudentData holds a student's name,
 * roll number and section id, and embeds a StudentSection and a StudentClass object. No getters
 * are declared, so the object is only read whole.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The school's students. The whole object is stored as one RealmStudentSuccessModel, so every
 * level carries the field names of RealmStudentDataModel, RealmStudentSectionModel and
 * RealmStudentClassModel.
 */
public class StudentSuccessModel {
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * data stays null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<StudentData> data = null;

    public static class StudentData {
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("section_id")
        @Expose
        private String section_id;
        @SerializedName("roll_no")
        @Expose
        private Integer roll_no;
        @SerializedName("section")
        @Expose
        private StudentSection section;
        @SerializedName("_class")
        @Expose
        private StudentClass _class;
    }

    public static class StudentSection {
        @SerializedName("_id")
        @Expose
        private String _id;
        /**
         * class_id ties a section to the id of its class.
         */
        @SerializedName("class_id")
        @Expose
        private String class_id;
        /**
         * Section and class names are parsed as Integer, unlike the student's name, so non-numeric
         * values fail the parse.
         */
        @SerializedName("name")
        @Expose
        private Integer name;
    }

    public static class StudentClass {
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("name")
        @Expose
        private Integer name;
        @SerializedName("school_id")
        @Expose
        private String school_id;
    }

}
