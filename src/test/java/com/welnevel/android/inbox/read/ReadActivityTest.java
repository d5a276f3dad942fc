/*
 * Tests the screen that shows one email and the reply screen it leads to, starting by signing in
 * and tapping the newest email's subject. It checks the fields copied from the email, the group
 * chips that change the subject's dot, the reply's prefilled fields, and that both screens open
 * blank when started with a bare intent.
 */
package com.welnevel.android.inbox.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnevel.android.App;
import com.welnevel.android.R;
import com.welnevel.android.inbox.reply.ReplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

    @Test
    public void tappedEmailIsShownAndRepliedTo() {
        App app = App.launch().tap("Sign in").tap("Dinner on Friday?");
        ReadActivity read = (ReadActivity) app.current();
        assertTrue(app.texts().containsAll(Arrays.asList("Dinner on Friday?", "Anna Berg", "Shall we try the new place by the river? I can book a table for eight.")));
        // getCreatedFromResId tells which drawable resource the avatar was loaded from.
        assertEquals(R.drawable.avatar_anna, shadowOf(((android.widget.ImageView) read.findViewById(R.id.avatar)).getDrawable()).getCreatedFromResId());
        // The subject's right-hand drawable is the group dot, here the Personal one.
        assertEquals(R.drawable.group_dot_personal, subjectDot(read));

        app.tap("Reply");

        // Reply finishes the reading screen as it starts the reply screen.
        assertTrue(read.isFinishing());
        ReplyActivity reply = (ReplyActivity) app.current();
        EditText name = (EditText) reply.findViewById(R.id.name);
        assertEquals("Reply", reply.getSupportActionBar().getTitle());
        assertEquals("Anna Berg", name.getText().toString());
        // The cursor sits at the end of the prefilled name.
        assertEquals(name.length(), name.getSelectionStart());
        // The subject gets a "Re: " prefix.
        assertEquals("Re: Dinner on Friday?", ((EditText) reply.findViewById(R.id.subject)).getText().toString());

        app.tap("Send");
        // Send closes the reply screen.
        assertTrue(reply.isFinishing());
    }

    @Test
    public void chipsShowSetAndClearTheEmailsGroup() {
        App app = App.launch().tap("Sign in").tap("Dinner on Friday?");
        ReadActivity read = (ReadActivity) app.current();
        View groups = read.findViewById(R.id.groups);

        app.tap("Groups");
        assertEquals(View.VISIBLE, groups.getVisibility());
        // Opening the chips marks the email's current group as selected.
        assertTrue(app.view("Personal").isSelected());

        // Picking another chip moves the selection and swaps the dot for that group's.
        app.tap("Social");
        assertFalse(app.view("Personal").isSelected());
        assertTrue(app.view("Social").isSelected());
        assertEquals(R.drawable.group_dot_social, subjectDot(read));

        // Tapping the selected chip clears the group, and the subject loses its dot.
        app.tap("Social");
        assertFalse(app.view("Social").isSelected());
        assertNull(((TextView) read.findViewById(R.id.subject)).getCompoundDrawables()[2]);

        app.tap("Groups");
        assertEquals(View.GONE, groups.getVisibility());
        // With the chips hidden again, Delete finishes the reading screen.
        app.tap("Delete");
        assertTrue(read.isFinishing());
    }

    @Test
    public void screensStartedWithoutAnEmailOpenEmpty() {
        // Both screens are built with no email passed in, and they must start and show empty
        // fields.
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class).setup().get();
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class).setup().get();

        assertEquals("", ((TextView) read.findViewById(R.id.subject)).getText().toString());
        assertEquals("", ((TextView) read.findViewById(R.id.name)).getText().toString());
        assertEquals("", ((TextView) reply.findViewById(R.id.name)).getText().toString());
        assertEquals("", ((TextView) reply.findViewById(R.id.subject)).getText().toString());
    }

    /**
     * Returns the resource id behind the subject's right-hand drawable, which stands for the
     * email's group.
     */
    private static int subjectDot(ReadActivity read) {
        Drawable dot = ((TextView) read.findViewById(R.id.subject)).getCompoundDrawables()[2];
        return shadowOf(dot).getCreatedFromResId();
    }

}
