package com.welnevel.android;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds R.id.toolbar to ToolBarActivity.toolbar. The binders of its subclasses extend this one.
 */
public class ToolBarActivity$$ViewBinder<T extends ToolBarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
