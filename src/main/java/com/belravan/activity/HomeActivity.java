/*
 * Main signed-in screen. It hosts a drawer over the class list fragment and keeps a bottom bar in
 * step with network broadcasts. On each resume it asks the server about a forced update and logs
 * out once more than three days have passed since login. Reports whose Realm status is 0 or 2 are
 * counted in the drawer header and can be re-queued on the shared JobManager, and a later
 * SubmitEvent resets the header. Bus events refresh the current schedule only when online with no
 * such reports left, replacing four Realm tables with the server's answer.
 */
package com.belravan.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.birbit.android.jobqueue.JobManager;
import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.app.MyApplication;
import com.belravan.events.OnAppResumeEvent;
import com.belravan.events.OnTwoZeroOneResponseEvent;
import com.belravan.events.SubmitEvent;
import com.belravan.fragment.FragmentClasses;
import com.belravan.helper.CrashReporterHelper;
import com.belravan.helper.ImagePickerActivity;
import com.belravan.helper.LogsHelper;
import com.belravan.helper.SharedPref;
import com.belravan.helper.UnnayanHelper;
import com.belravan.interfaces.DrawerListener;
import com.belravan.jobs.JobSubmitReport;
import com.belravan.model.ForceUpdateModel;
import com.belravan.model.SyncScheduleSuccessModel;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmJobReportSubmitSuccessModel;
import com.belravan.realm.RealmSyncScheduleDataModel;
import com.belravan.realm.RealmSyncScheduleSuccessModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.belravan.receiver.NetworkStateChangeReceiver;
import com.belravan.utils.TimestampUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * DrawerListener lets callers open or close the drawer through onDrawerMenuClick.
 */
public class HomeActivity extends AppCompatActivity implements DrawerListener {

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * This toggle answers toolbar taps in onOptionsItemSelected; the separate toggle built in
     * slideActivity only refreshes the header.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Filled by ButterKnife.bind in onCreate and stays null before it; switchFragmentToFrame
     * places fragments into this container by its id.
     */
    @BindView(R.id.main_container)
    FrameLayout mainContainer;

    @BindView(R.id.layout_progress_bar)
    RelativeLayout layoutProgressBar;

    /**
     * Bottom bar whose text, color and left icon follow the network broadcast registered in
     * onCreate.
     */
    @BindView(R.id.txtBottomInfo)
    TextView txtBottomInfo;

    /**
     * Opened once in onCreate on the main thread and used by every query and write in this
     * activity except the background insert.
     */
    Realm realm;
    JobManager jobManager;
    /**
     * A new dialog is created on each updateCurrentSchedule call; dismissProgressDialog ignores it
     * while null or hidden.
     */
    ProgressDialog progressDialog;
    /**
     * Connectivity receiver registered in onResume and removed in onPause; it stays null until the
     * first resume.
     */
    NetworkStateChangeReceiver broadcastReceiver;
    /**
     * Local receiver for the network-available broadcast, registered in onCreate and removed in
     * onDestroy.
     */
    BroadcastReceiver networkAvailableReceiver;

    /**
     * True from a retry click until the next SubmitEvent; it decides whether the header shows the
     * retry button or the spinner.
     */
    boolean isJobInProgress = false;
    /**
     * Lets a positive force-update response open the update screen at most once for this activity
     * instance.
     */
    boolean navigateToForceUpdate = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // FLAG_LAYOUT_NO_LIMITS lets the window's content extend past the screen edges, under the
        // system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Must come after setContentView so the annotated fields can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        jobManager = MyApplication.getInstance().getJobManager();
        CrashReporterHelper.setUp(this);

        IntentFilter intentFilter = new IntentFilter("com.gdm.retailalfageek.NetworkAvailable");
        // Local broadcasts on this action carry an isNetworkAvailable extra; a missing extra
        // counts as offline.
        networkAvailableReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isNetworkAvailable = intent.getBooleanExtra("isNetworkAvailable", false);

                // Online gives the internet_online text with a green bar and internet icon;
                // offline gives the no-connection text, red bar and no-connection icon.
                String message = isNetworkAvailable ? getResources().getString(R.string.internet_online) : getResources().getString(R.string.no_internet_connection);
                int color = isNetworkAvailable ? R.color.color_green : R.color.color_red;
                int drawable = isNetworkAvailable ? R.drawable.ic_internet : R.drawable.ic_no_internet_connection;


