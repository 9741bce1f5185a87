/*
 * Exercises HomeActivity after sign-in. It covers the drawer header and its pending-report retry,
 * menu navigation, the schedule sync started on resume, and logout. It also checks the bottom bar
 * following connectivity broadcasts, a failed refresh closing its progress dialog, the return to
 * sign-in on a rejected token or an old sign-in, and a forced update driven by the server's
 * minimum version. Every Home goes through startHome, which records its controller so stopHomes
 * can tear it down after the test. Connectivity is set on the shadow ConnectivityManager before
 * CONNECTIVITY_ACTION is broadcast.
 */
package com.belravan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belravan.AppTestBase;
import com.belravan.BuildConfig;
import com.belravan.R;
import com.belravan.events.OnAppResumeEvent;
import com.belravan.helper.SharedPref;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmJobReportSubmitSuccessModel;
import com.belravan.realm.RealmSyncScheduleSuccessModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.google.android.material.navigation.NavigationView;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class HomeActivityTest extends AppTestBase {

    /**
     * Holds every controller startHome built; a test that destroys one itself removes it here so
     * it is not destroyed twice.
     */
    private final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    private HomeActivity startHome(Intent intent) {
        homes.add(Robolectric.buildActivity(HomeActivity.class, intent).setup());
        return homes.get(homes.size() - 1).get();
    }

    /** Home stays registered on the process-wide event bus until it stops. */
    @After
    public void stopHomes() {
        for (ActivityController<HomeActivity> home : homes) {
            // Runs pause, stop and destroy in lifecycle order, so no Home from this test still
            // receives later posts.
            home.pause().stop().destroy();
        }
    }

    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is a null active network; online is connected Wi-Fi network info.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Consumes the next started Intent; null means the activity started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Robolectric draws no frames by itself; the drawer slides as frames are drawn. */
    static void drawFrames(Activity activity) {
        // Draws 30 frames 16 ms apart, covering about 480 ms of drawer movement, each into the
        // same 320 by 480 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerMenusSyncAndLogout() {
        HomeActivity activity = startHome(signIn(PHONE, PASSWORD));
        Realm realm = Realm.getDefaultInstance();
        // A report whose submission failed, as the submit screen leaves it.
        realm.executeTransaction(r -> {
            RealmJobReportSubmitSuccessModel failed = r.createObject(RealmJobReportSubmitSuccessModel.class);
            // A report with status 2 is what the header counts as pending, so the count below
            // reads 1.
            failed.setStatus(2);
            failed.setClassId("cls-10");
            failed.setDay(1);
            failed.setSubmittedUnixDate(System.currentTimeMillis());
            failed.setSubmitJSON("{\"topics\":[{\"type\":3,\"reason\":\"Holiday\",\"class_id\":\"cls-10\",\"day\":1}],\"untaughtTopics\":[]}");
        });
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.txt_title).equals("Today's Checklist"));
        activity.findViewById(R.id.nav_menu).performClick();
        View header = ((NavigationView) activity.findViewById(R.id.nv)).getHeaderView(0);
        // The drawer opens only as frames are drawn, so the header is read after drawFrames.
        drawFrames(activity);
        waitFor(() -> text(header, R.id.nav_user_name).equals("Meera Joshi"));
        assertEquals(PHONE, text(header, R.id.nav_user_mob));
        assertEquals("Riverside Model School", text(header, R.id.nav_user_school));
        assertEquals("1", text(header, R.id.pendingJobsCount));
        int before = server.store().reports().size();
        // Retry resends the pending report: the server receives one more report and the pending
        // holder hides.
        header.findViewById(R.id.btnPendingRetry).performClick();
        waitFor(() -> server.store().reports().size() == before + 1);
        waitFor(() -> header.findViewById(R.id.layoutPendingJobHolder).getVisibility() == View.GONE);

        NavigationView nav = activity.findViewById(R.id.nv);
        // Each menu item switches Home's title and stores a visit type, 222 after backdate reports
        // and 333 after OMR lists.
        nav.getMenu().performIdentifierAction(R.id.back_stage_report, 0);
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.txt_title).equals("Backdate Reports"));
        assertEquals(222, SharedPref.getVisitType(app).intValue());
        nav.getMenu().performIdentifierAction(R.id.nav_omr, 0);
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.txt_title).equals("OMR Lists"));
        assertEquals(333, SharedPref.getVisitType(app).intValue());

        // What MyApplication posts when the process comes to the foreground (its lifecycle
        // counters are process-wide, so a test can't rely on them).
        realm.executeTransaction(r -> r.delete(RealmUpcomingScheduleDataModel.class));
        realm.executeTransaction(r -> r.delete(RealmBulkPreviousModel.class));
        // With both tables emptied, the sync started by the resume event must refill them and
        // record exactly one sync success.
        EventBus.getDefault().post(new OnAppResumeEvent("onResume"));
        waitFor(() -> realm.where(RealmSyncScheduleSuccessModel.class).findAll().size() == 1);
        assertFalse(realm.where(RealmUpcomingScheduleDataModel.class).findAll().isEmpty());
        assertFalse(realm.where(RealmBulkPreviousModel.class).findAll().isEmpty());

        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Logout starts SignInActivity, finishes Home and clears the stored login.
        assertEquals(SignInActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
        assertFalse(SharedPref.isLoginSuccessful(app));
    }

    @Test
    public void bottomBarFollowsConnectivity() {
        Intent intent = signIn(PHONE, PASSWORD);
        HomeActivity activity = startHome(intent);
        // The broadcast makes Home reread connectivity, and waitFor allows the text to update
        // after it.
        setOnline(false);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.txtBottomInfo).equals(app.getString(R.string.no_internet_connection)));
        setOnline(true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.txtBottomInfo).equals(app.getString(R.string.internet_online)));

        // A Home destroyed in favour of a new one, as on rotation, no longer follows.
        HomeActivity next = startHome(intent);
        // Destroys the first Home and drops it from homes so stopHomes skips it.
        homes.remove(0).pause().stop().destroy();
        setOnline(false);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> text(next.getWindow().getDecorView(), R.id.txtBottomInfo).equals(app.getString(R.string.no_internet_connection)));
        // The destroyed Home keeps its last text, so it no longer received broadcasts.
        assertEquals(app.getString(R.string.internet_online), text(activity.getWindow().getDecorView(), R.id.txtBottomInfo));
    }

    @Test
    public void scheduleRefreshTheServerRefusesClosesItsDialog() throws Exception {
        HomeActivity activity = startHome(signIn(PHONE, PASSWORD));
        // Every answer is 500 before the resume event starts the refresh.
        answerAllWith(500);
        EventBus.getDefault().post(new OnAppResumeEvent("onResume"));
        Dialog progress = ShadowDialog.getLatestDialog();
        // The refresh shows a ProgressDialog at once; the error closes it, and Home stays open.
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        waitFor(() -> !progress.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rejectedTokenOrSignInOlderThanThreeDaysReturnsToSignIn() {
        Intent intent = signIn(PHONE, PASSWORD);
        HomeActivity recent = startHome(intent);
        // A token the server rejects makes the resume check send the user back to sign-in and
        // clear the stored login.
        SharedPref.setToken(app, "not-a-token");
        EventBus.getDefault().post(new OnAppResumeEvent("onResume"));
        waitFor(recent::isFinishing);
        assertEquals(SignInActivity.class.getName(), startedClass(recent));
        assertFalse(SharedPref.isLoginSuccessful(app));

        // A login time four days back is past three days, so the new Home is already finishing
        // after setup, with no wait, and the token is flagged as expired.
        SharedPref.setLoginTime(app, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4));
        HomeActivity stale = startHome(intent);
        assertTrue(stale.isFinishing());
        assertEquals(SignInActivity.class.getName(), startedClass(stale));
        assertTrue(SharedPref.getTokenExpireResponse(app));
    }

    @Test
    public void forceUpdateFollowsTheServersMinimumVersion() {
        Intent intent = signIn(PHONE, PASSWORD);
        // A minimum one above this build's version code forces the update.
        server.store().setMinVersionCode(BuildConfig.VERSION_CODE + 1);
        HomeActivity old = startHome(intent);
        waitFor(old::isFinishing);
        Intent update = shadowOf(old).getNextStartedActivity();
        assertEquals(ForceUpdateActivity.class.getName(), update.getComponent().getClassName());
        // The flags must be exactly these two, so the update screen starts a fresh task with Home
        // cleared from it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, update.getFlags());
        Activity screen = Robolectric.buildActivity(ForceUpdateActivity.class, update).setup().get();
        assertEquals(app.getString(R.string.force_update_message), text(screen.getWindow().getDecorView(), R.id.txt_force_update_message));

        setOnline(false);
        // Offline, a new Home still starts the update screen right after setup, so the requirement
        // is kept between starts.
        assertEquals(ForceUpdateActivity.class.getName(), startedClass(startHome(intent)));

        setOnline(true);
        server.store().setMinVersionCode(BuildConfig.VERSION_CODE);
        HomeActivity current = startHome(intent);
        // A minimum equal to this build's code clears the stored flag; this Home neither finishes
        // nor starts another screen.
        waitFor(() -> !SharedPref.isAppUpdateRequired(app));
        assertFalse(current.isFinishing());
        assertNull(startedClass(current));
    }
}
