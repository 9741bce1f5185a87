package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chapter, with the field names of RealmSCTChapterModel.
 */
public class SCTChapterModel {
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("subject_id")
    @Expose
    private String subject_id;
    @SerializedName("name")
    @Expose
    private String name;

}
