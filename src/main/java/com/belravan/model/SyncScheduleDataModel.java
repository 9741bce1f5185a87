/*
 * Gson model with two lists: UpcomingScheduleDataModel entries under "schedule" and
 * BulkPreviousModel entries under "backdateReports". Both start null and stay null when the JSON
 * lacks the key, so callers must check before iterating.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncScheduleDataModel {
    @SerializedName("schedule")
    @Expose
    private List<UpcomingScheduleDataModel> schedule = null;
    @SerializedName("backdateReports")
    @Expose
    private List<BulkPreviousModel> backdateReports = null;

    public List<UpcomingScheduleDataModel> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<UpcomingScheduleDataModel> schedule) {
        this.schedule = schedule;
    }

    public List<BulkPreviousModel> getBackdateReports() {
        return backdateReports;
    }

    public void setBackdateReports(List<BulkPreviousModel> backdateReports) {
        this.backdateReports = backdateReports;
    }

}
