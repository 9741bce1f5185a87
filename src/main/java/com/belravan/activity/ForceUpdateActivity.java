/*
 * Shown by HomeActivity, in a cleared task, when the server demands a newer version of the app.
 * It only tells that this version must be updated.
 */
package com.belravan.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belravan.R;

public class ForceUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_update);
    }
}
