/*
 * Lists one class's back-date reports from Realm, one row per calendar day, and requeues failed
 * submissions when a row's retry is tapped. Each row's status comes from the stored submit record
 * whose timestamp matches the report. onCreate opens a Realm that every query in the activity
 * shares, and onDestroy closes it. Between onStart and onStop the activity listens on EventBus. A
 * submit event rebuilds the list. An app-resume event or an OnTwoZeroOneResponseEvent starts a
 * schedule sync, but only when the network is up and no submit record is at status 0 or 2. The
 * sync clears and rewrites the schedule tables, including the table this list is built from.
 */
package com.belravan.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.belravan.adapter.BackDateListAdapter;
import com.belravan.app.MyApplication;
import com.belravan.events.OnAppResumeEvent;
import com.belravan.events.OnTwoZeroOneResponseEvent;
import com.belravan.events.SubmitEvent;
import com.belravan.helper.LogsHelper;
import com.belravan.helper.SharedPref;
import com.belravan.helper.UnnayanHelper;
import com.belravan.interfaces.BackReportRetryClickListener;
import com.belravan.jobs.JobSubmitReport;
import com.belravan.model.BackDateListModel;
import com.belravan.model.SyncScheduleSuccessModel;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmJobReportSubmitSuccessModel;
import com.belravan.realm.RealmSyncScheduleDataModel;
import com.belravan.realm.RealmSyncScheduleSuccessModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.belravan.utils.TimestampUtils;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BackDateListActivity extends AppCompatActivity implements BackReportRetryClickListener {

    /**
     * This list is shared with the adapter, and fetchBackDateData clears and refills this same
     * instance in place, so the adapter sees the new rows after notifyDataSetChanged.
     */
    List<BackDateListModel> backDateDataModelList = new ArrayList<>();

    @BindView(R.id.toolbar_head)
    TextView toolBarHead;

    @BindView(R.id.recycler_back_date)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;


    BackDateListAdapter mAdapter;
    JobManager jobManager;
    Realm realm;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_date_list);

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, so content can draw
        // under the system bars.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // The annotated view fields stay null until this bind, so it must run before toolBarHead
        // or the RecyclerView is used below.
        ButterKnife.bind(this);

        // This main-thread Realm is used by every query and by the synchronous delete, and it is
        // closed in onDestroy.
        realm = Realm.getDefaultInstance();

        jobManager = MyApplication.getInstance().getJobManager();

        toolBarHead.setText("Backdate Reports");

        //init recycler view
        initRecyclerView();
        //load back-date reports from the local database
        fetchBackDateData();
    }


    @OnClick(R.id.toolbar_back)
    void onToolBarBackPressed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void initRecyclerView() {
        // The activity is passed twice; because it implements BackReportRetryClickListener, retry
        // taps in a row come back to onBackReportRetryClick.
        mAdapter = new BackDateListAdapter(backDateDataModelList, this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void fetchBackDateData() {
        backDateDataModelList.clear();

        // Keys are the part of the date before 'T', so reports on the same day collapse to one row
        // and the last one iterated wins. For example, '<day>T09:00' and '<day>T14:00' both map to
        // '<day>'.
        HashMap<String, BackDateListModel> unique = new HashMap<>();

        RealmResults<RealmBulkPreviousModel> previous = realm.where(RealmBulkPreviousModel.class)
                .equalTo(Constant.CLASS_ID, getIntent().getStringExtra(Constant.CLASS_ID))
                .findAll();

        // Submit records store the class under the field name classId, not class_id.
        RealmResults<RealmJobReportSubmitSuccessModel> submitted = realm.where(RealmJobReportSubmitSuccessModel.class)
                .equalTo("classId", getIntent().getStringExtra(Constant.CLASS_ID))
                .findAll();

        for (RealmBulkPreviousModel previousReport : previous) {

            String date = previousReport.getDate();
            // The status stays 3 when no submit record matches. Otherwise the inner loop keeps the
            // status of the last record whose submittedUnixDate equals this report's.
            int status = 3;
            for (RealmJobReportSubmitSuccessModel submittedReport : submitted) {
                if (previousReport.getSubmittedUnixDate() == submittedReport.getSubmittedUnixDate()) {
                    status = submittedReport.getStatus();
                }
            }
            // The date must be non-null and contain 'T'; otherwise indexOf returns -1 and
            // substring throws.
            String key = date.substring(0, date.indexOf("T"));
            BackDateListModel model;
            // A null day is stored as 0 in the row model.
            if (previousReport.getDay() == null) {
                model = new BackDateListModel(date.substring(0, date.indexOf("T")), previousReport.getClass_id(), 0, status, previousReport.getSubmittedUnixDate());
            } else {
                model = new BackDateListModel(date.substring(0, date.indexOf("T")), previousReport.getClass_id(), previousReport.getDay(), status,previousReport.getSubmittedUnixDate());
            }
            unique.put(key, model);
        }

        // HashMap iteration order is unspecified, so the sort below is what fixes the row order.
        for (Map.Entry<String, BackDateListModel> entry : unique.entrySet()) {
            BackDateListModel model = new BackDateListModel(entry.getKey(), entry.getValue().getClass_id(), entry.getValue().getDay(), entry.getValue().getStatus(),entry.getValue().getSubmittedUnixDate());
            backDateDataModelList.add(model);
        }

        // Rows are sorted ascending by comparing the date strings as text, and a null date on
        // either side counts as equal.
        Collections.sort(backDateDataModelList, new Comparator<BackDateListModel>() {
            public int compare(BackDateListModel o1, BackDateListModel o2) {
                if (o1.getDate() == null || o2.getDate() == null)
                    return 0;
                return o1.getDate().compareTo(o2.getDate());
            }
        });

        mAdapter.notifyDataSetChanged();
        toggleEmptyState(backDateDataModelList);
    }

    private void toggleEmptyState(List<BackDateListModel> list) {
        // An empty list shows the empty-state layout; any rows hide it.
        if (list.size() <= 0)
            layoutEmpty.setVisibility(View.VISIBLE);
        else layoutEmpty.setVisibility(View.GONE);
    }

    /**
     * Requeues every failed submit record that shares this timestamp, not only the row that was
     * tapped.
     */
    @Override
    public void onBackReportRetryClick(int position, String module, long submittedDate) {
        // The query matches only on timestamp and status 2, not on class, so a failed record from
        // another class with the same timestamp is requeued too.
        RealmResults<RealmJobReportSubmitSuccessModel> failed = realm.where(RealmJobReportSubmitSuccessModel.class)
                .equalTo("submittedUnixDate", submittedDate)
                .equalTo("status", 2)
                .findAll();

        for (RealmJobReportSubmitSuccessModel failedReport : failed) {
            // Each job is rebuilt from the stored record's fields, and addJobInBackground queues
            // it without blocking the UI thread.
            JobSubmitReport syncJob = new JobSubmitReport(failedReport.getFile_url(), failedReport.getFile_name(), failedReport.getSubmitJSON(), failedReport.isClassHeld(),failedReport.getClassId(),failedReport.getDay(),failedReport.getSubmittedUnixDate());
            jobManager.addJobInBackground(syncJob);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events reach this activity only while
        // it is started; each subscriber runs on the main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitEvent(SubmitEvent e) {
        // After a submit, the list is rebuilt so row statuses reflect the new submit records.
        fetchBackDateData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppResumeEvent(OnAppResumeEvent e) {
        checkIfUpdateSchedulePossible();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoZeroOneResponseEvent(OnTwoZeroOneResponseEvent e) {
        //Avoid calling new API while previous job event is pending in the job queue
        if (!isPendingJobsCount()) {
            checkIfUpdateSchedulePossible();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void checkIfUpdateSchedulePossible() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (!UnnayanHelper.isNetworkAvailable(cm))
            return;
        // The sync is skipped while any submit record is pending or failed (status 0 or 2).
        if (isPendingJobsCount())
            return;
        updateCurrentSchedule();
    }

    /**
     * The dialog cannot be cancelled by the user. It closes on commit, on a failed write, on network
     * failure, on any non-success code, or on pause and destroy.
     */
    private void updateCurrentSchedule() {
        // A new dialog is created on every sync, replacing the field's previous reference.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.progress_text));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "charset=utf-8");
        headers.put("x-access-token", SharedPref.getToken(getApplicationContext()));

        Map<String, String> body = new HashMap<>();
        // The request body carries only the current date, in ISO-8601 form, from TimestampUtils.
        body.put("date", TimestampUtils.getCurrentISO8601Date());

        // The school id and session id from SharedPref go in as separate call arguments, next to
        // the headers and body.
        Call<SyncScheduleSuccessModel> call = api.fetchCurrentScheduleSync(
                headers, SharedPref.getTeacherSchoolID(getApplicationContext()), SharedPref.getSessionId(getApplicationContext()), body);

        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the views, the
        // dialog and the main-thread Realm can be used inside them.
        call.enqueue(new Callback<SyncScheduleSuccessModel>() {
            @Override
            public void onResponse(Call<SyncScheduleSuccessModel> call, Response<SyncScheduleSuccessModel> response) {
                //Api success
                if (response.isSuccessful()) {
                    // On success the dialog stays open; it is dismissed later by the async write's
                    // success or error callback.
                    addCurrentScheduleSyncToDatabase(response.body());

                    LogsHelper.logInfo("fetchCurrentScheduleSync", response.toString());
                    LogsHelper.logInfo("HomeActivity", "UpcomingScheduleDataModel : " + new Gson().toJson(response.body()));
                } else {
                    // A 401 clears the stored auth and login flags, then opens SignInActivity and
                    // finishes this activity.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        dismissProgressDialog();
                        SharedPref.setAuth(getApplicationContext(), false);
                        SharedPref.setIsLoginSuccessful(getApplicationContext(), false);
                        startActivity(new Intent(BackDateListActivity.this, SignInActivity.class));
                        finish();
                    } else {
                        Toast.makeText(BackDateListActivity.this, "Sever Error", Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<SyncScheduleSuccessModel> call, Throwable t) {
                // The toast shows only when the throwable has a cause with a message, but the
                // dialog is dismissed in every case.
                if (t != null && t.getCause() != null && t.getCause().getMessage() != null) {
                    Toast.makeText(BackDateListActivity.this, "Sever Error", Toast.LENGTH_SHORT).show();
                }
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here keeps the dialog from outliving the visible activity.
        dismissProgressDialog();
    }

    /**
     * The old tables are cleared in a synchronous transaction, and the new data is written
     * asynchronously afterwards. Between the two, a query sees empty tables. If the async write
     * fails, the tables stay empty until the next sync. Nothing is written once the activity is
     * destroyed, as its Realm is closed then.
     */
    private void addCurrentScheduleSyncToDatabase(final SyncScheduleSuccessModel body) {
        if (isDestroyed()) {
            return;
        }
        // The delete is committed on the main thread before the async write is queued, so the two
        // never overlap within one transaction.
        realm.beginTransaction();
        realm.delete(RealmBulkPreviousModel.class);
        realm.delete(RealmUpcomingScheduleDataModel.class);
        realm.delete(RealmSyncScheduleDataModel.class);
        realm.delete(RealmSyncScheduleSuccessModel.class);
        realm.commitTransaction();

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The response is serialised back to JSON with Gson and parsed by Realm, so the
                // JSON keys must match the fields of RealmSyncScheduleSuccessModel.
                realm.createObjectFromJson(RealmSyncScheduleSuccessModel.class, new Gson().toJson(body));
            }
        }, () -> dismissProgressDialog(), (e) -> {
            //Failure condition
            Toast.makeText(BackDateListActivity.this, "Sever Error", Toast.LENGTH_SHORT).show();
            dismissProgressDialog();
        });

    }

    private void dismissProgressDialog() {
        // The null check covers calls made before any sync has created a dialog, such as onPause.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        // The Realm is closed after the dialog is dismissed and before super, and no query may run
        // on it afterwards.
        realm.close();
        super.onDestroy();
    }

    private boolean isPendingJobsCount() {
        // Status 0 or status 2 counts as pending, the same status 2 that onBackReportRetryClick
        // requeues.
        RealmResults<RealmJobReportSubmitSuccessModel> pendingReports = realm.where(RealmJobReportSubmitSuccessModel.class)
                .equalTo("status", 0)
                .or()
                .equalTo("status", 2)
                .findAll();
        long count = 0;
        // The loop counts the results, so the method returns true when at least one record
        // matches.
        for (RealmJobReportSubmitSuccessModel pendingReport : pendingReports) count++;

        if (count > 0)
            return true;
        else return false;
    }
}
