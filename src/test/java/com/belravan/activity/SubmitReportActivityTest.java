/*
 * Follows the path from Home's class grid through the daily report into SubmitReportActivity, and
 * checks what reaches the test server and Realm. openSubmitReport taps the class, ticks today's
 * rows or picks not held, and keeps the submit intent so that a second SubmitReportActivity can be
 * built for the same day. takePhoto plays the part of both the image picker and the device camera
 * or gallery: it writes a small JPEG and passes each result back along the chain of started
 * activities. statuses reads the stored records' statuses in order; the failed-upload test waits
 * for 2 and the others for 1.
 */
package com.belravan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravan.AppTestBase;
import com.belravan.R;
import com.belravan.adapter.MarksDynamicAdapter;
import com.belravan.adapter.TableTodayAdapter;
import com.belravan.events.OnAppResumeEvent;
import com.belravan.helper.ImagePickerActivity;
import com.belravan.helper.SharedPref;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.RealmJobReportSubmitSuccessModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J11-J13: Home's class grid -> daily report (topics ticked) -> SubmitReportActivity -> the stand-in. */
public class SubmitReportActivityTest extends AppTestBase {

    /**
     * Reused by openSubmitReport, so a test that has already opened Home, as the weekly test does,
     * does not sign in again.
     */
    private HomeActivity home;
    /**
     * The intent that last started SubmitReportActivity, kept so that a second report for the same
     * day can be opened.
     */
    private Intent submitIntent;

    @Before
    public void freshProcess() {
        // The ticks and marks live in static maps, which a new process starts without.
        TableTodayAdapter.checkedSelectedReport.clear();
        MarksDynamicAdapter.studentListOfMarks.clear();
    }

