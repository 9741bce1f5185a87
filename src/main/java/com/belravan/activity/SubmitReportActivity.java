/*
 * Runs the screen where a report on today's class is filled in and queued for upload. When the
 * screen opens, a shared map of selected topics picks one of two forms: attendance plus a stamped
 * photo when the class was held, or a written reason when it was not. A photo goes through an
 * external picker, then is watermarked with the last known coordinates and geocoded address, which
 * the location callbacks keep in fields. Submitting needs a confirmation sheet, builds a JSON
 * payload, stores a Realm row and queues a background job. Timed handlers then close the sheets
 * and finish the activity.
 */
package com.belravan.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.birbit.android.jobqueue.JobManager;
import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.adapter.MarksDynamicAdapter;
import com.belravan.adapter.TableTodayAdapter;
import com.belravan.app.MyApplication;
import com.belravan.helper.ImageBottomEmbedTag;
import com.belravan.helper.ImagePickerActivity;
import com.belravan.helper.LogsHelper;
import com.belravan.helper.SharedPref;
import com.belravan.helper.StepCheckedHelper;
import com.belravan.helper.UnnayanHelper;
import com.belravan.jobs.JobSubmitReport;
import com.belravan.jsonformer.OfflineJSON;
import com.belravan.realm.RealmJobReportSubmitSuccessModel;
import com.belravan.realm.RealmUpcomingScheduleDataModel;
import com.belravan.utils.TimestampUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SubmitReportActivity extends AppCompatActivity {


    @BindView(R.id.layout_marks)
    ConstraintLayout layoutMarks;
    @BindView(R.id.img_marks_added)
    ImageView imgMarksAdded;
    @BindView(R.id.btn_add_marks)
    Button btnAddMarks;
    @BindView(R.id.img_marks_reload)
    ImageView imgMarksReload;
    @BindView(R.id.layout_class_held)
    RelativeLayout classHeldLayout;
    @BindView(R.id.layout_reason)
    LinearLayout classNotHeldLayout;
    @BindView(R.id.input_layout_reason)
    TextInputLayout inputLayoutReason;
    @BindView(R.id.input_layout_attendance)
    TextInputLayout inputLayoutAttendance;
    @BindView(R.id.add_img)
    ImageView addImage;
    @BindView(R.id.preview_img)
    ImageView imgPreview;
    @BindView(R.id.img_prev_tick)
    ImageView imgPrevTick;
    @BindView(R.id.rootCoorLayout)
    CoordinatorLayout rootCoordinatorLayout;
    @BindView(R.id.layout_progress)
    RelativeLayout layoutProgress;
    @BindView(R.id.txt_out_of)
    TextView txtOutOf;
    @BindView(R.id.fab_submit_report)
    ExtendedFloatingActionButton fabSubmitReport;
    @BindView(R.id.scroll_report)
    NestedScrollView scrollReport;
    @BindView(R.id.toobarHolder)
    LinearLayout toolbarHolder;
    @BindView(R.id.toolbar_back)
    FloatingActionButton fabToolbarBack;
    /**
     * Application-wide job queue; submitTodayReport adds the upload job to it so the upload can
     * finish after this screen has closed.
     */
    JobManager jobManager;
    BottomSheetDialog bottomSheetSubmitting;
    TextView txtSubmitting;
    /**
     * Opened in onCreate and closed in onDestroy, so every query and transaction here must run
     * between those two calls.
     */
    Realm realm;
    Context mContext;
    ProgressDialog p;
    private FusedLocationProviderClient mFusedLocationClient; // LocationService : To Access using reverse geolocation
    /**
     * Set only by setPreviewCapturedImage when a stamped image exists; onSubmitReportFABClick uses
     * null here to block a held-class report.
     */
    private Uri filePath;
    /**
     * Request code shared by the camera and gallery launches, so both results reach the same
     * branch of onActivityResult.
     */
    public static final int REQUEST_IMAGE = 100;
    /**
     * Chooses the form: true shows attendance and photo, false shows the reason field; each text
     * watcher acts only in its own mode.
     */
    private boolean isClassHeld;
    /**
     * Represents a geographical location only need last location.
     */
    protected Location mLastLocation;
    byte[] thumb_byte_data;
    String imageFilepath = "";
    double latitude = 0.0; //for reverse geolocation
    double longitude = 0.0;
    String address = "";
    /**
     * Values of the selected-topic map, filled once by fetchSCTChecked and used to decide whether
     * the marks section is shown.
     */
    List<String > topicList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_report);
        ButterKnife.bind(this);
        jobManager = MyApplication.getInstance().getJobManager();
        realm = Realm.getDefaultInstance();
        mContext = this;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this); //Instantiating Fused Location to access lat and long
        setToolbarTransparencey();
        fetchSCTChecked();
        onQueryCheckedChangeListener();
        getLastLocation(); //Initially get the location
    }

    /**
     * Starts the toolbar fully transparent and fades it in while the report scrolls. Example:
     * scrollY 50 gives alpha 0.5. Past 100 the alpha keeps whatever value it last had.
     */
    private void setToolbarTransparencey() {
        toolbarHolder.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        scrollReport.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Runs on every scroll event, so once any scroll happens the toolbar background
                // stays nearly opaque white, and only the alpha changes.
                toolbarHolder.setBackgroundColor(Color.parseColor("#F5FFFFFF"));
                Log.d("ScrollListener", String.valueOf(scrollReport.getScrollY()/100f));
                if (scrollReport.getScrollY() <= 100) {
                    toolbarHolder.setAlpha(scrollReport.getScrollY()/100f);
                }
            }
        });
    }

    /**
     * Decides whether the class was held from a static map kept by TableTodayAdapter: any checked
     * entry means held. Then it updates the visible form and the marks section.
     */
    private void fetchSCTChecked() {
        if (TableTodayAdapter.checkedSelectedReport != null &&
                TableTodayAdapter.checkedSelectedReport.size() > 0) {
            isClassHeld = true;
            // Collect the checked topic ids
            for (Object key : TableTodayAdapter.checkedSelectedReport.entrySet()) {
                // Only the map values, the topic ids, are collected; the keys are used only to
                // look those values up.
                topicList.add(TableTodayAdapter.checkedSelectedReport.get(((Map.Entry) key).getKey()));
            }
        } else {
            isClassHeld = false;
        }
        setClassViewToggle();
        toggleLayoutMarks(topicList);
    }

    private void setClassViewToggle() {
        if (isClassHeld) {
            classHeldLayout.setVisibility(View.VISIBLE);
            classNotHeldLayout.setVisibility(View.GONE);
            isClassHeld = true;
            resetEditTexts();
        } else {
            classHeldLayout.setVisibility(View.GONE);
            classNotHeldLayout.setVisibility(View.VISIBLE);
            isClassHeld = false;
            resetEditTexts();
        }
    }

    /**
     * Shows the marks section only if at least one schedule row for any selected topic has the
     * test content type. With an empty topic list the section stays hidden.
     */
    private void toggleLayoutMarks(List<String> topicList) {
        layoutMarks.setVisibility(View.GONE);
        for(String topicID : topicList) {
            RealmResults<RealmUpcomingScheduleDataModel> data = realm
                    .where(RealmUpcomingScheduleDataModel.class)
                    .equalTo("topic_id", topicID)
                    .findAll();
            for (RealmUpcomingScheduleDataModel model : data) {
                // Constant.CONTENT_TYPE_TEST is kept as a string, so it is parsed to compare with
                // the integer type of the row.
                if(model.getType() == Integer.parseInt(Constant.CONTENT_TYPE_TEST)) {
                    layoutMarks.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick(R.id.toolbar_back)
    void onToolbarBackPressed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The static step state is cleared only once the user confirms leaving on the sheet.
        showConfirmationBottomSheet(0);
    }

    /**
     * Exists so the anonymous listeners below can close the activity with one call.
     */
    private void finishActivity() {
        finish();
    }

    /**
     * The submit button starts disabled and is enabled only while the field for the current mode
     * is non-empty. Example: in held mode, typing "3" enables it and deleting it disables it
     * again.
     */
    private void onQueryCheckedChangeListener() {
        fabSubmitReport.setEnabled(false);
        // The hint shows the class strength kept in SharedPref, the same value
        // onSubmitReportFABClick checks attendance against.
        inputLayoutAttendance.setHint("out of "+ SharedPref.getCurrentClassStrength(getApplicationContext()));
        inputLayoutAttendance.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                // Runs before every edit, so each keystroke scrolls the report to the bottom and
                // keeps the field and the button in view.
                scrollReport.fullScroll(ScrollView.FOCUS_DOWN);
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (isClassHeld) {
                    // Any change clears a limit error set by a previous submit attempt.
                    inputLayoutAttendance.setErrorEnabled(false);
                    if (!s.toString().isEmpty()) {
                        fabSubmitReport.setEnabled(true);
                    } else {
                        fabSubmitReport.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        inputLayoutReason.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                scrollReport.fullScroll(ScrollView.FOCUS_DOWN);
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // In held mode the reason field is hidden and its watcher leaves the button alone,
                // so the two watchers never fight over it.
                if (!isClassHeld) {
                    if (!s.toString().isEmpty()) {
                        fabSubmitReport.setEnabled(true);
                    } else {
                        fabSubmitReport.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    /**
     * Clearing both fields fires whichever watchers are attached, which then disable the submit
     * button for the active mode.
     */
    private void resetEditTexts() {
        inputLayoutAttendance.getEditText().setText("");
        inputLayoutReason.getEditText().setText("");
    }

    /**
     * Checks are applied in order and only in held mode: a missing photo first, then attendance
     * above strength. Example: 45 entered with a strength of 40 sets an error on the field. A
     * not-held report goes straight to the confirmation sheet.
     */
    @OnClick(R.id.fab_submit_report)
    void onSubmitReportFABClick() {
        String todayAttendCount = inputLayoutAttendance.getEditText().getText().toString();
        String maxStrengthStr = SharedPref.getCurrentClassStrength(getApplicationContext());

        if(isClassHeld && filePath == null) {
            UnnayanHelper.showSnackBar(SubmitReportActivity.this, "Please Upload an image!", rootCoordinatorLayout);
        } else if(isClassHeld && Integer.parseInt(todayAttendCount) > Integer.parseInt(maxStrengthStr)) {
            inputLayoutAttendance.setErrorEnabled(true);
            inputLayoutAttendance.getEditText().setError("Error : Exceeding limit.\n" +
                    "\nYou entered : " + todayAttendCount +
                    "\nMax Strength : " + maxStrengthStr +
                    "\n\nNote : Entered Attendance can't be greater than the Max Strength.");
        } else {
            showConfirmationBottomSheet(1);
        }
    }

    @OnClick(R.id.btn_add_omr)
    void onAddOMRClick() {
        Intent intent = new Intent(SubmitReportActivity.this, OMRListActivity.class);
        intent.putExtra("class_id", SharedPref.getCurrentClassID(getApplicationContext()));
        startActivity(intent);
    }

    /**
     * The static marks list is emptied before the marks screen opens, so onPostResume sees only
     * marks entered on that screen.
     */
    @OnClick(R.id.btn_add_marks)
    void onAddMarksClick() {
        if(MarksDynamicAdapter.studentListOfMarks != null)
            MarksDynamicAdapter.studentListOfMarks.clear();
        startActivity(new Intent(SubmitReportActivity.this, SubmitMarksActivity.class));
    }

    /**
     * After returning from the marks screen, a non-empty static list shows the added and reload
     * icons and disables the add button, so marks can only be re-entered after a reload.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if(MarksDynamicAdapter.studentListOfMarks.size() > 0) {
            imgMarksAdded.setVisibility(View.VISIBLE);
            imgMarksReload.setVisibility(View.VISIBLE);
            btnAddMarks.setEnabled(false);
        }
    }


    @OnClick(R.id.img_marks_reload)
    void onReloadMarksClick() {
        rotateAnimation();
    }

    /**
     * Spins the reload icon once, 0 to 350 degrees over 400 ms, then after the same 400 ms clears
     * the static marks list and restores the add button. The next onPostResume then finds the list
     * empty.
     */
    public void rotateAnimation() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 350, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(400);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        imgMarksReload.startAnimation(rotateAnimation);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imgMarksReload.clearAnimation();
                MarksDynamicAdapter.studentListOfMarks.clear();
                imgMarksReload.setVisibility(View.GONE);
                imgMarksAdded.setVisibility(View.GONE);
                btnAddMarks.setEnabled(true);
            }
        }, 400);
    }

    @OnClick(R.id.add_img)
    void onAddImageClick() {
        // Asks for camera, storage and location permissions together; the picker opens only when
        // all are granted.
        Dexter.withActivity(this)
                .withPermissions(  //Permissions Required
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            showImagePickerOptions();
                            // Re-reads the location at the moment of picking, so the watermark can
                            // use fresher coordinates.
                            getLastLocation();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request straight away without showing any rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void showImagePickerOptions() {
        View view = getLayoutInflater().inflate(R.layout.sheet_bottom_camera, null);
        // The picker's cache is cleared before the options sheet is shown.
        ImagePickerActivity.clearCache(getApplicationContext());
        ImagePickerActivity.showImagePickerOptions(view, this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent();
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent();
            }
        });
    }

    /**
     * Camera capture is cropped to a 1:1 square and the bitmap is capped at 1000 by 1000 pixels.
     */
    private void launchCameraIntent() {
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.INTENT_IMAGE_PICKER_OPTION, ImagePickerActivity.REQUEST_IMAGE_CAPTURE);

        // setting aspect ratio
        intent.putExtra(ImagePickerActivity.INTENT_LOCK_ASPECT_RATIO, true);
        intent.putExtra(ImagePickerActivity.INTENT_ASPECT_RATIO_X, 1);
        intent.putExtra(ImagePickerActivity.INTENT_ASPECT_RATIO_Y, 1);

        // setting maximum bitmap width and height
        intent.putExtra(ImagePickerActivity.INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT, true);
        intent.putExtra(ImagePickerActivity.INTENT_BITMAP_MAX_WIDTH, 1000);
        intent.putExtra(ImagePickerActivity.INTENT_BITMAP_MAX_HEIGHT, 1000);

        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Gallery picks are also cropped square, but no size cap is passed.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.INTENT_IMAGE_PICKER_OPTION, ImagePickerActivity.REQUEST_GALLERY_IMAGE);

        // setting aspect ratio
        intent.putExtra(ImagePickerActivity.INTENT_LOCK_ASPECT_RATIO, true);
        intent.putExtra(ImagePickerActivity.INTENT_ASPECT_RATIO_X, 1);
        intent.putExtra(ImagePickerActivity.INTENT_ASPECT_RATIO_Y, 1);

        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = intent.getParcelableExtra("path");
                if (uri == null) {
                    Toast.makeText(mContext, "Failed to Capture. Please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // watermark the picked image with the location in the background
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(),
                            uri);
                    // The progress layout covers the screen while the watermark is written and is
                    // hidden again in onPostExecute, whatever the result.
                    new AsyncTask<String, String, String>() {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            layoutProgress.setVisibility(View.VISIBLE);
                        }

                        @Override
                        protected String doInBackground(String... strings) {
                            // The watermark uses whatever latitude, longitude and address are
                            // known at this moment: 0.0, 0.0 and "" when no location has been
                            // resolved yet.
                            // No stamped file was written when addWatermark returns null.
                            if (ImageBottomEmbedTag.addWatermark(getApplicationContext(), getResources()
                                    , bitmap, uri, latitude, longitude, address) == null) {
                                return null;
                            }
                            // The stamped file location is read back from SharedPref, where the
                            // watermark helper is expected to leave it.
                            return SharedPref.getEmbededImageUri(getApplicationContext());
                        }

                        @Override
                        protected void onPostExecute(String embededFilePath) {
                            super.onPostExecute(embededFilePath);
                            // A null path resets the preview instead of showing a stale image.
                            setPreviewCapturedImage(embededFilePath == null ? null : Uri.parse(embededFilePath));
                            layoutProgress.setVisibility(View.GONE);
                        }
                    }.execute();
                } catch (IOException e) {
                    // A decode failure is only printed, leaving filePath and the preview as they
                    // were.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 0) {
                getLastLocation();
            }
        }
    }

    /*
     * Shows the preview of the captured image, or resets the capture icon when there is none
     */
    private void setPreviewCapturedImage(Uri fileUri) {
        // When there is no image, the preview and tick are hidden and the capture icon is
        // restored; filePath keeps any value it already had.
        if(fileUri == null) {
            imgPreview.setVisibility(View.GONE);
            imgPrevTick.setVisibility(View.GONE);
            addImage.setImageResource(R.drawable.ic_image_capture);
            return;
        }
        filePath = fileUri;
        imgPreview.setVisibility(View.VISIBLE);
        imgPrevTick.setVisibility(View.VISIBLE);
        addImage.setImageResource(R.drawable.ic_image_mobile_capture);
        Log.d("ImageFilePath", String.valueOf(filePath));
    }

    @OnClick(R.id.preview_img)
    void onPreviewImgClick() {
        // The preview click also refreshes the location as a side effect.
        getLastLocation();
        Intent intent = new Intent(SubmitReportActivity.this, ImagePreviewActivity.class);
        intent.putExtra("image_preview_path", filePath.toString());
        startActivity(intent);
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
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

    // navigating user to app settings
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // onActivityResult acts only on REQUEST_IMAGE, so returning from the settings screen
        // triggers nothing here.
        startActivityForResult(intent, 101);
    }

    /**
     * Compresses the bitmap to JPEG at full quality into memory, inserts the bitmap into the
     * shared media store under the title "Title", and returns the path that call gives back,
     * parsed as a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Gets the most recent location currently available, which may be null
     * in rare cases when a location is not available, and resolves its address.
     * <p>
     * Note: this method should be called after location permission has been granted
     */
    private void getLastLocation() {
        // The listener is bound to this activity, so Play services drops it when the activity
        // stops. A failed task or a null location leaves latitude, longitude and address as they
        // were, which start at 0.0, 0.0 and "".
        mFusedLocationClient.getLastLocation().addOnCompleteListener(this,
                new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            mLastLocation = task.getResult();
                            latitude = mLastLocation.getLatitude();
                            longitude = mLastLocation.getLongitude();
                            // The geocoder may wait on the network, so it runs off the main thread.
                            AsyncTask.execute(() -> getAddress());
                        } else {
                            Log.w("Location", "getLastLocation:exception", task.getException());
                        }
                    }
                });
    }


    /**
     * Asks the platform geocoder for at most one result. Returns null when there is no match or
     * when the lookup throws IOException.
     */
    public Address getAddress(double lat, double lng) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        Address address = null;

        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * Overwrites the shared address field only on success, so a failed lookup keeps the previous
     * address for the next watermark.
     */
    public void getAddress() {
        Address locationAddress = getAddress(latitude, longitude);
        if (locationAddress != null) {
            address = locationAddress.getAddressLine(0);
        }
    }

    /**
     * Code 0 confirms leaving the screen and code 1 confirms submitting; every other value is
     * treated as submit. The one-element array gives the anonymous runnables a counter they can
     * change.
     */
    private void showConfirmationBottomSheet(final int code) {
        final int[] sec = {5};
        View view = getLayoutInflater().inflate(R.layout.sheet_confirmation, null);
        final BottomSheetDialog confirmationBottomSheet = new BottomSheetDialog(this);
        confirmationBottomSheet.setContentView(view);
        MaterialButton btnContinue = confirmationBottomSheet.findViewById(R.id.btn_continue);
        MaterialButton btnCancel = confirmationBottomSheet.findViewById(R.id.btn_cancel);
        TextView txtSheetHead = confirmationBottomSheet.findViewById(R.id.txt_sheet_head);
        ImageView imageIcon = confirmationBottomSheet.findViewById(R.id.image_icon);

        // The countdown starts as the sheet opens and dismisses it by itself if neither button is
        // pressed.
        iterateCancelBtnText(sec, confirmationBottomSheet, btnCancel);
        if(code == 0) {
            txtSheetHead.setText("Are you sure to cancel the submission?");
            // Red marks the leave action and green marks the submit action; image tinting is
            // applied only on Lollipop and later.
            btnContinue.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_red)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                imageIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_red)));
        } else {
            txtSheetHead.setText("Are you sure to submit the schedule?");
            btnContinue.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_green)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                imageIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_green)));
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmationBottomSheet.dismiss();
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(code == 0) {
                    // Leaving resets the static step position and list held in StepCheckedHelper
                    // before finishing, so the next screen that reads them starts fresh.
                    StepCheckedHelper.stepCurrentPosition = 0;
                    StepCheckedHelper.stepCheckedPositionList.clear();
                    finishActivity();
                } else {
                    showSubmittingBottomSheet();
                }
                // The confirmation sheet is dismissed after either action has started.
                confirmationBottomSheet.dismiss();
            }
        });
        confirmationBottomSheet.show();
    }

    /**
     * Recursive one-second timer. Starting from 5, ticks at 1 to 6 seconds show 5, 4, 3, 2, 1, 0
     * and count down, and the seventh tick, at about 7 seconds, dismisses the sheet. The chain
     * keeps running even after the sheet is closed by a button, and the isShowing check makes that
     * final dismiss do nothing.
     */
    private void iterateCancelBtnText(final int[] sec, final BottomSheetDialog confirmationBottomSheet, final MaterialButton btnCancel) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                btnCancel.setText("Cancel (" + sec[0] + " sec)");
                if (sec[0] < 0) {
                    if (confirmationBottomSheet != null && confirmationBottomSheet.isShowing())
                        confirmationBottomSheet.dismiss();
                    return;
                } else {
                    sec[0]--;
                    iterateCancelBtnText(sec, confirmationBottomSheet, btnCancel);
                }

            }
        }, 1000);

    }

    private void showSubmittingBottomSheet() {
        View view = getLayoutInflater().inflate(R.layout.layout_sheet_submitting, null);
        bottomSheetSubmitting = new BottomSheetDialog(this);
        bottomSheetSubmitting.setContentView(view);
        // The sheet cannot be dismissed by back or an outside touch; only the delayed handler in
        // submitTodayReport closes it.
        bottomSheetSubmitting.setCancelable(false);
        bottomSheetSubmitting.setCanceledOnTouchOutside(false);
        txtSubmitting = bottomSheetSubmitting.findViewById(R.id.txt_submitting);
        txtSubmitting.setText("Submitting...");
        bottomSheetSubmitting.show();
        submitTodayReport();
    }

    /**
     * Order of work: build the payload, store a Realm row with status 0 in one transaction, then
     * queue the upload job. One timestamp, SUBMITTED_DATE, goes into the payload, the row and the
     * job. Two timed delays then show the queued message and finish the activity.
     */
    public void submitTodayReport() {
        layoutProgress.setVisibility(View.VISIBLE);
        fabSubmitReport.setVisibility(View.GONE);

        final long SUBMITTED_DATE = System.currentTimeMillis();

        // The payload reads both static adapter collections, the selected topics and the student
        // marks, as well as both text fields, whichever mode is active.
        String submitJSON = OfflineJSON.createSubmitReportJson
                                (SharedPref.getEmbededImageUri(getApplicationContext()),
                                SharedPref.getEmbededImageName(getApplicationContext()),
                                isClassHeld,
                                SharedPref.getCurrentClassID(getApplicationContext()),
                                TableTodayAdapter.checkedSelectedReport,
                                MarksDynamicAdapter.studentListOfMarks,
                                inputLayoutReason.getEditText().getText().toString(),
                                inputLayoutAttendance.getEditText().getText().toString(),
                                TimestampUtils.getCurrentISO8601Date(),
                                SharedPref.getCurrentDay(getApplicationContext()),
                                getApplicationContext(),
                                SharedPref.getCurrentClassStrength(getApplicationContext()),
                                SUBMITTED_DATE);
        LogsHelper.logInfo("SubmitJSON", submitJSON);
        // The row is committed before the job is queued, so a record of the submission already
        // exists when the job starts.
        realm.beginTransaction();
        RealmJobReportSubmitSuccessModel jobSubmitSuccessModel =
                realm.createObject(RealmJobReportSubmitSuccessModel.class);
        jobSubmitSuccessModel.setFile_url(SharedPref.getEmbededImageUri(getApplicationContext()));
        jobSubmitSuccessModel.setFile_name(SharedPref.getEmbededImageName(getApplicationContext()));
        jobSubmitSuccessModel.setSubmitJSON(submitJSON);
        jobSubmitSuccessModel.setClassHeld(isClassHeld);
        jobSubmitSuccessModel.setClassId(SharedPref.getCurrentClassID(getApplicationContext()));
        jobSubmitSuccessModel.setDay(SharedPref.getCurrentDay(getApplicationContext()));
        jobSubmitSuccessModel.setSubmittedUnixDate(SUBMITTED_DATE);
        jobSubmitSuccessModel.setStatus(0);
        realm.commitTransaction();
        jobManager.addJobInBackground(new JobSubmitReport(SharedPref.getEmbededImageUri(getApplicationContext()),
                SharedPref.getEmbededImageName(getApplicationContext()),
                submitJSON,
                isClassHeld,
                SharedPref.getCurrentClassID(getApplicationContext()),
                SharedPref.getCurrentDay(getApplicationContext()),
                SUBMITTED_DATE));

        // The wait comes from the processing_wait integer resource; the job itself runs on its own
        // schedule in the queue.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutProgress.setVisibility(View.GONE);
                // This resets the activity to the
                // "class not held" mode after the report has been queued.
                isClassHeld = Constant.CLASS_NOT_HELD;
                // Records today's date as the last submission date in SharedPref.
                SharedPref.setSubmittedDate(getApplicationContext(), TimestampUtils.getCurrentISO8601Date());
                filePath = null;
                txtSubmitting.setText("Submitted : Added to the Queue!");
                // The second delay, from the finish_activity resource, gives the queued message
                // time on screen before the sheet closes and the activity ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(bottomSheetSubmitting != null && bottomSheetSubmitting.isShowing())
                            bottomSheetSubmitting.dismiss();
                        // The builder's state is reset before finishing, so a later report starts
                        // from an empty payload.
                        OfflineJSON.resetSubmitJSON();
                        finishActivity();
                    }
                }, getResources().getInteger(R.integer.finish_activity));
            }
        }, getResources().getInteger(R.integer.processing_wait));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the instance from onCreate; runnables still pending after this run without
        // using Realm.
        realm.close();
    }
}
