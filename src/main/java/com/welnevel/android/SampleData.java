/*
 * Builds the fixed sample mailbox: generateEmails creates five users, then ten emails that point
 * at them, with each user sending exactly two. The helpers only fill the public fields of new
 * objects, so each call hands back fresh users and emails. The emails fall on descending days of
 * one month, so the list runs newest first.
 */
package com.welnevel.android;

import com.welnevel.android.core.email.Email;
import com.welnevel.android.core.group.Group;
import com.welnevel.android.user.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The emails that the lists show. Every call builds the same list anew, so no screen changes the
 * emails of another.
 */
public class SampleData {

    public static List<Email> generateEmails() {
        User anna = createUser("Anna Berg", R.drawable.avatar_anna);
        User ben = createUser("Ben Carter", R.drawable.avatar_ben);
        User clara = createUser("Clara Diaz", R.drawable.avatar_clara);
        User david = createUser("David Evans", R.drawable.avatar_david);
        User emma = createUser("Emma Fischer", R.drawable.avatar_emma);

        List<Email> emails = new ArrayList<>();
        // Arguments are sender, unread flag, group or null, day of month, subject and body. Over
        // the ten emails the groups come to three Personal, two Social, two Promotions, one
        // Finances and two with no group, and GroupsFragment counts exactly these.
        emails.add(createEmail(anna, true, Group.PERSONAL, 18, "Dinner on Friday?", "Shall we try the new place by the river? I can book a table for eight."));
        emails.add(createEmail(david, true, null, 17, "Meeting notes", "Here are the notes from this morning, with the open points at the end."));
        emails.add(createEmail(clara, false, Group.FINANCES, 16, "Invoice for March", "Please find the invoice for March attached. It is due in 14 days."));
        emails.add(createEmail(ben, true, Group.SOCIAL, 15, "Photos from the hike", "I put the pictures from Sunday into our shared album."));
        emails.add(createEmail(emma, false, Group.PROMOTIONS, 14, "Spring sale starts today", "Everything in the garden shop is 20% off until Sunday."));
        emails.add(createEmail(anna, false, Group.PERSONAL, 13, "Birthday present", "Do you have an idea for Tom's birthday? He turns thirty next week."));
        emails.add(createEmail(ben, false, Group.SOCIAL, 12, "Board game night", "We meet at my place on Thursday. Bring a game if you like."));
        emails.add(createEmail(emma, true, Group.PROMOTIONS, 11, "Your coupon inside", "Thank you for your order. Here is a coupon for your next visit."));
        emails.add(createEmail(david, false, null, 10, "Holiday plans", "I am away from the 4th to the 18th; Clara takes over my tasks."));
        emails.add(createEmail(clara, false, Group.PERSONAL, 9, "Running club", "From next week on, training moves to Tuesdays at 7 pm."));
        return emails;
    }

    private static User createUser(String name, int avatar) {
        User user = new User();
        user.name = name;
        user.avatar = avatar;
        return user;
    }

    /**
     * day is only the day of the month; year and month are the same for every email, so day alone
     * sets the order.
     */
    private static Email createEmail(User user, boolean isNew, Group group, int day, String subject, String message) {
        Email email = new Email();
        email.user = user;
        email.isNew = isNew;
        email.group = group;
        // The month is given by the Calendar constant because the field is zero-based, so a plain
        // 3 would give the wrong month. getTime yields midnight of that day in the default time
        // zone.
        email.date = new GregorianCalendar(2016, Calendar.MARCH, day).getTime();
        email.subject = subject;
        email.message = message;
        return email;
    }

}
