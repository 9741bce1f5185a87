package com.belravan.helper;

/**
 * The logging method has an empty body, so it currently writes nothing, and isDebug is never read.
 */
public class LogsHelper {

    private static boolean isDebug;

    public static void logInfo(String TAG, String message) {
    }
}
