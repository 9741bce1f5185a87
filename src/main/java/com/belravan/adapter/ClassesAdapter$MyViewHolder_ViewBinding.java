/*
 * Fills the five view fields of a class row holder by looking up each id inside the row view and
 * casting the view to the declared type; unbind sets them all back to null. Because target is
 * cleared before the fields, a second unbind throws instead of running again.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;

public class ClassesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassesAdapter.MyViewHolder target;

  @UiThread
  public ClassesAdapter$MyViewHolder_ViewBinding(ClassesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails right here with a message naming the field, so
    // the row layout must keep all five ids.
    target.cardHolder = Utils.findRequiredViewAsType(source, R.id.card_holder, "field 'cardHolder'", CardView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_cons_layout, "field 'itemLayout'", ConstraintLayout.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txt_class, "field 'txtClass'", TextView.class);
    target.txtSuperScript = Utils.findRequiredViewAsType(source, R.id.txt_super, "field 'txtSuperScript'", TextView.class);
    target.txtCrashCourse = Utils.findRequiredViewAsType(source, R.id.txtCrashCourse, "field 'txtCrashCourse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardHolder = null;
    target.itemLayout = null;
    target.txtClass = null;
    target.txtSuperScript = null;
    target.txtCrashCourse = null;
  }
}
