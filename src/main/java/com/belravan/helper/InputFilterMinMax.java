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
            // The new text is added to the end of the existing text, so this check is only right
            // when typing at the end. Deleting gives an empty source, and that rechecks the
            // current value.
            int input = Integer.parseInt(dest.toString() + source.toString());
            // With a minimum above 1, the first digit alone may fall below the range and be
            // rejected, so a value like 15 in the range 10 to 20 can't be typed.
            if (isInRange(min, max, input)) {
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
}
