/*
 * Connects the views of one TableTodayAdapter row to its holder's fields, and clears them again
 * later. The constructor looks up each view by id in the row's root view and assigns it to the
 * matching field. unbind then nulls every field. It works once per binding, because it clears the
 * stored target first.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public class TableTodayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TableTodayAdapter.MyViewHolder target;

  @UiThread
  public TableTodayAdapter$MyViewHolder_ViewBinding(TableTodayAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The six text views and the checkbox are optional lookups, so a layout without one of these
    // ids leaves that field null instead of failing. The quoted string names the field in any
    // error message.
    target.txtSno = Utils.findOptionalViewAsType(source, R.id.table_sno, "field 'txtSno'", TextView.class);
    target.txtDate = Utils.findOptionalViewAsType(source, R.id.table_date, "field 'txtDate'", TextView.class);
    target.txtType = Utils.findOptionalViewAsType(source, R.id.table_type, "field 'txtType'", TextView.class);
    target.txtSubject = Utils.findOptionalViewAsType(source, R.id.table_subject, "field 'txtSubject'", TextView.class);
    target.txtChapter = Utils.findOptionalViewAsType(source, R.id.table_chapter, "field 'txtChapter'", TextView.class);
    target.txtTopic = Utils.findOptionalViewAsType(source, R.id.table_topic, "field 'txtTopic'", TextView.class);
    target.checkTaught = Utils.findOptionalViewAsType(source, R.id.table_check_box, "field 'checkTaught'", MaterialCheckBox.class);
    // The row layout is a required lookup, so a missing table_item id throws here rather than
    // leaving the field null.
    target.tableItemLayout = Utils.findRequiredViewAsType(source, R.id.table_item, "field 'tableItemLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TableTodayAdapter.MyViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSno = null;
    target.txtDate = null;
    target.txtType = null;
    target.txtSubject = null;
    target.txtChapter = null;
    target.txtTopic = null;
    target.checkTaught = null;
    target.tableItemLayout = null;
  }
}
