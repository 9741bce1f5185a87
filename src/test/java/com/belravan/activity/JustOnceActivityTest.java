/*
 * Drives JustOnceActivity, the screen a first-time class reaches from Today's checklist, against a
 * StandInServer whose seed places class cls-6 at day 4. Setup swaps in a server with the edited
 * seed and signs in to Home. Each test then taps class "6" through tapClass, builds the started
 * activity, and calls submitDay to pick a week and day and confirm. The server's state is read and
 * decided through server.store(), and the tests check the screen, SharedPref and Realm after each
 * step. A day before the current one waits for a decision, while a later day moves the class at
 * once.
 */
package com.belravan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravan.AppTestBase;
import com.belravan.R;
import com.belravan.adapter.JustOnceAdapter;
import com.belravan.helper.SharedPref;
import com.belravan.model.WeekDayModel;
import com.belravan.realm.RealmClassModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import io.realm.Realm;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** J14: a first-time class (cls-6, served at current day 4) opens JustOnceActivity from Today's checklist. */
public class JustOnceActivityTest extends AppTestBase {

    /**
     * Home screen signed in during setup; open() taps class tiles on it and the adapter test uses
     * it as a Context.
     */
    HomeActivity home;

    @Before
    public void signInWithClass6AtDay4() throws Exception {
        // The running server is stopped so that one with an edited seed can take its place before
        // sign-in.
        server.stop();
        Path seed = Files.createTempFile("seed", ".json");
        // The replace only takes effect if the seed holds exactly this text, spacing included.
        // Otherwise the seed is copied unchanged, the class stays at day 1, and the day-4
        // assertions fail.
        Files.writeString(seed, Files.readString(Paths.get(StandInServer.DEFAULT_SEED))
                .replace("\"currentDay\": 1, \"is_first_time\": true", "\"currentDay\": 4, \"is_first_time\": true"));
        server = StandInServer.start(seed.toString(), 0);
        // The app must point at the new server's address before signIn, because sign-in and the
        // later requests use this base URL.
        SharedPref.setBaseUrl(app, server.baseUrl());
        // setup() runs Home through create, start and resume, so its drawer and class list are
        // ready when the tests begin.
        home = Robolectric.buildActivity(HomeActivity.class, signIn(PHONE, PASSWORD)).setup().get();
    }

