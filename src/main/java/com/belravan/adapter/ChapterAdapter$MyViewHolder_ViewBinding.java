/*
 * Finds the chapter-name text view in a row by its id and stores it in the holder's field; unbind
 * clears it again, and a second unbind throws because target is nulled first.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;

public class ChapterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChapterAdapter.MyViewHolder target;

  @UiThread
  public ChapterAdapter$MyViewHolder_ViewBinding(ChapterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails immediately, naming the field, if the layout lacks this id or the view is not a
    // TextView.
    target.txtChapter = Utils.findRequiredViewAsType(source, R.id.txt_chapter, "field 'txtChapter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChapter = null;
  }
}
