package com.belravan.interfaces;

/**
 * Callback for the retry action on the back report screen.
 */
public interface BackReportRetryClickListener {

    //listens to click of retry on back report screen
    void onBackReportRetryClick(int day, String classId, long submittedUnixDate);
}
