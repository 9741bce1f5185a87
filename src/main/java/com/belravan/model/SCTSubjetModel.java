package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subject, with the field names of RealmSCTSubjetModel (the class number is "_class").
 */
public class SCTSubjetModel {
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("_class")
    @Expose
    private Integer _class;

}
