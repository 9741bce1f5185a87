/*
 * Binds SubjectFragment's mSubRecycler to the RecyclerView with id recycler_radio in the given
 * view, and unbind clears it again. The binding holds the fragment until unbind.
 */
package com.belravan.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;

public class SubjectFragment_ViewBinding implements Unbinder {
  private SubjectFragment target;

  @UiThread
  public SubjectFragment_ViewBinding(SubjectFragment target, View source) {
    this.target = target;

    target.mSubRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_radio, "field 'mSubRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubRecycler = null;
  }
}
