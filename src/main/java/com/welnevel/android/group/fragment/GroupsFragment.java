/*
 * Shows one row per group with its email count: onViewCreated tallies the sample emails for each
 * Group constant and hands the rows to a GroupAdapter, with this fragment as its click listener. A
 * click starts GroupActivity with the chosen group as an extra under Constants.EXTRA_GROUP.
 */
package com.welnevel.android.group.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnevel.android.Constants;
import com.welnevel.android.R;
import com.welnevel.android.SampleData;
import com.welnevel.android.core.BaseFragment;
import com.welnevel.android.core.email.Email;
import com.welnevel.android.core.group.Group;
import com.welnevel.android.core.group.OnGroupClickListener;
import com.welnevel.android.group.activity.GroupActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every group with the number of its emails. Tapping one opens its screen.
 */
public class GroupsFragment extends BaseFragment implements OnGroupClickListener {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_groups;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<Email> emails = SampleData.generateEmails();
        List<GroupModel> groups = new ArrayList<>();
        // Rows follow the declaration order of Group. Emails with no group fall into no row, so
        // the counts can add up to less than the email total.
        for (Group group : Group.values()) {
            int count = 0;
            for (Email email : emails) {
                if (email.group == group) {
                    count++;
                }
            }
            // The count goes to the row as text. For example, the sample data gives "3" for
            // Personal.
            groups.add(new GroupModel(group, String.valueOf(count)));
        }

        // The cast needs the root of fragment_groups to be the RecyclerView itself; any other root
        // throws here.
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new GroupAdapter(groups, this));
    }

    @Override
    public void onGroupClicked(Group group) {
        Intent intent = new Intent(getActivity(), GroupActivity.class);
        intent.putExtra(Constants.EXTRA_GROUP, group);
        startActivity(intent);
    }

}
