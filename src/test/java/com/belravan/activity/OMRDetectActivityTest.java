/*
 * Feeds synthetic NV21 camera frames to OMRDetectActivity and checks which frames are captured as
 * OMR sheets, how a capture is saved to Realm and to a file, and how its upload job reaches the
 * server. sheet draws each frame as a page with dark bubbles and an optional QR code, and show
 * hands it to the camera through Robolectric's Camera shadow. Upload outcomes are steered by
 * swapping the stored token, while uploadRunsEndingWith counts the job manager's results. The
 * tests wait on the list row and the Realm sync state until the job has finished.
 */
package com.belravan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravan.R;
import com.belravan.app.MyApplication;
import com.belravan.helper.SharedPref;
import com.belravan.jobs.JobUploadOMRImages;
import com.belravan.network.RetrofitClientInstance;
import com.belravan.omrhelper.PortraitCameraBridgeViewBase;
import com.belravan.realm.RealmOMRListModel;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.realm.Realm;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OMRDetectActivityTest extends OMRTestBase {

    /**
     * Frame size in pixels; every buffer from sheet has this size.
     */
    private static final int W = 640;
    private static final int H = 480;

    @Test
    public void aSheetBeforeTheCameraIsCapturedUploadedAndShownSynced() throws Exception {
        // Class "6" from OMR Lists opens its sheet list, and Capture there opens the camera.
        OMRListActivity list = start(OMRListActivity.class, tapClass(omrLists(), "6"));
        OMRDetectActivity camera = openCamera(list);
        // A full page with 200 bubbles and a code is accepted, and the camera screen finishes
        // after capturing it.
        show(camera, sheet(1.0, 200, 15, true));
        assertTrue(camera.isFinishing());

        RealmOMRListModel saved = Realm.getDefaultInstance().where(RealmOMRListModel.class).findFirst();
        assertEquals("cls-6", saved.getClass_id());
        // The saved row points at a file URI, and the file there is not empty.
        assertTrue(new File(URI.create(saved.getFile_local_path())).length() > 0);
        RecyclerView rows = list.findViewById(R.id.recyclerview_omr);
        // Sync state 1 marks an uploaded sheet; the row must also be laid out before its icon can
        // be checked.
        waitFor(() -> Integer.valueOf(1).equals(saved.getSyncedState()) && row(rows, R.id.txt_omr_name, saved.getFile_name()) != null);
        // The key the server gives back for OMR uploads starts with "omr-".
        assertTrue(saved.getS3key().startsWith("omr-"));
        assertEquals(View.VISIBLE, row(rows, R.id.txt_omr_name, saved.getFile_name()).findViewById(R.id.img_synced).getVisibility());
    }

    @Test
    public void onlyAFrameWithALargeEnoughPageEnoughBubblesOfTheRightSizeAndACodeIsCaptured() throws Exception {
        OMRDetectActivity camera = Robolectric.buildActivity(OMRDetectActivity.class).setup().get();
        TextView button = camera.findViewById(R.id.changeCameraButton);
        // At share 1.0 the page is 600 by 440 px with its corner at (20, 20), covering 264000 /
        // 307200 = 86% of the frame. At 0.7 it is 420 by 308 px, covering about 42%.
        byte[][] refused = {
                sheet(0, 0, 15, false),      // no sheet
                sheet(0.7, 400, 15, true),   // the page covers less than 57% of the frame
                sheet(1.0, 150, 15, true),   // 150 bubbles: 300 contours (two a bubble edge), not over 330
                sheet(1.0, 400, 25, true),   // bubbles larger than 17 px
                sheet(1.0, 400, 15, false)}; // no code
        // Each refused frame leaves the button on its waiting text and the screen open.
        for (byte[] frame : refused) {
            show(camera, frame);
            assertEquals("Waiting for frame", button.getText().toString());
            assertFalse(camera.isFinishing());
        }
        assertTrue(Realm.getDefaultInstance().where(RealmOMRListModel.class).findAll().isEmpty());
        // The same screen then accepts a good frame, so the refusals left nothing that blocks a
        // capture.
        show(camera, sheet(1.0, 200, 15, true));
        assertTrue(camera.isFinishing());
        assertEquals(1, Realm.getDefaultInstance().where(RealmOMRListModel.class).findAll().size());
    }

    @Test
    public void aRefusedUploadShowsRetryOnceItsJobGivesUpAndOneTapStoresTheSheetOnce() throws Exception {
        OMRListActivity list = start(OMRListActivity.class, tapClass(omrLists(), "6"));
        // The valid token is kept so it can be restored for the retry.
        String token = SharedPref.getToken(app);
        // Counting starts before the capture and covers two runs: the refused run that gives up at
        // the retry limit, and the later run that succeeds.
        AtomicInteger ended = uploadRunsEndingWith(JobManagerCallback.RESULT_SUCCEED,
                JobManagerCallback.RESULT_CANCEL_REACHED_RETRY_LIMIT);
        RealmOMRListModel saved = captureRefused(list);
        RecyclerView rows = list.findViewById(R.id.recyclerview_omr);
        // The Retry button shows on the row only after the job has given up.
        waitFor(() -> row(rows, R.id.txt_omr_name, saved.getFile_name()) != null && row(rows, R.id.txt_omr_name,
                saved.getFile_name()).findViewById(R.id.btnRetry).getVisibility() == View.VISIBLE);

        // The token is restored before the tap so that the retried upload is accepted.
        SharedPref.setToken(app, token);
        row(rows, R.id.txt_omr_name, saved.getFile_name()).findViewById(R.id.btnRetry).performClick();
        // Retrofit's call factory is the OkHttpClient, and its dispatcher tells whether any call
        // is still in flight.
        OkHttpClient http = (OkHttpClient) RetrofitClientInstance.getRetrofitInstance().callFactory();
        // Waiting for both job runs and for no running calls means no late request can still add a
        // record, so the count below is final.
        waitFor(() -> Integer.valueOf(1).equals(saved.getSyncedState()) && row(rows, R.id.txt_omr_name,
                saved.getFile_name()).findViewById(R.id.img_synced).getVisibility() == View.VISIBLE
                && ended.get() == 2 && http.dispatcher().runningCallsCount() == 0);
        // Exactly one server record with this file name shows that one tap stored the sheet once.
        assertEquals(1, server.store().omrRecords().stream()
                .filter(record -> saved.getFile_name().equals(record.get("file_name").getAsString())).count());
    }

    @Test
    public void aRefusedUploadIsTriedAgainByItsJob() throws Exception {
        OMRListActivity list = start(OMRListActivity.class, tapClass(omrLists(), "6"));
        String token = SharedPref.getToken(app);
        // Only runs that fail and will retry are counted, and the first refused run should be one
        // of them.
        AtomicInteger failed = uploadRunsEndingWith(JobManagerCallback.RESULT_FAIL_WILL_RETRY);
        RealmOMRListModel saved = captureRefused(list);
        waitFor(() -> failed.get() == 1);
        // After that failed run the sheet is still unsynced (0).
        assertEquals(Integer.valueOf(0), saved.getSyncedState());
        SharedPref.setToken(app, token);
        // With the token back, the job's own next run syncs the sheet without any tap.
        waitFor(() -> Integer.valueOf(1).equals(saved.getSyncedState()));
    }

    @Test
    public void aSheetWhoseFileCannotBeWrittenIsNotSaved() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        // createNewFile must return true, so the name Unnayan was free and is now a regular file.
        // No directory or path beneath that name can then be created, and the capture is expected
        // to save no row.
        assertTrue(new File(storage, "Unnayan").createNewFile());
        OMRDetectActivity camera = Robolectric.buildActivity(OMRDetectActivity.class).setup().get();
        show(camera, sheet(1.0, 200, 15, true));
        assertTrue(Realm.getDefaultInstance().where(RealmOMRListModel.class).findAll().isEmpty());
    }

    /** Captures a sheet while the server refuses the token and returns its stored row. */
    private RealmOMRListModel captureRefused(OMRListActivity list) throws Exception {
        // The server refuses this token, so the upload queued by the capture fails while the sheet
        // is still saved locally.
        SharedPref.setToken(app, "expired");
        show(openCamera(list), sheet(1.0, 200, 15, true));
        // findFirst assumes no other sheet was saved earlier in the same test.
        return Realm.getDefaultInstance().where(RealmOMRListModel.class).findFirst();
    }

    /** Counts, from now on, the runs of upload jobs that end with one of the results. */
    private static AtomicInteger uploadRunsEndingWith(Integer... results) {
        AtomicInteger runs = new AtomicInteger();
        // The callback stays registered on the application's job manager; runs of other job types
        // or with other results are ignored.
        MyApplication.getInstance().getJobManager().addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onJobRun(Job job, int result) {
                // The int result is boxed to Integer, so contains compares by value against the
                // listed results.
                if (job instanceof JobUploadOMRImages && Arrays.asList(results).contains(result)) {
                    runs.incrementAndGet();
                }
            }
        });
        return runs;
    }

    /** Grants the permissions, taps Capture and returns the camera screen it opens. */
    private OMRDetectActivity openCamera(OMRListActivity list) {
        // Granting these first keeps the Capture tap from stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        list.findViewById(R.id.fab_capture_omr).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OMRDetectActivity.class.getName(), next.getComponent().getClassName());
        return start(OMRDetectActivity.class, next);
    }

    /** Hands one NV21 preview frame to the camera screen's preview callback. */
    private static void show(OMRDetectActivity screen, byte[] nv21) throws Exception {
        // mCamera is read by reflection from the camera view; it is an android.hardware.Camera
        // whose Robolectric shadow can push bytes to the registered preview callback.
        Field field = PortraitCameraBridgeViewBase.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        shadowOf((Camera) field.get(screen.findViewById(R.id.cameraView))).invokePreviewCallback(nv21);
    }

    /**
     * A grey NV21 picture: a dark background, a white page covering the given share, round dark
     * bubbles of the given diameter and, if asked, a QR code in the page's corner.
     */
    private static byte[] sheet(double share, int bubbles, int size, boolean code) throws Exception {
        // NV21 holds W * H luma bytes followed by W * H / 2 interleaved chroma bytes: 640 * 480 *
        // 3 / 2 = 460800.
        byte[] nv21 = new byte[W * H * 3 / 2];
        // Chroma at 128 is neutral, so the frame stays grey; the luma plane starts at 60 for the
        // dark background.
        Arrays.fill(nv21, (byte) 128);
        Arrays.fill(nv21, 0, W * H, (byte) 60);
        // The page is centred: share 0.7 gives 420 by 308 px at ((640 - 420) / 2, (480 - 308) / 2)
        // = (110, 86). Share 0 gives an empty page, and no bubbles fit.
        int width = (int) (600 * share);
        int height = (int) (440 * share);
        int left = (W - width) / 2;
        int top = (H - height) / 2;
        fill(nv21, left, top, width, height, 255);
        int corner = 0;
        if (code) {
            // Width and height 0 ask for the smallest matrix the writer makes. Each module is
            // drawn as a 4 by 4 black block, starting 12 px in from the page corner.
            BitMatrix qr = new QRCodeWriter().encode("sch-1/cls-6", BarcodeFormat.QR_CODE, 0, 0);
            for (int y = 0; y < qr.getHeight(); y++) {
                for (int x = 0; x < qr.getWidth(); x++) {
                    if (qr.get(x, y)) {
                        fill(nv21, left + 12 + 4 * x, top + 12 + 4 * y, 4, 4, 0);
                    }
                }
            }
            // corner is the side of the square that bubbles avoid: the code's width plus a 12 px
            // margin on each side.
            corner = 4 * qr.getWidth() + 24;
        }
        int drawn = 0;
        // Bubbles sit on a grid stepping size + 6 px. For size 15 on a full page, rows start at y
        // = 30, 51, ... 429 (20 rows) and columns at x = 30 ... 597 (28), giving 560 slots before
        // the code corner is removed; drawn caps the count at bubbles.
        for (int y = top + 10; y + size < top + height - 6; y += size + 6) {
            for (int x = left + 10; x + size < left + width - 6 && drawn < bubbles; x += size + 6) {
                // A cell is skipped only when its top-left lies inside the code's square, and a
                // skipped cell does not count toward bubbles.
                if (x < left + corner && y < top + corner) {
                    continue;
                }
                for (int j = 0; j < size; j++) {
                    for (int i = 0; i < size; i++) {
                        double dx = i - (size - 1) / 2.0;
                        double dy = j - (size - 1) / 2.0;
                        // Pixels within size / 2 of the cell centre are darkened, which gives a
                        // filled disc; only luma is written.
                        if (dx * dx + dy * dy <= size * size / 4.0) {
                            nv21[(y + j) * W + x + i] = 20;
                        }
                    }
                }
                drawn++;
            }
        }
        return nv21;
    }

    /**
     * Writes luma rows only; x + width must stay within W, or the fill runs on into the next row.
     */
    private static void fill(byte[] luma, int x, int y, int width, int height, int value) {
        for (int j = y; j < y + height; j++) {
            Arrays.fill(luma, j * W + x, j * W + x + width, (byte) value);
        }
    }
}
