/*
 * Holds a mutable static list of longs and one static long.
 */
package com.belravan.helper;

import java.util.ArrayList;
import java.util.List;

public class StepCheckedHelper {

    public static List<Long> stepCheckedPositionList = new ArrayList<>();
    public static long stepCurrentPosition = 0;
}
