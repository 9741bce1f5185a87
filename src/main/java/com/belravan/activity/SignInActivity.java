/*
 * Runs the teacher sign-in screen: a bottom sheet checks a phone number and password, posts them
 * to the auth endpoint and stores the returned token and auth flag in SharedPref. If Realm still
 * holds report-submit jobs with status 0 or 2, those are queued first, and each SubmitEvent counts
 * down a round until the jobs are gone or the retry budget runs out. After that, or at once when
 * none are pending, the local Realm data is wiped and a chain of calls downloads teacher, session,
 * class, OMR, student and schedule data into Realm before HomeActivity opens. The counters, the
 * Realm instance and the bound views are shared by these paths, and SharedPref carries ids from
 * one chain step to the next. Five taps on the sheet's parent layout open a sheet that edits the
 * stored base URL.
 */
package com.belravan.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.birbit.android.jobqueue.JobManager;
import com.belravan.R;
import com.belravan.app.MyApplication;
import com.belravan.dialogs.OptionsBottomSheet;
import com.belravan.events.SubmitEvent;
import com.belravan.helper.LogsHelper;
import com.belravan.helper.SharedPref;
import com.belravan.helper.UnnayanHelper;
import com.belravan.jobs.JobSubmitReport;
import com.belravan.model.AuthModel;
import com.belravan.model.BulkPreviousSuccessModel;
import com.belravan.model.ClassSuccessfulModel;
import com.belravan.model.OMRConfigSuccessModel;
import com.belravan.model.OMRListSuccessModel;
import com.belravan.model.SCTSuccessModel;
import com.belravan.model.SessionModel;
import com.belravan.model.StudentSuccessModel;
import com.belravan.model.UpcomingScheduleSuccessModel;
import com.belravan.model.User;
import com.belravan.model.UserSuccessModel;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmClassModel;
import com.belravan.realm.RealmJobReportSubmitSuccessModel;
import com.belravan.realm.RealmOMRConfigSuccessModel;
import com.belravan.realm.RealmOMRListModel;
import com.belravan.realm.RealmSCTSuccessModel;
import com.belravan.realm.RealmStudentSuccessModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.belravan.utils.TimestampUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The screen only receives SubmitEvents between onStart and onStop, because it registers with
 * EventBus in onStart and unregisters in onStop.
 */
public class SignInActivity extends AppCompatActivity {

    public static final String TAG = "SignInActivity";
    @BindView(R.id.login_user_phone)
    @Nullable
    TextInputLayout userContactLayout;
    @BindView(R.id.login_user_pass)
    @Nullable
    TextInputLayout userPassLayout;
    @BindView(R.id.btn_sign_in)
    @Nullable
    CircularProgressButton btnSignIn;
    @BindView(R.id.txt_forgot_pass)
    @Nullable
    TextView txtForgotPass;
    @BindView(R.id.progress_bar_circle)
    @Nullable
    ContentLoadingProgressBar progressBar;
    @BindView(R.id.layout_pending_job_avail)
    @Nullable
    LinearLayout layoutPendingJobAvail;
    @BindView(R.id.progressbar_pending)
    @Nullable
    ProgressBar progressBarPending;
    @BindView(R.id.img_pending_delete)
    @Nullable
    ImageView imgPendingDelete;
    @BindView(R.id.btnPendingRetry)
    @Nullable
    MaterialButton btnPendingRetry;
    @BindView(R.id.pendingJobsCount)
    @Nullable
    TextView pendingJobsCount;
    @BindView(R.id.txt_pending_text)
    @Nullable
    TextView txtPendingText;

    /**
     * Opened in onCreate on the main thread. It serves the pending-job queries and the synchronous
     * delete here, and it schedules the async writes made by the download chain.
     */
    Realm realm;
    /**
     * Taken from the application object, so the jobs queued here belong to the application-wide
     * queue rather than to this screen.
     */
    JobManager jobManager;

    /**
     * Counts taps on the parent layout for the hidden base URL sheet. It is never reset, so the
     * sheet opens on taps 5, 10, 15 and so on.
     */
    int tap = 0;
    /**
     * Counts the finished resubmission rounds. onSubmitEvent resets it to 0 when the budget is
     * used up.
     */
    int retryCount = 0;
    /**
     * Counts the reports in the current round that have not yet answered with a SubmitEvent.
     * sendPendingOrFailedSubmitReportsToJobQueue and isPendingJobsCount set it, and each event
     * decrements it.
     */
    int jobsPendingCount = 0;
    /**
     * Holds the baseline number of pending reports, taken in onCreate. The round budget is twice
     * this value.
     */
    int initialPendingJobsCount = 0;

