package com.belravan.omrhelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import java.io.IOException;

/**
 * Camera preview for a portrait screen. enableView opens the back camera; every NV21 preview
 * frame is converted to RGBA and handed to the listener, and the Mat it returns is drawn turned
 * upright, scaled to fit, onto this surface. Frames are handled on the thread that delivers the
 * preview callback. OpenCV must be loaded before enableView.
 */
public class PortraitCameraBridgeViewBase extends SurfaceView implements Camera.PreviewCallback {

    private static final String TAG = "PortraitCameraBridge";

    public interface CvCameraViewListener2 {
        void onCameraViewStarted(int width, int height);

        void onCameraViewStopped();

        /**
         * Returns the Mat to show, or null to show nothing for this frame.
         */
        Mat onCameraFrame(CvCameraViewFrame inputFrame);
    }

    public interface CvCameraViewFrame {
        Mat rgba();
    }

    private CvCameraViewListener2 mListener;
    protected Camera mCamera;
    private SurfaceTexture mSurfaceTexture;
    private int mFrameWidth;
    private int mFrameHeight;
    private Mat mYuvFrame;
    private Mat mRgba;
    private Mat mRotated;
    private Bitmap mCacheBitmap;

    private final CvCameraViewFrame mCameraFrame = new CvCameraViewFrame() {
        @Override
        public Mat rgba() {
            return mRgba;
        }
    };

    public PortraitCameraBridgeViewBase(Context context) {
        super(context);
    }

    public PortraitCameraBridgeViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCvCameraViewListener(CvCameraViewListener2 listener) {
        mListener = listener;
    }

    public void enableView() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "Camera is not available: " + e.getMessage());
            return;
        }
        // open() gives null on a device without a back camera.
        if (mCamera == null) {
            return;
        }
        Camera.Parameters params = mCamera.getParameters();
        params.setPreviewFormat(ImageFormat.NV21);
        mCamera.setParameters(params);

        Camera.Size previewSize = mCamera.getParameters().getPreviewSize();
        mFrameWidth = previewSize.width;
        mFrameHeight = previewSize.height;
        mYuvFrame = new Mat(mFrameHeight + mFrameHeight / 2, mFrameWidth, CvType.CV_8UC1);
        mRgba = new Mat();
        mRotated = new Mat();

        // The camera needs a target to run its preview; the frames are drawn from the callback.
        mSurfaceTexture = new SurfaceTexture(10);
        try {
            mCamera.setPreviewTexture(mSurfaceTexture);
        } catch (IOException e) {
            Log.e(TAG, "Preview target not set: " + e.getMessage());
        }
        mCamera.setPreviewCallback(this);
        mCamera.startPreview();

        if (mListener != null) {
            mListener.onCameraViewStarted(mFrameWidth, mFrameHeight);
        }
    }

    public void disableView() {
        if (mCamera == null) {
            return;
        }
        mCamera.stopPreview();
        mCamera.setPreviewCallback(null);
        mCamera.release();
        mCamera = null;
        mSurfaceTexture.release();
        mSurfaceTexture = null;
        mYuvFrame.release();
        mRgba.release();
        mRotated.release();
        if (mListener != null) {
            mListener.onCameraViewStopped();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mCamera == null) {
            return;
        }
        mYuvFrame.put(0, 0, data);
        Imgproc.cvtColor(mYuvFrame, mRgba, Imgproc.COLOR_YUV2RGBA_NV21, 4);
        Mat modified = mListener != null ? mListener.onCameraFrame(mCameraFrame) : mRgba;
        if (modified != null) {
            drawFrame(modified);
        }
    }

    /**
     * The back camera's frames lie sideways on a portrait screen, so they are turned a quarter
     * clockwise before drawing.
     */
    private void drawFrame(Mat frame) {
        Core.rotate(frame, mRotated, Core.ROTATE_90_CLOCKWISE);
        if (mCacheBitmap == null || mCacheBitmap.getWidth() != mRotated.cols()
                || mCacheBitmap.getHeight() != mRotated.rows()) {
            mCacheBitmap = Bitmap.createBitmap(mRotated.cols(), mRotated.rows(), Bitmap.Config.ARGB_8888);
        }
        Utils.matToBitmap(mRotated, mCacheBitmap);

        Canvas canvas = getHolder().lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.BLACK);
        float scale = Math.min(canvas.getWidth() / (float) mCacheBitmap.getWidth(),
                canvas.getHeight() / (float) mCacheBitmap.getHeight());
        int width = Math.round(mCacheBitmap.getWidth() * scale);
        int height = Math.round(mCacheBitmap.getHeight() * scale);
        int left = (canvas.getWidth() - width) / 2;
        int top = (canvas.getHeight() - height) / 2;
        canvas.drawBitmap(mCacheBitmap, null, new Rect(left, top, left + width, top + height), null);
        getHolder().unlockCanvasAndPost(canvas);
    }
}
