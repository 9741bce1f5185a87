/*
 * Connects a MarksAdapter row's roll-number label, name label and inner RecyclerView to the holder
 * by id. On unbind it releases those references.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;

public class MarksAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarksAdapter.MyViewHolder target;

  @UiThread
  public MarksAdapter$MyViewHolder_ViewBinding(MarksAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class in item_marks throws when the holder is created,
    // with the field name in the message.
    target.txtSNo = Utils.findRequiredViewAsType(source, R.id.txt_s_no, "field 'txtSNo'", TextView.class);
    target.txtStudent = Utils.findRequiredViewAsType(source, R.id.txt_student, "field 'txtStudent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_item_marks, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksAdapter.MyViewHolder target = this.target;
    // This guard lets unbind run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSNo = null;
    target.txtStudent = null;
    target.mRecyclerView = null;
  }
}
