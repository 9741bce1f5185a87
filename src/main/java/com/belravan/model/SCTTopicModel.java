package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A topic, with the field names of RealmSCTTopicModel; type is the content type.
 */
public class SCTTopicModel {
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("chapter_id")
    @Expose
    private String chapter_id;
    @SerializedName("type")
    @Expose
    private Integer type;

}
