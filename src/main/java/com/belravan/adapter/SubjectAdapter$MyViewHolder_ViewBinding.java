/*
 * Binds a subject row's label, button and clickable container into a SubjectAdapter.MyViewHolder,
 * each by a required id. unbind nulls those fields again and throws if called a second time.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SubjectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.MyViewHolder target;

  @UiThread
  public SubjectAdapter$MyViewHolder_ViewBinding(SubjectAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txtSubject'", TextView.class);
    target.fabSubject = Utils.findRequiredViewAsType(source, R.id.img_fab_subject, "field 'fabSubject'", FloatingActionButton.class);
    // The container is a LinearLayout and receives the row's click listener in SubjectAdapter.
    target.subjectHolder = Utils.findRequiredViewAsType(source, R.id.subject_holder, "field 'subjectHolder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.txtSubject = null;
    target.fabSubject = null;
    target.subjectHolder = null;
  }
}
