/*
 * Exercises SignInActivity's sign-in sheet against the test server: what a successful sign-in
 * stores in Realm, how the form enables its button and reports a refusal, the address editor
 * opened by five taps on the title, and the handling of report records that are still waiting to
 * be sent. Pending records are written straight into Realm with storeReport and counted by status
 * with pending, and the sheet is then driven through tapSignIn. shows searches the activity's view
 * tree for snackbar text, and the tests poll it with waitFor until the server's reply has been
 * handled.
 */
package com.belravan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belravan.AppTestBase;
import com.belravan.R;
import com.belravan.dialogs.OptionsBottomSheet;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmClassModel;
import com.belravan.realm.RealmJobReportSubmitSuccessModel;
import com.belravan.realm.RealmOMRConfigSuccessModel;
import com.belravan.realm.RealmSCTSuccessModel;
import com.belravan.realm.RealmStudentSuccessModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

public class SignInTest extends AppTestBase {

    /** Whether a snackbar of the activity shows the text. */
    static boolean shows(View view, String text) {
        // A match needs both the snackbar id and equal text; contentEquals compares with the
        // CharSequence directly, and the cast assumes that the view with that id is a TextView.
        if (view.getId() == R.id.txt_snack && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Recurses depth first into each child, so the first matching snackbar anywhere under the
        // root ends the search, and a non-matching leaf returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static EditText field(Dialog sheet, int id) {
        // The form ids name TextInputLayout wrappers, so the EditText inside each one is what gets
        // typed into.
        return ((TextInputLayout) sheet.findViewById(id)).getEditText();
    }

    /**
     * Writes a report record as if an earlier submission had been stored; pending() counts
     * statuses 0 and 2, so a record with status 1 is not counted.
     */
    private static void storeReport(String classId, int status, long date) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            RealmJobReportSubmitSuccessModel report = realm.createObject(RealmJobReportSubmitSuccessModel.class);
            report.setClassId(classId);
            report.setDay(1);
            report.setSubmittedUnixDate(date);
            // The stored body carries the same class id as the record, and the pending test reads
            // that id back from the reports the server received.
            report.setSubmitJSON("{\"topics\":[{\"class_id\":\"" + classId + "\",\"type\":3,\"day\":1,\"reason\":\"Rain\"}]}");
            report.setStatus(status);
        });
    }

    /** Opens the sign-in sheet and taps Sign in with the seed teacher. */
    private static ActivityController<SignInActivity> tapSignIn() {
        // setup runs the activity through to resumed, by which point the sign-in sheet is the
        // latest dialog.
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        Dialog sheet = ShadowDialog.getLatestDialog();
        field(sheet, R.id.login_user_phone).setText(PHONE);
        field(sheet, R.id.login_user_pass).setText(PASSWORD);
        // Only starts the sign-in; each caller waits for whatever result it expects.
        sheet.findViewById(R.id.btn_sign_in).performClick();
        return controller;
    }

    private static int pending() {
        // Counts records whose status is 0 or 2; the three records of the pending test give 2,
        // which matches the count shown on the sheet.
        return Realm.getDefaultInstance().where(RealmJobReportSubmitSuccessModel.class)
                .equalTo("status", 0).or().equalTo("status", 2).findAll().size();
    }

    @Test
    public void signInStoresWhatTheScreensReadAndOpensHome() {
        // After the inherited signIn helper, every table the screens read must be filled, with
        // exactly one record each for students, SCT and OMR configuration.
        signIn(PHONE, PASSWORD);
        Realm realm = Realm.getDefaultInstance();
        assertFalse(realm.where(RealmClassModel.class).findAll().isEmpty());
        assertFalse(realm.where(RealmBulkPreviousModel.class).findAll().isEmpty());
        assertFalse(realm.where(RealmUpcomingScheduleDataModel.class).findAll().isEmpty());
        assertEquals(1, realm.where(RealmStudentSuccessModel.class).findAll().size());
        assertEquals(1, realm.where(RealmSCTSuccessModel.class).findAll().size());
        assertEquals(1, realm.where(RealmOMRConfigSuccessModel.class).findAll().size());
    }

    @Test
    public void sheetEnablesSignInOnlyForAValidFormAndShowsTheServersRefusal() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View button = sheet.findViewById(R.id.btn_sign_in);
        // A nine-digit phone number keeps the button disabled even when the password is valid.
        field(sheet, R.id.login_user_phone).setText("987654321");
        field(sheet, R.id.login_user_pass).setText(PASSWORD);
        assertFalse(button.isEnabled());
        field(sheet, R.id.login_user_phone).setText(PHONE);
        // With a valid phone, a four-character password keeps the button disabled and a
        // five-character one enables it.
        field(sheet, R.id.login_user_pass).setText("teac");
        assertFalse(button.isEnabled());
        field(sheet, R.id.login_user_pass).setText("teach");
        assertTrue(button.isEnabled());

        button.performClick();
        // The app shows the reply's status message; the stand-in's JDK server sends the standard one.
        waitFor(() -> shows(signIn.getWindow().getDecorView(), "Unauthorized"));
        // Once the refusal is handled, the password field is enabled again and no activity has
        // been started.
        waitFor(() -> field(sheet, R.id.login_user_pass).isEnabled());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void fifthTapOnTheTitleSetsTheAddressTheNextSignInUses() throws Exception {
        Robolectric.buildActivity(SignInActivity.class).setup();
        Dialog signInSheet = ShadowDialog.getLatestDialog();
        // Each of the five taps must land on the same sign-in sheet, so no other dialog may appear
        // before the fifth; the idle after each tap lets the sheet react.
        for (int tap = 0; tap < 5; tap++) {
            assertSame(signInSheet, ShadowDialog.getLatestDialog());
            signInSheet.findViewById(R.id.txt_sign_in).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog addressSheet = ShadowDialog.getLatestDialog();
        EditText address = field(addressSheet, R.id.layout_ip);
        // The address sheet opens filled in with the base URL currently in use.
        assertEquals(server.baseUrl(), address.getText().toString());
        // Saving an empty address shows the *Required toast and leaves the sheet open.
        address.setText("");
        addressSheet.findViewById(R.id.btn_save_base_url).performClick();
        assertEquals("*Required", ShadowToast.getTextOfLatestToast());
        assertTrue(addressSheet.isShowing());

        // A second server is started and the first one stopped, so the final signIn can only
        // succeed if the saved address is the one used; the field also keeps the reference
        // pointing at the live server.
        StandInServer moved = StandInServer.start();
        server.stop();
        server = moved;
        // Spaces around the address check that padded input is still accepted.
        address.setText(" " + moved.baseUrl() + " ");
        shadowOf(Looper.getMainLooper()).idle();
        addressSheet.findViewById(R.id.btn_save_base_url).performClick();
        assertFalse(addressSheet.isShowing());
        signIn(PHONE, PASSWORD);
    }

    @Test
    public void pendingReportsAreCountedAndSubmittedBeforeTheChain() {
        long now = System.currentTimeMillis();
        // Three records: cls-6 with status 0 and cls-10 with status 2 are pending and cls-8 with
        // status 1 is not, so the sheet shows 2; the timestamps differ by a millisecond each.
        storeReport("cls-6", 0, now);
        storeReport("cls-10", 2, now + 1);
        storeReport("cls-8", 1, now + 2);
        // This first activity only shows the pending panel and its count, and it is stopped before
        // a second activity signs in.
        ActivityController<SignInActivity> first = Robolectric.buildActivity(SignInActivity.class).setup();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layout_pending_job_avail).getVisibility());
        assertEquals("2", ((TextView) sheet.findViewById(R.id.pendingJobsCount)).getText().toString());
        first.pause().stop();

        ActivityController<SignInActivity> controller = tapSignIn();
        // peekNextStartedActivity waits without consuming the intent, which getNextStartedActivity
        // then takes to check that Home was opened.
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        controller.pause().stop();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        ArrayList<String> sent = new ArrayList<>();
        for (JsonObject report : server.store().reports()) {
            // Only reports stamped at or after the test's start are collected, so earlier reports
            // on the server are ignored; sorting makes the result independent of send order,
            // giving [cls-10, cls-6] by string order.
            if (report.get("submitted_date").getAsLong() >= now) {
                sent.add(report.get("class_id").getAsString());
            }
        }
        sent.sort(null);
        assertEquals("[cls-10, cls-6]", sent.toString());
        // Both pending records have left statuses 0 and 2, and the class table was still filled by
        // the sign-in that followed.
        assertEquals(0, pending());
        assertFalse(Realm.getDefaultInstance().where(RealmClassModel.class).findAll().isEmpty());
        // A report sent twice is answered 430, which the job shows as a toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void reportsTheServerRefusesCanBeDeletedFromTheSheet() {
        // The test expects the server to refuse this record's class, so the record stays pending
        // after sign-in.
        storeReport("cls-gone", 0, System.currentTimeMillis());
        ActivityController<SignInActivity> controller = tapSignIn();
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> shows(controller.get().getWindow().getDecorView(), "Failed to submit all the jobs to the server."));
        assertEquals(1, pending());
        // After the failure the form can be used again and the retry button is offered.
        assertTrue(field(sheet, R.id.login_user_pass).isEnabled());
        View retry = sheet.findViewById(R.id.btnPendingRetry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // Retry shows the progress bar at once; when the retry fails again, the button comes back
        // and the progress bar is hidden.
        retry.performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.progressbar_pending).getVisibility());
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sheet.findViewById(R.id.progressbar_pending).getVisibility());

        // The delete icon opens an options sheet whose delete entry removes the stored record,
        // hides the pending panel and starts no screen.
        sheet.findViewById(R.id.img_pending_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.feed_options_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        assertEquals(0, Realm.getDefaultInstance().where(RealmJobReportSubmitSuccessModel.class).findAll().size());
        assertEquals(View.GONE, sheet.findViewById(R.id.layout_pending_job_avail).getVisibility());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void theDeleteSheetRecreatedWithItsScreenClosesItself() {
        storeReport("cls-gone", 0, System.currentTimeMillis());
        ActivityController<SignInActivity> controller = tapSignIn();
        waitFor(() -> shows(controller.get().getWindow().getDecorView(), "Failed to submit all the jobs to the server."));
        ShadowDialog.getLatestDialog().findViewById(R.id.img_pending_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating the activity while the options sheet is open must not leave a restored
        // OptionsBottomSheet among the new activity's fragments.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof OptionsBottomSheet));
    }
}
