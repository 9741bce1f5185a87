/*
 * Checks Home's class grid on a large screen: which classes it lists and in what order, its
 * two-column auto-fit layout, and which screen a tap opens from each drawer entry. Each test
 * starts from a signed-in Home and destroys it afterwards. tap selects a drawer item, finds the
 * cell by class name, and returns the intent that the click started. Realm records are changed
 * between taps to steer where a class leads.
 */
package com.belravan.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravan.AppTestBase;
import com.belravan.R;
import com.belravan.activity.BackDateListActivity;
import com.belravan.activity.DailyReportActivity;
import com.belravan.activity.HomeActivity;
import com.belravan.activity.JustOnceActivity;
import com.belravan.activity.OMRListActivity;
import com.belravan.activity.OMRWeekActivity;
import com.belravan.helper.AutoFitGridLayoutManager;
import com.belravan.helper.SharedPref;
import com.belravan.realm.RealmClassModel;
import com.belravan.realm.RealmOMRListModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.google.android.material.navigation.NavigationView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The fixed screen size fixes the span count that the first test expects.
 */
@Config(qualifiers = "w1100dp-h1400dp")
public class ClassesAdapterTest extends AppTestBase {

    private ActivityController<HomeActivity> home;
    private Realm realm;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class, signIn(PHONE, PASSWORD)).setup();
        realm = Realm.getDefaultInstance();
    }

    @After
    public void stopHome() {
        // Running the whole lifecycle down ends each test's Home before the next test builds its
        // own.
        home.pause().stop().destroy();
    }

    private RecyclerView grid() {
        return home.get().findViewById(R.id.recycler_classes);
    }

    private List<String> shownClasses() {
        // Waits until the grid has at least one cell; only attached children are read, so a class
        // scrolled out of view would be missed.
        waitFor(() -> grid().getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid().getChildCount(); i++) {
            names.add(((TextView) grid().getChildAt(i).findViewById(R.id.txt_class)).getText().toString());
        }
        return names;
    }

    /** Picks a drawer entry, taps the class and returns the screen it opens. */
    private Intent tap(int menuItem, String className) {
        ((NavigationView) home.get().findViewById(R.id.nv)).getMenu().performIdentifierAction(menuItem, 0);
        waitFor(() -> true);
        // indexOf gives -1 for a class that is not shown, so getChildAt returns null and the click
        // throws.
        View item = grid().getChildAt(shownClasses().indexOf(className));
        item.findViewById(R.id.item_cons_layout).performClick();
        return shadowOf(home.get()).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void classesShownOnceByNameAndTapStoresTheClass() {
        // Each class appears once, in the order 6, 8, 10.
        assertEquals(Arrays.asList("6", "8", "10"), shownClasses());
        assertEquals(2, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
        assertEquals(AutoFitGridLayoutManager.class, grid().getLayoutManager().getClass());

        Intent intent = tap(R.id.todays_checklist, "8");
        assertEquals(DailyReportActivity.class.getName(), screen(intent));
        // The tap passes the class id and stores the name, id, strength and current day in
        // SharedPref, with the day matching the server's own record for cls-8.
        assertEquals("cls-8", intent.getStringExtra("class_id"));
        assertEquals("8", SharedPref.getCurrentClassName(app));
        assertEquals("cls-8", SharedPref.getCurrentClassID(app));
        assertEquals("5", SharedPref.getCurrentClassStrength(app));
        assertEquals(server.store().currentDay("cls-8"), SharedPref.getCurrentDay(app));
    }

    @Test
    public void tapRoutesByVisitType() {
        // With its seeded state and schedule, class 6 opens JustOnceActivity; it falls back to the
        // daily report when its state differs from the app's state string or when its schedule
        // rows are gone.
        assertEquals(JustOnceActivity.class.getName(), screen(tap(R.id.todays_checklist, "6")));
        assertEquals(DailyReportActivity.class.getName(), screen(tap(R.id.todays_checklist, "10")));
        RealmClassModel six = realm.where(RealmClassModel.class).equalTo("_id", "cls-6").findFirst();
        six.realmSet$state("Elsewhere");
        assertEquals(DailyReportActivity.class.getName(), screen(tap(R.id.todays_checklist, "6")));
        // The state is restored first, so that only the missing schedule causes the next fallback.
        six.realmSet$state(app.getString(R.string.state));
        realm.where(RealmUpcomingScheduleDataModel.class).equalTo("class_id", "cls-6").findAll().deleteAllFromRealm();
        assertEquals(DailyReportActivity.class.getName(), screen(tap(R.id.todays_checklist, "6")));

        // The back-stage entry opens the back-date list.
        assertEquals(BackDateListActivity.class.getName(), screen(tap(R.id.back_stage_report, "8")));

        assertEquals(OMRListActivity.class.getName(), screen(tap(R.id.nav_omr, "8")));
        // Without an OMR list record for the class, the OMR entry opens the list screen; once such
        // a record exists, it opens the week screen.
        realm.executeTransaction(r -> r.createObject(RealmOMRListModel.class).setClass_id("cls-8"));
        assertEquals(OMRWeekActivity.class.getName(), screen(tap(R.id.nav_omr, "8")));
    }
}
