/*
 * Holds one string payload for an upload event, with no accessor.
 */
package com.belravan.events;

public class OMRUploadEvent {
    private String data;

    public OMRUploadEvent(String data) {
        this.data = data;
    }

}