    /**
     * Binding, the Realm setup and the login-sheet decision all happen here. onStart then sends a
     * user who is already logged in straight to HomeActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds, so the layout can
        // draw behind the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The fields are null until this bind, so it has to come before progressBar.hide() and
        // before any other view access.
        ButterKnife.bind(this);
        jobManager = MyApplication.getInstance().getJobManager();
        // If the schema on disk needs a migration, the exception path deletes the Realm file named
        // by MyApplication.UNNNAYAN_DATABSE and opens the default instance again.
        try {
            realm = Realm.getDefaultInstance();
        } catch (RealmMigrationNeededException e) {
            Realm.deleteRealm(new RealmConfiguration.Builder().name(MyApplication.UNNNAYAN_DATABSE).deleteRealmIfMigrationNeeded().build());
            realm = Realm.getDefaultInstance();
            // After the local database is wiped, both flags are cleared so that the sign-in sheet
            // shows and the full download runs again.
            SharedPref.setAuth(getApplicationContext(), false);
            SharedPref.setIsLoginSuccessful(getApplicationContext(), false);
        }
        // ContentLoadingProgressBar.hide() keeps this circle hidden, as the sign-in button carries
        // its own morph animation.
        progressBar.hide();

        // The sheet is only built when no earlier login finished. In the other case onStart opens
        // HomeActivity and finishes this screen.
        if (!SharedPref.isLoginSuccessful(getApplicationContext())) {
            showLoginSheet();
        }

        // count of the jobs stored in realm that are not yet submitted
        initialPendingJobsCount = getInitialPendingJobs();
    }

    /**
     * Counts the job records with status 0 or 2. Unlike isPendingJobsCount it touches no views and
     * leaves jobsPendingCount alone, and it returns 0 when no record matches.
     */
    private int getInitialPendingJobs() {
        int count = 0;
        RealmResults<RealmJobReportSubmitSuccessModel> pending = realm.where(RealmJobReportSubmitSuccessModel.class)
                .equalTo("status", 0)
                .or()
                .equalTo("status", 2)
                .findAll();
        // The loop only counts. The result equals pending.size().
        for (RealmJobReportSubmitSuccessModel pendingRealmJobReport : pending) {
            count++;
        }
        return count;
    }

    /**
     * Runs the same status 0 or 2 query and reflects it in the pending panel. For example, 3
     * matching records make the panel visible, set the text to "3", set jobsPendingCount to 3 and
     * return true. The views must already be bound by showLoginSheet.
     */
    private boolean isPendingJobsCount() {
        int count = 0;
        boolean isJobsAvail = false;
        RealmResults<RealmJobReportSubmitSuccessModel> pending = realm.where(RealmJobReportSubmitSuccessModel.class)
                .equalTo("status", 0)
                .or()
                .equalTo("status", 2)
                .findAll();
        for (RealmJobReportSubmitSuccessModel pendingRealmJobReport : pending) {
            isJobsAvail = true;
            count++;
        }
        // isJobsAvail becomes true on the first loop pass, so it is true exactly when count is
        // above 0.
        if (isJobsAvail) {
            layoutPendingJobAvail.setVisibility(View.VISIBLE);
            pendingJobsCount.setText(String.valueOf(count));
            jobsPendingCount = count;
        } else {
            // With no match, jobsPendingCount keeps its earlier value and only the panel is
            // hidden.
            layoutPendingJobAvail.setVisibility(View.GONE);
        }
        return isJobsAvail;
    }

