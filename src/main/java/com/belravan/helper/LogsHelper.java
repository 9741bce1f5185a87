package com.belravan.helper;

import android.util.Log;

/**
 * Writes the message to android.util.Log at info level; isDebug is never read.
 */
public class LogsHelper {

    private static boolean isDebug;

    public static void logInfo(String TAG, String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
