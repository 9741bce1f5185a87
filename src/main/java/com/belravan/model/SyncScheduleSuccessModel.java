package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The schedule sync; the whole object is stored as one RealmSyncScheduleSuccessModel.
 */
public class SyncScheduleSuccessModel {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private SyncScheduleDataModel data;

}
