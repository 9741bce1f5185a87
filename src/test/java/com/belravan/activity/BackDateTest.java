/*
 * Drives Backdate Reports from a signed-in Home. openList taps a class and builds
 * BackDateListActivity from that tap, row reads laid-out rows, and openDay clicks a row and builds
 * BackDateViewActivity from the Intent it started. The tests check a held day's topics and a
 * not-held day's reason, and follow a report submitted offline through its local, failed and
 * synced states by switching the network and base URL. They also check that a schedule sync
 * answered with status 500 dismisses the list's progress dialog. Each test sets home first, since
 * openList taps from it.
 */
package com.belravan.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.CompoundButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravan.AppTestBase;
import com.belravan.R;
import com.belravan.events.OnAppResumeEvent;
import com.belravan.helper.SharedPref;
import com.belravan.realm.RealmJobReportSubmitSuccessModel;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;

import java.time.Duration;


import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J15: Backdate Reports -> a class -> one row a reported date -> that day's topics or reason. */
public class BackDateTest extends AppTestBase {

    private HomeActivity home;

    private BackDateListActivity openList(String className) {
        Intent intent = JustOnceActivityTest.tapClass(home, R.id.back_stage_report, className);
        BackDateListActivity list = Robolectric.buildActivity(BackDateListActivity.class, intent).setup().get();
        // Rows appear only after the list has loaded, so this waits for a first laid-out child
        // instead of reading the list at once.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycler_back_date)).getChildCount() > 0);
        return list;
    }

    /**
     * getChildAt indexes laid-out views, which matches the adapter position only while the list
     * sits unscrolled at the top.
     */
    private static View row(BackDateListActivity list, int position) {
        return ((RecyclerView) list.findViewById(R.id.recycler_back_date)).getChildAt(position);
    }

    private static BackDateViewActivity openDay(BackDateListActivity list, int position) {
        row(list, position).findViewById(R.id.item_holder).performClick();
        // getNextStartedActivity hands over and consumes the Intent the row click started, so each
        // openDay call gets the day it clicked.
        return Robolectric.buildActivity(BackDateViewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eachReportedDateOpensItsTopicsOrTheReasonTheClassWasNotHeld() {
        home = Robolectric.buildActivity(HomeActivity.class, signIn(PHONE, PASSWORD)).setup().get();
        BackDateListActivity list = openList("8");
        // Class 8 lists three reported dates, and row 0's date text is checked exactly.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recycler_back_date)).getAdapter().getItemCount());
        assertEquals("01-07-2024", ((TextView) row(list, 0).findViewById(R.id.txt_date)).getText().toString());

        BackDateViewActivity held = openDay(list, 0);
        RecyclerView topics = held.findViewById(R.id.recycler_table_previous);
        assertEquals(2, topics.getAdapter().getItemCount());
        assertEquals(View.GONE, held.findViewById(R.id.layout_reason_prev).getVisibility());
        // A held day shows two topics, hides the reason layout and starts with the flat header at
        // alpha 0.
        assertEquals(0f, endAlpha(held.findViewById(R.id.crescentoContainerFlat)), 0f);

        // Row 2 is a day the class was not held: it shows the reason text, an empty topic list and
        // the schedule layout.
        BackDateViewActivity notHeld = openDay(list, 2);
        assertEquals("School closed for a local holiday", ((TextView) notHeld.findViewById(R.id.txt_reason_prev)).getText().toString());
        assertEquals(0, ((RecyclerView) notHeld.findViewById(R.id.recycler_table_previous)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, notHeld.findViewById(R.id.layout_schedule_prev).getVisibility());
    }

    private static int status() {
        RealmJobReportSubmitSuccessModel report = Realm.getDefaultInstance().where(RealmJobReportSubmitSuccessModel.class).findFirst();
        // Returns -1 when no report is stored; otherwise it returns the status of the first stored
        // report. The test pairs these statuses with the row's state: 0 with the local icon, 2
        // with the retry button shown, 1 with the server icon.
        return report == null ? -1 : report.getStatus();
    }

    @Test
    public void aReportShowsLocalUntilSentThenFailedWithRetryAndRetryingTurnsItSynced() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class, signIn(PHONE, PASSWORD)).setup().get();
        DailyReportActivity daily = Robolectric.buildActivity(DailyReportActivity.class,
                JustOnceActivityTest.tapClass(home, R.id.todays_checklist, "10")).setup().get();
        // Advances the main looper 300 ms so work the daily screen posts after setup has run
        // before the not-held option is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((CompoundButton) daily.findViewById(R.id.radio_class_not_held)).setChecked(true);
        daily.findViewById(R.id.fab_submit).performClick();
        SubmitReportActivity submit = Robolectric.buildActivity(SubmitReportActivity.class, shadowOf(daily).getNextStartedActivity()).setup().get();
        ((TextInputLayout) submit.findViewById(R.id.input_layout_reason)).getEditText().setText("Exams in the hall");
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the submit goes through offline, so the report stays stored; the
        // original info is kept so it can be restored later.
        shadowOf(manager).setActiveNetworkInfo(null);
        submit.findViewById(R.id.fab_submit_report).performClick();
        // Confirms the dialog the submit shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();

        BackDateListActivity list = openList("10");
        assertEquals(0, status());
        // Status 0 shows the local icon on the row.
        assertEquals(R.drawable.ic_synced_local, shadowOf(((ImageView) row(list, 0).findViewById(R.id.img_syc_state)).getDrawable()).getCreatedFromResId());
        // Back online, but the server can't be reached.
        SharedPref.setBaseUrl(app, "http://127.0.0.1:1/api/");
        shadowOf(manager).setActiveNetworkInfo(online);
        // Each registered network callback is invoked by hand with the restored network, so the
        // app tries the pending report again.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
        // Sending to the unreachable URL leaves status 2 with the retry button shown.
        waitFor(() -> status() == 2 && row(list, 0).findViewById(R.id.btnRetry).getVisibility() == View.VISIBLE);

        // Pointing back at the server before tapping retry lets the resend succeed: status 1,
        // retry hidden and the server icon shown.
        SharedPref.setBaseUrl(app, server.baseUrl());
        row(list, 0).findViewById(R.id.btnRetry).performClick();
        waitFor(() -> status() == 1 && row(list, 0).findViewById(R.id.btnRetry).getVisibility() == View.GONE);
        ImageView state = row(list, 0).findViewById(R.id.img_syc_state);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(R.drawable.ic_synced_server, shadowOf(state.getDrawable()).getCreatedFromResId());
        // The last report the server received carries the typed reason in its first topic.
        assertEquals("Exams in the hall", server.store().reports().get(server.store().reports().size() - 1)
                .getAsJsonArray("topics").get(0).getAsJsonObject().get("reason").getAsString());
    }

    @Test
    public void aScheduleSyncAnsweredWithAServerErrorClosesTheProgressDialog() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class, signIn(PHONE, PASSWORD)).setup().get();
        BackDateListActivity list = openList("8");
        // With every request answered by 500, the posted resume event starts a schedule sync whose
        // error must still close the dialog. progressDialog stays null until that sync creates it,
        // hence the null check.
        answerAllWith(500);
        EventBus.getDefault().post(new OnAppResumeEvent("onResume"));
        waitFor(() -> list.progressDialog != null && !list.progressDialog.isShowing());
    }
}
