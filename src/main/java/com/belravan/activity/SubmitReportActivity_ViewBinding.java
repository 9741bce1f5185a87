/*
 * Connects a SubmitReportActivity to its report form. It finds views by id and fills eighteen
 * activity fields, and it routes clicks on seven views to the matching activity methods: back
 * navigation, report submission, image add and preview, marks reload, add marks and add OMR. Every
 * lookup is required, so a missing id fails at bind time, and each listener holder is always set
 * once construction finishes. Clickable views are also kept in fields of this class so that
 * unbind, which must run only once, can detach their listeners after nulling the activity's view
 * fields.
 */
package com.belravan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public class SubmitReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private SubmitReportActivity target;

  /**
   * Each of the seven fields from here down holds one clickable view, kept only so that unbind can
   * clear its listener.
   */
  private View view7f0a0224;

  private View view7f0a00cb;

  private View view7f0a0043;

  private View view7f0a018a;

  private View view7f0a0067;

  private View view7f0a0068;

  private View view7f0a0103;

  @UiThread
  public SubmitReportActivity_ViewBinding(SubmitReportActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be matched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitReportActivity_ViewBinding(final SubmitReportActivity target, View source) {
    this.target = target;

    View view;
    target.rootCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.rootCoorLayout, "field 'rootCoordinatorLayout'", CoordinatorLayout.class);
    target.scrollReport = Utils.findRequiredViewAsType(source, R.id.scroll_report, "field 'scrollReport'", NestedScrollView.class);
    target.toolbarHolder = Utils.findRequiredViewAsType(source, R.id.toobarHolder, "field 'toolbarHolder'", LinearLayout.class);
    // One lookup serves both the field and the listener. The description names both, so a missing
    // view reports the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'fabToolbarBack' and method 'onToolbarBackPressed'");
    // castView checks the found view against FloatingActionButton, so a different widget type
    // under this id is reported here rather than at first use.
    target.fabToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'fabToolbarBack'", FloatingActionButton.class);
    view7f0a0224 = view;
    // The debouncing listener keeps a burst of taps from running onToolbarBackPressed repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_submit_report, "field 'fabSubmitReport' and method 'onSubmitReportFABClick'");
    target.fabSubmitReport = Utils.castView(view, R.id.fab_submit_report, "field 'fabSubmitReport'", ExtendedFloatingActionButton.class);
    view7f0a00cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitReportFABClick();
      }
    });
    target.classHeldLayout = Utils.findRequiredViewAsType(source, R.id.layout_class_held, "field 'classHeldLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImage' and method 'onAddImageClick'");
    target.addImage = Utils.castView(view, R.id.add_img, "field 'addImage'", ImageView.class);
    view7f0a0043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_img, "field 'imgPreview' and method 'onPreviewImgClick'");
    target.imgPreview = Utils.castView(view, R.id.preview_img, "field 'imgPreview'", ImageView.class);
    view7f0a018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewImgClick();
      }
    });
    // Views without click handlers use the combined find-and-cast helper and need no holder field
    // in this class.
    target.imgPrevTick = Utils.findRequiredViewAsType(source, R.id.img_prev_tick, "field 'imgPrevTick'", ImageView.class);
    target.inputLayoutAttendance = Utils.findRequiredViewAsType(source, R.id.input_layout_attendance, "field 'inputLayoutAttendance'", TextInputLayout.class);
    target.txtOutOf = Utils.findRequiredViewAsType(source, R.id.txt_out_of, "field 'txtOutOf'", TextView.class);
    target.classNotHeldLayout = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'classNotHeldLayout'", LinearLayout.class);
    target.inputLayoutReason = Utils.findRequiredViewAsType(source, R.id.input_layout_reason, "field 'inputLayoutReason'", TextInputLayout.class);
    target.imgMarksAdded = Utils.findRequiredViewAsType(source, R.id.img_marks_added, "field 'imgMarksAdded'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_marks_reload, "field 'imgMarksReload' and method 'onReloadMarksClick'");
    target.imgMarksReload = Utils.castView(view, R.id.img_marks_reload, "field 'imgMarksReload'", ImageView.class);
    view7f0a0103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadMarksClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_marks, "field 'btnAddMarks' and method 'onAddMarksClick'");
    target.btnAddMarks = Utils.castView(view, R.id.btn_add_marks, "field 'btnAddMarks'", Button.class);
    view7f0a0067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMarksClick();
      }
    });
    target.layoutMarks = Utils.findRequiredViewAsType(source, R.id.layout_marks, "field 'layoutMarks'", ConstraintLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", RelativeLayout.class);
    // The OMR button is bound for its click only. The activity keeps no field for it, so unbind
    // only detaches its listener.
    view = Utils.findRequiredView(source, R.id.btn_add_omr, "method 'onAddOMRClick'");
    view7f0a0068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddOMRClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw instead of touching the
    // activity again.
    this.target = null;

    // Fields are nulled through the local copy of target taken above, since the instance field is
    // already cleared.
    target.rootCoordinatorLayout = null;
    target.scrollReport = null;
    target.toolbarHolder = null;
    target.fabToolbarBack = null;
    target.fabSubmitReport = null;
    target.classHeldLayout = null;
    target.addImage = null;
    target.imgPreview = null;
    target.imgPrevTick = null;
    target.inputLayoutAttendance = null;
    target.txtOutOf = null;
    target.classNotHeldLayout = null;
    target.inputLayoutReason = null;
    target.imgMarksAdded = null;
    target.imgMarksReload = null;
    target.btnAddMarks = null;
    target.layoutMarks = null;
    target.layoutProgress = null;

    // Listener holders are cleared without null checks because the constructor assigns all seven
    // unconditionally.
    view7f0a0224.setOnClickListener(null);
    view7f0a0224 = null;
    view7f0a00cb.setOnClickListener(null);
    view7f0a00cb = null;
    view7f0a0043.setOnClickListener(null);
    view7f0a0043 = null;
    view7f0a018a.setOnClickListener(null);
    view7f0a018a = null;
    view7f0a0103.setOnClickListener(null);
    view7f0a0103 = null;
    view7f0a0067.setOnClickListener(null);
    view7f0a0067 = null;
    view7f0a0068.setOnClickListener(null);
    view7f0a0068 = null;
  }
}
