/*
 * Connects FragmentClasses' annotated fields to the views of its layout and routes taps on the
 * menu icon to onNavMenuClicked. The constructor looks up each required view by id and type and
 * fails if one is missing. unbind nulls every field and detaches the click listener, so the
 * fragment no longer holds views from the destroyed layout.
 */
package com.belravan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belravan.R;

public class FragmentClasses_ViewBinding implements Unbinder {
  private FragmentClasses target;

  private View navMenuView;

  @UiThread
  public FragmentClasses_ViewBinding(final FragmentClasses target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_classes, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and the view is kept in navMenuView
    // so that unbind can detach the listener after the target is cleared.
    View view = Utils.findRequiredView(source, R.id.nav_menu, "field 'nav_menu' and method 'onNavMenuClicked'");
    target.nav_menu = Utils.castView(view, R.id.nav_menu, "field 'nav_menu'", ImageView.class);
    navMenuView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap opens the
    // drawer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavMenuClicked();
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'headTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentClasses target = this.target;
    // Bindings can be cleared only once; a second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.nav_menu = null;
    target.headTitle = null;

    // Detaching the listener drops its reference to the target fragment held by the menu view.
    navMenuView.setOnClickListener(null);
    navMenuView = null;
  }
}
