/*
 * Receives the group whose filter label was tapped.
 */
package com.welnevel.android.core.group;

public interface OnGroupClickListener {

    void onGroupClicked(Group category);

}
