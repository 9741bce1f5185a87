/*
 * Connects OMRImagePreviewActivity to its layout. The two-argument constructor finds each required
 * view under source, stores it in the activity's package-visible fields, and hooks the three
 * clickable views to the matching activity methods. Views that carry listeners are also kept here,
 * so unbind can detach them after nulling the activity's fields. unbind may run only once.
 */
package com.belravan.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class OMRImagePreviewActivity_ViewBinding implements Unbinder {
  private OMRImagePreviewActivity target;

  private View toolbarBackView;

  private View fabRotateView;

  private View txtViewOMRDetailsView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView has
   * inflated the layout.
   */
  @UiThread
  public OMRImagePreviewActivity_ViewBinding(OMRImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OMRImagePreviewActivity_ViewBinding(final OMRImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onToolbarBackPressed'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", FloatingActionButton.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to the
    // main thread has run, so a fast double tap calls onToolbarBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressed();
      }
    });
    // findRequiredViewAsType also checks the class and throws if the view under that id is not a
    // TextView.
    target.toolarHead = Utils.findRequiredViewAsType(source, R.id.toolbar_head, "field 'toolarHead'", TextView.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_img_holder, "field 'previewImage'", PhotoView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_rotate, "field 'fabRotate' and method 'onFabRotateClick'");
    target.fabRotate = Utils.castView(view, R.id.fab_rotate, "field 'fabRotate'", FloatingActionButton.class);
    fabRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabRotateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_view_omr_details, "field 'txtViewOMRDetails' and method 'onOMRSheetViewClick'");
    target.txtViewOMRDetails = Utils.castView(view, R.id.txt_view_omr_details, "field 'txtViewOMRDetails'", TextView.class);
    txtViewOMRDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOMRSheetViewClick();
      }
    });
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OMRImagePreviewActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolarHead = null;
    target.previewImage = null;
    target.layoutProgress = null;
    target.fabRotate = null;
    target.txtViewOMRDetails = null;
    target.layoutBottomSheet = null;

    // Removing the listeners drops the anonymous callbacks, which hold references to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    fabRotateView.setOnClickListener(null);
    fabRotateView = null;
    txtViewOMRDetailsView.setOnClickListener(null);
    txtViewOMRDetailsView = null;
  }
}
