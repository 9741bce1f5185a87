/*
 * Keeps one shared Retrofit instance on an OkHttp client, reading its base URL from SharedPref
 * through a context that the constructor stores statically. getRetrofitInstance reuses the cached
 * instance while the stored URL stays the same, and Gson converts request and response bodies.
 */
package com.belravan.network;

import android.content.Context;

import com.belravan.helper.SharedPref;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {

    public static final String BASE_URL = "https://portal.example/api/";
    private static Retrofit retrofit;
    private static Context mContext;

    /**
     * This must run before getRetrofitInstance, since the static context feeds SharedPref and the
     * interceptor; each new instance replaces the context for all callers.
     */
    public RetrofitClientInstance(Context mContext){
        RetrofitClientInstance.mContext = mContext;
    }

    /**
     * Unsynchronized lazy init; two threads may each build a client. It is built again when the
     * stored base URL changes.
     */
    public static Retrofit getRetrofitInstance() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(SharedPref.getBaseUrl(mContext))) {
            // Chuck's interceptor records each call, and connect, write and read each get
            // 300-second timeouts, so slow uploads are not cut off early.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new ChuckInterceptor(mContext))
                    .connectTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS).build();
            // Retrofit rejects a base URL that does not end in "/", so the stored value must end
            // with one or this build throws.
            retrofit = new Retrofit.Builder().baseUrl(SharedPref.getBaseUrl(mContext))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }

}
