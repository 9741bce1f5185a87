package com.belravan.helper;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Class to accept only the input that is between the given range.
 */

public class InputFilterMinMax implements InputFilter {

    /**
     * The bounds may be given in either order; isInRange accepts both.
     */
    private int min;
    private int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Throws NumberFormatException when either bound is not an integer string.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The value checked is the text as it will be after the edit, wherever it is made.
            int input = Integer.parseInt(dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()));
            // A value below the range is let through while more digits can still bring it into
            // range, so 1 is kept on the way to 15 in the range 10 to 20.
            if (isInRange(min, max, input) || canGrowIntoRange(Math.min(min, max), Math.max(min, max), input)) {
                return null;
            }
        } catch (NumberFormatException nfe) {
        }
        // An empty string rejects the edit. This includes input that does not parse, such as a
        // lone "-" or a value beyond int range.
        return "";
    }

    /**
     * To check if user's input is between the two bounds, in whichever order they are given
     *
     * @param a - one end of the range
     * @param b - other end of the range
     * @param c - user's input value
     * @return - true or false
     */
    private boolean isInRange(int a, int b, int c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    /**
     * To check if digits typed after a non-negative value c can still give a value from lo to hi
     */
    private boolean canGrowIntoRange(int lo, int hi, int c) {
        for (long value = c, spread = 0; value >= 0 && value <= hi; value *= 10, spread = spread * 10 + 9) {
            if (value + spread >= lo) {
                return true;
            }
        }
        return false;
    }
}
