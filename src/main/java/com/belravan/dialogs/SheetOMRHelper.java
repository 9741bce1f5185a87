/*
 * A bottom sheet that only shows the static sheet_omr_helper layout, with no bound views, data or
 * state.
 */
package com.belravan.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belravan.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet showing the OMR helper layout.
 */
public class SheetOMRHelper extends BottomSheetDialogFragment {


    public SheetOMRHelper() {
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, Bundle savedState) {
        // The view is not attached to the parent here; the returned view is what the fragment
        // displays.
        return inflater.inflate(R.layout.sheet_omr_helper, parent, false);
    }

}
