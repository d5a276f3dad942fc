/*
 * Shows only the emails of one group by filtering the list that the parent EmailFragment supplies.
 * newInstance stores the group in the arguments, and getEmailList reads it back on each call, so a
 * recreated fragment keeps its group.
 */
package com.welnevel.android.group.activity;

import android.os.Bundle;

import com.welnevel.android.Constants;
import com.welnevel.android.core.email.Email;
import com.welnevel.android.core.email.EmailFragment;
import com.welnevel.android.core.group.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * The email list of one group. The group travels in the arguments under Constants.EXTRA_GROUP.
 */
public class GroupFragment extends EmailFragment {

    public static GroupFragment newInstance(Group group) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(Constants.EXTRA_GROUP, group);

        GroupFragment fragment = new GroupFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected List<Email> getEmailList() {
        Group group = (Group) getArguments().getSerializable(Constants.EXTRA_GROUP);

        List<Email> emails = new ArrayList<>();
        for (Email email : super.getEmailList()) {
            // Enum constants compare by identity. A null group in the arguments would select the
            // emails that have no group.
            if (email.group == group) {
                emails.add(email);
            }
        }
        return emails;
    }

}
