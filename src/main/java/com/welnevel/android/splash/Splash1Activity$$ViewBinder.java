/*
 * Connects Splash1Activity's sign-in button: bind finds android.R.id.button1 in the source and
 * attaches a click listener that calls onSignInClick. The debouncing listener drops rapid repeat
 * clicks.
 */
package com.welnevel.android.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires button1 to onSignInClick.
 */
public class Splash1Activity$$ViewBinder<T extends com.welnevel.android.splash.Splash1Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no such view. Its message names the method that
    // needed it.
    view = finder.findRequiredView(source, android.R.id.button1, "method 'onSignInClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSignInClick();
      }
    });
  }

  /**
   * Nothing to clear, since bind stores no field on the target.
   */
  @Override public void unbind(T target) {
  }
}
