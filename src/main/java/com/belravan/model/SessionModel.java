package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "data" is the active session id itself.
 */
public class SessionModel {
    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }

}
