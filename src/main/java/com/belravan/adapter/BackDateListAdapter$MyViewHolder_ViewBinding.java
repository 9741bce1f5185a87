/*
 * Looks up each view of a back-date list row by its id inside the row's root view and stores it in
 * the matching field of the holder. The constructor fills every field at once, and unbind reverses
 * this exactly once, so a second unbind throws.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.button.MaterialButton;

public class BackDateListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BackDateListAdapter.MyViewHolder target;

  @UiThread
  public BackDateListAdapter$MyViewHolder_ViewBinding(BackDateListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field if the row layout lacks the id or
    // the view has another type, so a layout change that drops one of these ids breaks row
    // creation.
    target.itemHolder = Utils.findRequiredViewAsType(source, R.id.item_holder, "field 'itemHolder'", LinearLayout.class);
    target.txtSNo = Utils.findRequiredViewAsType(source, R.id.txt_s_no, "field 'txtSNo'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.imgSyncState = Utils.findRequiredViewAsType(source, R.id.img_syc_state, "field 'imgSyncState'", ImageView.class);
    target.progressBarSync = Utils.findRequiredViewAsType(source, R.id.progressbar_syncing, "field 'progressBarSync'", ProgressBar.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackDateListAdapter.MyViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, any later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHolder = null;
    target.txtSNo = null;
    target.txtDate = null;
    target.txtStatus = null;
    target.imgSyncState = null;
    target.progressBarSync = null;
    target.btnRetry = null;
  }
}
