package com.welnevel.android.inbox;

import com.welnevel.android.core.email.EmailFragment;

/**
 * The Inbox screen of the drawer: the email list.
 */
public class InboxFragment extends EmailFragment {

}
