/*
 * Lets the user move the current schedule day of one class, chosen as a week and a day within it,
 * and either applies the move directly or files a request that needs approval. On start it reads
 * the class id and name from the intent and finds the smallest upcoming day stored in Realm. It
 * builds the week and day pickers from the largest stored day and, when online, asks the server
 * for the state of any earlier reset request. That state selects the pending screen, the picker,
 * or an immediate schedule resync. A day earlier than the smallest upcoming day is sent as a
 * request; any other day goes to OfflineMoveToPrevious.moveToPreviousTable and, if that succeeds,
 * to the server. After an accepted request or a direct update, the schedule is fetched again, the
 * schedule tables are replaced, and the activity hands over to DailyReportActivity, sharing
 * moveByDay, the smallest upcoming day and one UI-thread Realm across these steps.
 */
package com.belravan.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.helper.LogsHelper;
import com.belravan.helper.SharedPref;
import com.belravan.helper.UnnayanHelper;
import com.belravan.jsonformer.OfflineMoveToPrevious;
import com.belravan.model.OPSResetRequestStatusModel;
import com.belravan.model.SyncScheduleSuccessModel;
import com.belravan.model.WeekDayModel;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.RealmBulkPreviousModel;
import com.belravan.realm.RealmClassModel;
import com.belravan.realm.RealmSyncScheduleDataModel;
import com.belravan.realm.RealmSyncScheduleSuccessModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.belravan.utils.TimestampUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JustOnceActivity extends AppCompatActivity {

    public static final String TAG = JustOnceActivity.class.getCanonicalName();
    @BindView(R.id.txt_selected_day)
    TextView txtSelectedDay;
    @BindView(R.id.dropDownHolder)
    CardView dropDownCard;
    @BindView(R.id.layout_pending_first_time)
    RelativeLayout layoutPendingFirstTime;
    @BindView(R.id.idNoInternetLayout)
    FrameLayout noInternetLayout;
    @BindView(R.id.layout_progress_bar)
    RelativeLayout layoutProgress;
    @BindView(R.id.txt_pending_day)
    TextView txtPendingDay;
    @BindView(R.id.txt_min_upcoming_day)
    TextView txtMinUpcomigDay;
    @BindView(R.id.txt_note)
    TextView txtNoteApproval;

    /**
     * UI-thread Realm opened in onCreate and closed in onDestroy; every query in this activity
     * runs on it except the async write in addCurrentScheduleSyncToDatabase.
     */
    Realm realm;
    String classId, className;

    List<WeekDayModel> weekDayModelList = new ArrayList<>();
    /**
     * Week numbers starting at 1 that back the week spinner, filled by fetchDayWeekDayLists.
     */
    List<Integer> weekList = new ArrayList<>();
    /**
     * Day numbers that back the day spinner; the list is cleared and refilled whenever the
     * selected week changes.
     */
    List<Integer> dayList = new ArrayList<>();
    @BindView(R.id.subhead)
    TextView txtSubHead;
    @BindView(R.id.spinner_week)
    Spinner spinnerWeek;
    @BindView(R.id.spinner_day)
    Spinner spinnerDay;
    @BindView(R.id.head)
    TextView head;
    @BindView(R.id.fab_submit)
    ExtendedFloatingActionButton fabSubmit;
    ProgressDialog progressDialog;

    /**
     * minUpcomingScheduleDay stays 1000 when no upcoming row of this class has a day. moveByDay
     * holds the picked absolute day and is 0 until the picker first computes it.
     */
    int minUpcomingScheduleDay = 1000,moveByDay;

    /**
     * Cleared once the spinners have been moved to the current day, so that seeding happens only
     * on the first computation.
     */
    private boolean isFirstTimeSpinner = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before use, and Realm and classId are set before the
        // queries. The smallest upcoming day is found before the spinners are filled, because
        // seeding their first selection reads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_just_once);
        ButterKnife.bind(this);

        realm = Realm.getDefaultInstance();
        classId = getIntent().getStringExtra("class_id");
        className = getIntent().getStringExtra("class_name");

        noInternetLayout.setVisibility(View.GONE);
        toggleConnectionState();
        findMinOfUpcomingScheduleDay();
        fetchDayWeekDayLists();
        onSpinnerListener();

    }

    private void findMinOfUpcomingScheduleDay() {

      // Sorting ascending and taking the first row with a non-null day yields the smallest
      // upcoming day of this class.
      RealmUpcomingScheduleDataModel realmUpcomingScheduleDataModel=  realm.where(RealmUpcomingScheduleDataModel.class).equalTo("class_id",classId).sort("day", Sort.ASCENDING).isNotNull("day").findFirst();

      if(realmUpcomingScheduleDataModel!=null && realmUpcomingScheduleDataModel.getDay()!=null){
          minUpcomingScheduleDay=realmUpcomingScheduleDataModel.getDay();
      }

      // Shows 1000 when no upcoming day was found.
      txtMinUpcomigDay.setText("Current Day : "+String.valueOf(minUpcomingScheduleDay));

    }

    private void toggleConnectionState() {
        // Offline, only the no-internet layout stays visible. Online, everything is hidden until
        // the status reply chooses a screen.
        if (!isNetworkAvailable((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))) {
            noInternetLayout.setVisibility(View.VISIBLE);
            dropDownCard.setVisibility(View.GONE);
            fabSubmit.setVisibility(View.GONE);
        } else {
            noInternetLayout.setVisibility(View.GONE);
            layoutPendingFirstTime.setVisibility(View.GONE);
            dropDownCard.setVisibility(View.GONE);
            fabSubmit.setVisibility(View.GONE);
            head.setText("Change Current Day");
            txtSubHead.setVisibility(View.VISIBLE);
            getOPSCurrentDayResetStatus();
        }
    }


    /**
     * Asks the server whether a reset request exists for the class stored in SharedPref and
     * switches the screen by its status. It is also called again after a new request is created.
     */
    private void getOPSCurrentDayResetStatus() {
        layoutProgress.setVisibility(View.VISIBLE);

        Api apiService = RetrofitClientInstance.getRetrofitInstance().create(Api.class);

        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("Accept", "charset=utf-8");

        apiService.getOPSCurrentDayResetStatus(header, SharedPref.getCurrentClassID(getApplicationContext())).enqueue(new Callback<OPSResetRequestStatusModel>() {
            @Override
            public void onResponse(Call<OPSResetRequestStatusModel> call, Response<OPSResetRequestStatusModel> response) {
                if (response.isSuccessful()) {
                    // Statuses are matched without case. A status matching none of the four
                    // constants leaves the picker and submit button hidden, as both callers left
                    // them.
                    if (response.body().getStatus().equalsIgnoreCase(Constant.JUST_ONCE_ACCEPTED)) {
                        // An accepted request triggers a full schedule resync, which ends by
                        // opening DailyReportActivity.
                        updateCurrentSchedule();
                    } else if (response.body().getStatus().equalsIgnoreCase(Constant.JUST_ONCE_REJECTED)) {
                        // A rejected request reports the day that was asked for and shows the
                        // picker again, so a new day can be sent.
                        UnnayanHelper.showErrorSnackBarBottom(JustOnceActivity.this, "Your previous schedule reset was rejected for the day : " + response.body().getRequestedDay().toString());
                        showJustOnceSubmitScreen();
                    } else if (response.body().getStatus().equalsIgnoreCase(Constant.JUST_ONCE_PENDING)) {
                        // A pending request gets the pending screen, whose cancel button calls
                        // onCancelRequest.
                        showJustOncePendingScreen();
                        txtPendingDay.setText(String.valueOf(response.body().getRequestedDay()));
                    } else if (response.body().getStatus().equalsIgnoreCase(Constant.JUST_ONCE_NOT_FOUND)) {
                        showJustOnceSubmitScreen();
                    }
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        UnnayanHelper.showErrorSnackBarBottom(JustOnceActivity.this, errorBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                LogsHelper.logInfo("currentDayResetStatus", response.toString());

                // Reached on every response, so the progress bar is hidden whatever the status or
                // HTTP code.
                layoutProgress.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<OPSResetRequestStatusModel> call, Throwable t) {

                Log.d("currentDayResetStatus", t.toString());
                // A snackbar appears only when the failure has a cause with a message; the
                // progress bar is hidden in every case.
                if (t != null && t.getCause() != null && t.getCause().getMessage() != null) {
                    UnnayanHelper.showErrorSnackBarBottom(JustOnceActivity.this, t.getCause().getMessage());
                }

                layoutProgress.setVisibility(View.GONE);

            }
        });

    }

    private void showJustOnceSubmitScreen() {
        noInternetLayout.setVisibility(View.GONE);
        layoutPendingFirstTime.setVisibility(View.GONE);
        dropDownCard.setVisibility(View.VISIBLE);
        fabSubmit.setVisibility(View.VISIBLE);
        head.setText("Change Current Day");
        txtSubHead.setVisibility(View.VISIBLE);
    }

    private void showJustOncePendingScreen() {
        noInternetLayout.setVisibility(View.GONE);
        layoutPendingFirstTime.setVisibility(View.VISIBLE);
        dropDownCard.setVisibility(View.GONE);
        fabSubmit.setVisibility(View.GONE);
        head.setText("Pending");
        txtSubHead.setVisibility(View.GONE);
    }


    /**
     * Wires both spinners. Changing the week rebuilds the day list for that week; either change
     * recomputes moveByDay.
     */
    private void onSpinnerListener() {
        txtSelectedDay.setVisibility(View.GONE);
        spinnerWeek.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The day spinner is refilled first, so the follow-up computation reads the day
                // spinner as it stands after the refill.
                setDaysForEachWeeks(Integer.parseInt(spinnerWeek.getSelectedItem().toString()));
                setMoveForwardTextView(spinnerWeek.getSelectedItem().toString(), spinnerDay.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The day spinner starts with days 1 to 6, so it has an item to read before any week is
        // selected.
        dayList.clear();
        for (int i = 1; i <= 6; i++) {
            dayList.add(i);
        }
        setSpinnerAdapter(spinnerDay, dayList);

        spinnerDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The week spinner is empty when no stored row of this class has a day.
                if (spinnerWeek.getSelectedItem() == null) {
                    return;
                }
                setMoveForwardTextView(spinnerWeek.getSelectedItem().toString(), spinnerDay.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Converts the week and day picks into an absolute day. For example, week 3 and day 2 give (3
     * - 1) * 6 + 2 = 14. It then shows or hides the approval note.
     */
    private void setMoveForwardTextView(String weekString, String dayString) {
        txtSelectedDay.setVisibility(View.VISIBLE);
        // A week has six schedule days
        moveByDay = ((Integer.parseInt(weekString) - 1) * 6) + Integer.parseInt(dayString);

        txtSelectedDay.setText("Change Current day to : " + String.valueOf(moveByDay));
        LogsHelper.logInfo("Current Day: ", String.valueOf(moveByDay));

        // This uses the same split as onSubmitClick: with a smallest upcoming day of 14, picking
        // 10 shows the note and later takes the request path, while 14 or more hides it.
        if (moveByDay >= minUpcomingScheduleDay ) {
            txtNoteApproval.setVisibility(View.GONE);
        } else {
            txtNoteApproval.setVisibility(View.VISIBLE);
        }

        // The first computation moves both spinners to the current day.
        if (isFirstTimeSpinner) {
            setSpinnerFirstTime();
        }
    }


    /**
     * Reverses the week/day formula for minUpcomingScheduleDay. For 14: 14 % 6 = 2, so week = 14 /
     * 6 + 1 = 3 and day = 2. For 12: 12 % 6 = 0, so week = 2 and day = 6, because the last day of
     * a week is 6, not 0.
     */
    private void setSpinnerFirstTime() {
        int day = 6, week;
        if (minUpcomingScheduleDay % 6 == 0) {
            week = minUpcomingScheduleDay / 6;
        } else {
            week = (minUpcomingScheduleDay / 6) + 1;
            day = minUpcomingScheduleDay % 6;
        }
        // The flag is cleared only when both selections were applied.
        if (spinnerWeek != null && spinnerDay != null) {
            spinnerWeek.setSelection(getIndex(spinnerWeek, String.valueOf(week)));
            spinnerDay.setSelection(getIndex(spinnerDay, String.valueOf(day)));
            isFirstTimeSpinner = false;
        }
    }

    /**
     * Finds a spinner position by comparing the text of each item. A value not in the list gives
     * position 0; for example, the default 1000 maps to week 167, which falls back to the first
     * entry.
     */
    private int getIndex(Spinner spinner, String myString) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString))
                return i;
        }
        return 0;
    }

    @OnClick(R.id.btn_try_again)
    void onNoCoonectionTryAgainClick() {
        toggleConnectionState();
    }



    /**
     * Builds the week list from the largest distinct stored day of this class, counting a partly
     * filled last week as a full entry.
     */
    private void fetchDayWeekDayLists() {
        weekList.clear();
        RealmResults<RealmUpcomingScheduleDataModel> realmUpcomingScheduleDataModels = realm.where(RealmUpcomingScheduleDataModel.class).equalTo("class_id", classId).sort("day", Sort.ASCENDING).distinct("day").isNotNull("day").findAll();
        // With no stored days, lastDay is 0 and no weeks are added, which leaves the week spinner
        // empty.
        int lastDay = realmUpcomingScheduleDataModels.isEmpty() ? 0 : realmUpcomingScheduleDataModels.get(realmUpcomingScheduleDataModels.size() - 1).getDay();
        int week = lastDay / 6;
        int day = lastDay % 6;
        // With lastDay 14: week = 2, day = 2, so weeks 1 to 3 are added. With lastDay 12: week =
        // 2, day = 0, so only weeks 1 and 2 are added. Each loop adds i after incrementing it, so
        // numbering starts at 1.
        if (day > 0) {
            for (int i = 0; i <= week; ) {
                weekList.add(++i);
            }
        } else {
            for (int i = 0; i < week; ) {
                weekList.add(++i);
            }
        }
        setDataToSpinners();
    }

    /**
     * Gives every week days 1 to 6, except a partly filled last week, which gets only its stored
     * days. With lastDay 14, week 3 gets days 1 to 2 and weeks 1 and 2 get days 1 to 6.
     */
    private void setDaysForEachWeeks(int selectedWeek) {
        dayList.clear();
        RealmResults<RealmUpcomingScheduleDataModel> realmUpcomingScheduleDataModels = realm.where(RealmUpcomingScheduleDataModel.class).equalTo("class_id", classId).sort("day", Sort.ASCENDING).distinct("day").isNotNull("day").findAll();
        int lastDay = realmUpcomingScheduleDataModels.get(realmUpcomingScheduleDataModels.size() - 1).getDay();
        int week = lastDay / 6;
        int day = lastDay % 6;
        if (day > 0 && selectedWeek == (week + 1)) {
            for (int i = 1; i <= day; i++) {
                dayList.add(i);
            }
        } else {
            for (int i = 1; i <= 6; i++) {
                dayList.add(i);
            }
        }
        setSpinnerAdapter(spinnerDay, dayList);
    }


    private void setDataToSpinners() {
        setSpinnerAdapter(spinnerWeek, weekList);
    }

    /**
     * Replaces the spinner's adapter with a new one over the given list, using the app's item and
     * dropdown layouts.
     */
    private boolean setSpinnerAdapter(Spinner spinner, List<Integer> list) {

        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(this, R.layout.item_txt_spinner, list);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinner.setAdapter(adapter);

        return true;
    }

    /**
     * The absolute day picked is compared with the smallest upcoming day. For example, 10 against
     * 14 sends an approval request, while 14 against 14 updates directly. With the default of
     * 1000, every pick takes the request path.
     */
    @OnClick(R.id.fab_submit)
    void onSubmitClick() {
        if (minUpcomingScheduleDay > moveByDay) {
            showConfirmationBottomSheet(1, true);
        } else {
            showConfirmationBottomSheet(1, false);
        }
    }

    /**
     * When cancelOrSubmit is 0, the sheet is styled for cancelling and its continue button leaves
     * the activity. Any other value styles it for submitting. isOndutyScheduleConflict chooses
     * between the request path and the direct update.
     */
    private void showConfirmationBottomSheet(int cancelOrSubmit, boolean isOndutyScheduleConflict) {
        // A one-element array lets the countdown runnables change the same counter across posts.
        final int[] secondsLeft = {5};

        View view = getLayoutInflater().inflate(R.layout.sheet_confirmation, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        MaterialButton btnContinue = dialog.findViewById(R.id.btn_continue);
        MaterialButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        TextView textView = dialog.findViewById(R.id.txt_sheet_head);
        ImageView imageView = dialog.findViewById(R.id.image_icon);

        iterateCancelBtnText(secondsLeft, dialog, btnCancel);

        if (cancelOrSubmit == 0) {
            textView.setText("Are you sure to cancel the submission?");
            btnContinue.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_red)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageView.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_red)));
            }
        } else {
            textView.setText("Are you sure to submit?");
            btnContinue.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_green)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageView.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_green)));
            }

        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On submit, the picker is hidden and the progress bar shown. The work starts 500
                // ms later, while the sheet is dismissed at once.
                if (cancelOrSubmit == 0) {
                    onBackPressed();
                } else {
                    layoutProgress.setVisibility(View.VISIBLE);
                    dropDownCard.setVisibility(View.GONE);
                    fabSubmit.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isOndutyScheduleConflict) {
                                createCurrentDayOPSUpdateRequest();
                            } else {
                                // The server update is sent only if the local move returns true; a
                                // false result shows a re-login message instead.
                                if(OfflineMoveToPrevious.moveToPreviousTable(moveByDay,SharedPref.getCurrentClassID(getApplicationContext()),"")) {
                                    updateCurrentDayOnServer();
                                }else{
                                    UnnayanHelper.showErrorSnackBarBottom(JustOnceActivity.this,"Database Error please Re-Login");
                                }

                            }
                        }
                    }, 500);
                }
                // The sheet is dismissed in both branches, right after the work has been
                // scheduled.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Counts down on the cancel button once a second. The label shows 5, 4, 3, 2, 1, 0 and then
     * -1, and at -1 the sheet is dismissed if it is still showing. The chain keeps running after a
     * manual dismiss and only checks isShowing at the end.
     */
    private void iterateCancelBtnText(final int[] secondsLeft, final BottomSheetDialog dialog, final MaterialButton btnCancel) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                btnCancel.setText("Cancel (" + secondsLeft[0] + " sec)");

                if (secondsLeft[0] < 0) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                }
                // The next tick is posted before the decrement, and the tick after reads the
                // decremented value.
                iterateCancelBtnText(secondsLeft, dialog, btnCancel);
                secondsLeft[0]--;

            }
        }, 1000);

    }


    /**
     * Sends the chosen day as a reset request. On success it re-reads the status, which normally
     * shows the pending screen. Failures hide the progress bar and bring the picker back.
     */
    private void createCurrentDayOPSUpdateRequest() {
        layoutProgress.setVisibility(View.VISIBLE);
        Api apiService = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("Accept", "charset=utf-8");
        // Unlike the status and cancel calls, this request carries the stored access token.
        header.put("x-access-token", SharedPref.getToken(getApplicationContext()));

        apiService.createCurrentDayUpdateRequest(header, SharedPref.getCurrentClassID(getApplicationContext()), moveByDay).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    Log.d("OPSRequest ", response.toString());
                    // A successful request re-reads the status, which decides the next screen.
                    getOPSCurrentDayResetStatus();
                } else {
                    UnnayanHelper.showErrorSnackBarBottom(JustOnceActivity.this, response.message());
                    dropDownCard.setVisibility(View.VISIBLE);
                    fabSubmit.setVisibility(View.VISIBLE);
                }
                layoutProgress.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                Log.d("OPSRequest", String.valueOf(t.getMessage()));
                dropDownCard.setVisibility(View.VISIBLE);
                fabSubmit.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sends moveByDay for the intent's classId as a direct update. On success the schedule is
     * resynced; on an HTTP error or failure the picker and submit button come back.
     */
    private void updateCurrentDayOnServer() {

        layoutProgress.setVisibility(View.VISIBLE);

        Api apiService = RetrofitClientInstance.getRetrofitInstance().create(Api.class);

        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("Accept", "charset=utf-8");
        header.put("x-access-token", SharedPref.getToken(getApplicationContext()));

        apiService.updateCurrentDate(header, classId, moveByDay).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    layoutProgress.setVisibility(View.GONE);
                    dropDownCard.setVisibility(View.VISIBLE);
                    fabSubmit.setVisibility(View.VISIBLE);
                    // The resync shows its own blocking dialog, which covers the picker that was
                    // just made visible again.
                    updateCurrentSchedule();
                    LogsHelper.logInfo(TAG, response.toString());
                    LogsHelper.logInfo(TAG, response.raw().toString());
                } else {
                    String msg = response.message().toString();
                    UnnayanHelper.showErrorSnackBarBottom(JustOnceActivity.this, msg);
                    dropDownCard.setVisibility(View.VISIBLE);
                    fabSubmit.setVisibility(View.VISIBLE);
                }

                layoutProgress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (t != null && t.getCause() != null && t.getCause().getMessage() != null) {
                    UnnayanHelper.showErrorSnackBarBottom(JustOnceActivity.this, t.getCause().getMessage());
                }
                dropDownCard.setVisibility(View.VISIBLE);
                fabSubmit.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.GONE);
            }
        });


    }


    /**
     * Runs after the new schedule has been written. It marks the class as no longer first-time,
     * stores the smallest upcoming day as the current day, and opens DailyReportActivity with the
     * same class id and name.
     */
    private void updateClassData() {

        RealmResults<RealmClassModel> realmClassModel = realm.where(RealmClassModel.class).equalTo("_id", classId).findAll();
        for (RealmClassModel classModel : realmClassModel) {
            // Each matching row is updated in its own write transaction.
            realm.beginTransaction();
            classModel.setIs_first_time(false);
            realm.commitTransaction();
        }

        RealmUpcomingScheduleDataModel realmUpcomingScheduleDataModel = realm.where(RealmUpcomingScheduleDataModel.class).sort("day", Sort.ASCENDING).equalTo("class_id", getIntent().getStringExtra("class_id")).findFirst();
        // The current day in SharedPref is changed only when the first row by ascending day has a
        // day.
        if (realmUpcomingScheduleDataModel != null && realmUpcomingScheduleDataModel.getDay() != null) {
            SharedPref.setCurrentDay(getApplicationContext(), realmUpcomingScheduleDataModel.getDay());
        }

        Intent intent = new Intent(this, DailyReportActivity.class);
        intent.putExtra("class_id", classId);
        intent.putExtra("class_name", className);
        startActivity(intent);
        // finish removes this activity, so going back from the daily report does not return here.
        finish();
    }

    /**
     * Returns false for a null manager or when there is no active connected network.
     */
    public static boolean isNetworkAvailable(ConnectivityManager connectivityManager) {
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }


    /**
     * Fetches the full current schedule for the school and session in SharedPref, dated with the
     * current ISO 8601 date, and stores it. A non-cancelable dialog blocks the screen until the
     * request or the database write ends.
     */
    private void updateCurrentSchedule() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.progress_text));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        Api apiService = RetrofitClientInstance.getRetrofitInstance().create(Api.class);

        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Accept", "charset=utf-8");
        header.put("x-access-token", SharedPref.getToken(getApplicationContext()));

        Map<String, String> body = new HashMap<>();
        body.put("date", TimestampUtils.getCurrentISO8601Date());

        apiService.fetchCurrentScheduleSync(header, SharedPref.getTeacherSchoolID(getApplicationContext()), SharedPref.getSessionId(getApplicationContext()), body).enqueue(new Callback<SyncScheduleSuccessModel>() {
            @Override
            public void onResponse(Call<SyncScheduleSuccessModel> call, Response<SyncScheduleSuccessModel> response) {
                if (response.isSuccessful()) {
                    // On success the dialog stays open; addCurrentScheduleSyncToDatabase closes it
                    // after its write finishes or fails.
                    addCurrentScheduleSyncToDatabase(response.body());
                    LogsHelper.logInfo("fetchCurrentScheduleSync", response.toString());
                    LogsHelper.logInfo("JustOnceActivity", "UpcomingScheduleDataModel : " + new Gson().toJson(response.body()));
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    dismissProgressDialog();
                    SharedPref.setAuth(getApplicationContext(), false);
                    SharedPref.setIsLoginSuccessful(getApplicationContext(), false);
                    startActivity(new Intent(JustOnceActivity.this, SignInActivity.class));
                    finish();
                } else {
                    Toast.makeText(JustOnceActivity.this, "Sever Error", Toast.LENGTH_SHORT).show();
                    dismissProgressDialog();
                }
            }


            @Override
            public void onFailure(Call<SyncScheduleSuccessModel> call, Throwable t) {

                // The toast appears only when the failure has a cause with a message, but the
                // dialog is closed in every case.
                if (t != null && t.getCause() != null && t.getCause().getMessage() != null) {
                    Toast.makeText(JustOnceActivity.this, "Sever Error", Toast.LENGTH_SHORT).show();
                }
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissProgressDialog();
    }

    /**
     * Clears the schedule tables synchronously, then writes the new sync asynchronously. Between
     * these two steps the local schedule is empty. Navigation happens only in the success
     * callback, after the write has finished. On error, the dialog closes with a message. Nothing
     * is written once the activity is destroyed, as its Realm is closed then.
     */
    private void addCurrentScheduleSyncToDatabase(final SyncScheduleSuccessModel syncScheduleSuccessModel) {
        if (isDestroyed()) {
            return;
        }
        realm.beginTransaction();
        realm.delete(RealmBulkPreviousModel.class);
        realm.delete(RealmUpcomingScheduleDataModel.class);
        realm.delete(RealmSyncScheduleDataModel.class);
        realm.delete(RealmSyncScheduleSuccessModel.class);
        realm.commitTransaction();
        // The lambda's realm is the background-thread instance given by executeTransactionAsync,
        // not the field. The response is turned into JSON by Gson and rebuilt as Realm objects, so
        // the JSON keys must match the Realm model's fields.
        realm.executeTransactionAsync(realm -> {
            realm.createObjectFromJson(RealmSyncScheduleSuccessModel.class, new Gson().toJson(syncScheduleSuccessModel));
        }, () -> {
            // The success callback runs on the UI thread; it skips navigation if the activity has
            // been destroyed meanwhile.
            if (isDestroyed()) {
                return;
            }
            updateClassData();
            dismissProgressDialog();
        }, error -> {
            Toast.makeText(JustOnceActivity.this, "Sever Error", Toast.LENGTH_SHORT).show();
            dismissProgressDialog();
        });

    }

    /**
     * Can be called when no dialog was ever created or when it is already closed.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the Realm. After onDestroy, isDestroyed returns true, so the
        // async write callbacks do nothing.
        dismissProgressDialog();
        realm.close();
        super.onDestroy();
    }

    @OnClick(R.id.btn_cancel_request)
    void onCancelRequest() {
        layoutProgress.setVisibility(View.VISIBLE);

        Api apiService = RetrofitClientInstance.getRetrofitInstance().create(Api.class);

        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("Accept", "charset=utf-8");

        apiService.cancelCurrentDayResetRequest(header, SharedPref.getCurrentClassID(getApplicationContext())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    UnnayanHelper.showErrorSnackBarBottom(JustOnceActivity.this, "Request Cancelled");
                    showJustOnceSubmitScreen();
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        UnnayanHelper.showErrorSnackBarBottom(JustOnceActivity.this, errorBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Logged for every response; the progress bar is then hidden whatever the outcome.
                LogsHelper.logInfo("CancelRequest", response.toString());
                layoutProgress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                Log.d("CancelRequest", t.toString());
                if (t != null && t.getCause() != null && t.getCause().getMessage() != null) {
                    UnnayanHelper.showErrorSnackBarBottom(JustOnceActivity.this, t.getCause().getMessage());
                }
                layoutProgress.setVisibility(View.GONE);

            }
        });
    }
}
