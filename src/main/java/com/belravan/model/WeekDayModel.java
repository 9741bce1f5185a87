package com.belravan.model;

import java.util.List;

/**
 * A week and the days offered for it.
 */
public class WeekDayModel {
    private int weeks;
    private List<String> daysList;

    public int getWeeks() {
        return weeks;
    }

    public List<String> getDaysList() {
        return daysList;
    }
}
