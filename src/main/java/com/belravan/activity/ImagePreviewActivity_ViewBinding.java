/*
 * Connects an ImagePreviewActivity to its layout. The constructor finds the back button, the
 * heading text and the photo view under a root view, stores them in the activity's fields, and
 * sends back-button clicks to onToolbarBackPressed. unbind clears those fields and removes the
 * listener, and it may run only once for each binding.
 */
package com.belravan.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  /**
   * Keeps its own reference to the back button so that unbind can still remove the listener after
   * target.toolbarBack has been set to null.
   */
  private View view7f0a0224;

  @UiThread
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the error message names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onToolbarBackPressed'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", FloatingActionButton.class);
    view7f0a0224 = view;
    // Clicks that arrive before the previous click's re-enable step has run are ignored, so a
    // quick double tap calls onToolbarBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressed();
      }
    });
    target.toolarHead = Utils.findRequiredViewAsType(source, R.id.toolbar_head, "field 'toolarHead'", TextView.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_img_holder, "field 'previewImage'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // A second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolarHead = null;
    target.previewImage = null;

    view7f0a0224.setOnClickListener(null);
    view7f0a0224 = null;
  }
}
