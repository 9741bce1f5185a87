/*
 * Uploads one OMR sheet image as a job that is kept on disk and records the result in the Realm
 * rows whose timeStamp matches the job's. The upload runs synchronously with execute, so a failed
 * upload throws out of onRun and the queue retries it with backoff; when the job is cancelled,
 * onCancel writes the fail state. On success the server's "data" value is stored as the S3 key,
 * next to the full response. Each updated row is then copied into a plain OMRListModel and posted
 * to the sheet-details endpoint, whose answer sets the rows' synced state again.
 */
package com.belravan.jobs;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.belravan.Constants.Constant;
import com.belravan.events.OMRUploadEvent;
import com.belravan.helper.LogsHelper;
import com.belravan.helper.SharedPref;
import com.belravan.model.OMRListModel;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.realm.RealmOMRListModel;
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
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobUploadOMRImages extends Job {

    public static final int PRIORITY = 1000;

    public  static final String LOG_TAG = JobUploadOMRImages.class.getName();

    /**
     * timeStamp selects the Realm rows this job updates; file_url holds the local image location.
     */
    private long timeStamp;
    private String file_url, file_name;

    public JobUploadOMRImages(long timestamp, String file_url, String file_name)
    {
        // Unlike JobSubmitReport, onRun has no connectivity check of its own and relies on
        // requireNetwork.
        super(new Params(PRIORITY).requireNetwork().persist());
        this.timeStamp = timestamp;
        this.file_url = file_url;
        this.file_name = file_name;
    }

    @Override
    public void onAdded() {
        Log.d(LOG_TAG, "Added to disk and scheduled to run");
    }

    @Override
    public void onRun() throws Throwable {

        Log.d(LOG_TAG, "Start Execution");
        // Any exception from the upload leaves onRun and goes to shouldReRunOnThrowable, including
        // the ones its callback throws.
        uploadPicToServerAndProceed(file_name, Uri.parse(file_url), Constant.MEDIA_TYPE_JPG);
        Log.d(LOG_TAG, "Job Completed");
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Whatever cancelReason is, the rows get the fail state and their server url and S3 key
        // are overwritten with empty strings.
        Log.d(LOG_TAG, "Job Add Food Cancelled");
        // The job has given up, so the rows are marked as failed (state 2) and the list offers a
        // retry.
        addResponseUrlToDatabase("", Constant.OMR_UPLOAD_FAIL, "");
        EventBus.getDefault().post(new OMRUploadEvent("Uploaded"));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // This is the same policy as JobSubmitReport: the job is cancelled past maxRunCount, which
        // leads to onCancel; otherwise it retries after an exponentially growing delay from 1000
        // ms.
        if(runCount > maxRunCount)
            return RetryConstraint.CANCEL;
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        return 3;
    }

    /**
     * Builds a multipart upload from the file at local_url's path and runs it on the calling
     * thread. The answer is passed to the callback by hand, so both outcomes are handled in one
     * place.
     */
    private void uploadPicToServerAndProceed( String file_name, Uri local_url, MediaType MEDIA_TYPE) throws Exception {

        Log.d(LOG_TAG, "file_name: "+file_name);

        Log.d(LOG_TAG, "local_url: "+local_url);
        //creating retrofit object
        Api apiInterface =  RetrofitClientInstance.getRetrofitInstance().create(Api.class);

        Map<String, String> headers = new HashMap<>();
        headers.put("x-access-token", SharedPref.getToken(getApplicationContext()));


        //creating a file
        File file = new File(local_url.getPath());

        //creating request body for file
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = null;

        body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The boolean is true here and false in JobSubmitReport's image upload; the Api interface
        // decides what it does.
        Call<ResponseBody> call = apiInterface.uploadImageToURL(headers, true, body);
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx response fails the run, as a transport failure does, so the job is
                // retried; the rows keep their state until it gives up.
                if (response.isSuccessful()){
                    try {
                        String responseString = response.body().string();
                        LogsHelper.logInfo(LOG_TAG, "UploadedImageURL : "+responseString);
                        JSONObject jsonObject = new JSONObject(responseString);
                        // Only "data" is kept as the S3 key; the whole response string becomes the
                        // rows' file_server_url.
                        String s3Key = jsonObject.getString("data");
                        addResponseUrlToDatabase(responseString, Constant.OMR_UPLOADED_SERVER, s3Key);

                        EventBus.getDefault().post(new OMRUploadEvent("Uploaded"));
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw new RuntimeException("Image Upload Failed", e);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    throw new RuntimeException("Image Upload Failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(LOG_TAG, String.valueOf(t.getMessage()));
                throw new RuntimeException("Image Upload Failed", t);
            }
        };
        // Runs on the job's thread, so a failed upload throws out of onRun and the job is retried.
        try {
            // execute blocks until the server answers. An IOException from it is routed to
            // onFailure, which rethrows it as a RuntimeException.
            callback.onResponse(call, call.execute());
        } catch (IOException e) {
            callback.onFailure(call, e);
        }
    }

    // syncedState 1 means uploaded, 2 means upload failed
    private void addResponseUrlToDatabase(String response, int syncedState, String s3Key)
    {
        // Realm instances are tied to the thread that opened them, so this method and
        // addResponseUrlToDatabaseOMR each open and close their own.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmOMRListModel> list = realm.where(RealmOMRListModel.class)
                .equalTo("timeStamp", timeStamp).findAll();
        // All matching rows change in one transaction; if no row matches, only the commit and
        // close happen.
        realm.beginTransaction();
        for(RealmOMRListModel model : list)
        {
            model.setFile_server_url(response);
            model.setS3key(s3Key);
            model.setSyncedState(syncedState);

            // Values are copied into a plain model so that the request body does not depend on a
            // managed Realm object after the close.
            OMRListModel omrListModel = new OMRListModel();
            omrListModel.setLocalId(model.realmGet$local_id());
            omrListModel.setFileName(model.realmGet$file_name());
            omrListModel.setFileLocalPath(model.realmGet$file_local_path());
            omrListModel.setFileServerUrl(model.realmGet$file_server_url());
            omrListModel.setSyncedState(model.realmGet$syncedState());
            omrListModel.setClassId(model.realmGet$class_id());
            omrListModel.setSchoolId(model.realmGet$school_id());
            omrListModel.setWeek(model.realmGet$week());
            omrListModel.setDay(model.realmGet$day());
            omrListModel.setTimeStamp(model.realmGet$timeStamp());
            omrListModel.setS3key(model.realmGet$s3key());

            // Only the success state sends details, one request per matching row. Each request is
            // enqueued, so its answer arrives later on the callback thread.
            if(syncedState == Constant.OMR_UPLOADED_SERVER)
                postOMRSheetDetails(omrListModel);

            LogsHelper.logInfo("PushOMRDetail", new Gson().toJson(omrListModel));


        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Sends the copied row asynchronously. Its answer rewrites the synced state of every row with
     * this job's timeStamp, so a failed post turns uploaded rows into the fail state without
     * retrying the job.
     */
    private void postOMRSheetDetails(OMRListModel omrListModel) {

        Api apiInterface =  RetrofitClientInstance.getRetrofitInstance().create(Api.class);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("x-access-token", SharedPref.getToken(getApplicationContext()));

        Call<ResponseBody> call =
                apiInterface.postOMRSheetDetails(headers,omrListModel);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For a non-2xx answer body() is null; the resulting NullPointerException is
                    // caught below and the state update still runs.
                    Log.d("TAG",response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.isSuccessful()){
                    Log.d("UploadSuccessful", response.toString());
                    addResponseUrlToDatabaseOMR(Constant.OMR_UPLOADED_SERVER);
                } else {
                    try {
                        addResponseUrlToDatabaseOMR(Constant.OMR_UPLOAD_FAIL);
                        throw new Exception("Submit Failed");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("SubmitFailed", String.valueOf(t.getMessage()));

                try {
                    addResponseUrlToDatabaseOMR(Constant.OMR_UPLOAD_FAIL);
                    throw new Exception("Submit Failed");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Changes only syncedState and keeps the server url and S3 key stored by
     * addResponseUrlToDatabase. It runs on Retrofit's callback thread, not the job's thread.
     */
    private void addResponseUrlToDatabaseOMR(int status)
    {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmOMRListModel> list = realm.where(RealmOMRListModel.class)
                .equalTo("timeStamp", timeStamp).findAll();
        realm.beginTransaction();
        for(RealmOMRListModel model : list)
        {
            model.setSyncedState(status);
        }
        realm.commitTransaction();
        realm.close();
    }

}
