/*
 * Callback for a retry request, given an omrId and a timestamp.
 */
package com.belravan.interfaces;

public interface OMRRetryListener {

    void onOMRRetryListener(long omrId, long timeStamp);
}
