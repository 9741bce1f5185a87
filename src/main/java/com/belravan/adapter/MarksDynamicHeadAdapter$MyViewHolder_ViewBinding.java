/*
 * Binds the single header label of a MarksDynamicHeadAdapter cell by id, and drops it on unbind.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;

public class MarksDynamicHeadAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarksDynamicHeadAdapter.MyViewHolder target;

  @UiThread
  public MarksDynamicHeadAdapter$MyViewHolder_ViewBinding(MarksDynamicHeadAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws with txtMarksDynamicHead in the message if the id is absent or the view is not a
    // TextView.
    target.txtMarksDynamicHead = Utils.findRequiredViewAsType(source, R.id.txt_marks_dynamic_head, "field 'txtMarksDynamicHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksDynamicHeadAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMarksDynamicHead = null;
  }
}
