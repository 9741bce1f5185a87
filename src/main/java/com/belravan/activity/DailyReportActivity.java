/*
 * Shows a class's daily teaching report as two tables, one for the latest submitted day and one
 * for the schedule to be reported today, both read from the local Realm database. onCreate binds
 * views, opens the Realm instance and creates both adapters over the activity's own lists, then
 * the fetch methods refill those lists and notify the adapters. A "class not held" checkbox flips
 * the flag that restyles today's rows and relaxes submit validation. The submit button opens
 * SubmitReportActivity, and a SubmitEvent received through EventBus while the screen is started
 * reloads both tables.
 */
package com.belravan.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.adapter.MarksDynamicAdapter;
import com.belravan.adapter.TablePreviousAdapter;
import com.belravan.adapter.TableTodayAdapter;
import com.belravan.cresento.CrescentoContainer;
import com.belravan.dialogs.SheetContentType;
import com.belravan.events.SubmitEvent;
import com.belravan.helper.CrashReporterHelper;
import com.belravan.helper.SharedPref;
import com.belravan.helper.UnnayanHelper;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.belravan.utils.TimestampUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds one Realm instance for its whole life, and both table lists hold objects read from it, so
 * they stay valid only until onDestroy closes it.
 */
public class DailyReportActivity extends AppCompatActivity {

    public static final String TAG = DailyReportActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    @BindView(R.id.head_btn_today)
    AppCompatButton headBtnToday;


    @BindView(R.id.fab_class)
    ExtendedFloatingActionButton fabClass;

    @BindView(R.id.horizontal_scroll_prev)
    HorizontalScrollView scrollViewPrev;

    @BindView(R.id.horizontal_scroll_today)
    HorizontalScrollView scrollViewToday;

    @BindView(R.id.appBar)
    AppBarLayout mAppBarLayout;


    @BindView(R.id.fab_submit)
    ExtendedFloatingActionButton fabSubmit;

    @BindView(R.id.btn_add_subject)
    Button btnAddSubject;

    @BindView(R.id.crescentoContainer)
    CrescentoContainer crescentoContainer;


    @BindView(R.id.txt_class_not_held_bar)
    ShimmerFrameLayout txtClassNotHeldTodayBar;

    @BindView(R.id.crescentoContainerFlat)
    CrescentoContainer crescentoContainerFlat;


    @BindView(R.id.layout_table_head_today)
    LinearLayout layoutTableHeadToday;

    @BindView(R.id.layout_schedule)
    LinearLayout layoutScheduleToday;

    @BindView(R.id.layout_schedule_prev)
    LinearLayout layoutShchedulePrev;

    @BindView(R.id.txt_schedule)
    TextView txtSchedule;


    /**
     * Table RecyclerView
     **/
    @BindView(R.id.recycler_table_today)
    RecyclerView mTableTodayRecycler;

    @BindView(R.id.recycler_table_previous)
    RecyclerView mTablePreRecycler;

    /**
     * The adapters are built over the same list objects that the fetch methods clear and refill,
     * so every reload must be followed by notifyDataSetChanged.
     */
    TableTodayAdapter mTodayAdapter;
    TablePreviousAdapter mPrevAdapter;

    /**
     * Class Not Held Radio Button CheckBox
     **/

    @BindView(R.id.radio_class_not_held)
    MaterialCheckBox classNotHeldCheckBox;

    @BindView(R.id.rootRelativeLayout)
    CoordinatorLayout rootRelativeLayout;

    //Previous Array List
    List<RealmBulkPreviousModel> realmBulkPreviousModelList = new ArrayList<>();

    //Today Array List
    List<RealmUpcomingScheduleDataModel> realmUpcomingScheduleDataModelList = new ArrayList<>();

    /**
     * Set only by the checkbox handler and by the delayed reset in onResume;
     * toggleTableTodayItems, setTableTodayTextColor and the submit check read it to choose styling
     * and whether a topic selection is required.
     */
    boolean classNotHeld = false;
    /**
     * Read once from the launching intent in onCreate; the Realm queries for today's data filter
     * on this value.
     */
    String class_id;
    String _class;

