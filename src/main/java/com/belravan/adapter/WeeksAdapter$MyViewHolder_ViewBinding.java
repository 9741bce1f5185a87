/*
 * Binds the card, the clickable layout, the week number and the suffix views of a WeeksAdapter row
 * to its holder fields by id, and clears them in unbind. Every lookup is required, so a missing id
 * throws while the holder is being created, rather than leaving a null field to fail later.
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

public class WeeksAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WeeksAdapter.MyViewHolder target;

  @UiThread
  public WeeksAdapter$MyViewHolder_ViewBinding(WeeksAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.cardHolder = Utils.findRequiredViewAsType(source, R.id.card_holder, "field 'cardHolder'", CardView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_cons_layout, "field 'itemLayout'", ConstraintLayout.class);
    target.txtWeek = Utils.findRequiredViewAsType(source, R.id.txt_week, "field 'txtWeek'", TextView.class);
    target.txtSuperScript = Utils.findRequiredViewAsType(source, R.id.txt_super, "field 'txtSuperScript'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WeeksAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes any repeat unbind throw rather than act on the same
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardHolder = null;
    target.itemLayout = null;
    target.txtWeek = null;
    target.txtSuperScript = null;
  }
}
