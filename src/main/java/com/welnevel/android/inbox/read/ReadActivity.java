/*
 * Shows one email and lets the user tag it with a group. onCreate binds the views, builds one
 * GroupFilterView per Group into the groups strip, then renders the email passed as the "email"
 * extra. Filter-view clicks come back through onGroupClicked, which keeps at most one view
 * selected and writes the choice into email.group via activateGroup, re-rendering the screen. The
 * fab hands the possibly updated email on to ReplyActivity.
 */
package com.welnevel.android.inbox.read;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevel.android.R;
import com.welnevel.android.ToolBarActivity;
import com.welnevel.android.core.email.Email;
import com.welnevel.android.core.group.Group;
import com.welnevel.android.core.group.GroupFilterView;
import com.welnevel.android.core.group.OnGroupClickListener;
import com.welnevel.android.inbox.reply.ReplyActivity;

public class ReadActivity extends ToolBarActivity implements OnGroupClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.groups)
    LinearLayout groupsView;

    @Bind(R.id.subject)
    TextView subjectView;

    @Bind(R.id.avatar)
    ImageView avatarView;

    @Bind(R.id.name)
    TextView nameView;

    @Bind(R.id.message)
    TextView messageView;

    private Email email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        // Must follow setContentView and come before any field use; until binding, toolbar and the
        // other views are null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        // The filter views are built before refreshEmail runs, so it has views to mark as
        // selected.
        setupCategories();

        if (getIntent() != null && getIntent().hasExtra("email")) {
            email = (Email) getIntent().getSerializableExtra("email");
            refreshEmail();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_read, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_delete) {
            finish();
            return true;
        } else if (id == R.id.action_groups) {
            // Toggles the group strip: VISIBLE becomes GONE, and any other state becomes VISIBLE.
            groupsView.setVisibility(groupsView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGroupClicked(Group group) {
        for (int i = 0; i < groupsView.getChildCount(); i++) {
            GroupFilterView groupFilterView = (GroupFilterView) groupsView.getChildAt(i);

            // Groups are compared by reference. Example: with A selected, tapping A deselects it
            // and clears email.group. Tapping B instead selects B, deselects A through the else
            // branch, and sets email.group to B.
            if (groupFilterView.getGroup() == group) {

                if (!groupFilterView.isSelected()) {
                    groupFilterView.setSelected(true);
                    activateGroup(group);
                } else {
                    groupFilterView.setSelected(false);
                    activateGroup(null);
                }

            } else {
                groupFilterView.setSelected(false);
            }
        }
    }

    @OnClick(R.id.fab)
    public void onFabClick() {
        Intent intent = new Intent(this, ReplyActivity.class);
        intent.putExtra("email", email);
        startActivity(intent);
        // Finishing here means going back from the reply screen does not return to this one.
        finish();
    }

    private void setupCategories() {
        for (Group group : Group.values()) {
            GroupFilterView view = new GroupFilterView(this, group);
            view.setOnCategoryClickListener(this);
            groupsView.addView(view);
        }
    }

    private void refreshEmail() {
        subjectView.setText(email.subject);
        // A 0 in a slot means no drawable, so an email without a group shows no dot beside its
        // subject.
        subjectView.setCompoundDrawablesWithIntrinsicBounds(0, 0, email.group != null ? email.group.getDotResource() : 0, 0);
        avatarView.setImageResource(email.user.avatar);
        nameView.setText(email.user.name);
        messageView.setText(email.message);

        // With no group, selection is left as it was, for example as cleared by onGroupClicked.
        if (email.group != null) {
            for (int i = 0; i < groupsView.getChildCount(); i++) {
                GroupFilterView groupFilterView = (GroupFilterView) groupsView.getChildAt(i);
                groupFilterView.setSelected(groupFilterView.getGroup() == email.group);
            }
        }
    }

    private void activateGroup(Group group) {
        // Changes the email object held by this activity, which onFabClick later passes on.
        email.group = group;
        refreshEmail();
    }
}
