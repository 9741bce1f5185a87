/*
 * Holds one string payload, set once and read through getData.
 */
package com.belravan.events;

public class SubmitEvent {

     private String data;

    public SubmitEvent(String data) {

        this.data = data;
    }

    public String getData() {
        return data;
    }

}
