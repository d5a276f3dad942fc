/*
 * Hosts one group's screen. It reads the Group from the "group" intent extra, places a
 * GroupFragment for it in the holder layout on first creation, and shows the group's string
 * resource as the action-bar title.
 */
package com.welnevel.android.group.activity;

import android.os.Bundle;

import com.welnevel.android.R;
import com.welnevel.android.ToolBarActivity;
import com.welnevel.android.core.group.Group;

public class GroupActivity extends ToolBarActivity {

    private Group group;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_holder);

        group = (Group) getIntent().getSerializableExtra("group");
        // After a rotation the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss lets the transaction commit even after state has been saved,
            // instead of throwing.
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentLayout, GroupFragment.newInstance(group)).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getSupportActionBar().setTitle(group.getStringResource());
    }
}
