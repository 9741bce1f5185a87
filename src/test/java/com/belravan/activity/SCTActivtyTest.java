/*
 * Drives a class-8 daily report through the add-subject sheet into SCTActivty, where a type, a
 * subject and a chapter are chosen by tapping labelled rows and then topics are ticked. openTopics
 * builds on DailyReportActivityTest's helpers and keeps the daily report's controller in a field,
 * so a test can resume that screen after SCTActivty finishes. step reads the step list that
 * SCTActivty builds as choices are made. The tests check that list, the submit outcome, and the
 * schedule rows in Realm or in the daily report.
 */
package com.belravan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belravan.AppTestBase;
import com.belravan.R;
import com.belravan.realm.RealmUpcomingScheduleDataModel;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SCTActivtyTest extends AppTestBase {

    /**
     * Kept so the first test can pause and resume the daily report after SCTActivty submits and
     * finishes.
     */
    private ActivityController<DailyReportActivity> daily;

    /** Taps the row of the list that shows the label, then lets the screens settle. */
    static void tap(View root, int textId, String label) {
        // Idling first lets pending main-looper work bind the rows before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = root.findViewById(R.id.recycler_radio);
        // Every attached child whose text matches is clicked, so a duplicated label gets several
        // clicks, and rows not currently attached to the RecyclerView are never seen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (DailyReportActivityTest.text(list.getChildAt(i), textId).equals(label)) {
                list.getChildAt(i).performClick();
            }
        }
        // The second idle lets the click's effects, such as a started activity or a refreshed
        // list, run before the caller looks at them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Daily report of class 8 -> add subject -> Video Lecture -> Mathematics -> Linear Equations. */
    private SCTActivty openTopics() {
        daily = DailyReportActivityTest.openDailyReport(signIn(PHONE, PASSWORD), "8");
        daily.get().findViewById(R.id.btn_add_subject).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add-subject sheet is taken as the first fragment of the daily report, so no other
        // fragment may be attached before it.
        DialogFragment sheet = (DialogFragment) daily.get().getSupportFragmentManager().getFragments().get(0);
        tap(sheet.getDialog().getWindow().getDecorView(), R.id.txt_type, "Video Lecture");
        // Robolectric does not launch started activities by itself, so the intent from choosing
        // Video Lecture is taken and SCTActivty is built from it.
        SCTActivty sct = Robolectric.buildActivity(SCTActivty.class, shadowOf(daily.get()).getNextStartedActivity()).setup().get();
        tap(sct.getWindow().getDecorView(), R.id.txt_subject, "Mathematics");
        tap(sct.getWindow().getDecorView(), R.id.txt_chapter, "Linear Equations");
        return sct;
    }

    private static String step(SCTActivty sct, int i) {
        RecyclerView steps = sct.findViewById(R.id.recycler_step);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the list has fewer than i + 1 rows, which lets a test assert that a
        // step is absent.
        return i < steps.getChildCount() ? DailyReportActivityTest.text(steps.getChildAt(i), R.id.txt_item_step) : null;
    }

    @Test
    public void chosenTopicsJoinTodaysScheduleAndTheDailyReport() {
        SCTActivty sct = openTopics();
        RecyclerView topics = sct.findViewById(R.id.recycler_radio);
        topics.getChildAt(0).performClick();
        topics.getChildAt(1).performClick();
        // Step 2 shows the chosen chapter, and step 3 joins the two ticked topic names with a
        // newline.
        assertEquals("Linear Equations", step(sct, 2));
        assertEquals("Solving equations in one variable\nWord problems", step(sct, 3));
        sct.findViewById(R.id.fab_submit).performClick();
        assertTrue(sct.isFinishing());

        // The pause and resume give the daily report a chance to show what was submitted; four
        // rows are then expected, with the second ticked topic, Word problems, at index 3.
        daily.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView today = DailyReportActivityTest.today(daily.get());
        assertEquals(4, today.getChildCount());
        assertEquals("Word problems", DailyReportActivityTest.text(today.getChildAt(3), R.id.table_topic));
        assertEquals("Video Lecture", DailyReportActivityTest.text(today.getChildAt(3), R.id.table_type));
    }

    @Test
    public void untickingEveryTopicDropsTheStepAndNothingIsWritten() {
        SCTActivty sct = openTopics();
        View topic = ((RecyclerView) sct.findViewById(R.id.recycler_radio)).getChildAt(0);
        // Ticking and then unticking the same topic leaves none ticked, so step 3 must be gone.
        topic.performClick();
        topic.performClick();
        assertEquals(null, step(sct, 3));
        sct.findViewById(R.id.fab_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting with nothing ticked must toast the prompt and keep the screen open.
        assertEquals("Please Select", ShadowToast.getTextOfLatestToast());
        assertFalse(sct.isFinishing());
        // The class-8 schedule rows for day 3 must still number two, showing that the refused
        // submit wrote nothing.
        assertEquals(2, Realm.getDefaultInstance().where(RealmUpcomingScheduleDataModel.class).equalTo("class_id", "cls-8").equalTo("day", 3).findAll().size());
    }

    @Test
    public void aTickedTopicRowRecycledForAnotherTopicShowsItUnticked() {
        SCTActivty sct = openTopics();
        RecyclerView topics = sct.findViewById(R.id.recycler_radio);
        topics.getChildAt(0).performClick();
        RecyclerView.ViewHolder first = topics.getChildViewHolder(topics.getChildAt(0));
        // Binding the ticked row's holder to position 1 imitates recycling; the checkbox must show
        // topic 1's own unticked state, and step 3 still lists only topic 0.
        topics.getAdapter().bindViewHolder(first, 1);
        assertFalse(((CheckBox) first.itemView.findViewById(R.id.check_topic)).isChecked());
        assertEquals("Solving equations in one variable", step(sct, 3));
    }
}
