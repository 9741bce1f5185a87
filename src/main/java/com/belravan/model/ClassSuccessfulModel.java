/*
 * Gson fills this from the server's class list. The top level holds only data, with one ClassData
 * per class, and getData hands that list out as parsed.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The classes of a session. "data" is stored as RealmClassModel rows, so each entry carries that
 * model's field names.
 */
public class ClassSuccessfulModel {
    @SerializedName("data")
    @Expose
    private List<ClassData> data = null;

    public List<ClassData> getData() {
        return data;
    }

    public static class ClassData {
        @SerializedName("_id")
        @Expose
        private String _id;
        /**
         * The class name is parsed as an Integer, so a non-numeric name in the reply makes Gson
         * fail the whole parse.
         */
        @SerializedName("name")
        @Expose
        private Integer name;
        @SerializedName("session_id")
        @Expose
        private String session_id;
        @SerializedName("school_id")
        @Expose
        private String school_id;
        /**
         * Boxed fields stay null when their key is missing from the reply.
         */
        @SerializedName("currentDay")
        @Expose
        private Integer currentDay;
        @SerializedName("is_first_time")
        @Expose
        private Boolean is_first_time;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("type")
        @Expose
        private Integer type;
        @SerializedName("act")
        @Expose
        private Boolean act;
        @SerializedName("studentCount")
        @Expose
        private Integer studentCount;
    }

}
