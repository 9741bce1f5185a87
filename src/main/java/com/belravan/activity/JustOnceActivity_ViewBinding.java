/*
 * Connects a JustOnceActivity to its layout. The constructor finds thirteen views (text labels,
 * two spinners, a card, a submit button and the progress, pending and no-internet layouts) and
 * stores each in an activity field. It also attaches click handlers to the submit, try-again and
 * cancel-request views. unbind undoes all of this once. It nulls the fields, then detaches each
 * listener through the references kept here, because the try-again and cancel views have no field
 * on the activity.
 */
package com.belravan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class JustOnceActivity_ViewBinding implements Unbinder {
  private JustOnceActivity target;

  /**
   * This field and the two after it hold the three clickable views, so unbind can reach them even
   * where the activity keeps no field.
   */
  private View view7f0a00c9;

  private View view7f0a00ec;

  private View view7f0a0078;

  @UiThread
  public JustOnceActivity_ViewBinding(JustOnceActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JustOnceActivity_ViewBinding(final JustOnceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all of these views.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", TextView.class);
    target.txtSubHead = Utils.findRequiredViewAsType(source, R.id.subhead, "field 'txtSubHead'", TextView.class);
    target.txtSelectedDay = Utils.findRequiredViewAsType(source, R.id.txt_selected_day, "field 'txtSelectedDay'", TextView.class);
    target.txtMinUpcomigDay = Utils.findRequiredViewAsType(source, R.id.txt_min_upcoming_day, "field 'txtMinUpcomigDay'", TextView.class);
    target.txtNoteApproval = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNoteApproval'", TextView.class);
    // This single lookup both fills fabSubmit and receives the click handler, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.fab_submit, "field 'fabSubmit' and method 'onSubmitClick'");
    target.fabSubmit = Utils.castView(view, R.id.fab_submit, "field 'fabSubmit'", ExtendedFloatingActionButton.class);
    view7f0a00c9 = view;
    // The debouncing listener drops clicks that come before the previous click's re-enable step
    // has run, which keeps a double tap from calling onSubmitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.spinnerWeek = Utils.findRequiredViewAsType(source, R.id.spinner_week, "field 'spinnerWeek'", Spinner.class);
    target.spinnerDay = Utils.findRequiredViewAsType(source, R.id.spinner_day, "field 'spinnerDay'", Spinner.class);
    target.dropDownCard = Utils.findRequiredViewAsType(source, R.id.dropDownHolder, "field 'dropDownCard'", CardView.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.idNoInternetLayout, "field 'noInternetLayout'", FrameLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layoutProgress'", RelativeLayout.class);
    target.layoutPendingFirstTime = Utils.findRequiredViewAsType(source, R.id.layout_pending_first_time, "field 'layoutPendingFirstTime'", RelativeLayout.class);
    target.txtPendingDay = Utils.findRequiredViewAsType(source, R.id.txt_pending_day, "field 'txtPendingDay'", TextView.class);
    // This view is looked up only to attach a handler. Its single remaining reference is
    // view7f0a00ec.
    view = Utils.findRequiredView(source, R.id.idTryAgainBtnNI, "method 'onNoCoonectionTryAgainClick'");
    view7f0a00ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoCoonectionTryAgainClick();
      }
    });
    // Like the try-again view, cancel_request is bound only to onCancelRequest.
    view = Utils.findRequiredView(source, R.id.cancel_request, "method 'onCancelRequest'");
    view7f0a0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JustOnceActivity target = this.target;
    // Setting target to null right after this check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer refers to these views after unbind.
    target.head = null;
    target.txtSubHead = null;
    target.txtSelectedDay = null;
    target.txtMinUpcomigDay = null;
    target.txtNoteApproval = null;
    target.fabSubmit = null;
    target.spinnerWeek = null;
    target.spinnerDay = null;
    target.dropDownCard = null;
    target.noInternetLayout = null;
    target.layoutProgress = null;
    target.layoutPendingFirstTime = null;
    target.txtPendingDay = null;

    // The listeners are removed through the saved views rather than the activity fields, which
    // were nulled above or never existed.
    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
  }
}
