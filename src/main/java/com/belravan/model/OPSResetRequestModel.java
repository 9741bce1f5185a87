/*
 * Carries a class id and a current day; currentDay is a boxed Integer, so it may be null.
 */
package com.belravan.model;

public class OPSResetRequestModel {
    public String class_id;
    public Integer currentDay;

    public OPSResetRequestModel(String class_id, Integer currentDay) {
        this.class_id = class_id;
        this.currentDay = currentDay;
    }
}
