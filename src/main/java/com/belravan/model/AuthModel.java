package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The auth/login answer: the access token and the auth flag.
 */
public class AuthModel {
    @SerializedName("auth")
    @Expose
    private boolean auth;
    @SerializedName("token")
    @Expose
    private String token;

    public boolean getAuth() {
        return auth;
    }

    public String getToken() {
        return token;
    }

}
