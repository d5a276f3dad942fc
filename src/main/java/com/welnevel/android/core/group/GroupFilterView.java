/*
 * Clickable label for one Group in the filter row. It inflates its layout into itself, shows the
 * group's name with its dot on the left, and reports taps on that label to an
 * OnGroupClickListener. The owner sets the selection state, and the label mirrors it.
 */
package com.welnevel.android.core.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welnevel.android.R;

public class GroupFilterView extends FrameLayout {

    private final Context context;
    private final Group group;
    private TextView textView;

    public GroupFilterView(Context context, Group group) {
        super(context);

        this.context = context;
        this.group = group;
        // Inflating with attachToRoot true places the layout inside this view, which is why
        // findViewById below can reach text1.
        LayoutInflater.from(context).inflate(R.layout.view_group_filter, this, true);

        textView = (TextView) findViewById(android.R.id.text1);
        // Uses the same string and dot ids that Group's getters return for each constant.
        switch (group) {
            case PERSONAL:
                textView.setText(context.getString(R.string.group_personal));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.group_dot_personal, 0, 0, 0);
                break;
            case SOCIAL:
                textView.setText(context.getString(R.string.group_social));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.group_dot_social, 0, 0, 0);
                break;
            case PROMOTIONS:
                textView.setText(context.getString(R.string.group_promotions));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.group_dot_promotions, 0, 0, 0);
                break;
            case FINANCES:
                textView.setText(context.getString(R.string.group_finances));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.group_dot_finances, 0, 0, 0);
                break;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The label's own selected state must change too, or its state-based drawables and colors
        // would not follow the selection.
        textView.setSelected(selected);
    }

    public void setOnCategoryClickListener(final OnGroupClickListener listener) {
        // Only taps on the label fire, and the listener always gets this view's fixed group; a
        // null listener makes taps do nothing.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGroupClicked(group);
                }
            }
        });
    }

    public Group getGroup() {
        return group;
    }

}
