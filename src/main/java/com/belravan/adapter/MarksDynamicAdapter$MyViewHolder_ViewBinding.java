/*
 * Fetches the marks TextInputLayout of a MarksDynamicAdapter cell by id into the holder, and
 * clears it on unbind. Unbind may be called only once.
 */
package com.belravan.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.textfield.TextInputLayout;

public class MarksDynamicAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarksDynamicAdapter.MyViewHolder target;

  @UiThread
  public MarksDynamicAdapter$MyViewHolder_ViewBinding(MarksDynamicAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name in the message if inputLayoutMarks is missing from the layout or
    // is not a TextInputLayout.
    target.inputLayoutMarks = Utils.findRequiredViewAsType(source, R.id.inputLayoutMarks, "field 'inputLayoutMarks'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksDynamicAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputLayoutMarks = null;
  }
}