                txtBottomInfo.setBackgroundColor(getResources().getColor(color));
                txtBottomInfo.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);

                txtBottomInfo.setText(message);


            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(networkAvailableReceiver, intentFilter);


        clearCacheTempDirectory();

        drawerLayout = findViewById(R.id.activity_main);
        // syncState sets the toggle's icon to match whether the drawer is open or closed right
        // now.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close);

        navigationView = findViewById(R.id.nv);

        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();


        // Adds a second drawer listener that rebuilds the header on every slide, so counts are
        // current whenever the drawer opens.
        slideActivity();
        //loads the FragmentClasses by default
        switchFragmentToFrame(new FragmentClasses());
        //set the default visit type
        SharedPref.setVisitType(getApplicationContext(), Constant.SELECTED_DAILY_REPORT);

        // Each of the three list entries closes the drawer if open, shows a fresh FragmentClasses
        // and stores its own visit type code: 111, 222 or 333.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {

                            case R.id.todays_checklist: {
                                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                                    drawerLayout.closeDrawer(Gravity.START);
                                }
                                //set checklist fragment
                                switchFragmentToFrame(new FragmentClasses());
                                SharedPref.setVisitType(getApplicationContext(), Constant.SELECTED_DAILY_REPORT);
                                break;

                            }
                            case R.id.back_stage_report: {
                                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                                    drawerLayout.closeDrawer(Gravity.START);
                                }
                                //set checklist fragment
                                switchFragmentToFrame(new FragmentClasses());
                                SharedPref.setVisitType(getApplicationContext(), Constant.SELECTED_BACKDATE_REPORT);

                                break;
                            }

                            case R.id.nav_omr: {
                                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                                    drawerLayout.closeDrawer(Gravity.START);
                                }
                                //set checklist fragment
                                switchFragmentToFrame(new FragmentClasses());
                                SharedPref.setVisitType(getApplicationContext(), Constant.SELECTED_OMR_REPORT);

                                break;
                            }
                            case R.id.nav_logout: {
                                // Logout clears only the two login flags in doLogout and goes to
                                // sign-in.
                                doLogout();
                                break;
                            }
                        }
                        // Any id, including ones not handled above, returns true and is shown as
                        // the selected item.
                        return true;
                    }
                }
        );


    }

    private void clearCacheTempDirectory() {
        ImagePickerActivity.clearCache(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (broadcastReceiver != null) {
            // Pairs with registerReceiver in onResume; each resume makes a fresh receiver, and the
            // one from the last resume is removed here.
            unregisterReceiver(broadcastReceiver);
        }
        // The dialog is dropped when the screen is paused so it is not left showing over another
        // activity.
        dismissProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        broadcastReceiver = new NetworkStateChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(broadcastReceiver, intentFilter);

        //Checking for forceUpdate 
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online, the server decides; offline, the answer stored from the last server check is
        // used, so a required update still blocks the screen without network.
        if (UnnayanHelper.isNetworkAvailable(connectivityManager)) {
            checkIfForceUpdateRequired();
        } else {
            if (SharedPref.isAppUpdateRequired(getApplicationContext())) {
                showAppUpdateRequiredScreen();
            }
        }

        //Checking for app auto logout
        if(SharedPref.getLoginTime(getApplicationContext())!= 0){
            // toDays truncates, so only whole days count. With a login 3 days 23 hours ago, days
            // is 3 and the session stays; after 4 days, days is 4 and the user is logged out. A
            // stored time of 0 skips the check.
            Long days = TimeUnit.MILLISECONDS.toDays( System.currentTimeMillis() - SharedPref.getLoginTime(getApplicationContext()));
            Log.d("AutomaticLogout", String.valueOf(days));

            if(days>3){
                // Records the logout as a token expiry in SharedPref before doLogout opens the
                // sign-in screen.
                SharedPref.setTokenExpireResponse(getApplicationContext(), true);
                doLogout();
            }
        }
    }


    /*
    Method: checkIfUpdateSchedulePossible
    Usage: This method checks if updating of current schedule is possible
     */
    private void checkIfUpdateSchedulePossible() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        //firstly check for network availability
        if (!UnnayanHelper.isNetworkAvailable(connectivityManager)) {
            // Offline: the method returns before any dialog is shown or request is made.
            return;
        }

        // The refresh is skipped while any report with status 0 or 2 remains; a later
        // OnAppResumeEvent or OnTwoZeroOneResponseEvent tries again.
        if (isPendingJobsCount()) {
            return;
        }
        //update current schedule as no jobs are present
        updateCurrentSchedule();
    }

    /*
    Method: updateCurrentSchedule
    Usage: This method update current schedule sync and refresh the local database
     */
    private void updateCurrentSchedule() {
        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage(getResources().getString(R.string.progress_text));
        // The dialog cannot be closed by back or an outside touch. Only dismissProgressDialog
        // closes it: after the Realm write ends, on an error status, on a failure, or in onPause
        // or onDestroy.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);

        Map<String, String> headers = new HashMap<>();

        headers.put("Content-Type", "application/json");
        headers.put("Accept", "charset=utf-8");
        // The stored token goes in the x-access-token header; the JSON body holds only today's
        // date in ISO 8601 form.
        headers.put("x-access-token", SharedPref.getToken(getApplicationContext()));

        Map<String, String> body = new HashMap<>();
        body.put("date", TimestampUtils.getCurrentISO8601Date());

        // The teacher's school id and session id from SharedPref pick the schedule; enqueue runs
        // the request off the main thread and Retrofit delivers the callbacks back on it.
        api.fetchCurrentScheduleSync(headers, SharedPref.getTeacherSchoolID(getApplicationContext()),
                SharedPref.getSessionId(getApplicationContext()),
                body).enqueue(new Callback<SyncScheduleSuccessModel>() {
            @Override
            public void onResponse(Call<SyncScheduleSuccessModel> call, Response<SyncScheduleSuccessModel> response) {
                if (response.isSuccessful()) {
                    // The dialog stays up here and closes only when the async Realm insert
                    // ends.
                    addCurrentScheduleSyncToDatabase(response.body());
                    LogsHelper.logInfo("fetchCurrentScheduleSync", response.toString());

                    LogsHelper.logInfo("HomeActivity", "UpcomingScheduleDataModel : " + new Gson().toJson(response.body()));
                } else {
                    dismissProgressDialog();
                    // A 401 also clears both login flags and replaces this screen with sign-in,
                    // the same steps as doLogout.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        SharedPref.setAuth(getApplicationContext(), false);
                        SharedPref.setIsLoginSuccessful(getApplicationContext(), false);
                        startActivity(new Intent(HomeActivity.this, SignInActivity.class));
                        finish();
                    }
                }

            }

            @Override
            public void onFailure(Call<SyncScheduleSuccessModel> call, Throwable t) {
                // The dialog is dismissed on every failure, a timeout without a cause included.
                dismissProgressDialog();
            }
        });
    }


    /*
      Method: addCurrentScheduleSyncToDatabase
      Usage: This method adds Current Schedule Object to Realm
     */
    private void addCurrentScheduleSyncToDatabase(final SyncScheduleSuccessModel syncScheduleSuccessModel) {
        realm.executeTransactionAsync(new Realm.Transaction() {
                                          @Override
                                          public void execute(Realm realm) {

                                              // The old rows of all four schedule tables are
                                              // deleted in the same transaction as the insert, so
                                              // a failed insert keeps the old schedule.
                                              realm.delete(RealmBulkPreviousModel.class);
                                              realm.delete(RealmUpcomingScheduleDataModel.class);
                                              realm.delete(RealmSyncScheduleDataModel.class);
                                              realm.delete(RealmSyncScheduleSuccessModel.class);
                                              // The response is serialized back to JSON with Gson
                                              // and parsed by Realm into a
                                              // RealmSyncScheduleSuccessModel on a background
                                              // thread with its own Realm instance.
                                              realm.createObjectFromJson(RealmSyncScheduleSuccessModel.class, new Gson().toJson(syncScheduleSuccessModel));
                                          }
                                      }, () -> {
                    // The success callback runs back on the main thread once the write has
                    // committed.
                    dismissProgressDialog();
                },
                error -> {
                    dismissProgressDialog();
                });
    }


    private void dismissProgressDialog() {
        // progressDialog is null before the first schedule refresh; isShowing skips a dialog that
        // is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /*
    Method: doLogout
    Usage: logout the user
     */
    private void doLogout() {
        // Only the auth and login-success flags are cleared. The activity is finished so that back
        // from sign-in does not return here.
        SharedPref.setAuth(getApplicationContext(), false);
        SharedPref.setIsLoginSuccessful(getApplicationContext(), false);
        startActivity(new Intent(HomeActivity.this, SignInActivity.class));
        finish();
    }

    /*
    Method: setNavUserInfo
    Usage: Fills the navigation header with the user info and the pending jobs count
     */
    private void setNavUserInfo() {
        // Header views are looked up on every call because this runs on each drawer slide and
        // after each SubmitEvent.
        View headerView = navigationView.getHeaderView(0);
        TextView navUsername = headerView.findViewById(R.id.nav_user_name);
        TextView navUserMob = headerView.findViewById(R.id.nav_user_mob);
        TextView navSchoolName = headerView.findViewById(R.id.nav_user_school);
        TextView pendingJobsCount = headerView.findViewById(R.id.pendingJobsCount);
        RelativeLayout layoutPendingJobHolder = headerView.findViewById(R.id.layoutPendingJobHolder);
        final MaterialButton btnPendingRetry = headerView.findViewById(R.id.btnPendingRetry);
        final ProgressBar progressBar = headerView.findViewById(R.id.progressbar_pending);

        navUsername.setText(SharedPref.getTeacherName(getApplicationContext()));
        navUserMob.setText(SharedPref.getTeacherContact(getApplicationContext()));
        navSchoolName.setText(SharedPref.getTeacherSchool(getApplicationContext()));

        // Retry button and spinner never show together. isJobInProgress picks which one, so a
        // drawer reopened during a retry still shows the spinner.
        if (isJobInProgress) {
            btnPendingRetry.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            btnPendingRetry.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        int jobsCount = 0;
        // Counts records with status 0 or 2 one by one. For example, two with status 0 and one
        // with status 2 show "3"; zero hides the whole pending block.
        RealmResults<RealmJobReportSubmitSuccessModel> failedReports = realm.where(RealmJobReportSubmitSuccessModel.class).equalTo("status", 0).or().equalTo("status", 2).findAll();
        for (RealmJobReportSubmitSuccessModel failedReport : failedReports) {
            jobsCount++;
        }

        if (jobsCount == 0) {
            layoutPendingJobHolder.setVisibility(View.GONE);
        } else {
            layoutPendingJobHolder.setVisibility(View.VISIBLE);
            pendingJobsCount.setText(String.valueOf(jobsCount));
        }

        // A new listener is set on every call and replaces the one set before.
        btnPendingRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // Offline, a snackbar is shown and the button, spinner and flag stay as they were.
                if (!UnnayanHelper.isNetworkAvailable(connectivityManager)) {
                    UnnayanHelper.showErrorSnackBarBottom(HomeActivity.this, getResources().getString(R.string.no_internet_connection));
                    return;
                }
                btnPendingRetry.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // The flag stays true until onSubmitEvent, so header rebuilds during a drawer
                // slide keep the spinner visible.
                isJobInProgress = true;
                sendPendingOrFailedSubmitReportsToJobQueue();

            }
        });
    }

    /*
   Method: sendPendingOrFailedSubmitReportsToJobQueue
   Usage: This method adds all Pending & Failed report submit jobs in job queue for future processing
    */
    private void sendPendingOrFailedSubmitReportsToJobQueue() {
        // Every record with status 0 or 2 becomes one JobSubmitReport built from its stored file,
        // JSON, class and date fields. Each click queues all such records again, even ones already
        // queued.
        RealmResults<RealmJobReportSubmitSuccessModel> realmResults = realm.where(RealmJobReportSubmitSuccessModel.class).equalTo("status", 0).or().equalTo("status", 2).findAll();

        for (RealmJobReportSubmitSuccessModel failedJobs : realmResults) {
            jobManager.addJobInBackground(new JobSubmitReport(failedJobs.getFile_url(), failedJobs.getFile_name(), failedJobs.getSubmitJSON(), failedJobs.isClassHeld(),
                    failedJobs.getClassId(),
                    failedJobs.getDay(),
                    failedJobs.getSubmittedUnixDate()));
        }

    }


    private void switchFragmentToFrame(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in main_container. No back-stack entry is added, so
        // back does not bring the earlier fragment back.
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.replace(R.id.main_container, fragment);
        fragmentTransaction.commit();
    }

    private void slideActivity() {
        final RelativeLayout content = findViewById(R.id.content);

        // Overriding onDrawerSlide refreshes the header on every change of slide offset, keeping
        // the count and retry state current while the drawer moves.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close) {


            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                setNavUserInfo();
            }


            float scaleFactor = 4;
        };

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    /*
        Method: onOptionsItemSelected
        Usage: Event listener for navigation toggle on toolbar
        @Param: item MenuItem
         */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles a tap on the toolbar's drawer button and opens or closes the drawer.
        // Every other item goes to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drawer Menu button clicked listener
     */
    @Override
    public void onDrawerMenuClick() {
        // Flips the start-side drawer between open and closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }

    }


    // Handle back press while drawer is open
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does back leave the
        // activity.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else
            super.onBackPressed();
    }


    // This registers the Activity to the Bus
    @Override
    public void onStart() {
        // Registered here and unregistered in onStop, so bus events arrive only while the screen
        // is visible.
        super.onStart();
        // Register to the bus
        EventBus.getDefault().register(this);
    }

    /*
    Method: onSubmitEvent
    Usage: To receive event SubmitEvent & update the navigation menu header view to show pending jobs
    @param: event SubmitEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitEvent(SubmitEvent event) {
        // Runs on the main thread, so it can change views directly. The submission has finished,
        // so the spinner gives way to the retry button and the count is read again.
        isJobInProgress = false;
        setNavUserInfo();
    }

    /*
    Method: onAppResumeEvent
    Usage: To receive event OnAppResumeEvent & update current schedule if possible
    @param: event OnAppResumeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppResumeEvent(OnAppResumeEvent event) {
        // The refresh happens only when online and when no report has status 0 or 2.
        checkIfUpdateSchedulePossible();
    }

    /*
   Method: onTwoZeroOneResponseEvent
   Usage: To receive event OnTwoZeroOneResponseEvent & update current schedule when the job queue is empty
   @param: event OnTwoZeroOneResponseEvent
    */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoZeroOneResponseEvent(OnTwoZeroOneResponseEvent event) {
        // Checks the pending reports here, and checkIfUpdateSchedulePossible checks them again
        // together with connectivity before refreshing.
        if (!isPendingJobsCount()) {
            checkIfUpdateSchedulePossible();
        }
    }

    // This unregisters the Activity from the Bus
    @Override
    public void onStop() {
        super.onStop();
        // Unregister from the bus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(networkAvailableReceiver);
        super.onDestroy();
    }

    /*
    Method: isPendingJobsCount
    Usage: This method performs a db query and returns true if any pending or failed jobs are found which are waiting for export & submit
     */
    private boolean isPendingJobsCount() {
        // Counts the matching results by iterating. Any count above zero returns true; for
        // example, a single record with status 2 gives true.
        int jobsCount = 0;
        RealmResults<RealmJobReportSubmitSuccessModel> realmJobReportSubmitSuccessModelRealmResults = realm.where(RealmJobReportSubmitSuccessModel.class).equalTo("status", 0).or().equalTo("status", 2).findAll();
        for (RealmJobReportSubmitSuccessModel failedReport : realmJobReportSubmitSuccessModelRealmResults) {
            jobsCount++;
        }
        if (jobsCount == 0) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Checks if ForceUpdate is required
     */
    private void checkIfForceUpdateRequired() {
        // If the package lookup fails, these defaults ("" and 0) are still sent to the server.
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo pinfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pinfo.versionName;
            versionCode = pinfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> headers = new HashMap<>();
        // This request declares a form-encoded body, unlike the JSON schedule request.
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("Accept", "charset=utf-8");
        headers.put("x-access-token", SharedPref.getToken(getApplicationContext()));

        // The app's version name and code go to the server, which answers whether this version
        // must be updated.
        api.checkForForceUpdate(headers, versionName, versionCode).enqueue(new Callback<ForceUpdateModel>() {
            @Override
            public void onResponse(Call<ForceUpdateModel> call, Response<ForceUpdateModel> response) {

                if (response.isSuccessful()) {
                    Log.d("ForceUpdate ", response.toString());
                    ForceUpdateModel forceUpdateModel = response.body();
                    // A null body or a false flag clears the stored flag, so a later offline
                    // resume no longer blocks the screen. Unsuccessful responses and failures
                    // leave the stored flag unchanged.
                    if (forceUpdateModel != null && forceUpdateModel.getForceUpdate()) {
                        SharedPref.setAppUpdateRequired(getApplicationContext(), true);
                        //Ensuring that below method gets called only once
                        if(navigateToForceUpdate){
                            // Cleared before navigating, so a second positive response while this
                            // instance lives only updates SharedPref.
                            navigateToForceUpdate = false;
                            //redirect to update screen
                            showAppUpdateRequiredScreen();
                        }

                    } else {
                        //reset app update
                        SharedPref.setAppUpdateRequired(getApplicationContext(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ForceUpdateModel> call, Throwable t) {
                // Only logs; the flag stored from the last successful check stays as it was.
                Log.d("ForceUpdate", String.valueOf(t.getMessage()));
            }
        });


    }

    private void showAppUpdateRequiredScreen() {
        Intent intent = new Intent(HomeActivity.this, ForceUpdateActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, and finish ends
        // this one, so back cannot return to the home screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

}
