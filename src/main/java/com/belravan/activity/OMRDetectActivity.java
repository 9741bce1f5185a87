/*
 * Drives a camera screen that checks each live frame for a filled OMR answer sheet and, once a
 * sheet qualifies, saves the frame and queues it for upload. Each frame goes through doCanny to
 * get an edge map. find_page_contours then looks for one large page-sized contour and counts
 * bubble-shaped contours, drawing them in green onto the frame. A Google Vision detector looks for
 * a QR or Data Matrix code in the same frame. When the page test, the bubble test and the code
 * test all pass, the activity clicks its own button, which writes a PNG, adds a Realm row, queues
 * a JobUploadOMRImages job and finishes. The detection thresholds come from Realm in onCreate, the
 * camera runs between onResume and onPause, and the Realm instance opened in onCreate is closed in
 * onDestroy.
 */
package com.belravan.activity;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.birbit.android.jobqueue.JobManager;
import com.belravan.Constants.Constant;
import com.belravan.R;
import com.belravan.app.MyApplication;
import com.belravan.helper.SharedPref;
import com.belravan.jobs.JobUploadOMRImages;
import com.belravan.omrhelper.PortraitCameraBridgeViewBase;
import com.belravan.realm.RealmOMRConfigDataModel;
import com.belravan.realm.RealmOMRListModel;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvException;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.RotatedRect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class OMRDetectActivity extends AppCompatActivity implements PortraitCameraBridgeViewBase.CvCameraViewListener2 {
    /**
     * Prefix joined with each method name to build the log tag.
     */
    private final String _TAG = "OMRDetectActivity:";
    private PortraitCameraBridgeViewBase mOpenCvCameraView;
    JobManager jobManager;
    Realm realm;
    /**
     * Set by the first saveToRealmDatabase call, so only one Realm row and upload job are created
     * even if the button is clicked again on later frames.
     */
    boolean captured = false;
    /**
     * Bubble filter defaults, in pixels of a contour's bounding box; setOMRConfigs replaces them
     * when Realm holds a config row.
     */
    int widthMin = 13;
    int heightMin = 13;
    int widthMax = 17;
    int heightMax = 17;
    Double aspectRatioMin = 0.75;
    Double aspectRatioMax = 1.33;
    /**
     * A frame counts as a filled sheet only when strictly more than this many bubble contours are
     * found, so the default needs at least 331.
     */
    int circleCount = 330;
    int areaMin = 110;
    int areaMax = 185;
    /**
     * Fraction of the edge map's area that the page rectangle must exceed, for example 0.57 of an
     * 800x600 frame is 273600 square pixels.
     */
    Double contourPercent = 0.57;
    /**
     * Week number stored on the saved record; onCreate sets it from the intent or from the current
     * day.
     */
    int week=0;

    /**
     * Receives the OpenCV load result from startCamera, whether the library was found in the app
     * or loaded through OpenCV Manager.
     */
    private BaseLoaderCallback loaderCallback = new BaseLoaderCallback(this) {

        @Override
        public void onManagerConnected(int status) {
            String funcName = "onManagerConnected";
            String tag = _TAG + funcName;
            switch (status) {
                case BaseLoaderCallback.SUCCESS: {
                    Log.i(tag, "OpenCV loaded successfully");
                    // Frames start arriving at onCameraFrame only after the view is enabled here,
                    // so this must follow a successful library load.
                    mOpenCvCameraView.enableView();
                    break;
                }
                default: {
                    // Any non-success status is left to the base callback's own handling, and the
                    // view stays disabled.
                    super.onManagerConnected(status);
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omrdetect);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        jobManager = MyApplication.getInstance().getJobManager();
        mOpenCvCameraView = findViewById(R.id.cameraView);
        mOpenCvCameraView.setCvCameraViewListener(this);
        realm = Realm.getDefaultInstance();
        // Must run after the Realm instance is opened on the line above, because it reads the
        // config through that field.
        setOMRConfigs();
        if (getIntent().hasExtra("omr_week")) {
            week = getIntent().getIntExtra("omr_week", 0);
        }else {
            // Without an omr_week extra, the week is derived from the saved current day through
            // getWeek.
            week=getWeek(SharedPref.getCurrentDay(getApplicationContext()));
        }
    }

    /**
     * Text is set on the UI thread, and getButtonText also updates the icon, so one call keeps
     * label and icon in step.
     */
    private void setText(ExtendedFloatingActionButton text,int key){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                text.setText(getButtonText(key));
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        String funcName = "onResume";
        String tag = _TAG + funcName;
        // Restarts the camera each time the screen returns to the foreground, matching the
        // stopCamera call in onPause.
        startCamera(tag);
    }

    @Override
    protected void onPause() {
        String funcName = "onPause";
        String tag = _TAG + funcName;
        stopCamera(tag);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        String funcName = "onDestroy";
        String tag = _TAG + funcName;
        stopCamera(tag);
        // Closed after the camera stops so no frame callback can still reach saveToRealmDatabase
        // with a closed Realm.
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onCameraViewStarted(int width, int height) {
        String funcName = "onCameraViewStarted";
        String tag = _TAG + funcName;
        Log.i(tag, "OpenCV CameraView Started");
    }

    @Override
    public void onCameraViewStopped() {
        String funcName = "onCameraViewStarted";
        String tag = _TAG + funcName;
        Log.i(tag, "OpenCV CameraView Stopped");
    }

    @Override
    public Mat onCameraFrame(final PortraitCameraBridgeViewBase.CvCameraViewFrame inputFrame) {
        final Mat frame = inputFrame.rgba();
        Mat blurredFrame, cnts;
        String funcName = "onCameraFrame";
        String tag = _TAG + funcName;
        // Edge map used only for contour finding; the colour frame is kept for barcode detection
        // and drawing.
        blurredFrame = doCanny(frame);
        // A new detector is built and released for every frame, and it only looks for Data Matrix
        // and QR codes.
        BarcodeDetector detector =
                new BarcodeDetector.Builder(getApplicationContext())
                        .setBarcodeFormats(Barcode.DATA_MATRIX | Barcode.QR_CODE)
                        .build();
        Bitmap bitmap = Bitmap.createBitmap(frame.cols(), frame.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(frame, bitmap);
        Frame barcodeFrame = new Frame.Builder().setBitmap(bitmap).build();
        SparseArray<Barcode> barcodes = detector.detect(barcodeFrame);
        detector.release();
        // cnts is the same Mat as frame, so the outlines find_page_contours draws land in the
        // frame this method returns.
        cnts = frame;
        boolean status = find_page_contours(blurredFrame, frame, cnts, tag);
        // Capture needs the page and bubble tests to pass and at least one code to be found in the
        // same frame.
        if (status && barcodes.size() != 0) {
            final ExtendedFloatingActionButton changeCameraButton = findViewById(R.id.changeCameraButton);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setText(findViewById(R.id.changeCameraButton),2);
                }
            });
            // The listener is replaced on every qualifying frame, and inputFrame refers to the
            // latest qualifying frame.
            changeCameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String funcName = "onClickChangeCameraButton";
                    String tag = _TAG + funcName;
                    // Both arguments come from the same frame, and write_to_file saves only its
                    // second argument.
                    boolean write_status = write_to_file(inputFrame.rgba(), inputFrame.rgba(), tag);
                    if (write_status) {
                        setText(changeCameraButton,3);
                        toastMsg("Frame captured!");
                        // Runs only after a successful write, so the stored image name and URI in
                        // SharedPref belong to this capture.
                        saveToRealmDatabase();
                    }
                }
            });
            // The click is triggered by code on the UI thread, so capture happens without the user
            // pressing the button.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    changeCameraButton.performClick();
                }
            });
        } else {
            // Any frame that fails a test resets the button to the waiting state with the red
            // icon.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setText(findViewById(R.id.changeCameraButton),1);
                }
            });

        }
        // valueAt(0) throws when no barcode was found. The catch turns that into a log entry
        // instead of a crash on the camera thread; the toast itself is shown on the UI thread.
        try {
            String displayValue = barcodes.valueAt(0).displayValue;
            runOnUiThread(() -> toastMsg(displayValue));
        }catch (Exception e){
            Log.e("exception occurred ",e.toString());
        }

        return frame;
    }

    private void startCamera(String tag) {
        // initDebug tries the OpenCV library bundled with the app; only if that fails is OpenCV
        // Manager used asynchronously.
        if (!OpenCVLoader.initDebug()) {
            Log.i(tag, "Internal OpenCV library not found. Using OpenCV Manager for initiation");
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, loaderCallback);
        } else {
            Log.i(tag, "OpenCV library found inside package. Using it");
            // The bundled-library path calls the callback directly with SUCCESS, so both paths end
            // in enableView.
            loaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    public void toastMsg(String msg) {
        CharSequence text = msg;
        int duration = Toast.LENGTH_LONG;
        Toast toast = Toast.makeText(this, text, duration);
        toast.show();
    }

    private Mat doCanny(Mat frame) {
        Size size = frame.size();
        int width = (int) size.width;
        int height = (int) size.height;
        int height_new = 800;
        int width_new = 1;
        // Target width is the rounded aspect ratio times 800; for example 640x480 gives
        // round(1.33)=1 and a width of 800, and 1280x720 gives round(1.78)=2 and a width of 1600.
        width_new = (int) (width_new * Math.round(width / (float) height) * height_new);
        Mat frame_with_empty_Mat = new Mat();
        Mat frame_new = new Mat();
        Mat color_new_mat = new Mat();
        Imgproc.resize(frame, frame_new, new Size(width_new, height_new));
        // The returned edge map is built from the full-size frame, so its contours share
        // coordinates with the frame that is drawn on.
        Imgproc.cvtColor(frame, frame_with_empty_Mat, Imgproc.COLOR_BGR2GRAY);
        Imgproc.cvtColor(frame_new, color_new_mat, Imgproc.COLOR_BGR2GRAY);
        // A 3x3 box blur removes pixel noise before Canny, so fewer small false edges become
        // contours.
        Imgproc.blur(frame_with_empty_Mat, frame_with_empty_Mat, new Size(3, 3));
        // With both Canny thresholds at 100, any gradient of 100 or more becomes an edge.
        Imgproc.Canny(frame_with_empty_Mat, frame_with_empty_Mat, 100, 100);
        frame.copyTo(new Mat(), frame_with_empty_Mat);
        // The result is a single-channel edge image the same size as the input frame.
        return frame_with_empty_Mat;
    }

    private boolean find_page_contours(Mat frame_with_empty_Mat, Mat frame
            , Mat cnts, String tag) {
        boolean status = true;
        boolean page_status = false;
        boolean circle_status;
        List<MatOfPoint> contours = new ArrayList<MatOfPoint>();
        Mat hierarchy = new Mat();
        // Area of the whole edge map, which is the base for the page-size threshold.
        int area = frame_with_empty_Mat.width() * frame_with_empty_Mat.height();
        Imgproc.findContours(frame_with_empty_Mat, contours, hierarchy, Imgproc.RETR_TREE, Imgproc.CHAIN_APPROX_SIMPLE);
        double maxVal = 0;
        float countourRatio_Page = (float) (area * contourPercent);
        List<MatOfPoint> contours_circle = new ArrayList<MatOfPoint>();
        // Stays empty when no contour has a positive area
        MatOfPoint Table_Countour = new MatOfPoint();
        // Keeps the contour with the largest area; ties keep the earlier one, and zero-area
        // contours are never picked.
        for (MatOfPoint cur_contour : contours) {
            double Val = Imgproc.contourArea(cur_contour);
            if (Val > maxVal) {
                maxVal = Val;
                Table_Countour = cur_contour;
            }
        }
        // With no positive-area contour the page test is skipped and page_status stays false.
        if ((Table_Countour.toArray()).length != 0) {
            MatOfPoint2f new_points_cont = new MatOfPoint2f(Table_Countour.toArray());
            double peri = Imgproc.arcLength(new_points_cont, true);
            MatOfPoint2f approx = new MatOfPoint2f();
            new_points_cont = new MatOfPoint2f(Table_Countour.toArray());
            Imgproc.approxPolyDP(new_points_cont, approx, 0.02 * peri, true);
            RotatedRect rect = Imgproc.minAreaRect(new MatOfPoint2f(Table_Countour.toArray()));
            Point[] Points = new Point[4];
            rect.points(Points);
            for (int i = 0; i < 4; ++i) {
                Point beginPoint = (i == 3) ?
                        Points[3] : Points[(i + 1) % 4];
            }
            RotatedRect rectDraw = Imgproc.minAreaRect(new MatOfPoint2f(Points));
            // The rotated bounding box of the largest contour must cover more than contourPercent
            // of the frame to count as a page.
            if (rectDraw.size.area() > countourRatio_Page) {
                // Deskew and crop the page region; the crop is not used further
                Mat rotated = new Mat();
                Mat gray = new Mat();
                Mat cropped = new Mat();
                double angle = rectDraw.angle;
                Size rect_size = rectDraw.size;
                // For an angle below -45 the box is turned a quarter back and its sides swapped,
                // for example -80 becomes 10 degrees with width and height exchanged.
                if (rectDraw.angle < -45.0) {
                    angle += 90.0;
                    double temp_width = rect_size.width;
                    rect_size.width = rect_size.height;
                    rect_size.height = temp_width;
                }
                Mat rotationMatrix = Imgproc.getRotationMatrix2D(rectDraw.center, angle, 1.0);
                Imgproc.cvtColor(frame, gray, Imgproc.COLOR_BGR2GRAY);
                Imgproc.warpAffine(gray, rotated, rotationMatrix, frame.size(), Imgproc.INTER_CUBIC);
                // Cuts out the page at its upright size around the box centre.
                Imgproc.getRectSubPix(rotated, rect_size, rectDraw.center, cropped);
                page_status = true;
            } else {
                page_status = false;
            }
        }
        circle_status = false;
        int i = 0;
        // Second pass over every contour from findContours, counting those that look like filled
        // bubbles.
        for (MatOfPoint cur_contour1 : contours) {
            double contour_Area = Imgproc.contourArea(cur_contour1);
            Rect Rec = Imgproc.boundingRect(cur_contour1);
            int width = Rec.width;
            int height = Rec.height;
            double aspect_ratio = (double) width / height;
            double peri = Imgproc.arcLength(new MatOfPoint2f(cur_contour1.toArray()), true);
            MatOfPoint2f approx = new MatOfPoint2f();
            Imgproc.approxPolyDP(new MatOfPoint2f(cur_contour1.toArray()), approx, 0.01 * peri, true);
            // Size, a polygon approximation with at least 8 vertices and a strict area range mark
            // round shapes; a circle about 15 pixels across has an area near 177 and passes, while
            // one 17 pixels across, near 227, fails.
            if (width >= widthMin && height >= heightMin
                    && width <= widthMax && height <= heightMax
                    && approx.toArray().length >= 8 && contour_Area > areaMin && contour_Area < areaMax) {
                // Aspect ratio from the bounding box keeps roughly square shapes, from 0.75 to
                // 1.33 by default.
                if (aspect_ratio >= aspectRatioMin && aspect_ratio <= aspectRatioMax) {
                    contours_circle.add(cur_contour1);
                    i++;
                }
            }
        }
        // Each accepted bubble is outlined in green with thickness 2 on the colour frame.
        for (int j = 0; j < contours_circle.size(); j++) {
            Imgproc.drawContours(frame, contours_circle, j, new Scalar(0, 255, 0), 2);
        }
        Log.i("omr_debug", "i->" + i);
        int maxCircle = circleCount;
        if (i > maxCircle) {
            circle_status = true;
            Log.i("omr_debug", "status:" + circle_status);
        } else {
            circle_status = false;
        }
        // Both tests must pass; a large page with too few bubbles, or many bubbles without a page,
        // returns false.
        if (page_status && circle_status) {
            status = true;
        } else {
            status = false;
        }
        return status;
    }

    /**
     * Writes only the cnts bitmap as a PNG under external storage and stores its URI and name in
     * SharedPref for saveToRealmDatabase. Returns false for an empty frame, a failed conversion or
     * a failed write.
     */
    private boolean write_to_file(Mat frame, Mat cnts, String tag) {
        File output = null;
        Bitmap bm = null;
        Bitmap bm_cnt = null;

        try {
            // An empty Mat cannot be turned into a bitmap, so it is rejected before any
            // allocation.
            if (frame.cols() == 0 || frame.rows() == 0) {
                return false;
            }
            bm = Bitmap.createBitmap(frame.cols(), frame.rows(), Bitmap.Config.ARGB_8888);
            bm_cnt = Bitmap.createBitmap(cnts.cols(), cnts.rows(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(frame, bm);
            Utils.matToBitmap(cnts, bm_cnt);
        } catch (CvException e) {
            Log.d(tag, e.getMessage());
            return false;
        }
        // The name is the current time to the second followed by _orig.png, so two captures in the
        // same second share a name and the later write replaces the file.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss'_orig.png'").format(new Date());
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Unnayan/omr/");
        boolean success = true;
        // Folders are created only when missing; if mkdirs fails, nothing is written and false is
        // returned.
        if (!folder.exists() || !folder.isDirectory()) {
            success = folder.mkdirs();
        }
        FileOutputStream ostream = null;
        if (success) {
            output = new File(folder, timeStamp);
            try {
                ostream = new FileOutputStream(output);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bm_cnt.compress(Bitmap.CompressFormat.PNG, 100, ostream);
                // Asks the media scanner to index the new file so gallery apps can see it.
                MediaScannerConnection.scanFile(this,
                        new String[]{output.getPath()},
                        new String[]{"image/png"},
                        null);
                // saveToRealmDatabase and the upload job read the file's URI and name back from
                // SharedPref, not from this method.
                SharedPref.setOMRImageUriAndName(getApplicationContext(), String.valueOf(output.toURI()), timeStamp);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(tag, e.getMessage());
                success = false;
            } finally {
                // The stream is closed on success and on failure; an error while closing is logged
                // but does not change the result.
                try {
                    if (ostream != null) {
                        ostream.close();
                        Log.d(tag, "OK!!");
                    }
                } catch (Exception e) {
                    Log.d(tag, e.getMessage() + "Error");
                    e.printStackTrace();
                }
            }
        }
        return success;
    }
    private void stopCamera(String tag) {
        Log.i(tag, "Disabling a camera view");
        // Guarded because onPause and onDestroy can both call this, and the view may not be set
        // yet.
        if (mOpenCvCameraView != null) {
            mOpenCvCameraView.disableView();
        }
    }

    private void saveToRealmDatabase() {
        if (captured) return;
        captured = true;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Next id is the current maximum plus one, or 1 for an empty table; a maximum of 7
                // gives 8.
                Number currentIdNum = realm.where(RealmOMRListModel.class).max("local_id");
                long nextId;
                if (currentIdNum == null) {
                    nextId = 1;
                } else {
                    nextId = currentIdNum.intValue() + 1;
                }
                RealmOMRListModel realmOMRListModel = realm.createObject(RealmOMRListModel.class);
                realmOMRListModel.setLocal_id(nextId);
                realmOMRListModel.setFile_name(SharedPref.getOmrImageName(getApplicationContext()));
                realmOMRListModel.setFile_local_path(SharedPref.getOmrImageUri(getApplicationContext()));
                realmOMRListModel.setFile_server_url("");
                // New rows start with an empty server URL and the locally saved state until an
                // upload changes them.
                realmOMRListModel.setSyncedState(Constant.OMR_SAVED_LOCALLY);
                realmOMRListModel.setClass_id(SharedPref.getCurrentClassID(getApplicationContext()));
                realmOMRListModel.setSchool_id(SharedPref.getTeacherSchoolID(getApplicationContext()));
                realmOMRListModel.setDay(SharedPref.getCurrentDay(getApplicationContext()));
                realmOMRListModel.setWeek(week);
                // The same timestamp goes into the row and the job, which links the upload to this
                // record.
                long timestamp = System.currentTimeMillis();
                realmOMRListModel.setTimeStamp(timestamp);
                jobManager.addJobInBackground(new JobUploadOMRImages(timestamp,
                        SharedPref.getOmrImageUri(getApplicationContext()),
                        SharedPref.getOmrImageName(getApplicationContext())));
            }
        });
        // Closes the screen after the first save, so no further frames are captured.
        finish();
    }


    public String getButtonText(int key) {
        String buttonText = "";
        // Also sets the matching icon, so callers only need this method to update both.
        setButttonIcon(key);
        switch (key) {
            case 1:
                buttonText = "Waiting for frame";
                break;
            case 2:
                buttonText = "Ready to capture";
                break;
            case 3:
                buttonText = "Frame Captured";
                break;
            // Keys other than 1 to 3 give an empty label and leave the icon unchanged.
            default:
                break;
        }
        return buttonText;
    }

    //1 waiting for frame
    //2 page detected and circles detected
    //3 captured
    public void setButttonIcon(int value) {
        final ExtendedFloatingActionButton changeCameraButton = findViewById(R.id.changeCameraButton);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cases 2 and 3 use the same green verified icon; only the label set by
                // getButtonText tells them apart.
                switch (value) {
                    case 1:
                        changeCameraButton.setIconResource(R.drawable.ic_close);
                        changeCameraButton.setIconTint((ColorStateList.valueOf(getResources().getColor(R.color.color_red))));
                        break;
                    case 2:
                        changeCameraButton.setIconResource(R.drawable.ic_verified);
                        changeCameraButton.setIconTint((ColorStateList.valueOf(getResources().getColor(R.color.color_green))));
                        break;
                    case 3:
                        changeCameraButton.setIconResource(R.drawable.ic_verified);
                        changeCameraButton.setIconTint((ColorStateList.valueOf(getResources().getColor(R.color.color_green))));

                        break;
                }
            }
        });
    }

    private void setOMRConfigs() {
        RealmResults<RealmOMRConfigDataModel> realmOMRConfigDataModels = realm.where(RealmOMRConfigDataModel.class)
                .findAll();
        // Each row overwrites every threshold, so the last row returned wins; with no rows the
        // field defaults stay.
        for (RealmOMRConfigDataModel realmOMRConfigDataModel : realmOMRConfigDataModels) {
            widthMin =realmOMRConfigDataModel.getWidthMin().intValue();
            heightMin =realmOMRConfigDataModel.getHeightMin().intValue();
            widthMax =realmOMRConfigDataModel.getWidthMax().intValue();
            heightMax =realmOMRConfigDataModel.getHeightMax().intValue();
            aspectRatioMin =realmOMRConfigDataModel.getAspectRatioMin();
            aspectRatioMax =realmOMRConfigDataModel.getAspectRatioMax();
            circleCount =realmOMRConfigDataModel.getCircleCount().intValue();
            areaMin =realmOMRConfigDataModel.getAreaMin().intValue();
            areaMax =realmOMRConfigDataModel.getAreaMax().intValue();
            contourPercent=realmOMRConfigDataModel.getContourPercent();
        }
    }
    private int getWeek(int day){
        // Ceiling of day/6, so days 1 to 6 are week 1, day 7 is week 2, and day 0 gives week 0.
        return day%6==0?day/6:(day/6)+1;
    }
}
