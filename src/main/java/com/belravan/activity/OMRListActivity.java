/*
 * Lists the OMR captures stored in Realm for one class and week, and starts new captures and
 * upload retries. The class id and week come from the intent; if the week extra is absent, it is
 * derived from the stored current day. fetchOMRListData copies the matching Realm rows into a list
 * shared with OMRListAdapter. That list is reloaded on resume and whenever an OMRUploadEvent
 * arrives while the activity is started. The adapter calls back through OMRRetryListener to queue
 * upload jobs, and the capture button opens OMRDetectActivity only after runtime permissions are
 * granted.
 */
package com.belravan.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.birbit.android.jobqueue.JobManager;
import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.adapter.OMRListAdapter;
import com.belravan.app.MyApplication;
import com.belravan.dialogs.SheetOMRHelper;
import com.belravan.events.OMRUploadEvent;
import com.belravan.helper.SharedPref;
import com.belravan.interfaces.OMRRetryListener;
import com.belravan.jobs.JobUploadOMRImages;
import com.belravan.realm.RealmOMRListModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OMRListActivity extends AppCompatActivity implements OMRRetryListener {

    @BindView(R.id.toolbar_head)
    TextView toolBarHead;
    @BindView(R.id.toolbar_back)
    FloatingActionButton toolBarBack;
    @BindView(R.id.fab_capture_omr)
    ExtendedFloatingActionButton fabCaptureOMR;
    @BindView(R.id.recyclerview_omr)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.txt_week)
    TextView txtWeek;

    OMRListAdapter mAdapter;
    /**
     * The same list object is handed to the adapter in initRecyclerView and refilled in place, so
     * it must be cleared and repopulated, never reassigned.
     */
    List<RealmOMRListModel> realmOMRListModelList = new ArrayList<>();
    /**
     * Default Realm instance opened in onCreate; list queries and the retry lookup both run on it
     * from the main thread.
     */
    Realm realm;
    String class_id;
    /**
     * A value of 0 drops the week filter in fetchOMRListData.
     */
    int week;
    JobManager jobManager;

    @BindView(R.id.toolbar_info)
    FloatingActionButton toolbarInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omrlist);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ButterKnife.bind(this);
        jobManager = MyApplication.getInstance().getJobManager();
        realm = Realm.getDefaultInstance();
        // class_type 2 appends the crash_course string to the title. Any other value, including
        // the default 0 when the extra is absent, gets the plain title.
        int class_type = getIntent().getIntExtra("class_type", 0);
        if (class_type == Constant.CLASS_TYPE_CRASH) {
            toolBarHead.setText("OMR Lists" + " : " + "Class" + "  " + SharedPref.getCurrentClassName(getApplicationContext())
                    +" "+getString(R.string.crash_course));
        } else {
            toolBarHead.setText("OMR Lists" + " : " + "Class" + "  " + SharedPref.getCurrentClassName(getApplicationContext()));

        }
        toolbarInfo.setVisibility(View.VISIBLE);
        class_id = getIntent().getStringExtra("class_id");

        // An explicit omr_week extra wins. Otherwise the week is computed from SharedPref's
        // current day, so day 9 gives week 2.
        if(!getIntent().hasExtra("omr_week")) {
            week = getWeek(SharedPref.getCurrentDay(getApplicationContext()));
            txtWeek.setText("Week " + String.valueOf(week));
        }else {
            week =getIntent().getIntExtra("omr_week",0);
            txtWeek.setText("Week " +week);
        }
        // Must come before the first fetch, because fetchOMRListData calls
        // mAdapter.notifyDataSetChanged and mAdapter is created here.
        initRecyclerView();

        fetchOMRListData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, such as coming back from OMRDetectActivity or the
        // settings page, so new rows appear. On first launch this runs right after the fetch in
        // onCreate.
        fetchOMRListData();
    }

    private void fetchOMRListData() {
        // Cleared first so that repeated calls replace the rows rather than append to them.
        realmOMRListModelList.clear();

        RealmResults<RealmOMRListModel> realmResults;
        // With week 0 the week condition is dropped and every row for class_id is listed; this
        // also happens when getWeek receives day 0.
        if (week != 0) {
            realmResults = realm.where(RealmOMRListModel.class).equalTo("class_id", class_id)
                    .equalTo("week", week).findAll();
        } else {
            realmResults = realm.where(RealmOMRListModel.class).equalTo("class_id", class_id).findAll();

        }
        // Rows are copied into the plain list one by one; the elements remain Realm-managed
        // objects read through this activity's realm.
        for (RealmOMRListModel realmOMRListModel : realmResults) {
            realmOMRListModelList.add(realmOMRListModel);
        }
        mAdapter.notifyDataSetChanged();
        toggleEmptyState(realmOMRListModelList);
    }

    private void toggleEmptyState(List<RealmOMRListModel> database_list) {
        // Shows the empty layout when there are zero rows and hides it otherwise.
        if (database_list.size() <= 0) {
            //  view to show when empty data
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // The adapter receives the shared list, plus this activity both as its context and as its
        // OMRRetryListener.
        mAdapter = new OMRListAdapter(realmOMRListModelList, this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.toolbar_back)
    void onToolbarBack() {
        onBackPressed();
    }

    @OnClick(R.id.toolbar_info)
    void onToolbarInfoClick() {
        SheetOMRHelper mBottomSheetDialogFragment = new SheetOMRHelper();
        mBottomSheetDialogFragment.show(getSupportFragmentManager(), mBottomSheetDialogFragment.getTag());
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finish is called and the fade pair replaces the system
        // exit animation, matching the fade used on entry.
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.fab_capture_omr)
    void onOMRcaptureClick() {
        // Asks for camera, storage and location together; Dexter reports once all five have been
        // answered.
        Dexter.withActivity(this)
                .withPermissions(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // OMRDetectActivity opens only when every permission is granted, and it
                        // receives the current week as omr_week.
                        if (report.areAllPermissionsGranted()) {
                            Intent intent = new Intent(OMRListActivity.this, OMRDetectActivity.class);
                            intent.putExtra("omr_week", week);
                            startActivity(intent);
                        }
                        // This is checked independently of the first test. If one permission is
                        // permanently denied, nothing opens and the settings dialog is shown; a
                        // plain denial leads to neither.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without first showing an
                        // explanation.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_permission_title));
        builder.setMessage(getString(R.string.dialog_permission_message));
        builder.setPositiveButton(getString(R.string.go_to_settings), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();

    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Opens this app's details page in system settings; on return, onResume reloads the list.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and released in onStop, so upload events are received only while
        // the activity is started. The pair must stay balanced, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOMRUploadEvent(OMRUploadEvent omrUploadEvent) {
        fetchOMRListData();
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onOMRRetryListener(long omrId, long timeStamp) {

        // Rows are matched by timeStamp alone, so every stored capture sharing that timestamp gets
        // its own upload job; omrId plays no part in the lookup.
        RealmResults<RealmOMRListModel> modelList = realm.where(RealmOMRListModel.class)
                .equalTo("timeStamp", timeStamp).findAll();

        for (RealmOMRListModel model : modelList) {

            // addJobInBackground returns at once; each job is given the timestamp, local file path
            // and file name read from the row.
            jobManager.addJobInBackground(new JobUploadOMRImages(model.realmGet$timeStamp(),
                    model.realmGet$file_local_path(), model.realmGet$file_name()));


        }

    }

    /**
     * Maps a day count to 1-based six-day weeks. Day 6 gives 6/6 = 1, day 7 gives 7/6 + 1 = 2, and
     * day 12 gives 2. Day 0 gives 0, which fetchOMRListData treats as no week filter.
     */
    private int getWeek(int day) {
        if (day % 6 == 0) {
            return day / 6;
        }
        return day / 6 + 1;
    }
}
