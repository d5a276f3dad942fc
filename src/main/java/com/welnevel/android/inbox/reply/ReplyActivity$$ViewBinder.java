/*
 * Butter Knife view binder for ReplyActivity. After the base binder runs, bind fills the toolbar
 * and the three EditText fields from the layout, and unbind sets them back to null. No click
 * handlers are wired here.
 */
package com.welnevel.android.inbox.reply;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.welnevel.android.R;
import com.welnevel.android.ToolBarActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ReplyActivity$$ViewBinder<T extends ReplyActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup fails with an error naming the field if its id is missing from activity_reply.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.subject, "field 'subjectView'");
    target.subjectView = finder.castView(view, R.id.subject, "field 'subjectView'");
    view = finder.findRequiredView(source, R.id.message, "field 'messageView'");
    target.messageView = finder.castView(view, R.id.message, "field 'messageView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // After unbind the activity's view fields are null and must not be used.
    target.toolbar = null;
    target.nameView = null;
    target.subjectView = null;
    target.messageView = null;
  }
}
