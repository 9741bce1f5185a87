/*
 * Builds the sign-in screen under Robolectric, with the base URL taken from a system property, and
 * runs pending main-looper work. It then prints the visible texts of the screen, and of the latest
 * dialog if there is one, one per line.
 */
package com.belravan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravan.activity.SignInActivity;
import com.belravan.helper.SharedPref;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of a start: Robolectric starts MyApplication and the manifest's launcher activity
 * with the base-URL setting pointing at the backend stand-in (-Dstandin.url), and prints the texts
 * the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The URL is stored before the activity is built, so its first requests go there; without
        // the property the local default on port 8080 is used.
        SharedPref.setBaseUrl(RuntimeEnvironment.getApplication(),
                System.getProperty("standin.url", "http://127.0.0.1:8080/api/"));
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, such as showing a dialog, before
        // anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
        if (ShadowDialog.getLatestDialog() != null) {
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
    }

    /**
     * Walks the tree depth first, skipping a view that is not VISIBLE together with its whole
     * subtree. A TextInputLayout prints its hint in brackets and its children are still walked, so
     * its EditText prints too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextInputLayout) {
            System.out.println("[" + ((TextInputLayout) view).getHint() + "]");
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint in brackets; a null hint prints as "[null]".
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