    /**
     * Opened in onCreate and closed in onDestroy; queries must not run outside that span.
     */
    Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_report);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Binding must come before any view field is touched, and Realm must be open before the
        // fetch calls below.
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        CrashReporterHelper.setUp(this);
        class_id = getIntent().getStringExtra("class_id");
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        setAppBarLayout();
        // Adapters are created before fetching because both fetch methods call
        // notifyDataSetChanged on them.
        initRecyclerView();
        fetchPrevTableData();
        fetcTodaysTableData();

    }

    /**
     * RecyclerView Adapter will be initiated here
     **/

    private void initRecyclerView() {

        /* Table Previous Adapter*/
        mPrevAdapter = new TablePreviousAdapter(realmBulkPreviousModelList, DailyReportActivity.this);
        // Each RecyclerView gets its own layout manager; one manager cannot be attached to two
        // RecyclerViews.
        LinearLayoutManager mPreLinearLayoutManager = new LinearLayoutManager(getApplicationContext());

        mTablePreRecycler.setLayoutManager(mPreLinearLayoutManager);
        mTablePreRecycler.setItemAnimator(new DefaultItemAnimator());
        mTablePreRecycler.setAdapter(mPrevAdapter);
        // With nested scrolling off, the list scrolls together with its parent layout rather than
        // on its own.
        mTablePreRecycler.setNestedScrollingEnabled(false);

        /*Table Today Adapter*/
        mTodayAdapter = new TableTodayAdapter(realmUpcomingScheduleDataModelList, DailyReportActivity.this, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());

        mTableTodayRecycler.setLayoutManager(mLinearLayoutManager);
        mTableTodayRecycler.setItemAnimator(new DefaultItemAnimator());
        mTableTodayRecycler.setAdapter(mTodayAdapter);
        mTableTodayRecycler.setNestedScrollingEnabled(false);

    }

    private void setAppBarLayout() {
        // The class type extra defaults to 0 when absent, so the crash-course label is added only
        // when the intent carries Constant.CLASS_TYPE_CRASH.
        if (getIntent().getIntExtra("class_type", 0) == Constant.CLASS_TYPE_CRASH) {
            fabClass.setText("Class " + getIntent().getStringExtra("class_name") + " " + getString(R.string.crash_course));
        } else {
            fabClass.setText("Class " + getIntent().getStringExtra("class_name"));
        }
        // The flat container starts in its faded state, since the app bar starts expanded.
        animateInvisible(crescentoContainerFlat);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records that the collapsed state was reached, so the swap back happens once
            // when expansion begins rather than on every offset change.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback and cached, because it is
                // known only after layout.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Offsets run from 0 (expanded) down to minus the range, so with a range of 300 an
                // offset of -300 sums to 0 and means fully collapsed.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                    animateVisible(crescentoContainerFlat);
                    animateInvisible(crescentoContainer);
                } else if (isShow) {
                    isShow = false;
                    animateVisible(crescentoContainer);
                    animateInvisible(crescentoContainerFlat);
                }
            }
        });
    }

    @OnClick({R.id.toolbar_back_btn, R.id.toolbar_title})
    void onAppBarBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // finish() after the super call makes sure the activity closes, and the override repeats
        // the fade transition used on entry.
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.fab_class)
    void onFabClassBtnClick() {
        // Expanding the app bar with animation brings the class header back into view from any
        // scroll position.
        mAppBarLayout.setExpanded(true, true);
    }

    void animateInvisible(CrescentoContainer crescentoContainer) {
        // Fill-after keeps the view at the animation's final frame instead of snapping back when
        // it ends.
        Animation fadeIn = AnimationUtils.loadAnimation(DailyReportActivity.this, R.anim.fade_in);
        fadeIn.setFillAfter(true);
        crescentoContainer.startAnimation(fadeIn);
    }

    void animateVisible(CrescentoContainer crescentoContainer) {
        Animation fadeOut = AnimationUtils.loadAnimation(DailyReportActivity.this, R.anim.fade_out);
        fadeOut.setFillAfter(true);
        crescentoContainer.startAnimation(fadeOut);
    }

    /**
     * Fetch Previous Data We Are Using Here
     **/
    private boolean fetchPrevTableData() {
        realmBulkPreviousModelList.clear();
        Integer latestDay = null;
        // Picks the highest day number for this class, ignoring rows with no day and rows of the
        // class-not-held type, to find the most recently submitted day.
        RealmBulkPreviousModel realmBulkPreviousModel = realm.where(RealmBulkPreviousModel.class).sort("day", Sort.DESCENDING).equalTo("class_id", getIntent().getStringExtra("class_id")).isNotNull("day").notEqualTo("type", Integer.parseInt(Constant.CONTENT_TYPE_CLASS_NOT_HELD)).findFirst();
        if (realmBulkPreviousModel != null) {
            latestDay = realmBulkPreviousModel.getDay();
            // Loads every row of that latest day under the same class and type filters; if no row
            // matched above, the list stays empty and the empty state shows.
            RealmResults<RealmBulkPreviousModel> realmPrevScheduleList = realm.where(RealmBulkPreviousModel.class).equalTo("day", latestDay).isNotNull("day").equalTo("class_id", getIntent().getStringExtra("class_id")).notEqualTo("type", Integer.parseInt(Constant.CONTENT_TYPE_CLASS_NOT_HELD)).findAll();
            for (RealmBulkPreviousModel model : realmPrevScheduleList) {
                realmBulkPreviousModelList.add(model);
            }
        }
        // Notification and the empty-state toggle run even when nothing was found, so the table
        // clears on reload.
        mPrevAdapter.notifyDataSetChanged();
        togglePrevScheduleEmptyState(realmBulkPreviousModelList);
        return true;
    }

    private void scrollPrevToCenter() {
        // The 200 ms delay lets layout finish so the child's width is measured before scrolling.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollViewPrev == null) {
                    return;
                }
                scrollViewPrev.setSmoothScrollingEnabled(true);
                // The target x is the content width times Constant.SCROLL_FACTOR; a width of 1000
                // with a factor of 0.5 scrolls to x 500.
                scrollViewPrev.scrollTo((int) (scrollViewPrev.getChildAt(0).getWidth() * Constant.SCROLL_FACTOR), 0);
            }
        }, 200);


    }

    private void togglePrevScheduleEmptyState(List<RealmBulkPreviousModel> realmBulkPreviousModels) {
        // The "no schedule" layout shows only when the list is empty, and only then is the scroll
        // view moved so that message is brought into view.
        if (realmBulkPreviousModels.size() > 0) {
            layoutShchedulePrev.setVisibility(View.GONE);
        } else {
            layoutShchedulePrev.setVisibility(View.VISIBLE);
            scrollPrevToCenter();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both tables on every return to the screen, since a submit made elsewhere may
        // have changed the stored rows.
        fetchPrevTableData();
        fetcTodaysTableData();

        /** if need to refrsh notify data set changed on adapter **/
        mTodayAdapter.notifyDataSetChanged();
        mTableTodayRecycler.setAdapter(mTodayAdapter);
        // The selected-topic set is static and shared with the adapter, so it outlives this
        // activity and is cleared here after a short delay.
        if (TableTodayAdapter.checkedSelectedReport != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TableTodayAdapter.checkedSelectedReport.clear();
                    if (classNotHeldCheckBox != null) {
                        if (classNotHeldCheckBox.isChecked()) {
                            // Unchecking fires the bound OnCheckedChanged handler, which also
                            // resets the flag and restyles the rows; the lines below reset the
                            // header button and bar directly as well.
                            classNotHeldCheckBox.setChecked(false);
                            classNotHeld = false;
                            headBtnToday.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                            headBtnToday.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.color_white)));
                            txtClassNotHeldTodayBar.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            }, 200);

        }


    }

    /**
     * Called on the main thread by onSubmitEvent; besides notifying, it reattaches both adapters,
     * which makes each RecyclerView rebind its rows from scratch.
     */
    public void onSubmitJobCompleted() {
        fetchPrevTableData();
        fetcTodaysTableData();

        /** if need to refrsh notify data set changed on adapter **/

        mPrevAdapter.notifyDataSetChanged();
        mTablePreRecycler.setAdapter(mPrevAdapter);
        mTodayAdapter.notifyDataSetChanged();
        mTableTodayRecycler.setAdapter(mTodayAdapter);
    }

    /**
     * Fetch Today Data will be here
     **/
    private boolean fetcTodaysTableData() {
        realmUpcomingScheduleDataModelList.clear();
        // Checkbox and submit button start hidden and are shown below only when there is an
        // unsubmitted schedule to report.
        classNotHeldCheckBox.setVisibility(View.INVISIBLE);
        fabSubmit.setVisibility(View.GONE);
        // The lowest scheduled day for the class is taken as the next one to report.
        RealmUpcomingScheduleDataModel scheduleDataModel = realm.where(RealmUpcomingScheduleDataModel.class).sort("day", Sort.ASCENDING).equalTo("class_id", getIntent().getStringExtra("class_id")).findFirst();

        String currentUTCTime = TimestampUtils.getCurrentISO8601Date();
        // Keeps the date part before the "T" of the ISO-8601 timestamp; the string must contain a
        // "T", or substring gets an end of -1 and throws.
        String onlyDate = currentUTCTime.substring(0, currentUTCTime.indexOf("T"));

        // A previous-report row whose date contains today's date means today's report was already
        // sent, and this branch takes priority over the upcoming schedule.
        RealmBulkPreviousModel todayBulkModle = realm.where(RealmBulkPreviousModel.class).equalTo("class_id", class_id).contains("date", onlyDate).findFirst();

        if (todayBulkModle != null && todayBulkModle.getDate().contains(onlyDate)) {
            txtSchedule.setText(getString(R.string.todays_schedule_is_already_submitted));
            int day = todayBulkModle.getDay();
            // Already submitted: the header shows that row's day, no rows are loaded, and submit
            // stays hidden.
            setTextBottomWeekDay(day);
            classNotHeldCheckBox.setVisibility(View.INVISIBLE);
            fabSubmit.setVisibility(View.GONE);
            scrollTodayToCenter();
        } else if (scheduleDataModel != null) {
            int day = scheduleDataModel.getDay();
            /** Add Day In Shared Preference **/
            SharedPref.setCurrentDay(getApplicationContext(), day);
            setTextBottomWeekDay(SharedPref.getCurrentDay(getApplicationContext()));
            classNotHeldCheckBox.setVisibility(View.VISIBLE);
            fabSubmit.setVisibility(View.VISIBLE);
            // Loads every schedule row for that day and class into the list the today adapter
            // displays.
            RealmResults<RealmUpcomingScheduleDataModel> realmTodayScheduleList = realm.where(RealmUpcomingScheduleDataModel.class)
                    .equalTo("day", day)
                    .equalTo("class_id", class_id).findAll();
            for (RealmUpcomingScheduleDataModel mScheduleData : realmTodayScheduleList) {
                realmUpcomingScheduleDataModelList.add(mScheduleData);
            }
        } else {
            toggleTodayScheduleEmptyState(realmUpcomingScheduleDataModelList);
        }
        mTodayAdapter.notifyDataSetChanged();
        toggleTodayScheduleEmptyState(realmUpcomingScheduleDataModelList);

        return true;
    }


    private void scrollTodayToCenter() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollViewToday == null) {
                    return;
                }
                scrollViewToday.setSmoothScrollingEnabled(true);
                scrollViewToday.scrollTo((int) (scrollViewToday.getChildAt(0).getWidth() * Constant.SCROLL_FACTOR), 0);
            }
        }, 200);


    }

    /**
     * Mirrors togglePrevScheduleEmptyState for today's table: the message layout shows only for an
     * empty list.
     */
    private void toggleTodayScheduleEmptyState(List<RealmUpcomingScheduleDataModel> realmUpcomingScheduleDataModels) {
        if (realmUpcomingScheduleDataModels.size() > 0) {
            layoutScheduleToday.setVisibility(View.GONE);
        } else {
            layoutScheduleToday.setVisibility(View.VISIBLE);
            scrollTodayToCenter();
        }
    }


    @OnClick(R.id.btn_add_subject)
    void OnAddSubjectBtnClick() {
        // The sheet is shown through the support fragment manager so it follows this activity's
        // lifecycle.
        SheetContentType sheetContentType = new SheetContentType();
        sheetContentType.show(getSupportFragmentManager(), sheetContentType.getTag());

    }

    /** On Class Not Holds Condition Happens **/


    @OnCheckedChanged(R.id.radio_class_not_held)
    void onClassNotHeldChecked(CompoundButton button, boolean checked) {
        // Both branches store the new state and restyle the visible rows, so the flag and the
        // styling stay in step.
        if (checked) {
            classNotHeld = true;
            toggleTableTodayItems();
        } else {
            classNotHeld = false;
            toggleTableTodayItems();

        }
    }
    /** Here Data Will Be pass into SubmitReportActivity **/


    @OnClick(R.id.fab_submit)
    void onDailyReportSubmitClikc() {
        // Submitting needs at least one selected topic unless the class is marked as not held,
        // which needs none.
        if (!classNotHeld && TableTodayAdapter.checkedSelectedReport.size() < 1) {
            UnnayanHelper.showSnackBar(this, "Please Select Taught Topics", rootRelativeLayout);
            // Scrolling fully right brings the checkbox column into view before the highlight
            // plays.
            scrollViewToday.fullScroll(View.FOCUS_RIGHT);
            /** Table Highlight When Validation fails **/
            mTableTodayRecyclerHighlightItem();
        } else {

            // The static marks list is cleared after starting the submit screen so stale marks
            // from an earlier submission are not carried over.
            startActivity(new Intent(DailyReportActivity.this, SubmitReportActivity.class));
            if (MarksDynamicAdapter.studentListOfMarks != null) {
                MarksDynamicAdapter.studentListOfMarks.clear();
}
        }
    }

    private void mTableTodayRecyclerHighlightItem() {
        // Loops over list positions but can act only on rows that currently have a view holder.
        for (int i = 0; i < realmUpcomingScheduleDataModelList.size(); i++) {
            RecyclerView.ViewHolder holder = mTableTodayRecycler.findViewHolderForAdapterPosition(i);
            // Rows that are not laid out have no view holder
            if (holder == null) {
                continue;
            }
            LinearLayout checkImage = holder.itemView.findViewById(R.id.checBoxHolder);
            if (checkImage != null) {

                    // Fades each checkbox holder's background from a light grey at alpha 90 of 255
                    // to fully transparent (0) over three seconds.
                    ObjectAnimator colorAnim = ObjectAnimator.ofObject(checkImage, "backgroundColor", new ArgbEvaluator(), Color.argb(90, 192, 192, 192), 0);
                    colorAnim.setDuration(3000);
                    colorAnim.start();

            }
        }

    }


    @SuppressLint("NewApi")
    private void toggleTableTodayItems() {
        // Walks today's rows in order and stops at the first position with no laid-out view
        // holder, so only rows up to that point are restyled.
        for (int i = 0; i < realmUpcomingScheduleDataModelList.size(); i++) {
            RecyclerView.ViewHolder holder = mTableTodayRecycler.findViewHolderForAdapterPosition(i);

            if (holder == null || holder.itemView == null) return;
            MaterialCheckBox checkBox = holder.itemView.findViewById(R.id.table_check_box);
            LinearLayout table_item = holder.itemView.findViewById(R.id.table_item);

            // Not held: each row's checkbox is unchecked, disabled and greyed, and the header
            // turns red with the shimmer bar shown.
            if (classNotHeld) {

                headBtnToday.setTextColor(Color.WHITE);
                headBtnToday.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.color_red)));
                checkBox.setChecked(false);
                table_item.setBackgroundColor(getResources().getColor(R.color.colorDisable));
                setTableTodayTextColor(layoutTableHeadToday, table_item);
                checkBox.setEnabled(false);
                checkBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.grey_50)));
                txtClassNotHeldTodayBar.setVisibility(View.VISIBLE);
            } else {
                headBtnToday.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                headBtnToday.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.color_white)));
                table_item.setBackgroundColor(getResources().getColor(R.color.color_white));
                setTableTodayTextColor(layoutTableHeadToday, table_item);
                checkBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.color_green)));
                checkBox.setEnabled(true);
                txtClassNotHeldTodayBar.setVisibility(View.INVISIBLE);

            }
        }
    }

    /**
     * Only direct TextView children are recolored; the header uses grey_50 when not held and rows
     * the lighter grey_30, with grey_80 for both otherwise.
     */
    private void setTableTodayTextColor(LinearLayout layoutTableHeadToday, LinearLayout table_item) {
        for (int i = 0; i < layoutTableHeadToday.getChildCount(); i++) {
            View view = layoutTableHeadToday.getChildAt(i);
            if (view instanceof TextView) {
                if (classNotHeld) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.grey_50));
                } else {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.grey_80));
                }
            }
        }

        for (int j = 0; j < table_item.getChildCount(); j++) {
            View viewTodayTable = table_item.getChildAt(j);
            if (viewTodayTable instanceof TextView) {
                if (classNotHeld) {
                    ((TextView) viewTodayTable).setTextColor(getResources().getColor(R.color.grey_30));
                } else {
                    ((TextView) viewTodayTable).setTextColor(getResources().getColor(R.color.grey_80));
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means submit events arrive only while
        // the screen is started; onResume's reload covers any event missed in between.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so the table reload can touch views and the Realm instance
     * opened on that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitEvent(SubmitEvent submitEvent) {
        onSubmitJobCompleted();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Closing Realm here makes the model objects held by both lists unusable, so nothing may
        // read them after this point.
        realm.close();
        super.onDestroy();
    }
    /**Set Text On Current Day with Day and Week**/


    private void setTextBottomWeekDay(int day) {

        // Days count up in six-day weeks: day 12 gives remainder 0, so week 2 day 6; day 13 gives
        // remainder 1, so week 13/6+1 = 3, day 1.
        int mod = day % 6;
        int week;
        int dayOfWeek;
        if (mod == 0) {
            week = day / 6;
            dayOfWeek = 6;
        } else {
            week = day / 6;
            week++;
            dayOfWeek = mod;
        }
        Log.d("CurrentDay : ", String.valueOf(day));
        headBtnToday.setText("Today's Schedule (Week " + String.valueOf(week) + " Day " + String.valueOf(dayOfWeek) + ")");
    }
}
