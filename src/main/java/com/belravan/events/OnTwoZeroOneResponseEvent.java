package com.belravan.events;

/**
 * Posted when the server answers a report with 430 (day already submitted); carries a payload
 * string, set at construction.
 */
public class OnTwoZeroOneResponseEvent {
    private String data;

    public OnTwoZeroOneResponseEvent(String data) {
        this.data = data;
    }

}