    /**
     * Both watchers re-run the validation after every edit. This includes the programmatic setText
     * in showLoginSheet, which prefills the stored contact.
     */
    private void addQueryListeners() {
        // The listeners are added on each call. showLoginSheet is the only caller, and it runs
        // once from onCreate.
        userContactLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableDisableSignInButton();
            }
        });
        userPassLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableDisableSignInButton();
            }
        });
    }

    /**
     * Validates the fields and sets the state of the sign-in button from the result.
     */
    private void enableDisableSignInButton() {
        // The button is disabled first and only enabled again at the end. An early return
        // therefore leaves it dimmed at 0.6 alpha and unclickable.
        btnSignIn.setAlpha(0.6f);
        btnSignIn.setEnabled(false);
        // Only the length is tested, not the characters. For example, "98765" (5 characters) shows
        // the contact error and returns before the password is looked at, so at most one error
        // message is set per call.
        if (userContactLayout.getEditText().getText().toString().length() != 10) {
            userContactLayout.setErrorEnabled(true);
            userContactLayout.setError("Contact No. should be of 10 digits");
            return;
        } else userContactLayout.setErrorEnabled(false);
        // A password needs at least 5 characters. A 4-character password keeps the button disabled
        // and shows the error text.
        if (userPassLayout.getEditText().getText().toString().length() < 5) {
            userPassLayout.setErrorEnabled(true);
            userPassLayout.setError("Password 5-16 characters");
            return;
        } else userPassLayout.setErrorEnabled(false);
        // This point is reached only when the contact is exactly 10 characters and the password
        // has at least 5.
        btnSignIn.setAlpha(1f);
        btnSignIn.setEnabled(true);
    }

    /**
     * Opens the forgot-password screen on top of this one. This activity stays on the back stack.
     */
    @OnClick(R.id.txt_forgot_pass)
    @Optional
    @Nullable
    void onForgotPasswordClick() {
        Intent intent = new Intent(SignInActivity.this, ForgotPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * Offline, nothing changes except the snackbar. Online, the form is locked and the auth
     * request starts.
     */
    @OnClick(R.id.btn_sign_in)
    @Optional
    @Nullable
    void onSignInClick() {
        // check network availability
        if (!UnnayanHelper.isNetworkAvailable((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))) {
            // The return comes before any view change, so the form stays editable and the button
            // keeps its normal shape.
            UnnayanHelper.showErrorSnackBarWhite(this, getResources().getString(R.string.no_internet_connection));
            return;
        }
        // Each of these four changes is undone by revertButtonAnimation when any step of the auth
        // or download chain fails.
        btnSignIn.startMorphAnimation();
        userContactLayout.setEnabled(false);
        userPassLayout.setEnabled(false);
        txtForgotPass.setVisibility(View.INVISIBLE);
        // Reads the current field values. The button can only have been clicked after
        // enableDisableSignInButton passed both length checks.
        doAuthUserLogin();
    }

    /**
     * Lets the user start a new resubmission round by hand after onSubmitEvent has given up.
     */
    @OnClick(R.id.btnPendingRetry)
    @Optional
    @Nullable
    void onPendingReryButtonCLick() {
        if (!UnnayanHelper.isNetworkAvailable((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))) {
            UnnayanHelper.showErrorSnackBarBottom(this, getResources().getString(R.string.no_internet_connection));
            return;
        }
        // The retry button is swapped for a spinner. onSubmitEvent hides the spinner again when
        // the round completes.
        btnPendingRetry.setVisibility(View.GONE);
        progressBarPending.setVisibility(View.VISIBLE);
        // The events that answer these jobs feed back into onSubmitEvent, which decides whether
        // another round, the download chain or a give-up follows.
        sendPendingOrFailedSubmitReportsToJobQueue();
    }

    /**
     * Lets the user throw away all stored report jobs after confirming in an options sheet.
     */
    @OnClick(R.id.img_pending_delete)
    @Optional
    @Nullable
    void onImagePendingDeleteClick() {
        // The listener ignores the position it receives, so any option picked in the sheet deletes
        // the jobs.
        OptionsBottomSheet.openSheet(getSupportFragmentManager(), OptionsBottomSheet.OPTIONS_DELETE,
                new OptionsBottomSheet.OptionsClickListener() {
                    @Override
                    public void onOptionClick(int position) {
                        // After the delete the panel is hidden by isPendingJobsCount, and the
                        // validation runs again so the button matches the fields.
                        deleteRealmJobSubmitReportSuccessModel();
                        enableDisableSignInButton();
                    }
                });
    }

    /**
     * Deletes every RealmJobReportSubmitSuccessModel synchronously on the main thread, whatever
     * its status, and then refreshes the pending panel.
     */
    private void deleteRealmJobSubmitReportSuccessModel() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // realm.delete removes all objects of the class, not just the status 0 or 2
                // records that the panel counts.
                realm.delete(RealmJobReportSubmitSuccessModel.class);
            }
        });
        // With the table now empty this call hides the panel. jobsPendingCount is not touched.
        isPendingJobsCount();
    }

    /**
     * Queues one JobSubmitReport for each stored record with status 0 or 2, which starts a new
     * round.
     */
    private void sendPendingOrFailedSubmitReportsToJobQueue() {
        RealmResults<RealmJobReportSubmitSuccessModel> pending = realm.where(RealmJobReportSubmitSuccessModel.class)
                .equalTo("status", 0)
                .or()
                .equalTo("status", 2)
                .findAll();
        // The size is stored before queuing so that each SubmitEvent counts down from it. With 4
        // records the fourth event is the one that passes the early return in onSubmitEvent.
        jobsPendingCount = pending.size();
        for (RealmJobReportSubmitSuccessModel pendingRealmJobReport : pending) {
            // The job gets the record's field values, not the Realm object. addJobInBackground
            // hands the job to the queue without blocking the main thread.
            jobManager.addJobInBackground(new JobSubmitReport(pendingRealmJobReport.getFile_url(),
                    pendingRealmJobReport.getFile_name(), pendingRealmJobReport.getSubmitJSON(),
                    pendingRealmJobReport.isClassHeld(), pendingRealmJobReport.getClassId(),
                    pendingRealmJobReport.getDay(), pendingRealmJobReport.getSubmittedUnixDate()));
        }
    }

    /**
     * Clears the auth flag and empties the default Realm, so that the download chain fills it from
     * scratch.
     */
    private void clearOldDatabaseEntries() {
        // The flag is reset before the wipe. A failure later in the chain therefore leaves auth
        // cleared.
        SharedPref.setAuth(getApplicationContext(), false);
        // clear old realm entries
        Realm realmDel = Realm.getDefaultInstance();
        realmDel.beginTransaction();
        // deleteAll removes every class in the default Realm, stored report jobs included. Callers
        // only reach this when no status 0 or 2 jobs remain.
        realmDel.deleteAll();
        realmDel.commitTransaction();
        // Only this extra instance is closed. The activity's realm field stays open for the later
        // async writes.
        realmDel.close();
    }

    /**
     * Sends the credentials together with the app's version name and code, then branches on the
     * pending jobs once the token arrives.
     */
    private void doAuthUserLogin() {
        // If the package lookup throws, the request goes out with "" and 0.
        String versionName = "";
        int version_code = 0;
        try {
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            version_code = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Api apiInterface = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        User user = new User();
        // The contact text is parsed as a long for the request body.
        user.setPhone(Long.parseLong(userContactLayout.getEditText().getText().toString()));
        user.setPassword(userPassLayout.getEditText().getText().toString());
        // Both version values travel with the credentials on the auth request.
        Call<AuthModel> call = apiInterface.getAuthUser(user, versionName, version_code);
        call.enqueue(new retrofit2.Callback<AuthModel>() {
            @Override
            public void onResponse(Call<AuthModel> call, Response<AuthModel> response) {
                // Retrofit on Android delivers these callbacks on the main thread, so the view
                // updates and Realm calls below run there.
                if (response.isSuccessful()) {
                    // The login flag stays false here. Only doLoginSuccess sets it to true, after
                    // the last download step.
                    SharedPref.setIsLoginSuccessful(getApplicationContext(), false);
                    // The token is stored before the next request, because every later call reads
                    // x-access-token from SharedPref.
                    SharedPref.setToken(getApplicationContext(), response.body().getToken());
                    SharedPref.setAuth(getApplicationContext(), response.body().getAuth());
                    // Stored reports are sent before any wipe. The wipe and download wait for
                    // onSubmitEvent to finish the rounds, so clearOldDatabaseEntries cannot delete
                    // unsent jobs.
                    if (isPendingJobsCount()) {
                        sendPendingOrFailedSubmitReportsToJobQueue();
                    } else {
                        // With no pending jobs, the database is cleared first and the chain then
                        // refills it.
                        clearOldDatabaseEntries();
                        getUserInfo();
                    }
                } else {
                    // request received failure
                    String error = response.message().toString();
                    // A non-2xx answer shows the HTTP status message and unlocks the form.
                    showErrorMessage(error);
                    revertButtonAnimation();
                }
                // Runs for both branches, so every answer, failed ones included, is logged.
                LogsHelper.logInfo(TAG, response.toString());
            }

            @Override
            public void onFailure(Call<AuthModel> call, Throwable t) {
                // The same nested null checks are repeated in each failure callback of the chain.
                if (t != null) {
                    if (t.getCause() != null) {
                        if (t.getCause().getMessage() != null) {
                            showErrorMessage(t.getCause().getMessage());
                        }
                    }
                }
                // Runs whether or not a message was shown.
                revertButtonAnimation();
            }
        });
    }

    /**
     * Builds the sign-in sheet that cannot be dismissed, binds the fields to it and sets up its
     * starting state.
     */
    private void showLoginSheet() {
        View view = getLayoutInflater().inflate(R.layout.layout_sign_in_view, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomDialog);
        bottomSheetDialog.setContentView(view);
        // Because the sheet can't be cancelled, a tap outside it or a back press does not dismiss
        // it. The key listener below handles the back key instead.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        // design_bottom_sheet is the container id that the Material bottom sheet dialog uses, and
        // setting its behaviour to expanded opens the sheet at full height.
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // This rebinds the fields to the sheet's views. It has to come before addQueryListeners
        // and every other view access below.
        ButterKnife.bind(this, view);

        addQueryListeners();
        // The initial call starts the button disabled, with the contact error showing, until valid
        // text is entered.
        enableDisableSignInButton();
        // Shows the pending panel and its count if any unsent report jobs are stored.
        isPendingJobsCount();
        // Delete and retry are hidden at first. onSubmitEvent shows the delete icon after every
        // round and the retry button after a give-up.
        imgPendingDelete.setVisibility(View.GONE);
        btnPendingRetry.setVisibility(View.GONE);

        // Prefills the contact saved by doLoginSuccess. Because the watcher is already attached,
        // this setText runs the validation again.
        userContactLayout.getEditText().setText(SharedPref.getUserContact(getApplicationContext()));
        // Back closes the whole activity, because the dialog cannot be cancelled.
        bottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // finish runs on ACTION_UP only, so one press does not finish the activity
                    // twice.
                    if (event.getAction() == KeyEvent.ACTION_UP)
                        finish();
                    // Returning false leaves the key event unconsumed in both branches.
                    return false;
                }
                return false;
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * This is the first link of a strictly sequential chain. The steps run in order: user info,
     * session id, classes, OMR list, previous taught, students, subjects/chapters/topics, upcoming
     * schedule, OMR configs, then doLoginSuccess. Each step starts only from the previous step's
     * success callback, because later calls read the teacher, school and session ids that earlier
     * steps store in SharedPref. Any failure stops the chain and reverts the button.
     */
    private void getUserInfo() {
        // A new Api proxy is built from the shared Retrofit instance for this request, and every
        // step of the chain does the same.
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> data = new HashMap<>();
        data.put("Content-Type", "application/json");
        data.put("Accept", "charset=utf-8");
        data.put("x-access-token", SharedPref.getToken(getApplicationContext()));
        Call<UserSuccessModel> call = api.getUserInfo(data);
        call.enqueue(new retrofit2.Callback<UserSuccessModel>() {
            @Override
            public void onResponse(Call<UserSuccessModel> call, Response<UserSuccessModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null && response.body().getData().getTeacherId() != null) {
                        // do set TeacherInfo to device shared prefs
                        setUserInfo(response);
                        // The teacher and school ids are now in SharedPref, and the session
                        // request reads them.
                        getActiveSessionId();
                    } else {
                        // not exist teacher data
                        String exist_error = getResources().getString(R.string.not_exist_teacher_data);
                        showErrorMessage(exist_error);
                        revertButtonAnimation();
                    }
                } else {
                    String error = response.message().toString();
                    showErrorMessage(error);
                    revertButtonAnimation();
                }
                // Logged for the success and error branches alike.
                LogsHelper.logInfo("TeacherInfo", response.toString());
            }

            @Override
            public void onFailure(Call<UserSuccessModel> call, Throwable t) {
                // t.toString() runs before the null check below, so the check only guards the
                // cause chain.
                Log.d("TeacherInfoFail", t.toString());
                if (t != null) {
                    if (t.getCause() != null) {
                        if (t.getCause().getMessage() != null) {
                            showErrorMessage(t.getCause().getMessage());
                        }
                    }
                }
                revertButtonAnimation();
            }
        });
    }

    /**
     * Copies the teacher id, name, contact number as a string, school and school id from the body
     * into SharedPref in one call. The caller has already checked that data and the teacher id are
     * non-null.
     */
    private void setUserInfo(Response<UserSuccessModel> response) {
        SharedPref.setTeacherInfo(getApplicationContext(), response.body().getData().getTeacherId(), response.body().getData().getName(),
                String.valueOf(response.body().getData().getContactNo()), response.body().getData().getSchool(), response.body().getData().getSchoolId());
    }

    /**
     * Fetches the active session for the stored school id and saves it, then starts the class
     * request.
     */
    private void getActiveSessionId() {
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> data = new HashMap<>();
        data.put("Content-Type", "application/json");
        data.put("Accept", "charset=utf-8");
        data.put("x-access-token", SharedPref.getToken(getApplicationContext()));
        // The school id comes from setUserInfo in the previous step.
        Call<SessionModel> call = api.getActiveSessionId(data, SharedPref.getTeacherSchoolID(getApplicationContext()));
        call.enqueue(new retrofit2.Callback<SessionModel>() {
            @Override
            public void onResponse(Call<SessionModel> call, Response<SessionModel> response) {
                if (response.isSuccessful()) {
                    try {
                        // The session id must be stored before getClassBySessionId runs, because
                        // that request reads it from SharedPref.
                        SharedPref.setSessionId(getApplicationContext(), response.body().getData());
                        getClassBySessionId();
                        LogsHelper.logInfo(TAG, "sessionId : " + response.body().getData());
                        LogsHelper.logInfo("sessionInfo", response.toString());
                    } catch (Exception e) {
                        // An exception here is only printed. No error message is shown, and no
                        // revert or next step runs afterwards.
                        e.printStackTrace();
                    }
                } else {
                    String error = response.message().toString();
                    showErrorMessage(error);
                    revertButtonAnimation();
                }
            }

            @Override
            public void onFailure(Call<SessionModel> call, Throwable t) {
                if (t != null) {
                    if (t.getCause() != null) {
                        if (t.getCause().getMessage() != null) {
                            showErrorMessage(t.getCause().getMessage());
                        }
                    }
                }
                revertButtonAnimation();
            }
        });
    }

    /**
     * Fetches the classes for the stored school and session and saves them to Realm.
     */
    private void getClassBySessionId() {
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> data = new HashMap<>();
        // This is the only step that sends a form-urlencoded Content-Type header. The others send
        // application/json.
        data.put("Content-Type", "application/x-www-form-urlencoded");
        data.put("Accept", "charset=utf-8");
        data.put("x-access-token", SharedPref.getToken(getApplicationContext()));
        // Both ids come from SharedPref, written by the two earlier steps.
        Call<ClassSuccessfulModel> call = api.fetchClassesBySessionId(data, SharedPref.getTeacherSchoolID(getApplicationContext()),
                SharedPref.getSessionId(getApplicationContext()));
        call.enqueue(new retrofit2.Callback<ClassSuccessfulModel>() {
            @Override
            public void onResponse(Call<ClassSuccessfulModel> call, Response<ClassSuccessfulModel> response) {
                if (response.isSuccessful()) {
                    // The Realm write is async, so the next request starts without waiting for it
                    // to commit.
                    addClassResponseToDatabase(response.body());
                    // The chain moves on to the teacher's OMR list once the classes are stored.
                    fecthOMRForTeacher();
                    LogsHelper.logInfo("ClassInfo", response.toString());
                    Gson gson = new Gson();
                    String classResponseText = gson.toJson(response.body());
                    LogsHelper.logInfo(TAG, "classes : " + classResponseText);
                } else {
                    String error = response.message().toString();
                    showErrorMessage(error);
                    revertButtonAnimation();
                }
            }

            @Override
            public void onFailure(Call<ClassSuccessfulModel> call, Throwable t) {
                if (t != null) {
                    if (t.getCause() != null) {
                        if (t.getCause().getMessage() != null) {
                            showErrorMessage(t.getCause().getMessage());
                        }
                    }
                }
                revertButtonAnimation();
            }
        });
    }

    /**
     * Serialises the data list back to JSON with Gson and lets Realm build one RealmClassModel per
     * array element on a background thread.
     */
    private void addClassResponseToDatabase(final ClassSuccessfulModel response) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // createAllFromJson expects a JSON array, which is why only getData() is passed
                // and not the whole body.
                realm.createAllFromJson(RealmClassModel.class, new Gson().toJson(response.getData()));
            }
        });
    }

    /**
     * Fetches the OMR list for the stored teacher id and saves it, then continues with the
     * previously taught data.
     */
    private void fecthOMRForTeacher() {
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> data = new HashMap<>();
        data.put("Content-Type", "application/json");
        data.put("Accept", "charset=utf-8");
        data.put("x-access-token", SharedPref.getToken(getApplicationContext()));
        // This step is keyed by the teacher id from setUserInfo, not by the school or session.
        Call<OMRListSuccessModel> call = api.getOMRForTeacherList(data, SharedPref.getTeacherID(getApplicationContext()));
        call.enqueue(new retrofit2.Callback<OMRListSuccessModel>() {
            @Override
            public void onResponse(Call<OMRListSuccessModel> call, Response<OMRListSuccessModel> response) {
                if (response.isSuccessful()) {
                    // The two log lines after this reuse the "ClassInfo" tag and the "classes"
                    // label.
                    addOMRTeacherToDatabase(response.body());
                    fectBulkPreviousTaught();
                    LogsHelper.logInfo("ClassInfo", response.toString());
                    Gson gson = new Gson();
                    String classResponseText = gson.toJson(response.body());
                    LogsHelper.logInfo(TAG, "classes : " + classResponseText);
                } else {
                    String error = response.message().toString();
                    showErrorMessage(error);
                    revertButtonAnimation();
                }
            }

            @Override
            public void onFailure(Call<OMRListSuccessModel> call, Throwable t) {
                if (t != null) {
                    if (t.getCause() != null) {
                        if (t.getCause().getMessage() != null) {
                            showErrorMessage(t.getCause().getMessage());
                        }
                    }
                }
                revertButtonAnimation();
            }
        });
    }

    private void addOMRTeacherToDatabase(final OMRListSuccessModel response) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.createAllFromJson(RealmOMRListModel.class, new Gson().toJson(response.getData()));
            }
        });
    }

    /**
     * Fetches the previously taught data for the school and session and stores it, then continues
     * with the students.
     */
    private void fectBulkPreviousTaught() {
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> data = new HashMap<>();
        data.put("Content-Type", "application/json");
        data.put("Accept", "charset=utf-8");
        data.put("x-access-token", SharedPref.getToken(getApplicationContext()));
        // It reads the same two ids as the class request.
        Call<BulkPreviousSuccessModel> call = api.fetchBulkPreviousTaught(data,
                SharedPref.getTeacherSchoolID(getApplicationContext()),
                SharedPref.getSessionId(getApplicationContext()));
        call.enqueue(new retrofit2.Callback<BulkPreviousSuccessModel>() {
            @Override
            public void onResponse(Call<BulkPreviousSuccessModel> call, Response<BulkPreviousSuccessModel> response) {
                if (response.isSuccessful()) {
                    // Again the write is async and the next fetch begins at once.
                    addBulkPreviousTaughtToDatabase(response.body());
                    fetchBulkStudentData();
                    LogsHelper.logInfo("BulkPreviousInfo", response.toString());
                    Gson gson = new Gson();
                    String classResponseText = gson.toJson(response.body());
                    LogsHelper.logInfo(TAG, "BulkPreviousTaught : " + classResponseText);
                } else {
                    String error = response.message().toString();
                    showErrorMessage(error);
                    revertButtonAnimation();
                }
            }

            @Override
            public void onFailure(Call<BulkPreviousSuccessModel> call, Throwable t) {
                if (t != null) {
                    if (t.getCause() != null) {
                        if (t.getCause().getMessage() != null) {
                            showErrorMessage(t.getCause().getMessage());
                        }
                    }
                }
                revertButtonAnimation();
            }
        });
    }

    private void addBulkPreviousTaughtToDatabase(final BulkPreviousSuccessModel response) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.createAllFromJson(RealmBulkPreviousModel.class, new Gson().toJson(response.getData()));
            }
        });
    }

    /**
     * Fetches the student data for the school and session, stores it as one object and continues
     * with the SCT schedule.
     */
    private void fetchBulkStudentData() {
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> data = new HashMap<>();
        data.put("Content-Type", "application/json");
        data.put("Accept", "charset=utf-8");
        data.put("x-access-token", SharedPref.getToken(getApplicationContext()));
        // This call reads the same stored school and session ids as the step before.
        Call<StudentSuccessModel> call = api.fetchBulkStudentsData(data,
                SharedPref.getTeacherSchoolID(getApplicationContext()),
                SharedPref.getSessionId(getApplicationContext()));
        call.enqueue(new retrofit2.Callback<StudentSuccessModel>() {
            @Override
            public void onResponse(Call<StudentSuccessModel> call, Response<StudentSuccessModel> response) {
                if (response.isSuccessful()) {
                    // Unlike the list steps, the whole body is stored and not just getData().
                    addBulkStudentDataToDatabase(response.body());
                    fetchSCTBulkSchedule();
                    LogsHelper.logInfo("BulkStudentInfo", response.toString());
                    Gson gson = new Gson();
                    String classResponseText = gson.toJson(response.body());
                    LogsHelper.logInfo(TAG, "BulkStudentData : " + classResponseText);
                } else {
                    String error = response.message().toString();
                    showErrorMessage(error);
                    revertButtonAnimation();
                }
            }

            @Override
            public void onFailure(Call<StudentSuccessModel> call, Throwable t) {
                if (t != null) {
                    if (t.getCause() != null) {
                        if (t.getCause().getMessage() != null) {
                            showErrorMessage(t.getCause().getMessage());
                        }
                    }
                }
                revertButtonAnimation();
            }
        });
    }

    private void addBulkStudentDataToDatabase(final StudentSuccessModel response) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // createObjectFromJson maps the full response JSON onto a single
                // RealmStudentSuccessModel.
                realm.createObjectFromJson(RealmStudentSuccessModel.class, new Gson().toJson(response));
            }
        });
    }

    /**
     * Fetches the SCT schedule for the school, the session and today's ISO-8601 date, and then the
     * upcoming schedule.
     */
    private void fetchSCTBulkSchedule() {
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> data = new HashMap<>();
        data.put("Content-Type", "application/json");
        data.put("Accept", "charset=utf-8");
        data.put("x-access-token", SharedPref.getToken(getApplicationContext()));
        // The date is taken at call time from TimestampUtils and passed as a positional argument.
        Call<SCTSuccessModel> call = api.fetchSCTBulkSchedule(data, SharedPref.getTeacherSchoolID(getApplicationContext()),
                SharedPref.getSessionId(getApplicationContext()), TimestampUtils.getCurrentISO8601Date());
        call.enqueue(new retrofit2.Callback<SCTSuccessModel>() {
            @Override
            public void onResponse(Call<SCTSuccessModel> call, Response<SCTSuccessModel> response) {
                if (response.isSuccessful()) {
                    addBulkSCTToDatabase(response.body());
                    fetchUpcomingSchedule();
                    LogsHelper.logInfo("SCTScheduleInfo", response.toString());
                    Gson gson = new Gson();
                    String classResponseText = gson.toJson(response.body());
                    LogsHelper.logInfo(TAG, "SCTScheduleData : " + classResponseText);
                } else {
                    String error = response.message().toString();
                    showErrorMessage(error);
                    revertButtonAnimation();
                }
            }

            @Override
            public void onFailure(Call<SCTSuccessModel> call, Throwable t) {
                // In this callback the form is unlocked before any message is shown. The other
                // callbacks show the message first.
                revertButtonAnimation();
                if (t != null) {
                    if (t.getCause() != null) {
                        if (t.getCause().getMessage() != null) {
                            showErrorMessage(t.getCause().getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the whole SCT response as a single RealmSCTSuccessModel.
     */
    private void addBulkSCTToDatabase(final SCTSuccessModel response) {
        // The try only covers scheduling the transaction. The body runs on a Realm background
        // thread, so an error inside it does not reach this catch.
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Gson turns the full response into JSON for Realm to map.
                    realm.createObjectFromJson(RealmSCTSuccessModel.class, new Gson().toJson(response));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the upcoming schedule from today's date, stores it and then asks for the OMR
     * configs.
     */
    private void fetchUpcomingSchedule() {
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> data = new HashMap<>();
        data.put("Content-Type", "application/json");
        data.put("Accept", "charset=utf-8");
        data.put("x-access-token", SharedPref.getToken(getApplicationContext()));
        // Here the date goes in a separate parameter map under the key "date", not as a positional
        // argument as in the SCT call.
        Map<String, String> paramsData = new HashMap<>();
        paramsData.put("date", TimestampUtils.getCurrentISO8601Date());
        // It sends the headers, both stored ids and the date map.
        Call<UpcomingScheduleSuccessModel> call = api.fetchUpcomingSchedule(data, SharedPref.getTeacherSchoolID(getApplicationContext()),
                SharedPref.getSessionId(getApplicationContext()), paramsData);
        call.enqueue(new retrofit2.Callback<UpcomingScheduleSuccessModel>() {
            @Override
            public void onResponse(Call<UpcomingScheduleSuccessModel> call, Response<UpcomingScheduleSuccessModel> response) {
                if (response.isSuccessful()) {
                    // Stored as a list through getData(), the same way as the class data.
                    addUpcomingScheduleToDatabase(response.body());
                    getOMRConfigs();
                    LogsHelper.logInfo("UpcomingScheduleInfo", response.toString());
                    Gson gson = new Gson();
                    String classResponseText = gson.toJson(response.body());
                    LogsHelper.logInfo(TAG, "UpcomingScheduleDataModel : " + classResponseText);
                } else {
                    String error = response.message().toString();
                    showErrorMessage(error);
                    revertButtonAnimation();
                }
            }

            @Override
            public void onFailure(Call<UpcomingScheduleSuccessModel> call, Throwable t) {
                if (t != null) {
                    if (t.getCause() != null) {
                        if (t.getCause().getMessage() != null) {
                            showErrorMessage(t.getCause().getMessage());
                        }
                    }
                }
                revertButtonAnimation();
            }
        });
    }

    private void addUpcomingScheduleToDatabase(final UpcomingScheduleSuccessModel response) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Builds one RealmUpcomingScheduleDataModel per element of the data array.
                realm.createAllFromJson(RealmUpcomingScheduleDataModel.class, new Gson().toJson(response.getData()));
            }
        });
    }

    /**
     * This last download step needs only the token, since the request takes no id.
     */
    private void getOMRConfigs() {
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> data = new HashMap<>();
        data.put("Content-Type", "application/json");
        data.put("Accept", "charset=utf-8");
        data.put("x-access-token", SharedPref.getToken(getApplicationContext()));
        // Only the header map is passed, with no school, session or teacher id.
        Call<OMRConfigSuccessModel> call = api.getOMRConfigs(data);
        call.enqueue(new retrofit2.Callback<OMRConfigSuccessModel>() {
            @Override
            public void onResponse(Call<OMRConfigSuccessModel> call, Response<OMRConfigSuccessModel> response) {
                if (response.isSuccessful()) {
                    // The write is async, so doLoginSuccess may run before the config has been
                    // committed.
                    addOMRConfigToDatabase(response.body());
                    // Reaching this line is the only way the chain completes and the login flag
                    // becomes true.
                    doLoginSuccess();
                    LogsHelper.logInfo("OMRConfigModel", response.toString());
                    Gson gson = new Gson();
                    String classResponseText = gson.toJson(response.body());
                    LogsHelper.logInfo(TAG, "OMRConfigModel : " + classResponseText);
                } else {
                    String error = response.message().toString();
                    showErrorMessage(error);
                    revertButtonAnimation();
                }
            }

            @Override
            public void onFailure(Call<OMRConfigSuccessModel> call, Throwable t) {
                if (t != null) {
                    if (t.getCause() != null) {
                        if (t.getCause().getMessage() != null) {
                            showErrorMessage(t.getCause().getMessage());
                        }
                    }
                }
                revertButtonAnimation();
            }
        });
    }

    private void addOMRConfigToDatabase(final OMRConfigSuccessModel response) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Stores the whole response as one RealmOMRConfigSuccessModel.
                realm.createObjectFromJson(RealmOMRConfigSuccessModel.class, new Gson().toJson(response));
            }
        });
    }

    /**
     * Undoes what onSignInClick did: it reverts the morph, re-enables both fields and shows the
     * forgot link.
     */
    private void revertButtonAnimation() {
        // The guard skips all four changes when the button was never bound, for example when a
        // SubmitEvent arrives before the sheet exists.
        if (btnSignIn != null) {
            btnSignIn.startMorphRevertAnimation();
            userPassLayout.setEnabled(true);
            userContactLayout.setEnabled(true);
            txtForgotPass.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the login as done and shows the tick, then opens HomeActivity after a delay.
     */
    private void doLoginSuccess() {
        // From now on onStart and onCreate treat the user as logged in, and the sheet is not shown
        // again.
        SharedPref.setIsLoginSuccessful(getApplicationContext(), true);
        SharedPref.setLoginTime(getApplicationContext(), System.currentTimeMillis());
        // Saved so that showLoginSheet can prefill the contact on the next sign-in.
        SharedPref.setUserContact(getApplicationContext(), userContactLayout.getEditText().getText().toString());
        // The done animation fills the button with colorPrimaryDark and draws the white tick
        // bitmap.
        btnSignIn.doneLoadingAnimation(getResources().getColor(R.color.colorPrimaryDark), BitmapFactory.decodeResource(getResources(), R.drawable.ic_done_white_img));
        // The delay comes from R.integer.login_tick_wait, so the tick stays visible before the
        // screen changes. This Handler posts to the main looper, because this method runs from a
        // main-thread callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SignInActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }, getResources().getInteger(R.integer.login_tick_wait));
    }

    /**
     * Every error path shows its text in the same white snackbar.
     */
    private void showErrorMessage(String message) {
        UnnayanHelper.showErrorSnackBarWhite(SignInActivity.this, message);
    }

    /**
     * Hidden entry to the base URL sheet.
     */
    @OnClick(R.id.layout_sign_in_parent)
    @Optional
    @Nullable
    void onTeacherAppHolderClick() {
        // Every fifth tap opens the base URL sheet.
        tap++;
        // Example: taps 1 to 4 give a remainder of 1 to 4, tap 5 gives 0 and opens the sheet, and
        // taps 6 to 9 start the next cycle.
        int tapCycle = tap % 5;
        if (tapCycle == 0) {
            showBaseURLChangeDialogSheet();
        }
    }

    /**
     * Shows a sheet with the stored base URL and saves the edited value back to SharedPref.
     */
    private void showBaseURLChangeDialogSheet() {
        View view = getLayoutInflater().inflate(R.layout.sheet_change_ip, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        final TextInputLayout layoutChangeBaseURL = dialog.findViewById(R.id.layout_ip);
        ExtendedFloatingActionButton btnChangeBaseURL = dialog.findViewById(R.id.btn_save_base_url);
        // The field starts with the currently stored value.
        layoutChangeBaseURL.getEditText().setText(SharedPref.getBaseUrl(getApplicationContext()));
        btnChangeBaseURL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length test counts the untrimmed text, so whitespace counts toward it. An
                // empty field shows "*Required" and leaves the sheet open.
                if (layoutChangeBaseURL.getEditText().length() > 0) {
                    // The value is trimmed before saving, and the sheet closes after the toast.
                    SharedPref.setBaseUrl(getApplicationContext(), layoutChangeBaseURL.getEditText().getText().toString().trim());
                    Toast.makeText(SignInActivity.this, "Base URL Changed!", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(SignInActivity.this, "*Required", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Runs after onCreate. A finished login skips this screen, but the register call below still
     * runs before the activity stops.
     */
    @Override
    public void onStart() {
        super.onStart();
        // This reads the same flag that doLoginSuccess sets to true.
        if (SharedPref.isLoginSuccessful(getApplicationContext())) {
            Intent intent = new Intent(SignInActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
        // Registration lets onSubmitEvent receive the results of the queued report jobs.
        EventBus.getDefault().register(this);
    }

    /**
     * Called on the main thread for each SubmitEvent. It ends a round once every job has answered,
     * then retries, moves on to the download chain or gives up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmitEvent(SubmitEvent event) {
        // A round goes on only when every report it queued has answered.
        if (--jobsPendingCount > 0) return;
        // Example: with 3 reports queued, the first two events return early, since the count goes
        // from 3 to 2 to 1. The third brings it to 0, reaches this line and counts one round.
        retryCount++;
        // allow up to twice as many retries as initially pending jobs
        if (initialPendingJobsCount * 2 >= retryCount) {
            // This refreshes the panel and reloads jobsPendingCount with the number of reports
            // still pending for the next round.
            if (isPendingJobsCount()) {
                // Another round starts when reports are still pending and the budget allows it.
                sendPendingOrFailedSubmitReportsToJobQueue();
            } else {
                // Once no reports are left, the wipe and the full download run, just as they do in
                // doAuthUserLogin.
                clearOldDatabaseEntries();
                getUserInfo();
            }
        } else {
            // Example: with a baseline of 3, rounds 1 to 6 pass the 3 * 2 >= retryCount check, and
            // round 7 lands here.
            initialPendingJobsCount = getInitialPendingJobs();
            // Resetting the counter gives the next manual retry a fresh budget, based on the new
            // baseline above.
            retryCount = 0;
            // After the snackbar, the form is unlocked and the retry button shown, so the user can
            // start a new round.
            UnnayanHelper.showErrorSnackBarBottom(SignInActivity.this, "Failed to submit all the jobs to the server.");
            revertButtonAnimation();
            // The retry button appears only on this branch. The delete icon below is shown after
            // every round.
            btnPendingRetry.setVisibility(View.VISIBLE);
        }

        // This runs at the end of every round, whatever branch above it took. It restores the delete
        // icon and hides the pending spinner set by the retry button, then re-checks the form so
        // the sign-in button state matches the fields.
        imgPendingDelete.setVisibility(View.VISIBLE);
        progressBarPending.setVisibility(View.GONE);
        enableDisableSignInButton();
    }

    /**
     * Unregistering here pairs with the register call in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        // While the screen is stopped, no SubmitEvents are delivered to onSubmitEvent.
        EventBus.getDefault().unregister(this);
    }
}
