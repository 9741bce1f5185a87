/*
 * Wires OMRListActivity's annotated fields and click handlers to its layout. The constructor finds
 * each required view under the source view, assigns it to the activity, and attaches debouncing
 * listeners that forward to onToolbarBack, onToolbarInfoClick and onOMRcaptureClick. The three
 * clickable views are also held here, so unbind can remove their listeners after nulling the
 * activity's fields.
 */
package com.belravan.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class OMRListActivity_ViewBinding implements Unbinder {
  private OMRListActivity target;

  private View toolbarBackView;

  private View toolbarInfoView;

  private View fabCaptureOMRView;

  /**
   * Searches from the window's decor view, which holds the layout only after setContentView has
   * run.
   */
  @UiThread
  public OMRListActivity_ViewBinding(OMRListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OMRListActivity_ViewBinding(final OMRListActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarHead = Utils.findRequiredViewAsType(source, R.id.toolbar_head, "field 'toolBarHead'", TextView.class);
    // A missing id makes findRequiredView throw, and the description names the field and handler
    // the view was meant for.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack' and method 'onToolbarBack'");
    target.toolBarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolBarBack'", FloatingActionButton.class);
    toolbarBackView = view;
    // Clicks that arrive before the listener's posted re-enable runs are dropped, so a quick
    // double tap on back fires onToolbarBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_info, "field 'toolbarInfo' and method 'onToolbarInfoClick'");
    target.toolbarInfo = Utils.castView(view, R.id.toolbar_info, "field 'toolbarInfo'", FloatingActionButton.class);
    toolbarInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_capture_omr, "field 'fabCaptureOMR' and method 'onOMRcaptureClick'");
    target.fabCaptureOMR = Utils.castView(view, R.id.fab_capture_omr, "field 'fabCaptureOMR'", ExtendedFloatingActionButton.class);
    fabCaptureOMRView = view;
    // Debouncing also covers capture: without it, a double tap would call onOMRcaptureClick twice
    // and start two permission checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOMRcaptureClick();
      }
    });
    // Plain fields use findRequiredViewAsType, which also throws if the view is not of the
    // declared class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_omr, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.txtWeek = Utils.findRequiredViewAsType(source, R.id.txt_week, "field 'txtWeek'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OMRListActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarHead = null;
    target.toolBarBack = null;
    target.toolbarInfo = null;
    target.fabCaptureOMR = null;
    target.mRecyclerView = null;
    target.layoutEmpty = null;
    target.txtWeek = null;

    // Removing the listeners drops the anonymous callbacks, which hold references to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarInfoView.setOnClickListener(null);
    toolbarInfoView = null;
    fabCaptureOMRView.setOnClickListener(null);
    fabCaptureOMRView = null;
  }
}