    @Test
    public void heldReportUploadsTheStampedPhotoPostsTheReportAndTheSyncMovesTheClassOn() throws Exception {
        // Row 0 is ticked, so the class is reported as held.
        SubmitReportActivity submit = openSubmitReport("8", 0);
        takePhoto(submit, true);
        // The stamped copy's Uri is read from SharedPref; its file must exist and its path must
        // contain 8cls-8 followed by today's date formatted as yyyyMMdd.
        String stamped = SharedPref.getEmbededImageUri(app);
        assertTrue(stamped, new File(Uri.parse(stamped).getPath()).isFile());
        assertTrue(stamped, stamped.contains("8cls-8" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())));
        // An attendance of 6 is rejected with an error on the field and no confirmation sheet,
        // whereas 5 is accepted.
        type(submit, R.id.input_layout_attendance, "6");
        submit.findViewById(R.id.fab_submit_report).performClick();
        assertNotNull(((TextInputLayout) submit.findViewById(R.id.input_layout_attendance)).getEditText().getError());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue));
        submitConfirmed(submit, R.id.input_layout_attendance, "5");
        // A single record reaching status 1 means the upload and the post have both completed.
        waitFor(() -> statuses().equals("1"));

        JsonObject report = lastReport();
        assertEquals(1, report.getAsJsonArray("topics").size());
        JsonObject topic = report.getAsJsonArray("topics").get(0).getAsJsonObject();
        // The report holds only the ticked topic with the typed attendance, and the server must be
        // able to sign its image_url, which shows that the photo was uploaded.
        assertEquals("tp-8m-1-3", topic.get("topic_id").getAsString());
        assertEquals(5, topic.get("attendance").getAsInt());
        assertTrue(api().getOMRImageSignedURL(headers(), topic.get("image_url").getAsString()).execute().isSuccessful());
        // The day's unticked row is listed under untaughtTopics.
        assertEquals("tp-8s-1-3", report.getAsJsonArray("untaughtTopics").get(0).getAsJsonObject().get("topic_id").getAsString());
        // The process resume that MyApplication turns into this event starts the schedule sync.
        EventBus.getDefault().post(new OnAppResumeEvent("onResume"));
        // The sync must then bring the untaught topic back as a schedule row for day 4.
        waitFor(() -> Realm.getDefaultInstance().where(RealmUpcomingScheduleDataModel.class)
                .equalTo("topic_id", "tp-8s-1-3").equalTo("day", 4).findFirst() != null);
    }

    @Test
    public void notHeldSendsTheReasonAndASecondReportForTheDayIsAlreadySubmitted() throws Exception {
        SubmitReportActivity submit = openSubmitReport("8");
        // With no row ticked and not held chosen, the class-held section is hidden and only a
        // reason is asked for.
        assertEquals(View.GONE, submit.findViewById(R.id.layout_class_held).getVisibility());
        submitConfirmed(submit, R.id.input_layout_reason, "Heavy rain");
        waitFor(() -> statuses().equals("1"));
        JsonObject topic = lastReport().getAsJsonArray("topics").get(0).getAsJsonObject();
        assertEquals(3, topic.get("type").getAsInt());
        assertEquals("Heavy rain", topic.get("reason").getAsString());
        // The server's report count is noted so the repeat can be shown to add nothing.
        int reports = server.store().reports().size();

        // The saved intent reopens the screen for the same day; its record also reaches status 1,
        // the toast says the day was already submitted, and the server gets no new report.
        SubmitReportActivity again = Robolectric.buildActivity(SubmitReportActivity.class, submitIntent).setup().get();
        submitConfirmed(again, R.id.input_layout_reason, "Heavy rain");
        waitFor(() -> statuses().equals("11"));
        assertEquals(app.getString(R.string.already_submitted), ShadowToast.getTextOfLatestToast());
        assertEquals(reports, server.store().reports().size());
    }

    @Test
    public void aFailedPhotoUploadMarksTheRecordFailedForARetry() throws Exception {
        SubmitReportActivity submit = openSubmitReport("8", 0);
        takePhoto(submit, false);
        // Stopping the server before submitting makes the upload fail, so the record is left with
        // status 2.
        server.stop();
        submitConfirmed(submit, R.id.input_layout_attendance, "5");
        waitFor(() -> statuses().equals("2"));
    }

    @Test
    public void aPhotoWhoseStampedCopyCannotBeWrittenIsNotTakenForTheReport() throws Exception {
        SubmitReportActivity submit = openSubmitReport("8", 0);
        // A plain file in the place of the folder for stamped photos.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Unnayan").createNewFile());
        // With the stamped copy unwritable, the preview stays hidden and tapping submit opens no
        // confirmation sheet.
        takePhoto(submit, false, View.GONE);
        type(submit, R.id.input_layout_attendance, "5");
        submit.findViewById(R.id.fab_submit_report).performClick();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue));
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void weeklyTestMarksOfEveryStudentGoIntoTheReport() throws Exception {
        // Home is opened here, before the day is changed, and the field makes openSubmitReport
        // reuse it.
        home = Robolectric.buildActivity(HomeActivity.class, signIn(PHONE, PASSWORD)).setup().get();
        // Day 6 of class 8 holds the two weekly tests.
        assertTrue(api().updateCurrentDate(headers(), "cls-8", 6).execute().isSuccessful());
        // Posting the event starts the sync; waiting until the earliest class-8 row is day 6
        // ensures the new day is stored before the report is opened.
        EventBus.getDefault().post(new OnAppResumeEvent("onResume"));
        waitFor(() -> Realm.getDefaultInstance().where(RealmUpcomingScheduleDataModel.class).equalTo("class_id", "cls-8")
                .sort("day", io.realm.Sort.ASCENDING).findFirst().getDay() == 6);
        // Rows 0 and 1 are the two weekly tests, so the marks section is shown.
        SubmitReportActivity submit = openSubmitReport("8", 0, 1);
        assertEquals(View.VISIBLE, submit.findViewById(R.id.layout_marks).getVisibility());
        submit.findViewById(R.id.btn_add_marks).performClick();
        SubmitMarksActivity marks = Robolectric.buildActivity(SubmitMarksActivity.class, shadowOf(submit).getNextStartedActivity()).setup().get();

        RecyclerView head = marks.findViewById(R.id.marks_head_recyclerview);
        // One header per test and one row per student: 2 columns and 5 students.
        assertEquals(2, head.getChildCount());
        RecyclerView students = marks.findViewById(R.id.recycler_marks);
        assertEquals(5, students.getChildCount());
        for (int i = 0; i < 5; i++) {
            View row = students.getChildAt(i);
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.txt_s_no)).getText().toString());
            // Submitting while the fifth student still has no marks must keep the screen open; the
            // loop then fills in that student.
            if (i == 4) {
                marks.findViewById(R.id.fab_submit_marks).performClick();
                assertFalse(marks.isFinishing());
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Student i gets i in column 0 and 10 + i in column 1, so the fifth student gets 4 and
            // 14.
            RecyclerView columns = row.findViewById(R.id.recycler_item_marks);
            for (int c = 0; c < 2; c++) {
                ((TextInputLayout) columns.getChildAt(c)).getEditText().setText(String.valueOf(10 * c + i));
            }
        }
        // A student whose marks are cleared again counts as not filled in, until they are retyped.
        RecyclerView last = students.getChildAt(4).findViewById(R.id.recycler_item_marks);
        for (int c = 0; c < 2; c++) {
            ((TextInputLayout) last.getChildAt(c)).getEditText().setText("");
        }
        marks.findViewById(R.id.fab_submit_marks).performClick();
        assertFalse(marks.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // Retyping 4 and 14 lets the third submit finish the screen.
        for (int c = 0; c < 2; c++) {
            ((TextInputLayout) last.getChildAt(c)).getEditText().setText(String.valueOf(10 * c + 4));
        }
        marks.findViewById(R.id.fab_submit_marks).performClick();
        assertTrue(marks.isFinishing());

        // Photo and attendance as in the held test; each of the two topics must carry type 2 and
        // one response for each of the five students.
        takePhoto(submit, true);
        submitConfirmed(submit, R.id.input_layout_attendance, "5");
        waitFor(() -> statuses().equals("1"));
        JsonArray topics = lastReport().getAsJsonArray("topics");
        assertEquals(2, topics.size());
        for (int t = 0; t < 2; t++) {
            assertEquals(2, topics.get(t).getAsJsonObject().get("type").getAsInt());
            assertEquals(5, topics.get(t).getAsJsonObject().getAsJsonArray("student_response").size());
        }
    }

    @Test
    public void thePhotoPreviewShowsThePhoto() throws Exception {
        SubmitReportActivity submit = openSubmitReport("8", 0);
        takePhoto(submit, false);
        // Tapping the preview passes the stamped Uri string to ImagePreviewActivity, which must
        // load it into its image view.
        submit.findViewById(R.id.preview_img).performClick();
        Intent preview = shadowOf(submit).getNextStartedActivity();
        assertEquals(SharedPref.getEmbededImageUri(app), preview.getStringExtra("image_preview_path"));
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        waitFor(() -> ((ImageView) activity.findViewById(R.id.preview_img_holder)).getDrawable() != null);
    }

    /** Signs in (unless Home is open), taps the class on Home's grid, ticks the rows (none: "not held") and submits. */
    private SubmitReportActivity openSubmitReport(String className, int... rows) {
        // home is null on each fresh test instance, so the first call signs in.
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class, signIn(PHONE, PASSWORD)).setup().get();
        }
        RecyclerView classes = home.findViewById(R.id.recycler_classes);
        for (int i = 0; i < classes.getChildCount(); i++) {
            // Every grid cell named className is tapped, and the click goes to its inner
            // item_cons_layout.
            if (((TextView) classes.getChildAt(i).findViewById(R.id.txt_class)).getText().toString().equals(className)) {
                classes.getChildAt(i).findViewById(R.id.item_cons_layout).performClick();
            }
        }
        // Idling 300 ms of main-looper time runs posted and delayed work, so the table's view
        // holders exist when they are looked up by adapter position; a missing holder would throw.
        DailyReportActivity daily = Robolectric.buildActivity(DailyReportActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView today = daily.findViewById(R.id.recycler_table_today);
        for (int row : rows) {
            today.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.table_check_box).performClick();
        }
        // With no rows given, the class is marked as not held instead.
        if (rows.length == 0) {
            daily.findViewById(R.id.radio_class_not_held).performClick();
        }
        daily.findViewById(R.id.fab_submit).performClick();
        // Stored in the field so that a test can open a second report from it.
        submitIntent = shadowOf(daily).getNextStartedActivity();
        return Robolectric.buildActivity(SubmitReportActivity.class, submitIntent).setup().get();
    }

    /** Picks a photo through ImagePickerActivity from the camera or the gallery, at a known location. */
    private void takePhoto(SubmitReportActivity submit, boolean camera) throws Exception {
        takePhoto(submit, camera, View.VISIBLE);
    }

    /** Picks a photo as above and checks the preview's visibility once it is processed. */
    private void takePhoto(SubmitReportActivity submit, boolean camera, int preview) throws Exception {
        // Grants the camera, storage and location permissions and sets a last known GPS location,
        // so no permission request or missing position stops the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(18.52);
        location.setLongitude(73.85);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        shadowOf(Looper.getMainLooper()).idle();
        submit.findViewById(R.id.add_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 of the source dialog is the camera and item 1 the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(camera ? 0 : 1);
        // Each started-for-result intent is taken and an activity built from it: first the picker,
        // then the device intent the picker launches.
        Intent pickerIntent = shadowOf(submit).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pickerIntent).setup().get();
        Intent device = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The camera app gets a content Uri and writes through it; the gallery hands back a file of its own.
        Uri output = device.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(app.getFilesDir(), "gallery.jpg");
        if (camera) {
            assertEquals("content", output.getScheme());
        }
        // A 120 by 80 JPEG at quality 90 is written through the content Uri for the camera, or to
        // a private file for the gallery.
        try (OutputStream out = camera ? app.getContentResolver().openOutputStream(output) : new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result carries no data because the picture is already at the output Uri,
        // while the gallery result carries the file's Uri; the picker's reply is then passed on to
        // SubmitReportActivity.
        shadowOf(picker).receiveResult(device, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(photo)));
        shadowOf(submit).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Processing is over once the progress layout is gone, and only then is the preview's
        // visibility checked.
        waitFor(() -> submit.findViewById(R.id.layout_progress).getVisibility() == View.GONE);
        assertEquals(preview, submit.findViewById(R.id.preview_img).getVisibility());
    }

    private static void type(Activity activity, int layout, String text) {
        ((TextInputLayout) activity.findViewById(layout)).getEditText().setText(text);
        // Idling after typing runs any work the change posted before the next step reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the field, taps submit and continues on the confirmation sheet. */
    private static void submitConfirmed(SubmitReportActivity submit, int layout, String text) {
        type(submit, layout, text);
        submit.findViewById(R.id.fab_submit_report).performClick();
        // If the submit tap opened no confirmation sheet, the button lookup returns null and the
        // click throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
    }

    /** The statuses of the stored report records, in order. */
    private static String statuses() {
        StringBuilder statuses = new StringBuilder();
        // Records are read in Realm's result order, so two records give a two-character string
        // such as 11.
        for (RealmJobReportSubmitSuccessModel record : Realm.getDefaultInstance().where(RealmJobReportSubmitSuccessModel.class).findAll()) {
            statuses.append(record.getStatus());
        }
        return statuses.toString();
    }

    private JsonObject lastReport() {
        List<JsonObject> reports = server.store().reports();
        // Throws on an empty list, so callers use it only after a report has reached the server.
        return reports.get(reports.size() - 1);
    }

    private static Api api() {
        // Builds an Api from the app's own Retrofit instance, so calls go to the base URL the app
        // is using.
        return RetrofitClientInstance.getRetrofitInstance().create(Api.class);
    }

    private Map<String, String> headers() {
        // Sends the token saved by sign-in as the x-access-token header.
        return Collections.singletonMap("x-access-token", SharedPref.getToken(app));
    }
}
