package com.belravan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates travel as ISO-8601 UTC text such as "2020-01-05T10:00:00Z". Callers cut the date part at
 * "T" and match it with contains, and the text goes unescaped into a query, so it carries no "+"
 * offset.
 */
public class TimestampUtils {

    private static SimpleDateFormat iso8601Format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String getCurrentISO8601Date() {
        return iso8601Format().format(new Date());
    }

    public static String getISO8601StringForCurrentDate() {
        return getCurrentISO8601Date();
    }

    /**
     * Turns an ISO-8601 timestamp into its date as "dd-MM-yyyy"; text without a "T" is returned as
     * it is.
     */
    public static String iso8601ToStringDate(String iso8601) {
        if (iso8601 == null || !iso8601.contains("T")) {
            return iso8601;
        }
        return getDMYofYDM(iso8601.substring(0, iso8601.indexOf("T")));
    }

    /**
     * "yyyy-MM-dd" to "dd-MM-yyyy".
     */
    public static String getDMYofYDM(String date) {
        String[] parts = date.split("-");
        return parts[2] + "-" + parts[1] + "-" + parts[0];
    }

    /**
     * Milliseconds since the epoch of an ISO-8601 timestamp made by getCurrentISO8601Date, or 0 if
     * it doesn't parse.
     */
    public static long stringToUnix(String iso8601) {
        try {
            return iso8601Format().parse(iso8601).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
