/*
 * Wires BackDateViewActivity's annotated fields and click handlers to views under a given root.
 * The constructor looks up every view by id, casts it to the field's type and stores it on the
 * target. It also attaches click listeners that forward to onFabClassBtnClick and
 * onAppBarBackClick. The clickable views are kept in this object's own fields so that unbind can
 * detach their listeners. unbind nulls every target field and listener and may be called only
 * once; a second call throws.
 */
package com.belravan.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;
import com.belravan.cresento.CrescentoContainer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class BackDateViewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private BackDateViewActivity target;

  /**
   * Kept only so that unbind can remove the fab's click listener.
   */
  private View view7f0a00c5;

  private View view7f0a0164;

  private View view7f0a0165;

  @UiThread
  public BackDateViewActivity_ViewBinding(BackDateViewActivity target) {
    // Uses the window's decor view as the root, so this must run after setContentView or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackDateViewActivity_ViewBinding(final BackDateViewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is absent from the
    // layout or the view has a different type.
    target.rootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rootRelativeLayout, "field 'rootRelativeLayout'", CoordinatorLayout.class);
    target.crescentoContainer = Utils.findRequiredViewAsType(source, R.id.crescentoContainer, "field 'crescentoContainer'", CrescentoContainer.class);
    target.crescentoContainerFlat = Utils.findRequiredViewAsType(source, R.id.crescentoContainerFlat, "field 'crescentoContainerFlat'", CrescentoContainer.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTablePreRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_table_previous, "field 'mTablePreRecycler'", RecyclerView.class);
    // The fab is both a field and a click target, so it is looked up once untyped, then cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.fab_class, "field 'fabClass' and method 'onFabClassBtnClick'");
    target.fabClass = Utils.castView(view, R.id.fab_class, "field 'fabClass'", ExtendedFloatingActionButton.class);
    view7f0a00c5 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap forwards
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClassBtnClick();
      }
    });
    target.layoutShchedulePrev = Utils.findRequiredViewAsType(source, R.id.layout_schedule_prev, "field 'layoutShchedulePrev'", LinearLayout.class);
    target.txtSchedulePrev = Utils.findRequiredViewAsType(source, R.id.txt_schedule_prev, "field 'txtSchedulePrev'", TextView.class);
    target.txtAppBarTitleSmall = Utils.findRequiredViewAsType(source, R.id.txt_title_flat, "field 'txtAppBarTitleSmall'", TextView.class);
    target.txtAppBarTitleLarge = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtAppBarTitleLarge'", TextView.class);
    target.layoutReasonPrev = Utils.findRequiredViewAsType(source, R.id.layout_reason_prev, "field 'layoutReasonPrev'", LinearLayout.class);
    target.txtResonPrev = Utils.findRequiredViewAsType(source, R.id.txt_reason_prev, "field 'txtResonPrev'", TextView.class);
    target.scrollViewPrev = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_prev, "field 'scrollViewPrev'", HorizontalScrollView.class);
    // Both back buttons, large and flat, forward to the same handler.
    view = Utils.findRequiredView(source, R.id.nav_menu, "method 'onAppBarBackClick'");
    view7f0a0164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppBarBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_flat, "method 'onAppBarBackClick'");
    view7f0a0165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppBarBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BackDateViewActivity target = this.target;
    // Stops a second unbind, since the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is already marked as cleared.
    this.target = null;

    // Nulling the fields drops the references to the views; the activity's delayed scroll checks
    // scrollViewPrev for null because of this.
    target.rootRelativeLayout = null;
    target.crescentoContainer = null;
    target.crescentoContainerFlat = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mTablePreRecycler = null;
    target.fabClass = null;
    target.layoutShchedulePrev = null;
    target.txtSchedulePrev = null;
    target.txtAppBarTitleSmall = null;
    target.txtAppBarTitleLarge = null;
    target.layoutReasonPrev = null;
    target.txtResonPrev = null;
    target.scrollViewPrev = null;

    // Removing the listeners stops the views from keeping the target alive through the anonymous
    // listener classes.
    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
    view7f0a0164.setOnClickListener(null);
    view7f0a0164 = null;
    view7f0a0165.setOnClickListener(null);
    view7f0a0165 = null;
  }
}
