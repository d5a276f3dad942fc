/*
 * Tests the email list on the main screen, both through App, which taps and types by on-screen
 * text, and by calling EmailAdapter directly. Every test signs in first, so the list holds the
 * sample emails in SampleData order. Two tests build their own adapter, with hand-made emails or a
 * listener, to check filtering and removal away from the screen.
 */
package com.welnevel.android.core.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnevel.android.App;
import com.welnevel.android.R;
import com.welnevel.android.SampleData;
import com.welnevel.android.core.group.Group;
import com.welnevel.android.user.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmailFragmentTest {

    private App app;
    private RecyclerView list;

    @Before
    public void signIn() {
        // Sign in starts the main screen and finishes the splash, and App follows it there. The
        // list is looked up once, so later assertions see the same RecyclerView as it changes.
        app = App.launch().tap("Sign in");
        list = (RecyclerView) app.current().findViewById(R.id.recyclerview);
    }

    @Test
    public void inboxListsTheSampleEmails() {
        // Row 0 is the newest sample email, unread and grouped; row 1 is unread with no group; row
        // 2 is read. getCompoundDrawables index 0 is the left drawable and index 2 the right.
        assertEquals(SampleData.generateEmails().size(), list.getAdapter().getItemCount());

        View newRow = list.getChildAt(0);
        assertEquals("Anna Berg", ((TextView) newRow.findViewById(R.id.name)).getText().toString());
        assertEquals("Dinner on Friday?", ((TextView) newRow.findViewById(R.id.subject)).getText().toString());
        assertTrue(((TextView) newRow.findViewById(R.id.message)).getText().toString().startsWith("Shall we try"));
        assertNotNull(((ImageView) newRow.findViewById(R.id.avatar)).getDrawable());
        // A new email's name leads with a dot; a grouped email's subject ends with one.
        assertNotNull(((TextView) newRow.findViewById(R.id.name)).getCompoundDrawables()[0]);
        assertNotNull(((TextView) newRow.findViewById(R.id.subject)).getCompoundDrawables()[2]);

        View ungroupedRow = list.getChildAt(1);
        assertEquals("Meeting notes", ((TextView) ungroupedRow.findViewById(R.id.subject)).getText().toString());
        // Row 1 is unread but has no group, so only the subject loses its dot.
        assertNull(((TextView) ungroupedRow.findViewById(R.id.subject)).getCompoundDrawables()[2]);
        View readRow = list.getChildAt(2);
        // Row 2 is read, so its name has no leading dot.
        assertNull(((TextView) readRow.findViewById(R.id.name)).getCompoundDrawables()[0]);
    }

    @Test
    public void searchMatchesNameOrSubjectInAnyCase() {
        // The first sender's name matches her two emails, which come back in list order.
        app.type("Search", "anna");
        assertEquals(Arrays.asList("Dinner on Friday?", "Birthday present"), shownSubjects());

        // An all-upper-case word still matches a subject.
        app.type("Search", "INVOICE");
        assertEquals(Arrays.asList("Invoice for March"), shownSubjects());

        app.type("Search", "nobody writes this");
        assertEquals(0, list.getAdapter().getItemCount());

        // Clearing the query brings back all ten emails.
        app.type("Search", "");
        assertEquals(SampleData.generateEmails().size(), list.getAdapter().getItemCount());
    }

    @Test
    public void groupChipsLimitTheListToTheirGroup() {
        View groups = app.current().findViewById(R.id.groups);
        // The chip row starts hidden.
        assertEquals(View.GONE, groups.getVisibility());

        // Groups shows the chip row and Social then picks that group, leaving its two emails.
        app.tap("Groups").tap("Social");
        assertEquals(View.VISIBLE, groups.getVisibility());
        assertEquals(Arrays.asList("Photos from the hike", "Board game night"), shownSubjects());

        // Tapping the selected chip again clears the group and shows every email.
        app.tap("Social");
        assertEquals(SampleData.generateEmails().size(), list.getAdapter().getItemCount());

        // Hiding the chips clears the group they set.
        app.tap("Social").tap("Groups");
        assertEquals(View.GONE, groups.getVisibility());
        assertEquals(SampleData.generateEmails().size(), list.getAdapter().getItemCount());
    }

    @Test
    public void chipsSelectOneGroupAtATime() {
        // A second chip replaces the first rather than adding to it, leaving the single Finances
        // email.
        app.tap("Groups").tap("Social").tap("Finances");

        assertFalse(app.view("Social").isSelected());
        assertTrue(app.view("Finances").isSelected());
        assertEquals(Arrays.asList("Invoice for March"), shownSubjects());
    }

    @Test
    public void swipedOpenRowIsDeletedByItsIcon() {
        View row = list.getChildAt(0);
        app.swipe("Dinner on Friday?");
        // The swipe slides the row's content left by exactly the delete icon's width, which
        // uncovers the icon.
        assertEquals(-row.findViewById(R.id.delete).getWidth(), row.findViewById(android.R.id.content).getTranslationX(), 0);

        // App finds the icon by its text, hint or content description "Delete".
        app.tap("Delete");

        assertEquals(SampleData.generateEmails().size() - 1, list.getAdapter().getItemCount());
        assertFalse(shownSubjects().contains("Dinner on Friday?"));
    }

    @Test
    public void filterListsAnEmailOnceAndOnlyInTheChosenGroup() {
        // All three share a sender whose name matches the query, and the first also matches by
        // subject. It must still appear only once.
        Email both = email("Anna Berg", "Anna's plans", Group.PERSONAL);
        Email ungrouped = email("Anna Berg", "Notes", null);
        Email social = email("Anna Berg", "Party", Group.SOCIAL);
        // A null listener is enough because nothing gets clicked.
        EmailAdapter adapter = new EmailAdapter(Arrays.asList(both, ungrouped, social), null);

        adapter.getFilter().filter("anna");
        // Filtering runs off the main thread and posts its result back, so settle must run before
        // adapter.emails is read.
        app.settle();
        assertEquals(Arrays.asList(both, ungrouped, social), adapter.emails);

        // filterGroup narrows the name matches to one group, dropping both the ungrouped email and
        // the Social one.
        adapter.filterGroup = Group.PERSONAL;
        adapter.getFilter().filter("anna");
        app.settle();
        assertEquals(Arrays.asList(both), adapter.emails);
    }

    @Test
    public void removedRowIsReportedBeforeItLeavesTheList() {
        List<Email> emails = SampleData.generateEmails();
        final List<Email> reported = new ArrayList<>();
        // The one-element array lets the anonymous listener reach the adapter, which is assigned
        // only after the listener is built.
        final EmailAdapter[] adapter = new EmailAdapter[1];
        adapter[0] = new EmailAdapter(emails, new OnEmailClickListener() {
            @Override
            public void onEmailClicked(int position) {
            }

            @Override
            public void onEmailRemoved(int position) {
                // Looking the email up by position inside the callback only works while it is
                // still in the list, which is what this test checks.
                reported.add(adapter[0].emails.get(position));
            }
        });
        // A bare FrameLayout serves as the parent, with view type 0.
        EmailAdapter.ViewHolder holder = adapter[0].onCreateViewHolder(new FrameLayout(app.current()), 0);
        // The holder is bound to the second email, so its delete icon acts on position 1.
        adapter[0].onBindViewHolder(holder, 1);

        holder.deleteIcon.performClick();

        assertEquals(1, reported.size());
        // The same subject string identifies the reported email as the second sample email.
        assertSame(emails.get(1).subject, reported.get(0).subject);
        // By the time the click returns, the email is gone from the adapter.
        assertFalse(adapter[0].emails.contains(reported.get(0)));
        assertEquals(emails.size() - 1, adapter[0].getItemCount());
    }

    /**
     * Reads the adapter's current filtered list rather than the laid-out rows, so rows off screen
     * count too.
     */
    private List<String> shownSubjects() {
        List<String> subjects = new ArrayList<>();
        for (Email email : ((EmailAdapter) list.getAdapter()).emails) {
            subjects.add(email.subject);
        }
        return subjects;
    }

    /**
     * Builds a minimal email with only the sender's name, subject and group set, the fields these
     * filter tests depend on.
     */
    private static Email email(String name, String subject, Group group) {
        Email email = new Email();
        email.user = new User();
        email.user.name = name;
        email.subject = subject;
        email.group = group;
        return email;
    }

}
