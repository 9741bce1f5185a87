/*
 * Connects ForgotPasswordActivity's fields to the views in its layout and routes clicks on the
 * send, reset and two cancel views to the activity's handlers. The constructor fills each field by
 * id from a root view and keeps the four clickable views in its own fields. unbind nulls the
 * activity's fields and removes those click listeners; it may run only once. Views must be looked
 * up after the layout is inflated, because each lookup throws when a required id is missing or has
 * the wrong type.
 */
package com.belravan.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw instead of clearing twice.
   */
  private ForgotPasswordActivity target;

  /**
   * This field and the next three keep the clickable views so their listeners can be removed in
   * unbind.
   */
  private View view7f0a0070;

  private View view7f0a006e;

  private View view7f0a00fc;

  private View view7f0a00fd;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Relies on the decor view, so it is valid only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.cardForgotLayout = Utils.findRequiredViewAsType(source, R.id.card_forgot_layout, "field 'cardForgotLayout'", CardView.class);
    target.layoutContact = Utils.findRequiredViewAsType(source, R.id.layout_contact, "field 'layoutContact'", TextInputLayout.class);
    target.editTextContact = Utils.findRequiredViewAsType(source, R.id.edittext_contact, "field 'editTextContact'", TextInputEditText.class);
    // The send button is found once and serves as both the btnSendOTP field and the holder of the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_send_otp, "field 'btnSendOTP' and method 'onBtnSendOTPClick'");
    target.btnSendOTP = Utils.castView(view, R.id.btn_send_otp, "field 'btnSendOTP'", ExtendedFloatingActionButton.class);
    view7f0a0070 = view;
    // Debouncing means a fast double tap sends one OTP request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSendOTPClick();
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", RelativeLayout.class);
    target.relativeResetLayout = Utils.findRequiredViewAsType(source, R.id.relativeResetLayout, "field 'relativeResetLayout'", RelativeLayout.class);
    target.layoutOTP = Utils.findRequiredViewAsType(source, R.id.layout_otp, "field 'layoutOTP'", TextInputLayout.class);
    target.layoutNewPass = Utils.findRequiredViewAsType(source, R.id.layout_new_pass, "field 'layoutNewPass'", TextInputLayout.class);
    target.layoutConfirmPass = Utils.findRequiredViewAsType(source, R.id.layout_confirm_pass, "field 'layoutConfirmPass'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_pass, "field 'btnResetPass' and method 'onResetPasswordClick'");
    target.btnResetPass = Utils.castView(view, R.id.btn_reset_pass, "field 'btnResetPass'", ExtendedFloatingActionButton.class);
    view7f0a006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetPasswordClick();
      }
    });
    target.layoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'layoutSuccess'", RelativeLayout.class);
    // The cancel icons have no activity fields. Only the binder keeps them, so it can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onCancelClick'");
    view7f0a00fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel_reset, "method 'onResetCancelClick'");
    view7f0a00fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // The check runs before anything is cleared, so a repeated call changes nothing and throws
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardForgotLayout = null;
    target.layoutContact = null;
    target.editTextContact = null;
    target.btnSendOTP = null;
    target.layoutProgress = null;
    target.relativeResetLayout = null;
    target.layoutOTP = null;
    target.layoutNewPass = null;
    target.layoutConfirmPass = null;
    target.btnResetPass = null;
    target.layoutSuccess = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener captured.
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
    view7f0a006e.setOnClickListener(null);
    view7f0a006e = null;
    view7f0a00fc.setOnClickListener(null);
    view7f0a00fc = null;
    view7f0a00fd.setOnClickListener(null);
    view7f0a00fd = null;
  }
}
