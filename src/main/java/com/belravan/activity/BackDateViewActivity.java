/*
 * Shows one class's backdated report for the date passed in the launching intent. onCreate binds
 * the views, opens the default Realm, sets up the collapsing app bar and the recycler, and then
 * loads the matching RealmBulkPreviousModel rows into a list that the adapter shares. Rows of type
 * 3 carry a reason instead of a schedule entry. When such a reason is non-empty it is shown in its
 * own panel and the schedule list is emptied, which in turn shows the "not held" panel. An app bar
 * listener swaps the large and flat title containers as the bar collapses and expands.
 */
package com.belravan.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.adapter.TablePreviousAdapter;
import com.belravan.cresento.CrescentoContainer;
import com.belravan.helper.SharedPref;
import com.belravan.realm.RealmBulkPreviousModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class BackDateViewActivity extends AppCompatActivity {
    public static final String TAG = "BackDateViewActivity";
    @BindView(R.id.rootRelativeLayout)
    CoordinatorLayout rootRelativeLayout;
    @BindView(R.id.crescentoContainer)
    CrescentoContainer crescentoContainer;
    @BindView(R.id.crescentoContainerFlat)
    CrescentoContainer crescentoContainerFlat;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.appBar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.recycler_table_previous)
    RecyclerView mTablePreRecycler;
    @BindView(R.id.fab_class)
    ExtendedFloatingActionButton fabClass;
    @BindView(R.id.layout_schedule_prev)
    LinearLayout layoutShchedulePrev;
    @BindView(R.id.txt_schedule_prev)
    TextView txtSchedulePrev;
    @BindView(R.id.txt_title_flat)
    TextView txtAppBarTitleSmall;
    @BindView(R.id.txt_title)
    TextView txtAppBarTitleLarge;
    @BindView(R.id.layout_reason_prev)
    LinearLayout layoutReasonPrev;
    @BindView(R.id.txt_reason_prev)
    TextView txtResonPrev;
    @BindView(R.id.horizontal_scroll_prev)
    HorizontalScrollView scrollViewPrev;

    /**
     * Default Realm instance opened in onCreate; fetchPrevTableData queries through it, so it must
     * be set before that call.
     */
    Realm realm;
    String class_id;
    TablePreviousAdapter mPrevAdapter;

    /**
     * Handed to TablePreviousAdapter by reference; fetchPrevTableData refills this same list in
     * place and then notifies the adapter, so it must not be swapped for a new list.
     */
    List<RealmBulkPreviousModel> realmBulkPreviousModelList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_date);
        // Lets the window draw beyond the system bar limits, so the layout can extend behind the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Binding has to run before any bound field is used in the calls below.
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        class_id = getIntent().getStringExtra("class_id");
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        txtAppBarTitleSmall.setText("Backdate Reports");
        txtAppBarTitleLarge.setText("Backdate Reports");
        setAppBarLayout();
        // Must come before fetchPrevTableData, which calls notifyDataSetChanged on mPrevAdapter
        // and would fail if the adapter were still null.
        initRecyclerView();
        fetchPrevTableData();
    }

    private void initRecyclerView() {
        mPrevAdapter = new TablePreviousAdapter(realmBulkPreviousModelList, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mTablePreRecycler.setLayoutManager(mLayoutManager);
        mTablePreRecycler.setItemAnimator(new DefaultItemAnimator());
        mTablePreRecycler.setAdapter(mPrevAdapter);
        mTablePreRecycler.setNestedScrollingEnabled(false);
    }

    private void setAppBarLayout() {
        // A missing extra defaults to 0 and gets the plain label; only the value 2 appends the
        // crash course string.
        int classType = getIntent().getIntExtra("class_type", 0);
        if (classType == Constant.CLASS_TYPE_CRASH) {
            fabClass.setText("Class " + SharedPref.getCurrentClassName(getApplicationContext()) + " " + getString(R.string.crash_course));
        } else {
            fabClass.setText("Class " + SharedPref.getCurrentClassName(getApplicationContext()));
        }
        // Runs animateInvisible on the flat container at start-up, since the bar begins expanded
        // and only the large container belongs on screen.
        animateInvisible(crescentoContainerFlat);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            // Read once on the first callback; -1 marks it as not yet read.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range, so with
                // a range of 300 the bar is fully collapsed at -300, where the sum is 0.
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

    @OnClick({R.id.nav_menu, R.id.nav_menu_flat})
    void onAppBarBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.fab_class)
    void onFabClassBtnClick() {
        // Re-expands the app bar with animation; the offset listener then swaps the containers
        // back.
        mAppBarLayout.setExpanded(true, true);
    }

    void animateInvisible(CrescentoContainer crescentoContainer) {
        Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // setFillAfter keeps the view in the animation's end state after it finishes instead of
        // snapping back.
        animFadeIn.setFillAfter(true);
        crescentoContainer.startAnimation(animFadeIn);
    }

    void animateVisible(CrescentoContainer crescentoContainer) {
        Animation animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animFadeOut.setFillAfter(true);
        crescentoContainer.startAnimation(animFadeOut);
    }

    private void fetchPrevTableData() {
        // Cleared first so that a repeated call does not append duplicates.
        realmBulkPreviousModelList.clear();
        String prevReason = null;

        // The date is matched with contains, so back_date only has to appear somewhere inside the
        // stored date text.
        String back_date = getIntent().getStringExtra("back_date");
        String class_id = getIntent().getStringExtra("class_id");

        for (RealmBulkPreviousModel realmBulkPreviousModel : realm.where(RealmBulkPreviousModel.class)
                .equalTo("class_id", class_id)
                .contains("date", back_date)
                .findAll()) {
            // Type 3 rows hold the reason for the day, and if several match, the last one iterated
            // wins; every other row becomes a table entry.
            if (realmBulkPreviousModel.getType() == Integer.parseInt(Constant.CONTENT_TYPE_CLASS_NOT_HELD)) {//collecting reason
                prevReason = realmBulkPreviousModel.getReason();
            } else {
                realmBulkPreviousModelList.add(realmBulkPreviousModel);
            }
        }
        // A non-empty reason replaces the table: the panel shows it and the list is emptied before
        // the adapter is notified, so the empty state below is shown too.
        if (prevReason != null && prevReason.length() > 0) {
            layoutReasonPrev.setVisibility(View.VISIBLE);
            txtResonPrev.setText(prevReason);
            realmBulkPreviousModelList.clear();
        } else {
            layoutReasonPrev.setVisibility(View.GONE);
        }
        mPrevAdapter.notifyDataSetChanged();
        togglePrevScheduleEmptyState(realmBulkPreviousModelList);
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    private void togglePrevScheduleEmptyState(List<RealmBulkPreviousModel> listPrev) {
        // A size is never negative, so this branch is just the empty case.
        if (listPrev.size() <= 0) {
            layoutShchedulePrev.setVisibility(View.VISIBLE);
            txtSchedulePrev.setText("Today, the class was not held!");
            scrollPrevToCenter();
        } else {
            layoutShchedulePrev.setVisibility(View.GONE);
        }
    }

    private void scrollPrevToCenter() {
        // Delayed 200 ms so that the scroll view has been laid out and its child has a real width.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // unbind sets this field to null, so the delayed task can run after the bindings
                // are gone.
                if (scrollViewPrev == null) {
                    return;
                }
                scrollViewPrev.setSmoothScrollingEnabled(true);
                // Scrolls to 32.5% of the content width; for example, a 1000 px child scrolls to x
                // = 325.
                scrollViewPrev.scrollTo((int) (scrollViewPrev.getChildAt(0).getWidth() * Constant.SCROLL_FACTOR), 0);
            }
        }, 200);
    }
}
