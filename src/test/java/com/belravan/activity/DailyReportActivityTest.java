/*
 * Opens the daily report for a class from Home and checks the previous and today's topic tables.
 * It also checks the swap between the curved and flat header bars as the app bar collapses and
 * expands, the greying of today's rows when the class is marked not held, and that ticks survive
 * rebinds. The static helpers are shared with other tests. Ticks are read from
 * TableTodayAdapter.checkedSelectedReport, a static map, so its content belongs to the process
 * rather than to one screen.
 */
package com.belravan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravan.AppTestBase;
import com.belravan.R;
import com.belravan.adapter.TableTodayAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DailyReportActivityTest extends AppTestBase {

    /** Opens Home (Today's checklist), taps the class of that name and starts what the tap asks for. */
    static ActivityController<DailyReportActivity> openDailyReport(Intent homeIntent, String className) {
        // Clicks every laid-out class row whose name matches. If none matches, no activity is
        // started, next is null and reading its component throws. Returns the controller after
        // setup so callers can still drive the lifecycle.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        RecyclerView classes = home.findViewById(R.id.recycler_classes);
        for (int i = 0; i < classes.getChildCount(); i++) {
            if (text(classes.getChildAt(i), R.id.txt_class).equals(className)) {
                classes.getChildAt(i).findViewById(R.id.item_cons_layout).performClick();
            }
        }
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DailyReportActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DailyReportActivity.class, next).setup();
    }

    static RecyclerView today(DailyReportActivity daily) {
        return daily.findViewById(R.id.recycler_table_today);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * row is a child index among the laid-out rows of today's table.
     */
    static CheckBox tick(DailyReportActivity daily, int row) {
        return today(daily).getChildAt(row).findViewById(R.id.table_check_box);
    }

    @Test
    public void showsPreviousAndTodaysTopicsAndNotHeldGreysTodaysRows() {
        DailyReportActivity daily = openDailyReport(signIn(PHONE, PASSWORD), "8").get();
        // The header names the current week and day for class 8.
        assertEquals("Today's Schedule (Week 1 Day 3)", text(daily.getWindow().getDecorView(), R.id.head_btn_today));
        RecyclerView prev = daily.findViewById(R.id.recycler_table_previous);
        assertEquals(2, prev.getChildCount());
        assertEquals("Rational numbers on the number line", text(prev.getChildAt(0), R.id.table_topic));
        assertEquals(2, today(daily).getChildCount());
        assertEquals("Revision: rational numbers", text(today(daily).getChildAt(0), R.id.table_topic));

        // The flat bar starts hidden; collapsing the app bar swaps it with the curved header, expanding swaps back.
        View flat = daily.findViewById(R.id.crescentoContainerFlat);
        View curved = daily.findViewById(R.id.crescentoContainer);
        assertEquals(0f, endAlpha(flat), 0f);
        ((AppBarLayout) daily.findViewById(R.id.appBar)).setExpanded(false, false);
        // The app bar was collapsed without animation; idling the looper lets the offset listeners
        // run before the alphas are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, endAlpha(flat), 0f);
        assertEquals(0f, endAlpha(curved), 0f);
        // The class button expands the app bar again, and a second of looper time lets the swap
        // finish.
        daily.findViewById(R.id.fab_class).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, endAlpha(curved), 0f);
        assertEquals(0f, endAlpha(flat), 0f);

        tick(daily, 0).performClick();
        // Marking not held after a tick greys row 0 with colorDisable, unticks it, disables both
        // checkboxes and empties the map of selected topics.
        daily.findViewById(R.id.radio_class_not_held).performClick();
        assertEquals(daily.getColor(R.color.colorDisable), ((ColorDrawable) today(daily).getChildAt(0).getBackground()).getColor());
        assertFalse(tick(daily, 0).isChecked() || tick(daily, 0).isEnabled() || tick(daily, 1).isEnabled());
        assertTrue(TableTodayAdapter.checkedSelectedReport.isEmpty());
    }

    @Test
    public void tickedRowsStayTickedWhenTheTableRebinds() {
        DailyReportActivity daily = openDailyReport(signIn(PHONE, PASSWORD), "8").get();
        tick(daily, 0).performClick();
        // notifyDataSetChanged rebinds every row, so the tick must come back from the stored
        // selection rather than from the old view state.
        today(daily).getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tick(daily, 0).isChecked());
        assertFalse(tick(daily, 1).isChecked());
        // The map holds exactly one value, the topic id of row 0.
        assertEquals("[tp-8m-1-3]", TableTodayAdapter.checkedSelectedReport.values().toString());

        // The ticked row's holder recycled for the next row shows that row unticked and keeps the tick.
        RecyclerView.ViewHolder first = today(daily).getChildViewHolder(today(daily).getChildAt(0));
        // Binding row 0's holder to position 1 copies what recycling does: the checkbox shows
        // position 1's state and the map keeps row 0's tick.
        today(daily).getAdapter().bindViewHolder(first, 1);
        assertFalse(((CheckBox) first.itemView.findViewById(R.id.table_check_box)).isChecked());
        assertEquals("[tp-8m-1-3]", TableTodayAdapter.checkedSelectedReport.values().toString());
    }
}
