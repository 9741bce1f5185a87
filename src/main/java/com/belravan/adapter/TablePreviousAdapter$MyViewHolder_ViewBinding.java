/*
 * Binds the cells of a table row into a TablePreviousAdapter.MyViewHolder and clears them in
 * unbind. Unlike the other row bindings, every lookup here is optional. A layout may omit any cell
 * id, and the matching field is then left null instead of failing.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;

public class TablePreviousAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TablePreviousAdapter.MyViewHolder target;

  @UiThread
  public TablePreviousAdapter$MyViewHolder_ViewBinding(TablePreviousAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each field receives either the view, cast to its type, or null when the id is not in this
    // row.
    target.txtSno = Utils.findOptionalViewAsType(source, R.id.table_sno, "field 'txtSno'", TextView.class);
    target.txtDate = Utils.findOptionalViewAsType(source, R.id.table_date, "field 'txtDate'", TextView.class);
    target.txtType = Utils.findOptionalViewAsType(source, R.id.table_type, "field 'txtType'", TextView.class);
    target.txtSubject = Utils.findOptionalViewAsType(source, R.id.table_subject, "field 'txtSubject'", TextView.class);
    target.txtChapter = Utils.findOptionalViewAsType(source, R.id.table_chapter, "field 'txtChapter'", TextView.class);
    target.txtTopic = Utils.findOptionalViewAsType(source, R.id.table_topic, "field 'txtTopic'", TextView.class);
    target.checkTaught = Utils.findOptionalViewAsType(source, R.id.table_check_box, "field 'checkTaught'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TablePreviousAdapter.MyViewHolder target = this.target;
    // unbind is single-use: after target is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSno = null;
    target.txtDate = null;
    target.txtType = null;
    target.txtSubject = null;
    target.txtChapter = null;
    target.txtTopic = null;
    target.checkTaught = null;
  }
}
