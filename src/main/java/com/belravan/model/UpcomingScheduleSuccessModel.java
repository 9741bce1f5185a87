package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The schedule still to teach; "data" is stored as RealmUpcomingScheduleDataModel rows.
 */
public class UpcomingScheduleSuccessModel {
    @SerializedName("data")
    @Expose
    private List<UpcomingScheduleDataModel> data = null;

    public List<UpcomingScheduleDataModel> getData() {
        return data;
    }

}
