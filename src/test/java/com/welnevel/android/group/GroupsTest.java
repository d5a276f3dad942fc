/*
 * Tests the Groups screen and a single group's screen through App, starting each time from
 * sign-in, "Open", then the Groups entry. It checks the counts derived from SampleData, the colour
 * of one count, the group extra passed to GroupActivity, and that a rotation leaves a single
 * fragment.
 */
package com.welnevel.android.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welnevel.android.App;
import com.welnevel.android.Constants;
import com.welnevel.android.R;
import com.welnevel.android.core.email.Email;
import com.welnevel.android.core.email.EmailAdapter;
import com.welnevel.android.core.group.Group;
import com.welnevel.android.group.activity.GroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    @Test
    public void groupsListsEachGroupWithItsCountAndOpensIt() {
        // App taps whatever view reads "Open", then the Groups entry that this makes visible.
        App app = App.launch().tap("Sign in").tap("Open").tap("Groups");

        // Texts come in layout order, with each count ahead of its group's name: Personal 3,
        // Social 2, Promotions 2, Finances 1. The two ungrouped emails appear in no row.
        assertEquals(Arrays.asList("Groups", "3", "Personal", "2", "Social", "2", "Promotions", "1", "Finances"), app.texts());
        // "1" is the only count of one, so it belongs to Finances and takes that group's colour.
        TextView count = (TextView) app.view("1");
        assertEquals(ContextCompat.getColor(count.getContext(), R.color.group_finances), count.getCurrentTextColor());

        app.tap("Social");

        assertTrue(app.current() instanceof GroupActivity);
        // The group arrives as a serializable extra under the key that GroupFragment also reads
        // from its arguments.
        assertEquals(Group.SOCIAL, app.current().getIntent().getSerializableExtra(Constants.EXTRA_GROUP));
    }

    @Test
    public void groupScreenListsOnlyItsGroupsEmails() {
        App app = App.launch().tap("Sign in").tap("Open").tap("Groups").tap("Personal");
        GroupActivity groupActivity = (GroupActivity) app.current();

        assertEquals("Personal", groupActivity.getSupportActionBar().getTitle());
        RecyclerView list = (RecyclerView) groupActivity.findViewById(R.id.recyclerview);
        // Three sample emails are Personal.
        assertEquals(3, list.getAdapter().getItemCount());
        for (Email email : ((EmailAdapter) list.getAdapter()).emails) {
            assertEquals(Group.PERSONAL, email.group);
        }

        // A rotation keeps the one restored list, with no second one added on top.
        groupActivity = (GroupActivity) app.recreate().current();
        // The title survives the recreation.
        assertEquals("Personal", groupActivity.getSupportActionBar().getTitle());
        // A single fragment means the activity did not stack a new GroupFragment on top of the
        // restored one.
        assertEquals(1, groupActivity.getSupportFragmentManager().getFragments().size());
    }

}
