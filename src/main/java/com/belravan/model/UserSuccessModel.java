/*
 * Gson reads a response's "data" object into a User; getData returns null when the key is absent.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSuccessModel {
    @SerializedName("data")
    @Expose
    private User data;

    public User getData() {
        return data;
    }

}
