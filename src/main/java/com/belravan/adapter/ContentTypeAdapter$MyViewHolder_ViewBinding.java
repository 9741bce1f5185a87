/*
 * Finds the label and icon button of a ContentTypeAdapter row by id and stores them in the
 * holder's fields. On unbind it clears those fields and forgets the holder, so the views are no
 * longer referenced.
 */
package com.belravan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ContentTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ContentTypeAdapter.MyViewHolder target;

  @UiThread
  public ContentTypeAdapter$MyViewHolder_ViewBinding(ContentTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name in the message if the id is absent or the
    // view is of another class.
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.fabType = Utils.findRequiredViewAsType(source, R.id.img_fab_type, "field 'fabType'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentTypeAdapter.MyViewHolder target = this.target;
    // Unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtType = null;
    target.fabType = null;
  }
}
