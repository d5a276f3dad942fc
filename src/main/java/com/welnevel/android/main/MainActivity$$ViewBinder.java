/*
 * Looks up the required toolbar view in the source and assigns it to the activity's toolbar field
 * on bind. Unbind clears that field to null again.
 */
package com.welnevel.android.main;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevel.android.R;

public class MainActivity$$ViewBinder<T extends com.welnevel.android.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
