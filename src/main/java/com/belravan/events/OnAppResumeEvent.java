/*
 * Holds one string payload in a package-visible field.
 */
package com.belravan.events;

public class OnAppResumeEvent {
    String data;

    public OnAppResumeEvent(String eventPayload) {
        this.data=eventPayload;
    }
}
