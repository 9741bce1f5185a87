/*
 * Sends one stored class report to the server as a job that waits for a network and is kept on
 * disk. onRun checks connectivity, then either sends the report JSON as stored or, when
 * isClassHeld is set, first uploads the image at file_url and writes the returned "data" value
 * into every topic before sending. Both requests are enqueued, so their answers arrive on
 * Retrofit's callback thread after onRun has returned. Every answer to the report request, and
 * image-upload failures other than 401, end in setJobReportStatus, which updates the Realm rows
 * matching submittedUnixDate and posts a SubmitEvent.
 */
package com.belravan.jobs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.activity.SignInActivity;
import com.belravan.app.MyApplication;
import com.belravan.events.OnTwoZeroOneResponseEvent;
import com.belravan.events.SubmitEvent;
import com.belravan.helper.LogsHelper;
import com.belravan.helper.SharedPref;
import com.belravan.helper.UnnayanHelper;
import com.belravan.model.SubmitReportModel;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.RealmJobReportSubmitSuccessModel;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobSubmitReport extends Job {

    public static final int PRIORITY = 1000;

    public  static final String LOG_TAG = JobSubmitReport.class.getName();

    /**
     * Job state that is kept with the persisted job; submittedUnixDate is both sent with the
     * report and used to select the Realm rows whose status is updated.
     */
    private String submitJSON,file_url, file_name;
    private long submittedUnixDate;
    private boolean isClassHeld = false;
    private String classId;
    private int day;

    /**
     * Static, so it belongs to the app process rather than to any job instance and is not part of
     * a serialized job's state.
     */
    private static Context mContext = MyApplication.getInstance().getApplicationContext();

    public JobSubmitReport(String file_url, String file_name, String submitJSON, boolean isClassHeld,
                           String classId, int day, long submittedUnixDate)
    {
        // Because the job is persisted and may run after a restart, the constructor arguments must
        // hold everything a later run needs.
        super(new Params(PRIORITY).requireNetwork().persist());
        this.file_url = file_url;
        this.file_name = file_name;
        this.submitJSON = submitJSON;
        this.isClassHeld = isClassHeld;
        this.classId = classId;
        this.day = day;
        this.submittedUnixDate = submittedUnixDate;
    }

    @Override
    public void onAdded() {
        Log.d(LOG_TAG, "Added to disk and scheduled to run");
    }

    @Override
    public void onRun() throws Throwable {

        // This is one of the few failures the job queue sees, since it is thrown before any
        // request is made; the queue passes it to shouldReRunOnThrowable, which schedules a retry.
        if(!UnnayanHelper.isNetworkAvailable((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)))
        {
            throw new Exception("Connection offline!");
        }
        Log.d(LOG_TAG, "Start Execution");

        // With a held class the report has to wait for the image upload, because the stored file's
        // key must be in the topics first.
        if(isClassHeld)
            uploadPicToServerAndProceed(file_name, Uri.parse(file_url), Constant.MEDIA_TYPE_JPG);
        else
            pushJSONSubmitToServer(submitJSON);

        // Logged once the request is enqueued; the server's answer has not arrived yet and cannot
        // make this run fail or retry.
        Log.d(LOG_TAG, "Job Completed");
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Log.d(LOG_TAG, "Job Add Food Cancelled");
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Once runCount passes maxRunCount the job is cancelled; otherwise the next run waits for
        // a delay that grows exponentially from a 1000 ms base, so later runs wait longer.
        if(runCount > maxRunCount)
            return RetryConstraint.CANCEL;
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // The queue passes this value as maxRunCount to shouldReRunOnThrowable.
        return 3;
    }

    /**
     * Only the path of local_url is read, so it must be a file path Uri. The upload's answer
     * decides whether the report is sent at all.
     */
    private void uploadPicToServerAndProceed( String file_name, Uri local_url, MediaType MEDIA_TYPE) throws Exception {
        //creating retrofit object
        Api apiInterface =  RetrofitClientInstance.getRetrofitInstance().create(Api.class);

        Map<String, String> headers = new HashMap<>();
        headers.put("x-access-token", SharedPref.getToken(getApplicationContext()));


        //creating a file
        File file = new File(local_url.getPath());

        //creating request body for file
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The part is named "file" and carries the file's own name, taken from the last segment of
        // its path.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Call<ResponseBody> call = apiInterface.uploadImageToURL(headers, false, body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        // A response body can be read only once, so the string is kept for both
                        // the log and the JSON parse.
                        String responseString = response.body().string();
                        Log.d(LOG_TAG, "UploadedImageURL : "+responseString);
                        // The answer's "data" (the stored file's key) is written into every topic
                        // as its image URL.
                        addImageURLToSubmitJSON(new JSONObject(responseString).getString("data"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }else {
                    // A 401 clears the saved auth flags and opens sign-in. Unlike the other
                    // failures in this callback, it leaves the report row's status unchanged.
                    if(response.code() == 401) {
                        SharedPref.setAuth(getApplicationContext(),false);
                        SharedPref.setIsLoginSuccessful(getApplicationContext(),false);
                        Intent intent = new Intent(mContext, SignInActivity.class);
                        //set the new task and clear flags
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // FLAG_ACTIVITY_NEW_TASK is required because mContext is the application
                        // context, not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {
                        try {
                            // The record is marked failed (status 2) so that it can be retried.
                            setJobReportStatus(false);
                            // The exception is caught just below and only printed, and it runs on
                            // the callback thread, so the job queue never sees it.
                            throw new Exception("Image Upload Failed");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(LOG_TAG, String.valueOf(t.getMessage()));
                try {
                    setJobReportStatus(false);
                    throw new Exception("Image Upload Failed");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Parses the stored submitJSON field, not a passed-in copy, and sets "image_url" on each
     * element of its "topics" array before sending. An empty array sends the report unchanged. A
     * missing "topics" key raises JSONException, which is rethrown as a plain Exception and
     * printed by the upload callback.
     */
    private void addImageURLToSubmitJSON(String file_server_url) throws Exception {
        try {
            JSONObject submitJSon = new JSONObject(submitJSON);
            JSONArray jsonTopics = submitJSon.getJSONArray("topics");
            for(int i=0;i<jsonTopics.length();i++)
            {
                jsonTopics.getJSONObject(i).put("image_url", file_server_url);
            }
            pushJSONSubmitToServer(submitJSon.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            throw new Exception("Image url save failed");
        }
    }

    private void pushJSONSubmitToServer(String json) throws Exception {

        // These defaults are kept if the package lookup fails, so an empty version name and code 0
        // are then sent with the report.
        String appVersion = "";
        int appVersionCode = 0;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            appVersion = packageInfo.versionName;
            appVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Gson maps the JSON onto SubmitReportModel and drops any keys the model lacks, so the log
        // shows the model as re-serialized rather than the input string.
        SubmitReportModel submitReportModel = new Gson().fromJson(json, SubmitReportModel.class);

        LogsHelper.logInfo("PUSHJSON", new Gson().toJson(submitReportModel));

        Api apiInterface =  RetrofitClientInstance.getRetrofitInstance().create(Api.class);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "charset=utf-8");
        headers.put("x-access-token", SharedPref.getToken(getApplicationContext()));

        // classId, day as a string, submittedUnixDate and the app version go as separate arguments
        // next to the report body; where each one goes in the request is set by the Api interface.
        Call<ResponseBody> call =
                apiInterface.postSubmitReportData(headers,classId,String.valueOf(day), submittedUnixDate, submitReportModel, appVersion, appVersionCode);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For a non-2xx answer Retrofit leaves body() null, so this throws a
                    // NullPointerException that the second catch takes; the status branches below
                    // still run.
                    Log.d("TAG",response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 2xx and 430 mark the row submitted (status 1); 401, every other code and a
                // transport failure mark it failed (status 2).
                if (response.isSuccessful()){
                    Log.d("UploadSuccessful", response.toString());
                    setJobReportStatus(true);
                } else {
                    if(response.code() == 201) {

                        Log.d("UploadSuccessful", response.toString());
                        setJobReportStatus(true);
                    } else if(response.code() == 430) {

                        // Toast needs a Looper thread, and Retrofit on Android delivers callbacks
                        // on the main thread.
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.already_submitted),Toast.LENGTH_LONG).show();

                        Log.d("UploadSuccessful", response.toString());
                        setJobReportStatus(true);

                        EventBus.getDefault().post(new OnTwoZeroOneResponseEvent("response"));
                    }

                    else if(response.code() == 401) {
                        SharedPref.setAuth(getApplicationContext(),false);
                        SharedPref.setIsLoginSuccessful(getApplicationContext(),false);
                        // Unlike the image upload's 401 branch, this one also marks the report row
                        // failed before the sign-in screen opens.
                        setJobReportStatus(false);
                        Intent intent = new Intent(mContext, SignInActivity.class);
                        //set the new task and clear flags
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {
                        try {
                            setJobReportStatus(false);
                            throw new Exception("Submit Failed");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("SubmitFailed", String.valueOf(t.getMessage()));

                try {
                    setJobReportStatus(false);
                    throw new Exception("Submit Failed");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    // status 1 marks the stored report as submitted, 2 as failed
    private void setJobReportStatus(boolean status)
    {
        // It runs on the Retrofit callback thread, which is the main thread on Android.
        Realm realm = Realm.getDefaultInstance();
        // Every row with this job's submittedUnixDate is updated alike; if no row matches, nothing
        // changes, but the SubmitEvent is still posted.
        RealmResults<RealmJobReportSubmitSuccessModel> list = realm.where(RealmJobReportSubmitSuccessModel.class)
                .equalTo("submittedUnixDate", submittedUnixDate).findAll();
        if(status)
        {
            for(RealmJobReportSubmitSuccessModel model : list)
            {
                // Each row gets its own write transaction, as Realm requires for any change to a
                // managed object.
                realm.beginTransaction();
                model.setStatus(1);
                realm.commitTransaction();
            }
        }else{
            for(RealmJobReportSubmitSuccessModel model : list)
            {
                realm.beginTransaction();
                model.setStatus(2);
                realm.commitTransaction();
            }
        }
        realm.close();
        // Posted on every call, after the write and close, so listeners can reload the rows
        // whatever the outcome was.
        EventBus.getDefault().post(new SubmitEvent("submitted"));
    }


}
