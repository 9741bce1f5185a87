/*
 * Binds BackDateListActivity's annotated view fields and its back-button click. The constructor
 * looks up each view by id under the given root and fails if one is missing or has the wrong type.
 * unbind clears the fields and the listener.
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

public class BackDateListActivity_ViewBinding implements Unbinder {
  private BackDateListActivity target;

  /**
   * The view is kept here so unbind can remove its click listener.
   */
  private View view7f0a0224;

  @UiThread
  public BackDateListActivity_ViewBinding(BackDateListActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackDateListActivity_ViewBinding(final BackDateListActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarHead = Utils.findRequiredViewAsType(source, R.id.toolbar_head, "field 'toolBarHead'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_back_date, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onToolBarBackPressed'");
    view7f0a0224 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so the back
    // action runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BackDateListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarHead = null;
    target.mRecyclerView = null;
    target.layoutEmpty = null;

    view7f0a0224.setOnClickListener(null);
    view7f0a0224 = null;
  }
}
