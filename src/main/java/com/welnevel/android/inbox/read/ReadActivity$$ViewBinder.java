/*
 * Butter Knife view binder for ReadActivity. bind finds each annotated view in the inflated
 * layout, casts it into the matching ReadActivity field, and wires the fab click to onFabClick.
 * unbind clears those fields again. In both methods the base ToolBarActivity binder runs first.
 */
package com.welnevel.android.inbox.read;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevel.android.R;
import com.welnevel.android.ToolBarActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ReadActivity$$ViewBinder<T extends ReadActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.groups, "field 'groupsView'");
    target.groupsView = finder.castView(view, R.id.groups, "field 'groupsView'");
    view = finder.findRequiredView(source, R.id.subject, "field 'subjectView'");
    target.subjectView = finder.castView(view, R.id.subject, "field 'subjectView'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatarView'");
    target.avatarView = finder.castView(view, R.id.avatar, "field 'avatarView'");
    view = finder.findRequiredView(source, R.id.name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.message, "field 'messageView'");
    target.messageView = finder.castView(view, R.id.message, "field 'messageView'");
    view = finder.findRequiredView(source, R.id.fab, "method 'onFabClick'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a double tap starts a single ReplyActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onFabClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping these references lets the views be collected with the old layout; the activity must
    // not touch them after unbind.
    target.toolbar = null;
    target.groupsView = null;
    target.subjectView = null;
    target.avatarView = null;
    target.nameView = null;
    target.messageView = null;
  }
}
