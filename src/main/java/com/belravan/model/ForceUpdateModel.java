/*
 * Holds the server's forceUpdate flag as read by Gson; a missing key leaves it false.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForceUpdateModel {
    @SerializedName("forceUpdate")
    @Expose
    private boolean forceUpdate;

    public boolean getForceUpdate() {
        return forceUpdate;
    }

}
