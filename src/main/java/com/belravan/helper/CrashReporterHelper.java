package com.belravan.helper;

import android.content.Context;
import android.util.Log;

/**
 * Logs every uncaught exception through LogsHelper, then hands it on to the handler that was there
 * before. Setting up again while the handler is in place changes nothing.
 */
public class CrashReporterHelper {

    private static final String TAG = "CrashReporter";

    public static synchronized void setUp(Context context) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof Reporter) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new Reporter(previous));
    }

    private static class Reporter implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        Reporter(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            LogsHelper.logInfo(TAG, "Uncaught exception in thread " + thread.getName() + ": " + Log.getStackTraceString(throwable));
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
