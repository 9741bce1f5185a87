package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reports taught so far; "data" is stored as RealmBulkPreviousModel rows.
 */
public class BulkPreviousSuccessModel {
    @SerializedName("data")
    @Expose
    private List<BulkPreviousModel> data = null;

    public List<BulkPreviousModel> getData() {
        return data;
    }

}
