/*
 * Wires the views of one OMR list row into an OMRListAdapter.MyViewHolder and clears them again.
 * The constructor looks up each view by id in the inflated row and assigns it to the holder's
 * package-visible field. unbind nulls the same fields and can run only once per binding.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.button.MaterialButton;

public class OMRListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as released.
   */
  private OMRListAdapter.MyViewHolder target;

  @UiThread
  public OMRListAdapter$MyViewHolder_ViewBinding(OMRListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing any of these ids fails here when the holder
    // is created, not later in onBindViewHolder.
    target.itemHolder = Utils.findRequiredViewAsType(source, R.id.item_holder, "field 'itemHolder'", RelativeLayout.class);
    target.txtSerial = Utils.findRequiredViewAsType(source, R.id.txt_serial, "field 'txtSerial'", TextView.class);
    target.txtOMRName = Utils.findRequiredViewAsType(source, R.id.txt_omr_name, "field 'txtOMRName'", TextView.class);
    target.imgSyncState = Utils.findRequiredViewAsType(source, R.id.img_synced, "field 'imgSyncState'", ImageView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", MaterialButton.class);
    target.progressBarSync = Utils.findRequiredViewAsType(source, R.id.progressbar_syncing, "field 'progressBarSync'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OMRListAdapter.MyViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHolder = null;
    target.txtSerial = null;
    target.txtOMRName = null;
    target.imgSyncState = null;
    target.btnRetry = null;
    target.progressBarSync = null;
  }
}
