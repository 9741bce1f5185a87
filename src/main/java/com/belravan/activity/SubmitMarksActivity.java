/*
 * Shows a marks-entry screen for the current class. It reads that class's students, and the
 * selected topics of today's schedule, from Realm and hands both lists to a vertical student
 * adapter and a horizontal heading adapter. Both adapters are built before any data is loaded and
 * share the same list objects, so fetchData must refill those lists in place for the adapters to
 * see the rows. The submit button finishes only when the marks collected in
 * MarksDynamicAdapter.studentListOfMarks cover every student, and leaving with back clears that
 * shared collection.
 */
package com.belravan.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.adapter.MarksAdapter;
import com.belravan.adapter.MarksDynamicAdapter;
import com.belravan.adapter.MarksDynamicHeadAdapter;
import com.belravan.adapter.TableTodayAdapter;
import com.belravan.helper.SharedPref;
import com.belravan.helper.UnnayanHelper;
import com.belravan.realm.RealmStudentDataModel;
import com.belravan.realm.RealmStudentSectionModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.belravan.utils.TimestampUtils;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubmitMarksActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_head)
    TextView toolbarHead;

    @BindView(R.id.scroll_marks)
    NestedScrollView scrollMarks;
    @BindView(R.id.toobarHolder)
    LinearLayout toolbarHolder;
    @BindView(R.id.rootSubmitMarks)
    CoordinatorLayout rootLayout;

    @BindView(R.id.recycler_marks)
    RecyclerView mRecyclerMarks;
    @BindView(R.id.marks_head_recyclerview)
    RecyclerView marksHeadRecyclerView;

    @BindView(R.id.fab_submit_marks)
    ExtendedFloatingActionButton fabSubmitMarks;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    MarksAdapter mAdapter;
    MarksDynamicHeadAdapter mHeadAdapter;

    /**
     * Shared by reference with mAdapter. It is only cleared and appended to, never reassigned, so
     * the adapter keeps seeing the current rows.
     */
    List<RealmStudentDataModel> realmStudentDataModelList = new ArrayList<>();

    Realm realm;

    /**
     * Shared with both mAdapter and mHeadAdapter, so it too must be changed in place rather than
     * replaced.
     */
    List<RealmUpcomingScheduleDataModel> marksDynamicTopicList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_marks);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ButterKnife.bind(this);

        // Opened before initRecyclerView and fetchData, because fetchData queries through this
        // instance.
        realm = Realm.getDefaultInstance();
        toolbarHead.setText("Submit Marks");

        // Order matters: initRecyclerView creates mAdapter, which fetchData then notifies.
        initRecyclerView();
        fetchData();
        setToolbarTransparencey();
    }

    private void setToolbarTransparencey() {
        // The toolbar starts fully transparent over the scrolling content.
        toolbarHolder.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        scrollMarks.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // On any scroll the background becomes a mostly opaque white, and the holder's
                // alpha then follows the scroll offset.
                toolbarHolder.setBackgroundColor(Color.parseColor("#F5FFFFFF"));
                Log.d("ScrollListener", String.valueOf(scrollMarks.getScrollY() / 100.0f));
                // Alpha is scrollY divided by 100 while the offset is at most 100: 0 gives an
                // invisible toolbar, 50 gives alpha 0.5 and 100 gives full opacity. Past 100 the
                // alpha is not updated and keeps its last value.
                if (scrollMarks.getScrollY() <= 100) {
                    toolbarHolder.setAlpha(scrollMarks.getScrollY() / 100.0f);
                }
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new MarksAdapter(realmStudentDataModelList, marksDynamicTopicList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerMarks.setLayoutManager(layoutManager);
        mRecyclerMarks.setItemAnimator(new DefaultItemAnimator());
        mRecyclerMarks.setAdapter(mAdapter);
        // Nested scrolling is turned off so the outer NestedScrollView carries the scrolling for
        // both lists.
        mRecyclerMarks.setNestedScrollingEnabled(false);

        mHeadAdapter = new MarksDynamicHeadAdapter(marksDynamicTopicList, this);
        // The heading list runs horizontally and is fed by the same topic list as the student
        // rows.
        LinearLayoutManager layoutManagerHead = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        marksHeadRecyclerView.setLayoutManager(layoutManagerHead);
        marksHeadRecyclerView.setItemAnimator(new DefaultItemAnimator());
        marksHeadRecyclerView.setAdapter(mHeadAdapter);
        marksHeadRecyclerView.setNestedScrollingEnabled(false);
    }

    private void fetchData() {
        // Clearing first keeps a repeated call from duplicating students.
        realmStudentDataModelList.clear();
        // The section is found by the class id stored in SharedPref. If no section matches, the
        // student list stays empty and the empty-state layout is shown.
        RealmStudentSectionModel sectionModel = realm.where(RealmStudentSectionModel.class).equalTo("class_id", SharedPref.getCurrentClassID(getApplicationContext())).findFirst();
        if (sectionModel != null) {
            // Students are copied out of the RealmResults in ascending roll_no order, so row order
            // follows roll number.
            RealmResults<RealmStudentDataModel> studentDataModel = realm.where(RealmStudentDataModel.class)
                    .equalTo("section_id", sectionModel.get_id()).sort("roll_no", Sort.ASCENDING).findAll();
            for (RealmStudentDataModel realmStudentDataModel : studentDataModel) {
                realmStudentDataModelList.add(realmStudentDataModel);
            }
        }
        marksDynamicTopicList.clear();
        String currentdate = TimestampUtils.getCurrentISO8601Date();
        currentdate = currentdate.substring(0, currentdate.indexOf("T"));
        // Topics come from the static checkedSelectedReport map owned by TableTodayAdapter. A null
        // or empty map leaves the topic list empty.
        if (TableTodayAdapter.checkedSelectedReport != null && TableTodayAdapter.checkedSelectedReport.size() > 0) {
            for (Map.Entry<Integer, String> entry : TableTodayAdapter.checkedSelectedReport.entrySet()) {
                // Each map value is matched as a topic_id together with the current day from
                // SharedPref. Only records whose type equals 2 are kept, and a topic that matches
                // several such records adds each of them.
                RealmResults<RealmUpcomingScheduleDataModel> topicDataModel = realm.where(RealmUpcomingScheduleDataModel.class).equalTo("topic_id", entry.getValue()).equalTo("day", Integer.valueOf(SharedPref.getCurrentDay(getApplicationContext()))).findAll();
                for (RealmUpcomingScheduleDataModel topicModel : topicDataModel) {
                    if (topicModel.getType() == Integer.parseInt(Constant.CONTENT_TYPE_TEST)) {
                        marksDynamicTopicList.add(topicModel);
                    }
                }
            }
        }
        // Only the student adapter is notified here. toggleEmptyState then decides visibility from
        // the student count alone.
        mAdapter.notifyDataSetChanged();
        toggleEmptyState(realmStudentDataModelList);
    }

    private void toggleEmptyState(List<RealmStudentDataModel> studentDataModelList) {
        // The screen counts as empty only when there are no students; topics do not affect this
        // layout.
        if (studentDataModelList.size() <= 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.toolbar_back)
    void onToolbarBack() {
        onBackPressed();
    }

    @OnClick(R.id.fab_submit_marks)
    void onFabMarksClick() {
        // Submission is allowed only when the number of marks entries equals the number of
        // students. For example, 30 students with 29 entries shows the error snackbar. Finishing
        // here leaves studentListOfMarks untouched, unlike onBackPressed.
        int totalSize = realmStudentDataModelList.size();
        int totalMarksAdded = MarksDynamicAdapter.studentListOfMarks.size();
        if (totalSize == totalMarksAdded) {
            finish();
        } else {
            UnnayanHelper.showErrorSnackBarBottom(this, "Please fill all the student details");
        }
    }

    @Override
    public void onBackPressed() {
        // The shared marks collection is static, so it is cleared on back to keep entries from
        // carrying into the next opening of this screen.
        super.onBackPressed();
        if (MarksDynamicAdapter.studentListOfMarks != null) {
            MarksDynamicAdapter.studentListOfMarks.clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
