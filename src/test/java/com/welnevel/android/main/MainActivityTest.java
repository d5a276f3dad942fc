/*
 * Robolectric tests drive the app like a user through the App test helper: launch it, tap views by
 * their text, press back, and recreate the current activity. Each test then checks which activity
 * is current, the action bar title, and which fragment is visible. The flow is always the same:
 * sign in on the splash screen, tap "Open" to open the drawer, then tap a drawer item.
 * shownFragment requires exactly one visible fragment, so the tests only pass if the main screen
 * switches by hiding and showing its fragments.
 */
package com.welnevel.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;

import com.welnevel.android.App;
import com.welnevel.android.drafts.DraftsFragment;
import com.welnevel.android.group.fragment.GroupsFragment;
import com.welnevel.android.inbox.InboxFragment;
import com.welnevel.android.send.SendFragment;
import com.welnevel.android.settings.SettingsFragment;
import com.welnevel.android.signout.SignOutActivity;
import com.welnevel.android.splash.Splash1Activity;
import com.welnevel.android.trash.TrashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherScreenSignsIntoTheMainScreen() {
        App app = App.launch();
        Splash1Activity splash = (Splash1Activity) app.current();
        // The splash screen shows exactly these two texts, in this order.
        assertEquals(Arrays.asList("Mail", "Sign in"), app.texts());

        app.tap("Sign in");

        assertTrue(app.current() instanceof MainActivity);
        // The splash activity finishes when signing in, so it is not kept under the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void drawerItemsShowTheirScreensUnderTheirTitles() {
        App app = App.launch().tap("Sign in");
        MainActivity main = (MainActivity) app.current();
        Fragment inbox = shownFragment(main);
        assertTrue(inbox instanceof InboxFragment);
        assertEquals("Inbox", main.getSupportActionBar().getTitle());

        app.tap("Open");
        // The drawer counts as open when its "Mail" text is among the visible texts.
        assertTrue(app.texts().contains("Mail"));
        Object[][] screens = {{"Groups", GroupsFragment.class}, {"Send", SendFragment.class}, {"Drafts", DraftsFragment.class}, {"Trash", TrashFragment.class}};
        for (Object[] screen : screens) {
            app.tap((String) screen[0]);
            assertEquals(screen[0], main.getSupportActionBar().getTitle());
            assertEquals(screen[1], shownFragment(main).getClass());
            // Reopens the drawer before the next item is tapped.
            app.tap("Open");
        }

        // Each screen is created once: Inbox comes back as the same fragment.
        app.tap("Inbox");
        assertSame(inbox, shownFragment(main));
        // Five means Inbox plus the four screens above, each added once and then kept hidden
        // rather than removed.
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());

        // A rotation shows the same screen alone again, and the drawer still switches between the
        // restored screens.
        app.tap("Open").tap("Groups").recreate();
        main = (MainActivity) app.current();
        assertEquals("Groups", main.getSupportActionBar().getTitle());
        assertTrue(shownFragment(main) instanceof GroupsFragment);
        app.tap("Open").tap("Trash");
        assertTrue(shownFragment(main) instanceof TrashFragment);
        // Still five after the rotation, so the restored fragments are reused and no new copies
        // are added.
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        App app = App.launch().tap("Sign in").tap("Open");
        MainActivity main = (MainActivity) app.current();
        // The drawer wraps the activity's content.
        DrawerLayout drawerLayout = (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));

        // With the drawer open, the first back only closes it and leaves the activity running.
        app.back();
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        app.back();
        // With the drawer closed, back finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsItemOpensTheSettingsScreen() {
        App app = App.launch().tap("Sign in").tap("Open").tap("Settings");
        MainActivity main = (MainActivity) app.current();

        assertEquals("Settings", main.getSupportActionBar().getTitle());
        assertTrue(shownFragment(main) instanceof SettingsFragment);
    }

    @Test
    public void logoutSignsOutOrCancelsBackToTheUnchangedMainScreen() {
        App app = App.launch().tap("Sign in").tap("Open").tap("Send");
        MainActivity main = (MainActivity) app.current();

        app.tap("Open").tap("Logout");
        assertTrue(app.current() instanceof SignOutActivity);
        app.tap("Cancel");
        // Cancel returns to the same MainActivity instance, so the screen chosen before Logout is
        // still shown.
        assertSame(main, app.current());
        assertEquals("Send", main.getSupportActionBar().getTitle());
        assertTrue(shownFragment(main) instanceof SendFragment);

        app.tap("Open").tap("Logout").tap("Sign out");
        assertTrue(app.current() instanceof Splash1Activity);
        int flags = app.current().getIntent().getFlags();
        // Only these two flags are masked, so any other flags are ignored, and both must be set
        // for the splash screen to start a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, flags & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Returns the only fragment that is not hidden, skipping null entries. The test fails as soon
     * as a second visible fragment is found, and the method returns null when none is visible.
     */
    private static Fragment shownFragment(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment != null && !fragment.isHidden()) {
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

}
