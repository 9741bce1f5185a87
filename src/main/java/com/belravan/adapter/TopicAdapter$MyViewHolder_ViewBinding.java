/*
 * Looks up the topic row's checkbox and text view by id and assigns them to a TopicAdapter holder;
 * unbind nulls both fields again. Both lookups are required, so a row layout missing either id
 * fails at binding time. A second unbind throws, because the first call clears the target.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public class TopicAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TopicAdapter.MyViewHolder target;

  @UiThread
  public TopicAdapter$MyViewHolder_ViewBinding(TopicAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.checkTopic = Utils.findRequiredViewAsType(source, R.id.check_topic, "field 'checkTopic'", MaterialCheckBox.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txt_topic, "field 'txtTopic'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TopicAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkTopic = null;
    target.txtTopic = null;
  }
}
