/*
 * Fills the four view fields of a JustOnceAdapter row from the inflated view by id: the row
 * layout, the checkbox, the week label and the day spinner. On unbind it clears those fields and
 * forgets the holder.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public class JustOnceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JustOnceAdapter.MyViewHolder target;

  @UiThread
  public JustOnceAdapter$MyViewHolder_ViewBinding(JustOnceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if its id is missing from
    // item_just_once or the view is of another class. This way a layout mismatch shows up as soon
    // as a holder is created.
    target.itemHolder = Utils.findRequiredViewAsType(source, R.id.item_holder, "field 'itemHolder'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", MaterialCheckBox.class);
    target.txtWeek = Utils.findRequiredViewAsType(source, R.id.txt_week, "field 'txtWeek'", TextView.class);
    target.dropSpinner = Utils.findRequiredViewAsType(source, R.id.drop_spinner, "field 'dropSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JustOnceAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so any later call fails at the guard above.
    this.target = null;

    target.itemHolder = null;
    target.checkBox = null;
    target.txtWeek = null;
    target.dropSpinner = null;
  }
}
