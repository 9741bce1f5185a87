/*
 * Connects TopicFragment's annotated fields to the views of its inflated layout and routes taps on
 * the submit button to onFabSubmitClick. The constructor looks up each view by id and fails if a
 * required view is missing. unbind reverses every assignment and detaches the click listener.
 */
package com.belravan.dialogs;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  private View fabSubmitView;

  @UiThread
  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    this.target = target;

    target.mChapRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_radio, "field 'mChapRecycler'", RecyclerView.class);
    // The button view is also kept in fabSubmitView so that unbind can remove its listener after
    // the target's fields have been cleared.
    View view = Utils.findRequiredView(source, R.id.fab_submit, "field 'fabSubmit' and method 'onFabSubmitClick'");
    target.fabSubmit = Utils.castView(view, R.id.fab_submit, "field 'fabSubmit'", ExtendedFloatingActionButton.class);
    fabSubmitView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, which keeps a double tap from
    // running the submit handler twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabSubmitClick();
      }
    });
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment target = this.target;
    // Bindings can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChapRecycler = null;
    target.fabSubmit = null;
    target.layoutEmpty = null;

    fabSubmitView.setOnClickListener(null);
    fabSubmitView = null;
  }
}
