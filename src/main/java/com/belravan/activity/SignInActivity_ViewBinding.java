/*
 * Connects a SignInActivity to the views under a root view. It looks up each widget by id, stores
 * it in the activity's fields, and wires five clickable views to the activity's handler methods
 * through debouncing click listeners. Every lookup here is optional, so a layout that lacks one of
 * these ids leaves the matching field null and skips that listener instead of failing. Each view
 * that received a listener is kept in its own field so that unbind can detach it later. unbind
 * must run only once, and afterwards the activity's view fields are null again.
 */
package com.belravan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SignInActivity target;

  /**
   * Holds the sign-in button only when it was found, so unbind knows whether a listener needs
   * removing. The next four fields play the same role for their views.
   */
  private View view7f0a0071;

  private View view7f0a0240;

  private View view7f0a0065;

  private View view7f0a0104;

  private View view7f0a0258;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // can be matched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.userContactLayout = Utils.findOptionalViewAsType(source, R.id.login_user_phone, "field 'userContactLayout'", TextInputLayout.class);
    target.userPassLayout = Utils.findOptionalViewAsType(source, R.id.login_user_pass, "field 'userPassLayout'", TextInputLayout.class);
    // A raw lookup is used here because the same reference feeds both the field and the listener.
    // A null result leaves btnSignIn null and skips the listener.
    view = source.findViewById(R.id.btn_sign_in);
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", CircularProgressButton.class);
    if (view != null) {
      view7f0a0071 = view;
      // The debouncing base class routes the click to doClick, so a burst of rapid taps does not
      // each reach onSignInClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSignInClick();
        }
      });
    }
    view = source.findViewById(R.id.txt_forgot_pass);
    target.txtForgotPass = Utils.castView(view, R.id.txt_forgot_pass, "field 'txtForgotPass'", TextView.class);
    if (view != null) {
      view7f0a0240 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onForgotPasswordClick();
        }
      });
    }
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar_circle, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.layoutPendingJobAvail = Utils.findOptionalViewAsType(source, R.id.layout_pending_job_avail, "field 'layoutPendingJobAvail'", LinearLayout.class);
    target.pendingJobsCount = Utils.findOptionalViewAsType(source, R.id.pendingJobsCount, "field 'pendingJobsCount'", TextView.class);
    target.txtPendingText = Utils.findOptionalViewAsType(source, R.id.txt_pending_text, "field 'txtPendingText'", TextView.class);
    view = source.findViewById(R.id.btnPendingRetry);
    target.btnPendingRetry = Utils.castView(view, R.id.btnPendingRetry, "field 'btnPendingRetry'", MaterialButton.class);
    if (view != null) {
      view7f0a0065 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPendingReryButtonCLick();
        }
      });
    }
    target.progressBarPending = Utils.findOptionalViewAsType(source, R.id.progressbar_pending, "field 'progressBarPending'", ProgressBar.class);
    view = source.findViewById(R.id.img_pending_delete);
    target.imgPendingDelete = Utils.castView(view, R.id.img_pending_delete, "field 'imgPendingDelete'", ImageView.class);
    if (view != null) {
      view7f0a0104 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onImagePendingDeleteClick();
        }
      });
    }
    // This view is bound for its click only. No activity field receives it, so unbind only has to
    // remove its listener.
    view = source.findViewById(R.id.txt_sign_in);
    if (view != null) {
      view7f0a0258 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTeacherAppHolderClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the activity a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userContactLayout = null;
    target.userPassLayout = null;
    target.btnSignIn = null;
    target.txtForgotPass = null;
    target.progressBar = null;
    target.layoutPendingJobAvail = null;
    target.pendingJobsCount = null;
    target.txtPendingText = null;
    target.btnPendingRetry = null;
    target.progressBarPending = null;
    target.imgPendingDelete = null;

    // Each null check mirrors the optional lookup: a view absent from the layout never got a
    // listener, so there is nothing to detach.
    if (view7f0a0071 != null) {
      view7f0a0071.setOnClickListener(null);
      view7f0a0071 = null;
    }
    if (view7f0a0240 != null) {
      view7f0a0240.setOnClickListener(null);
      view7f0a0240 = null;
    }
    if (view7f0a0065 != null) {
      view7f0a0065.setOnClickListener(null);
      view7f0a0065 = null;
    }
    if (view7f0a0104 != null) {
      view7f0a0104.setOnClickListener(null);
      view7f0a0104 = null;
    }
    if (view7f0a0258 != null) {
      view7f0a0258.setOnClickListener(null);
      view7f0a0258 = null;
    }
  }
}
