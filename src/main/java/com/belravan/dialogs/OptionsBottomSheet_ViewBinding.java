/*
 * Looks up the delete button, stores it in the sheet's optionDelete field, and routes its clicks
 * to onDeleteClick. Unbind nulls the field and detaches the listener.
 */
package com.belravan.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.button.MaterialButton;

public class OptionsBottomSheet_ViewBinding implements Unbinder {
  private OptionsBottomSheet target;

  private View optionDeleteView;

  @UiThread
  public OptionsBottomSheet_ViewBinding(final OptionsBottomSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.feed_options_delete, "field 'optionDelete' and method 'onDeleteClick'");
    target.optionDelete = Utils.castView(view, R.id.feed_options_delete, "field 'optionDelete'", MaterialButton.class);
    // Kept separately so unbind can still detach the click listener after the target's field has
    // been nulled.
    optionDeleteView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // onDeleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionsBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionDelete = null;

    // Detaching the listener means the button no longer holds the sheet that it would call back
    // into.
    optionDeleteView.setOnClickListener(null);
    optionDeleteView = null;
  }
}
