/*
 * Base screen for an email list, with a search box and a row of group labels above a RecyclerView.
 * Typing and group taps both end in the adapter's filter. afterTextChanged passes the current
 * text, and activateGroup sets the adapter's group before re-setting the text to fire that same
 * path. Row taps open the shown email in ReadActivity. Subclasses can supply their own list
 * through getEmailList and react to deletions in onEmailRemoved.
 */
package com.welnevel.android.core.email;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.welnevel.android.Constants;
import com.welnevel.android.R;
import com.welnevel.android.SampleData;
import com.welnevel.android.core.BaseFragment;
import com.welnevel.android.core.group.Group;
import com.welnevel.android.core.group.GroupFilterView;
import com.welnevel.android.core.group.OnGroupClickListener;
import com.welnevel.android.inbox.read.ReadActivity;

import java.util.List;

public abstract class EmailFragment extends BaseFragment implements OnEmailClickListener, TextWatcher, OnGroupClickListener {

    @Bind(R.id.groups)
    LinearLayout groupsView;
    @Bind(R.id.search)
    EditText searchView;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;

    protected EmailAdapter emailAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, Android never calls the menu callbacks below for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_email;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Puts action_groups into the toolbar while this list is shown.
        inflater.inflate(R.menu.menu_email, menu);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // emailAdapter stays null until setupRecyclerView runs. Both searching and group clicks
        // dereference it.
        setupGroups();
        setupSearch();
        setupRecyclerView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        if (item.getItemId() == R.id.action_groups) {
            // The menu item shows or hides the group row and clears any group filter, whichever
            // way it toggles.
            groupsView.setVisibility(groupsView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            activateGroup(null);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onEmailClicked(int position) {
        Intent intent = new Intent(getActivity(), ReadActivity.class);
        // position comes from the filtered list, so emailAdapter.emails resolves it, not the full
        // list. Email being Serializable lets it travel as the extra.
        intent.putExtra(Constants.EXTRA_EMAIL, emailAdapter.emails.get(position));
        startActivity(intent);
    }

    @Override
    public void onEmailRemoved(int position) {
    }

    @Override
    public void onGroupClicked(Group group) {
        // Works as a single-choice toggle across the labels: tapping the selected one clears the
        // filter, and tapping another selects it and deselects the rest. Example: with SOCIAL
        // selected, tapping PERSONAL selects PERSONAL, deselects SOCIAL and filters by PERSONAL.
        for (int i = 0; i < groupsView.getChildCount(); i++) {
            GroupFilterView groupFilterView = (GroupFilterView) groupsView.getChildAt(i);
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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing to do
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit re-runs the filter over the full list with the whole current text.
        emailAdapter.getFilter().filter(s.toString());
    }

    private void setupGroups() {
        // One label per constant, in the enum's declaration order, each reporting its clicks to
        // this fragment.
        for (Group group : Group.values()) {
            GroupFilterView view = new GroupFilterView(getActivity(), group);
            view.setOnCategoryClickListener(this);
            groupsView.addView(view);
        }
    }

    private void setupSearch() {
        searchView.addTextChangedListener(this);
    }

    private void setupRecyclerView() {
        emailAdapter = new EmailAdapter(getEmailList(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(emailAdapter);
        recyclerView.requestFocus();
    }

    protected void activateGroup(Group group) {
        emailAdapter.filterGroup = group;
        // Resetting the text re-runs the search filter with the new group
        searchView.setText(searchView.getText().toString());
    }

    /**
     * Read once, when the view is created. The default is sample data; a subclass can override
     * this to show a different list.
     */
    protected List<Email> getEmailList() {
        return SampleData.generateEmails();
    }

}
