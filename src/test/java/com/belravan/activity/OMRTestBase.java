/*
 * Shared steps for the OMR tests: reaching OMR Lists from a signed-in Home, tapping class and week
 * tiles, finding laid-out rows by their text, and building fully set-up activities.
 * recordedOnServer calls the server directly with its own OkHttpClient: it logs in, uploads a PNG
 * and posts the sheet's details, so the app sees a sheet it never captured. widePng supplies a
 * picture whose shape reveals its rotation.
 */
package com.belravan.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravan.AppTestBase;
import com.belravan.R;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;

/** Helpers of the OMR tests: the way in through Home's "OMR Lists", rows, and the stand-in's side. */
public abstract class OMRTestBase extends AppTestBase {

    /** Signs in and picks OMR Lists in Home's drawer. */
    protected HomeActivity omrLists() {
        // setup() leaves Home resumed before the drawer item is picked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signIn(PHONE, PASSWORD)).setup().get();
        ((NavigationView) home.findViewById(R.id.nv)).getMenu().performIdentifierAction(R.id.nav_omr, 0);
        return home;
    }

    /** Taps a class tile and returns the intent it starts. */
    protected static Intent tapClass(HomeActivity home, String className) {
        RecyclerView classes = home.findViewById(R.id.recycler_classes);
        // The tile is waited for because the class list may fill only after the drawer pick.
        waitFor(() -> row(classes, R.id.txt_class, className) != null);
        row(classes, R.id.txt_class, className).findViewById(R.id.item_cons_layout).performClick();
        // Returns the started intent without building its activity, so each caller chooses which
        // activity to build.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Taps the class tile, then the week's tile on the weeks screen, and opens that week's list. */
    protected static OMRListActivity weekList(HomeActivity home, String className, String week) {
        // The intent from the class tile is used to build an OMRWeekActivity.
        OMRWeekActivity weeks = start(OMRWeekActivity.class, tapClass(home, className));
        RecyclerView tiles = weeks.findViewById(R.id.recyclerview_weeks);
        waitFor(() -> row(tiles, R.id.txt_week, week) != null);
        row(tiles, R.id.txt_week, week).findViewById(R.id.item_cons_layout).performClick();
        return start(OMRListActivity.class, shadowOf(weeks).getNextStartedActivity());
    }

    /** Whether a view under root shows the text. */
    protected static boolean shows(View root, String text) {
        // Searches depth-first: a TextView matches on its exact text, and other views are searched
        // only through their children.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The row of a list whose view {@code id} shows {@code text}, or null. */
    protected static View row(RecyclerView list, int id, String text) {
        // Only children currently laid out are searched, so a row scrolled out of view gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Builds an activity of the given type with the intent and runs it through to resumed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A sheet sent from elsewhere (not this device): uploaded and recorded without local fields. */
    protected String recordedOnServer(String classId, int week, String fileName, byte[] png) throws IOException {
        // A fresh client, so a request carries no header except the ones set here.
        OkHttpClient http = new OkHttpClient();
        String login = "{\"phone\":\"" + PHONE + "\",\"password\":\"" + PASSWORD + "\"}";
        // Logs in with the test account to get the token the two calls below send.
        String token = call(http, new Request.Builder().url(server.baseUrl() + "auth/login")
                .post(RequestBody.create(MediaType.parse("application/json"), login))).get("token").getAsString();
        // The PNG is sent as the multipart form field "file"; the server answers with the stored
        // key in "data".
        RequestBody file = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("image/png"), png)).build();
        String key = call(http, new Request.Builder().header("x-access-token", token)
                .url(server.baseUrl() + "uploadmedia/upload_image?is_omr=true").post(file)).get("data").getAsString();
        // The details link the uploaded key to the class, school, week and file name.
        JsonObject details = new JsonObject();
        details.addProperty("class_id", classId);
        details.addProperty("school_id", "sch-1");
        details.addProperty("week", week);
        details.addProperty("file_name", fileName);
        details.addProperty("s3key", key);
        call(http, new Request.Builder().header("x-access-token", token)
                .url(server.baseUrl() + "uploadmedia/upload_omr_details")
                .post(RequestBody.create(MediaType.parse("application/json"), details.toString())));
        return key;
    }

    private static JsonObject call(OkHttpClient http, Request.Builder request) throws IOException {
        // Parses the body as a JSON object whatever the status code, so a non-JSON or empty body
        // throws.
        return JsonParser.parseString(http.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    /** A PNG twice as wide as high. */
    protected static byte[] widePng() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image is all black; only its 40 by 20 shape matters.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
