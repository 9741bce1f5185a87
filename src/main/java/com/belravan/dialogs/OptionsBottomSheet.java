package com.belravan.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belravan.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

/**
 * Bottom sheet of item actions that reports the chosen action back through OptionsClickListener.
 */
public class OptionsBottomSheet extends BottomSheetDialogFragment{

    //Options Constants
    public static final int OPTION_EDIT = 111;
    public static final int OPTION_DELETE = 222;
    public static final int OPTION_SHARE = 333;
    public static final int OPTION_REPORT = 444;

    /**
     * Only DELETE has a button here, so EDIT in this set shows nothing.
     */
    public static final int[] OPTIONS_ALL = {OPTION_EDIT, OPTION_DELETE};
    public static final int[] OPTIONS_DELETE = {OPTION_DELETE};

    public static final String ARG_OPTIONS = "arg_options";

    //Binding components
    @BindView(R.id.feed_options_delete)
    MaterialButton optionDelete;

    //Tag
    private static String TAG = OptionsBottomSheet.class.getCanonicalName();

    //Callback listener to activity
    private OptionsClickListener callback;

    //Get Instance of the dialog
    public static void openSheet(FragmentManager fragmentManager, @NonNull int[] options,
                                 @NonNull OptionsClickListener callback) {
        //Only the predefined option sets are accepted
        if(options == OPTIONS_ALL || options == OPTIONS_DELETE) {
            //Create instance of the dialog sheet
            OptionsBottomSheet dialog = new OptionsBottomSheet();
            //Pass arguments to dialog
            Bundle bundle = new Bundle();
            bundle.putIntArray(ARG_OPTIONS, options);
            dialog.setArguments(bundle);
            //Set the callback
            dialog.setCallback(callback);
            //Open the dialog
            dialog.show(fragmentManager, dialog.getTag());
        }
    }

    //Options to display
    private int[] options;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            options = getArguments().getIntArray(ARG_OPTIONS);
        }

        //The callback is not saved, so a sheet the system recreates has none and is closed
        if(callback == null) {
            dismiss();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        //Get the content View
        View contentView = View.inflate(getContext(), R.layout.popup_options, null);

        //Set the content view to dialog
        dialog.setContentView(contentView);

        //init butterknife
        ButterKnife.bind(this, contentView);

        //Get the bottom sheet behavior
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        //Check if behavior not null and instance of above then attach callback
        if(behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        //Layout logic to show and hide options
        for(int option: options) {
            if(option == OPTION_DELETE) optionDelete.setVisibility(View.VISIBLE);
        }
    }

    //On delete click, notify the callback and close
    @OnClick(R.id.feed_options_delete)
    void onDeleteClick()
    {
        callback.onOptionClick(OPTION_DELETE);
        dismiss();
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Swiping the sheet fully hidden dismisses the fragment so no empty dialog is left
            // behind.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                //When dialog hides up, kill the dialog
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    public interface OptionsClickListener{
        void onOptionClick(int OPTION);
    }

    public void setCallback(OptionsClickListener callback) {
        this.callback = callback;
    }

}