    /** Picks the drawer entry (Today's checklist, Backdate Reports...) and taps the class named name. */
    static Intent tapClass(HomeActivity home, int drawerItem, String name) {
        ((NavigationView) home.findViewById(R.id.nv)).getMenu().performIdentifierAction(drawerItem, 0);
        // The class list may fill only after the drawer pick, so the loop waits until at least one
        // tile is laid out.
        waitFor(() -> home.findViewById(R.id.recycler_classes) != null
                && ((RecyclerView) home.findViewById(R.id.recycler_classes)).getChildCount() > 0);
        RecyclerView classes = home.findViewById(R.id.recycler_classes);
        // Only tiles currently laid out are searched, and every tile whose name matches is
        // clicked. With a duplicate name this gives several starts, and only the first is
        // returned.
        for (int i = 0; i < classes.getChildCount(); i++) {
            View item = classes.getChildAt(i);
            if (((TextView) item.findViewById(R.id.txt_class)).getText().toString().equals(name)) {
                item.findViewById(R.id.item_cons_layout).performClick();
            }
        }
        // Returns null when no tile matched or the tap started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    private JustOnceActivity open() {
        Intent intent = tapClass(home, R.id.todays_checklist, "6");
        // Fails at once if the tile opened any screen other than JustOnceActivity.
        assertEquals(JustOnceActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(JustOnceActivity.class, intent).setup().get();
    }

    private static boolean shown(Activity activity, int id) {
        // True only for VISIBLE; INVISIBLE and GONE both count as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String snackbar(Activity activity) {
        // The snackbar's text view may appear only after the action that raises it, so it is
        // waited for before it is read.
        waitFor(() -> activity.findViewById(R.id.txt_snack) != null);
        return text(activity, R.id.txt_snack);
    }

    /** Chooses week/day on the pickers and confirms the submit sheet. */
    private static void submitDay(JustOnceActivity screen, int week, int day) {
        // The pickers appear only once the screen has loaded, so they are waited for before any
        // selection.
        waitFor(() -> shown(screen, R.id.dropDownHolder));
        ((Spinner) screen.findViewById(R.id.spinner_week)).setSelection(week - 1);
        // Lets main-looper work posted by the week selection run, advancing up to 100 ms of
        // simulated time, before the day is chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((Spinner) screen.findViewById(R.id.spinner_day)).setSelection(day - 1);
        // Days are numbered across weeks, six to a week: week 1 day 2 gives 2, and week 2 day 1
        // gives (2 - 1) * 6 + 1 = 7. Waiting for the label to end in ": target" proves both
        // selections reached the screen.
        int target = (week - 1) * 6 + day;
        waitFor(() -> text(screen, R.id.txt_selected_day).endsWith(": " + target));
        // Submitting opens a confirmation dialog, and only its continue button sends the request.
        screen.findViewById(R.id.fab_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
    }

    @Test
    public void earlierDayIsRequestedAndOnceAcceptedTheClassMovesThereAndDailyReportOpens() {
        JustOnceActivity screen = open();
        // Shows the day from the edited seed, which confirms the setup took effect.
        assertEquals("Current Day : 4", text(screen, R.id.txt_min_upcoming_day));
        // Week 1 day 2 is day 2, earlier than the current day 4.
        submitDay(screen, 1, 2);
        // An earlier day is not applied at once: a pending panel replaces the pickers and shows
        // the requested day.
        waitFor(() -> shown(screen, R.id.layout_pending_first_time));
        assertEquals("2", text(screen, R.id.txt_pending_day));
        assertFalse(shown(screen, R.id.dropDownHolder));

        // Accepts on the server side, then opens the class again so the screen can learn the
        // decision.
        server.store().decide("cls-6", true);
        JustOnceActivity again = open();
        // The screen moves on to DailyReportActivity by itself, so the test waits for that start
        // instead of tapping anything.
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(DailyReportActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // After acceptance the new day is held in three places: the server, SharedPref, and the
        // Realm class row, whose first-time flag is cleared.
        assertEquals(2, server.store().currentDay("cls-6"));
        assertEquals(2, SharedPref.getCurrentDay(app));
        assertFalse(Realm.getDefaultInstance().where(RealmClassModel.class).equalTo("_id", "cls-6").findFirst().realmGet$is_first_time());
    }

    @Test
    public void cancelWhilePendingRemovesTheRequestAndARejectionBringsBackThePickersWithTheDay() {
        JustOnceActivity screen = open();
        submitDay(screen, 1, 2);
        waitFor(() -> shown(screen, R.id.layout_pending_first_time));
        // Cancelling the pending request brings the pickers back with a confirmation message.
        screen.findViewById(R.id.cancel_request).performClick();
        waitFor(() -> shown(screen, R.id.dropDownHolder));
        assertEquals("Request Cancelled", snackbar(screen));
        // After a cancel no request is left to decide, so the server's decide throws.
        assertThrows(RuntimeException.class, () -> server.store().decide("cls-6", true));

        // A second request, for day 3, shows the pickers work again after a cancel.
        submitDay(screen, 1, 3);
        waitFor(() -> shown(screen, R.id.layout_pending_first_time));
        server.store().decide("cls-6", false);
        JustOnceActivity again = open();
        waitFor(() -> shown(again, R.id.dropDownHolder));
        // The rejection message names the rejected day, and the class stays at day 4 on the
        // server.
        assertEquals("Your previous schedule reset was rejected for the day : 3", snackbar(again));
        assertEquals(4, server.store().currentDay("cls-6"));
    }

    @Test
    public void laterDayMovesTheClassOnTheServerAndOpensDailyReport() {
        JustOnceActivity screen = open();
        // Day 7 comes after the current day 4, so no pending step appears and the screen goes
        // straight to the daily report.
        submitDay(screen, 2, 1);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DailyReportActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(7, server.store().currentDay("cls-6"));
        assertEquals(7, SharedPref.getCurrentDay(app));
    }

    @Test
    public void withoutConnectionTheNoInternetLayoutShowsAndTryAgainLoadsThePickers() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online NetworkInfo is kept so it can be put back before Try again is tapped.
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // With no active network, the screen opens on the no-internet layout instead of the
        // pickers.
        connectivity.setActiveNetworkInfo(null);
        JustOnceActivity screen = open();
        assertTrue(shown(screen, R.id.idNoInternetLayout));
        assertFalse(shown(screen, R.id.dropDownHolder));

        connectivity.setActiveNetworkInfo(online);
        screen.findViewById(R.id.idTryAgainBtnNI).performClick();
        waitFor(() -> shown(screen, R.id.dropDownHolder));
        assertFalse(shown(screen, R.id.idNoInternetLayout));
    }

    @Test
    public void aClassWhoseScheduleRowsHaveNoDayStillOpensThePickers() {
        // Every schedule row of cls-6 loses its day, so the screen has to build its pickers
        // without one.
        for (RealmUpcomingScheduleDataModel row : Realm.getDefaultInstance().where(RealmUpcomingScheduleDataModel.class).equalTo("class_id", "cls-6").findAll()) {
            row.setDay(null);
        }
        JustOnceActivity screen = open();
        waitFor(() -> shown(screen, R.id.dropDownHolder));
    }

    @Test
    public void aFailedOrUnreachedResetRequestBringsThePickersBack() throws Exception {
        JustOnceActivity screen = open();
        // From here the server answers with 500, so the reset request fails.
        answerAllWith(500);
        submitDay(screen, 1, 2);
        waitFor(() -> shown(screen, R.id.dropDownHolder));
        assertTrue(shown(screen, R.id.fab_submit));
        // The message text is not fixed; the test only checks that some message is shown.
        assertFalse(snackbar(screen).isEmpty());

        // Nothing is expected to listen on port 1 of the loopback address, so this request fails
        // before it reaches any server.
        SharedPref.setBaseUrl(app, "http://127.0.0.1:1/api/");
        submitDay(screen, 1, 3);
        waitFor(() -> shown(screen, R.id.dropDownHolder));
        assertTrue(shown(screen, R.id.fab_submit));
    }

    @Test
    public void aFailedScheduleSyncAfterAcceptanceClosesTheProgressDialog() throws Exception {
        JustOnceActivity screen = open();
        submitDay(screen, 1, 2);
        waitFor(() -> shown(screen, R.id.layout_pending_first_time));
        server.store().decide("cls-6", true);
        // The status request goes to the stand-in; the schedule sync it leads to meets a server error.
        JustOnceActivity again = Robolectric.buildActivity(JustOnceActivity.class, tapClass(home, R.id.todays_checklist, "6")).create().get();
        answerAllWith(500);
        // Passes once the dialog exists and has been dismissed; a dialog left showing never
        // satisfies the wait.
        waitFor(() -> again.progressDialog != null && !again.progressDialog.isShowing());
    }

    @Test
    public void aRecycledWeekRowShowsItsOwnCheckedState() {
        Gson gson = new Gson();
        // Two rows, for weeks 1 and 2 with day 1 each, and a listener that ignores picks.
        JustOnceAdapter adapter = new JustOnceAdapter(Arrays.asList(
                gson.fromJson("{\"weeks\":1,\"daysList\":[\"1\"]}", WeekDayModel.class),
                gson.fromJson("{\"weeks\":2,\"daysList\":[\"1\"]}", WeekDayModel.class)), (week, day) -> { }, home);
        // One holder is reused for both positions, as RecyclerView does when it recycles a row.
        JustOnceAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(home), 0);
        adapter.onBindViewHolder(holder, 0);
        CompoundButton box = holder.itemView.findViewById(R.id.check_box);
        // Checking row 0, rebinding the holder to row 1 and then back to 0 shows the checked state
        // belongs to the row, not to the reused CheckBox.
        box.setChecked(true);
        adapter.onBindViewHolder(holder, 1);
        assertFalse(box.isChecked());
        adapter.onBindViewHolder(holder, 0);
        assertTrue(box.isChecked());
    }
}
