package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The teacher's OMR records; "data" is stored as RealmOMRListModel rows.
 */
public class OMRListSuccessModel {
    @SerializedName("data")
    @Expose
    private List<OMRListModel> data = null;

    public List<OMRListModel> getData() {
        return data;
    }

}
