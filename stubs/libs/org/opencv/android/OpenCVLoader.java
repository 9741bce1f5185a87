// Stand-in for OpenCV for Android's org.opencv.android.OpenCVLoader: loads org.openpnp:opencv's desktop native library.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public class OpenCVLoader {

    public static final String OPENCV_VERSION_3_0_0 = "3.0.0";

    private static boolean loaded;

    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (UnsatisfiedLinkError e) {
                // Another class loader of this JVM (Robolectric's) may hold the library already.
                loaded = String.valueOf(e.getMessage()).contains("already loaded");
                if (!loaded) {
                    Log.e("OpenCVLoader", "OpenCV native library not loaded", e);
                }
            }
        }
        return loaded;
    }

    public static boolean initAsync(String Version, Context AppContext, LoaderCallbackInterface Callback) {
        boolean result = initDebug();
        Callback.onManagerConnected(result ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return result;
    }
}
