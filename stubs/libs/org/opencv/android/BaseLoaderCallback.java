// Stand-in for OpenCV for Android's org.opencv.android.BaseLoaderCallback.
package org.opencv.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {

    protected Context mAppContext;

    public BaseLoaderCallback(Context AppContext) {
        mAppContext = AppContext;
    }

    @Override
    public void onManagerConnected(int status) {
        // On failure this stub only logs and finishes the activity; OpenCV's callback shows a
        // dialog first.
        if (status != SUCCESS) {
            Log.e("OpenCVLoader/BaseLoaderCallback", "OpenCV loading failed, status " + status);
            if (mAppContext instanceof Activity) {
                ((Activity) mAppContext).finish();
            }
        }
    }
}
