/*
 * Declares the Retrofit service for the backend; each method maps to one HTTP endpoint relative to
 * the client's base URL and returns a Call that the caller must execute or enqueue. Every method
 * except getAuthUser takes a header map supplied per call. Typed results are parsed by the
 * client's converter, while ResponseBody results come back raw for the caller to read and close.
 */
package com.belravan.network;

import com.belravan.model.AuthModel;
import com.belravan.model.BulkPreviousSuccessModel;
import com.belravan.model.ClassSuccessfulModel;
import com.belravan.model.ForceUpdateModel;
import com.belravan.model.ForgotPasswordModel;
import com.belravan.model.OMRConfigSuccessModel;
import com.belravan.model.OMRListModel;
import com.belravan.model.OMRListSuccessModel;
import com.belravan.model.OPSResetRequestStatusModel;
import com.belravan.model.SCTSuccessModel;
import com.belravan.model.SessionModel;
import com.belravan.model.StudentSuccessModel;
import com.belravan.model.SubmitReportModel;
import com.belravan.model.SyncScheduleSuccessModel;
import com.belravan.model.UpcomingScheduleSuccessModel;
import com.belravan.model.User;
import com.belravan.model.UserSuccessModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {

    /**
     * A POST with no body; only the supplied headers go with the request.
     */
    @POST("teacher/teacher_info")
    Call<UserSuccessModel> getUserInfo(@HeaderMap Map<String,String> headers);

    /**
     * These fixed headers go with every login request, and the User is serialized as the JSON
     * body, while the version name and code travel as query parameters.
     */
    @Headers({"Content-Type: application/json;charset=utf-8","Accept: application/json;charset=utf-8","Cache-Control: max-age=640000"})
    @POST("auth/login")
    Call<AuthModel> getAuthUser(@Body User user, @Query("versionName") String versionName, @Query("versionCode") int versionCode);


    @GET("teacher/bulk_previous_taught")
    Call<BulkPreviousSuccessModel> fetchBulkPreviousTaught(@HeaderMap Map<String, String> headers, @Query("school_id") String schoolId, @Query("session_id") String sessionId);

    /**
     * With encoded = true, Retrofit adds the map's keys and values without further escaping, so
     * the caller must encode them; for example, a raw "&" in a value would start a new parameter.
     */
    @GET("teacher/bulk_suggested_upcomming_schedule")
    Call<UpcomingScheduleSuccessModel> fetchUpcomingSchedule(@HeaderMap Map<String, String> headers, @Query("school_id") String schoolId, @Query("session_id") String sessionId, @QueryMap(encoded = true) Map<String,String> preferred);

    /**
     * The date string is sent exactly as given, so its format is set by the caller.
     */
    @GET("teacher/bulk_schedule")
    Call<SCTSuccessModel> fetchSCTBulkSchedule(@HeaderMap Map<String,String> headers, @Query("school_id") String schoolId, @Query("session_id") String sessionId, @Query("date") String localDateSCT);

    /**
     * Identifiers and the submission time go in the query string while the report itself is the
     * JSON body; submitted_date is a long, as is usual for epoch milliseconds.
     */
    @POST("teacher/submit_report/v2")
    Call<ResponseBody> postSubmitReportData(@HeaderMap Map<String,String> headers, @Query("class_id") String id, @Query("current_day") String currentDay, @Query("submitted_date") long submitted_date, @Body SubmitReportModel reportModel, @Query("versionName") String versionName, @Query("versionCode") int versionCode);

    @GET("teacher/bulk_school_students")
    Call<StudentSuccessModel> fetchBulkStudentsData(@HeaderMap Map<String,String> headers, @Query("school_id") String schoolId, @Query("session_id") String sessionId);

    /**
     * As with fetchUpcomingSchedule, the preferred map must already be URL-encoded because encoded
     * = true skips escaping.
     */
    @GET("teacher/schedule_sync")
    Call<SyncScheduleSuccessModel> fetchCurrentScheduleSync(@HeaderMap Map<String,String> headers, @Query("school_id") String activeSchoolId, @Query("session_id") String activeSessionId, @QueryMap(encoded = true) Map<String,String> preferred);

    @FormUrlEncoded
    @POST("class/get_class_by_session_id")
    Call<ClassSuccessfulModel> fetchClassesBySessionId(@HeaderMap Map<String,String> headers, @Field("school_id") String school_id, @Field("session_id") String session_id);

    @GET("teacher/active_session_id")
    Call<SessionModel> getActiveSessionId(@HeaderMap Map<String,String> headers, @Query("school_id") String school_id);

    /**
     * The phone is a boxed Long here but a String in resetPassword, and both are written into the
     * form as text.
     */
    @FormUrlEncoded
    @POST("auth/otp_forgot_password")
    Call<ForgotPasswordModel> fetchForgotPassword(@HeaderMap Map<String,String> headers, @Field("phone") Long phone, @Field("c_code") String c_code);

    @FormUrlEncoded
    @POST("auth/reset_password")
    Call<ResponseBody> resetPassword(@HeaderMap Map<String,String> headers, @Field("phone") String phone, @Field("otp") Long otp, @Field("new_password") String new_password);



    /**
     * This takes the same class_id and currentDay fields as updateCurrentDate but posts to the
     * ops_request path; a null currentDay is left out of the form.
     */
    @FormUrlEncoded
    @POST("ops_request/createCurrentDayUpdateRequest")
    Call<ResponseBody> createCurrentDayUpdateRequest(@HeaderMap Map<String,String> headers, @Field("class_id") String id, @Field("currentDay") Integer currentDay);

    @FormUrlEncoded
    @POST("teacher/updateCurrentDay")
    Call<ResponseBody> updateCurrentDate(@HeaderMap Map<String,String> headers, @Field("class_id") String id, @Field("currentDay") Integer currentDay);

    /**
     * Only the class id is sent, as a query parameter, and the status comes back parsed into
     * OPSResetRequestStatusModel.
     */
    @GET("ops_request/currentDayResetStatus")
    Call<OPSResetRequestStatusModel> getOPSCurrentDayResetStatus(@HeaderMap Map<String,String> headers, @Query("class_id") String id);

    @GET("ops_request/cancelCurrentDayResetRequest")
    Call<ResponseBody> cancelCurrentDayResetRequest(@HeaderMap Map<String,String> headers, @Query("class_id") String id);

    @Multipart
    @POST("uploadmedia/upload_image")
    Call<ResponseBody> uploadImageToURL(@HeaderMap Map<String,String> headers, @Query("is_omr") boolean isOMR, @Part MultipartBody.Part media);

    /**
     * The s3key uses normal query encoding, so reserved characters in the key are escaped.
     */
    @GET("uploadmedia/get_image_signed_url")
    Call<ResponseBody> getOMRImageSignedURL(@HeaderMap Map<String,String> headers, @Query("s3key") String s3key);

    /**
     * Here the version name and code are sent as form fields, whereas login sends them as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("teacher/checkForceUpdate")
    Call<ForceUpdateModel> checkForForceUpdate(@HeaderMap Map<String, String> headers, @Field("versionName") String versionName, @Field("versionCode") Integer versionCode);

    @GET("uploadmedia/get_omr_configs")
    Call<OMRConfigSuccessModel> getOMRConfigs(@HeaderMap Map<String, String> headers);

    @GET("uploadmedia/get_omr_for_teacher/v2")
    Call<OMRListSuccessModel> getOMRForTeacherList(@HeaderMap Map<String, String> headers, @Query("teacher_id") String teacherId);

    /**
     * The OMR details are serialized by the converter as the request body, without the explicit
     * JSON headers that login declares.
     */
    @POST("uploadmedia/upload_omr_details")
    Call<ResponseBody> postOMRSheetDetails(@HeaderMap Map<String, String> headers, @Body OMRListModel omrListModel);

}
