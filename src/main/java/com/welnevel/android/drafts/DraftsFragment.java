package com.welnevel.android.drafts;

import com.welnevel.android.core.email.EmailFragment;

/**
 * The Drafts screen of the drawer: the email list.
 */
public class DraftsFragment extends EmailFragment {

}
