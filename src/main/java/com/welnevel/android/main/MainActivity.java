/*
 * Runs the main screen: a toolbar, a navigation drawer inflated from a menu resource, and one
 * content container whose fragment is chosen by drawer item title. Each title maps to a fragment
 * that is created once, cached under that title and added with the title as its tag. Switching
 * hides the current fragment and then shows or adds the chosen one instead of replacing it, so
 * cached fragments keep their state. The current title is saved across recreation and used to show
 * the same fragment again. The logout title starts the sign-out screen and leaves the fragments
 * alone.
 */
package com.welnevel.android.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.welnevel.android.R;
import com.welnevel.android.drafts.DraftsFragment;
import com.welnevel.android.group.fragment.GroupsFragment;
import com.welnevel.android.inbox.InboxFragment;
import com.welnevel.android.send.SendFragment;
import com.welnevel.android.settings.SettingsFragment;
import com.welnevel.android.signout.SignOutActivity;
import com.welnevel.android.trash.TrashFragment;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    private static final String STATE_CURRENT_FRAGMENT_NAME = "currentFragmentName";

    private Drawer drawer;
    /**
     * Keys are drawer titles, which are also the fragment tags, so fragments restored by the
     * fragment manager can be re-keyed through getTag after recreation.
     */
    private Map<String, Fragment> fragmentCache = new HashMap<>();
    /**
     * Title of the fragment now shown; selectMenuItemAndLoadFragmentByName reads it to know which
     * cached fragment to hide.
     */
    private String currentFragmentName;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_holder);
        // Binding has to come before setSupportActionBar and setupDrawer, because both use toolbar
        // and it is null until bound.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        setupDrawer();

        if (savedInstanceState == null) {
            // Set before the first load; the cache is still empty, so the hide step finds nothing
            // and only the inbox is added.
            currentFragmentName = getString(R.string.menu_inbox);
            selectMenuItemAndLoadFragmentByName(getString(R.string.menu_inbox));
        } else {
            // The fragment manager has restored the fragments, tagged with their titles, but not
            // which were hidden: cache and hide them all, then show the one that was current.
            currentFragmentName = savedInstanceState.getString(STATE_CURRENT_FRAGMENT_NAME);
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragmentCache.put(fragment.getTag(), fragment);
                getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
            selectMenuItemAndLoadFragmentByName(currentFragmentName);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the title is saved; the fragments themselves are restored by the fragment manager.
        outState.putString(STATE_CURRENT_FRAGMENT_NAME, currentFragmentName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button is routed through onBackPressed, so it closes an open drawer
        // first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer instead of leaving the activity; drawer is null only before
        // setupDrawer has run.
        if (drawer != null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
            return;
        }

        super.onBackPressed();
    }

    private void setupDrawer() {
        drawer = new DrawerBuilder()
                .withActivity(MainActivity.this)
                .withToolbar(toolbar)
                .withHeader(R.layout.view_menu_header)
                .inflateMenu(R.menu.menu_drawer)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // Items that are neither primary nor secondary leave the name empty, and
                        // an empty name matches no menu title in getFragment.
                        String name = "";

                        if (drawerItem instanceof PrimaryDrawerItem) {
                            name = ((PrimaryDrawerItem) drawerItem).getName().toString();
                        } else if (drawerItem instanceof SecondaryDrawerItem) {
                            name = ((SecondaryDrawerItem) drawerItem).getName().toString();
                        }

                        selectMenuItemAndLoadFragmentByName(name);

                        // Returning false leaves the click unconsumed, so the drawer still applies
                        // its own default handling.
                        return false;
                    }
                })
                .build();
    }

    private void selectMenuItemAndLoadFragmentByName(String name) {
        // Logout is checked first, so the title, the current name and the visible fragment all
        // stay as they were.
        if (name.equals(getString(R.string.menu_logout))) {
            startActivity(new Intent(MainActivity.this, SignOutActivity.class));
        } else {
            getSupportActionBar().setTitle(name);

            // Each step commits its own transaction. Reselecting the current title, for example
            // Inbox while Inbox is shown, hides it here and shows it again below, so it ends up
            // visible.
            if (fragmentCache.containsKey(currentFragmentName)) {
                getSupportFragmentManager().beginTransaction().hide(fragmentCache.get(currentFragmentName)).commitAllowingStateLoss();
            }

            if (!fragmentCache.containsKey(name)) {
                Fragment fragment = getFragment(name);
                // Titles without a mapped fragment add nothing, but currentFragmentName is still
                // updated below.
                if (fragment != null) {
                    fragmentCache.put(name, fragment);
                    // The tag is set to the title so that onCreate can rebuild the cache after
                    // recreation.
                    getSupportFragmentManager().beginTransaction().add(R.id.fragmentLayout, fragment, name).commitAllowingStateLoss();
                }
            } else {
                getSupportFragmentManager().beginTransaction().show(fragmentCache.get(name)).commitAllowingStateLoss();
            }

            currentFragmentName = name;
        }
    }

    /**
     * Matches the title against the localized menu strings and returns a new instance. It returns
     * null for any other title, including logout.
     */
    private Fragment getFragment(String name) {
        Fragment fragment;
        if (name.equals(getString(R.string.menu_inbox))) {
            fragment = new InboxFragment();
        } else if (name.equals(getString(R.string.menu_groups))) {
            fragment = new GroupsFragment();
        } else if (name.equals(getString(R.string.menu_send))) {
            fragment = new SendFragment();
        } else if (name.equals(getString(R.string.menu_drafts))) {
            fragment = new DraftsFragment();
        } else if (name.equals(getString(R.string.menu_trash))) {
            fragment = new TrashFragment();
        } else if (name.equals(getString(R.string.menu_settings))) {
            fragment = new SettingsFragment();
        } else {
            fragment = null;
        }

        return fragment;
    }
}
