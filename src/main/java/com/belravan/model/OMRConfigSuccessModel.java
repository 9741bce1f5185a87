package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The OMR detection limits; the whole object is stored as one RealmOMRConfigSuccessModel.
 */
public class OMRConfigSuccessModel {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private OMRConfigDataModel data;

}
