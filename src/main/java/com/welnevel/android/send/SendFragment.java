package com.welnevel.android.send;

import com.welnevel.android.core.email.EmailFragment;

/**
 * The Send screen of the drawer: the email list.
 */
public class SendFragment extends EmailFragment {

}
