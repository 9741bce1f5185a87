package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * status is one of ACCEPTED, REJECTED, PENDING or NOT FOUND.
 */
public class OPSResetRequestStatusModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("requestedDay")
    @Expose
    private Integer requestedDay;

    public String getStatus() {
        return status;
    }

    public Integer getRequestedDay() {
        return requestedDay;
    }

}
