/*
 * Connects a SubmitMarksActivity to its layout. It finds eight views by id, stores them in the
 * activity's fields, and routes clicks on the submit button and the toolbar back view to
 * onFabMarksClick and onToolbarBack. All lookups are required, so a layout missing any of these
 * ids fails during binding rather than leaving a null field. unbind reverses this work once,
 * nulling the fields and detaching both listeners.
 */
package com.belravan.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class SubmitMarksActivity_ViewBinding implements Unbinder {
  private SubmitMarksActivity target;

  /**
   * The submit button, kept so that unbind can remove its listener.
   */
  private View view7f0a00ca;

  /**
   * The toolbar back view, kept only for its listener; the activity has no field for it.
   */
  private View view7f0a0224;

  @UiThread
  public SubmitMarksActivity_ViewBinding(SubmitMarksActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be matched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitMarksActivity_ViewBinding(final SubmitMarksActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarHolder = Utils.findRequiredViewAsType(source, R.id.toobarHolder, "field 'toolbarHolder'", LinearLayout.class);
    target.toolbarHead = Utils.findRequiredViewAsType(source, R.id.toolbar_head, "field 'toolbarHead'", TextView.class);
    target.scrollMarks = Utils.findRequiredViewAsType(source, R.id.scroll_marks, "field 'scrollMarks'", NestedScrollView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootSubmitMarks, "field 'rootLayout'", CoordinatorLayout.class);
    target.mRecyclerMarks = Utils.findRequiredViewAsType(source, R.id.recycler_marks, "field 'mRecyclerMarks'", RecyclerView.class);
    // The description names both the field and the method, so an error about a missing view says
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.fab_submit_marks, "field 'fabSubmitMarks' and method 'onFabMarksClick'");
    target.fabSubmitMarks = Utils.castView(view, R.id.fab_submit_marks, "field 'fabSubmitMarks'", ExtendedFloatingActionButton.class);
    // No null check follows because the required lookup has already rejected a missing view.
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMarksClick();
      }
    });
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.marksHeadRecyclerView = Utils.findRequiredViewAsType(source, R.id.marks_head_recyclerview, "field 'marksHeadRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onToolbarBack'");
    view7f0a0224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitMarksActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarHolder = null;
    target.toolbarHead = null;
    target.scrollMarks = null;
    target.rootLayout = null;
    target.mRecyclerMarks = null;
    target.fabSubmitMarks = null;
    target.layoutEmpty = null;
    target.marksHeadRecyclerView = null;

    // Both listeners are detached without null checks because the constructor always assigns both
    // holders.
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a0224.setOnClickListener(null);
    view7f0a0224 = null;
  }
}
