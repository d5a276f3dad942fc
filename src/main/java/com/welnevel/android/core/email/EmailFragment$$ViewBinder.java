/*
 * Wires EmailFragment's three annotated fields to views in its layout. bind looks up each required
 * id in source and casts the view to the field's type. unbind sets the fields back to null, so the
 * fragment holds no views after teardown.
 */
package com.welnevel.android.core.email;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.welnevel.android.R;

public class EmailFragment$$ViewBinder<T extends EmailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * When an id is missing, findRequiredView fails with a message naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.groups, "field 'groupsView'");
    target.groupsView = finder.castView(view, R.id.groups, "field 'groupsView'");
    view = finder.findRequiredView(source, R.id.search, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.groupsView = null;
    target.searchView = null;
    target.recyclerView = null;
  }
}
