/*
 * Binds the four views of a step-flow row into a StepViewAdapter.MyViewHolder and releases them in
 * unbind, which may be called only once. Every id is required, so a layout lacking one fails when
 * the holder is created.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class StepViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private StepViewAdapter.MyViewHolder target;

  @UiThread
  public StepViewAdapter$MyViewHolder_ViewBinding(StepViewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtStep = Utils.findRequiredViewAsType(source, R.id.txt_item_step, "field 'txtStep'", TextView.class);
    target.fabStep = Utils.findRequiredViewAsType(source, R.id.fab_step, "field 'fabStep'", FloatingActionButton.class);
    // The two connector views are looked up untyped because the holder declares them as plain
    // View.
    target.stepBefore = Utils.findRequiredView(source, R.id.view_step_before, "field 'stepBefore'");
    target.stepAfter = Utils.findRequiredView(source, R.id.view_step_after, "field 'stepAfter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StepViewAdapter.MyViewHolder target = this.target;
    // Clearing target first makes any later unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStep = null;
    target.fabStep = null;
    target.stepBefore = null;
    target.stepAfter = null;
  }
}
