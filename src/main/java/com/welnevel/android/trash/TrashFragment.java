package com.welnevel.android.trash;

import com.welnevel.android.core.email.EmailFragment;

/**
 * The Trash screen of the drawer: the email list.
 */
public class TrashFragment extends EmailFragment {

}
