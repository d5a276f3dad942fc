/*
 * Callbacks from email rows, each carrying the row's position in the shown list.
 */
package com.welnevel.android.core.email;

public interface OnEmailClickListener {

    void onEmailClicked(int position);

    void onEmailRemoved(int position);

}
