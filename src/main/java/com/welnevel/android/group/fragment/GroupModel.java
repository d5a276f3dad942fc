/*
 * Pairs a Group with the count text that GroupAdapter shows beside its name.
 */
package com.welnevel.android.group.fragment;

import com.welnevel.android.core.group.Group;

public class GroupModel {

    public Group group;
    public String count;

    public GroupModel(Group group, String count) {
        this.group = group;
        this.count = count;
    }
}
