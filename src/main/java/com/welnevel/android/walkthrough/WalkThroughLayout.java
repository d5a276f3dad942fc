/*
 * A LinearLayout that inflates the layout resource it is given as its own children when it is
 * constructed, so one class can host any passed-in layout.
 */
package com.welnevel.android.walkthrough;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class WalkThroughLayout extends LinearLayout {

    public WalkThroughLayout(Context context, int resource) {
        super(context);

        LayoutInflater.from(context).inflate(resource, this, true);
    }
}
