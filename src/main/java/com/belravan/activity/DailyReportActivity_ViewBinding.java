/*
 * Connects the daily report screen's views to the activity's fields and sends clicks and check
 * changes to the activity's handler methods, then undoes both. The main constructor looks up each
 * view by id under a root view, casts it to the field's declared type and assigns it on the
 * activity. Views that receive a listener are also kept in this binder's own fields, so unbind can
 * detach the listeners without looking the views up again. Construction must happen on the UI
 * thread after the layout has been inflated, and unbind may be called only once; after it returns,
 * the activity's bound fields are all null.
 */
package com.belravan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.belravan.cresento.CrescentoContainer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class DailyReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private DailyReportActivity target;

  /**
   * This field and the five that follow each hold a view that had a listener attached, so unbind
   * can remove the listener from that exact instance.
   */
  private View view7f0a00c5;

  private View view7f0a0069;

  private View view7f0a0195;

  private View view7f0a00c9;

  private View view7f0a0164;

  private View view7f0a0165;

  @UiThread
  public DailyReportActivity_ViewBinding(DailyReportActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor only finds views once
    // setContentView has put the layout into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyReportActivity_ViewBinding(final DailyReportActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws instead of returning null when the id is absent or the view has
    // another type. The quoted text names the field in that error.
    target.rootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rootRelativeLayout, "field 'rootRelativeLayout'", CoordinatorLayout.class);
    target.crescentoContainer = Utils.findRequiredViewAsType(source, R.id.crescentoContainer, "field 'crescentoContainer'", CrescentoContainer.class);
    target.crescentoContainerFlat = Utils.findRequiredViewAsType(source, R.id.crescentoContainerFlat, "field 'crescentoContainerFlat'", CrescentoContainer.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTablePreRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_table_previous, "field 'mTablePreRecycler'", RecyclerView.class);
    target.mTableTodayRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_table_today, "field 'mTableTodayRecycler'", RecyclerView.class);
    // A view that is both a field and a click source is looked up once as a plain View and then
    // cast. The field and the listener holder are therefore the same instance.
    view = Utils.findRequiredView(source, R.id.fab_class, "field 'fabClass' and method 'onFabClassBtnClick'");
    target.fabClass = Utils.castView(view, R.id.fab_class, "field 'fabClass'", ExtendedFloatingActionButton.class);
    view7f0a00c5 = view;
    // The debouncing listener ignores clicks that arrive right after one it has already handled. A
    // quick double tap therefore calls onFabClassBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabClassBtnClick();
      }
    });
    target.scrollViewPrev = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_prev, "field 'scrollViewPrev'", HorizontalScrollView.class);
    target.scrollViewToday = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_today, "field 'scrollViewToday'", HorizontalScrollView.class);
    target.layoutTableHeadToday = Utils.findRequiredViewAsType(source, R.id.layout_table_head_today, "field 'layoutTableHeadToday'", LinearLayout.class);
    target.txtClassNotHeldTodayBar = Utils.findRequiredViewAsType(source, R.id.txt_class_not_held_bar, "field 'txtClassNotHeldTodayBar'", ShimmerFrameLayout.class);
    target.headBtnToday = Utils.findRequiredViewAsType(source, R.id.head_btn_today, "field 'headBtnToday'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.btn_add_subject, "field 'btnAddSubject' and method 'OnAddSubjectBtnClick'");
    target.btnAddSubject = Utils.castView(view, R.id.btn_add_subject, "field 'btnAddSubject'", Button.class);
    view7f0a0069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnAddSubjectBtnClick();
      }
    });
    // The checkbox gets a checked-change listener rather than a click listener. The handler
    // receives the new state, and it also runs when the state is changed in code.
    view = Utils.findRequiredView(source, R.id.radio_class_not_held, "field 'classNotHeldCheckBox' and method 'onClassNotHeldChecked'");
    target.classNotHeldCheckBox = Utils.castView(view, R.id.radio_class_not_held, "field 'classNotHeldCheckBox'", MaterialCheckBox.class);
    view7f0a0195 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClassNotHeldChecked(buttonView, isChecked);
      }
    });
    target.layoutShchedulePrev = Utils.findRequiredViewAsType(source, R.id.layout_schedule_prev, "field 'layoutShchedulePrev'", LinearLayout.class);
    target.layoutScheduleToday = Utils.findRequiredViewAsType(source, R.id.layout_schedule, "field 'layoutScheduleToday'", LinearLayout.class);
    target.txtSchedule = Utils.findRequiredViewAsType(source, R.id.txt_schedule, "field 'txtSchedule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_submit, "field 'fabSubmit' and method 'onDailyReportSubmitClikc'");
    target.fabSubmit = Utils.castView(view, R.id.fab_submit, "field 'fabSubmit'", ExtendedFloatingActionButton.class);
    view7f0a00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDailyReportSubmitClikc();
      }
    });
    // This view is bound only for its click, so the activity gets no field for it and only the
    // binder holds it.
    view = Utils.findRequiredView(source, R.id.nav_menu, "method 'onAppBarBackClick'");
    view7f0a0164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppBarBackClick();
      }
    });
    // The flat navigation view is routed to the same onAppBarBackClick as nav_menu, so both back
    // controls behave identically.
    view = Utils.findRequiredView(source, R.id.nav_menu_flat, "method 'onAppBarBackClick'");
    view7f0a0165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppBarBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before it is cleared so the fields below can still be
    // reached. A second call finds null and throws.
    DailyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer refers to these
    // views after unbind.
    target.rootRelativeLayout = null;
    target.crescentoContainer = null;
    target.crescentoContainerFlat = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mTablePreRecycler = null;
    target.mTableTodayRecycler = null;
    target.fabClass = null;
    target.scrollViewPrev = null;
    target.scrollViewToday = null;
    target.layoutTableHeadToday = null;
    target.txtClassNotHeldTodayBar = null;
    target.headBtnToday = null;
    target.btnAddSubject = null;
    target.classNotHeldCheckBox = null;
    target.layoutShchedulePrev = null;
    target.layoutScheduleToday = null;
    target.txtSchedule = null;
    target.fabSubmit = null;

    // Each anonymous listener captures target. Detaching them breaks the path from the views back
    // to the activity.
    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
    view7f0a0069.setOnClickListener(null);
    view7f0a0069 = null;
    ((CompoundButton) view7f0a0195).setOnCheckedChangeListener(null);
    view7f0a0195 = null;
    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
    view7f0a0164.setOnClickListener(null);
    view7f0a0164 = null;
    view7f0a0165.setOnClickListener(null);
    view7f0a0165 = null;
  }
}
