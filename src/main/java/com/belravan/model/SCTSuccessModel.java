package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subjects, chapters and topics; the whole object is stored as one RealmSCTSuccessModel.
 */
public class SCTSuccessModel {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private SCTDataModel data;

}
