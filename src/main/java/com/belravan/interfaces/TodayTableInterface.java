package com.belravan.interfaces;

/**
 * Callback told which position marks the end of the table.
 */
public interface TodayTableInterface {

    //notifies the table has reached its end
    void onReachedTableEnd(int positionTableEnd);
}
