/*
 * Wires the sign-out screen's two required views to activity methods. Clicks on button1 call
 * onSignOutClick and clicks on text1 call onCancelClick, each through a debouncing click listener.
 * No view is stored on the target, so unbind has nothing to clear.
 */
package com.welnevel.android.signout;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SignOutActivity$$ViewBinder<T extends com.welnevel.android.signout.SignOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.button1, "method 'onSignOutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSignOutClick();
      }
    });
    view = finder.findRequiredView(source, android.R.id.text1, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
