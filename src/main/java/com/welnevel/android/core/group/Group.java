/*
 * Fixed set of four mail groups. Each constant maps itself to its dot drawable, label string,
 * color and circle selector resource ids through parallel switches. A new constant needs a case in
 * every switch, or that getter returns 0 for it, which setCompoundDrawablesWithIntrinsicBounds
 * treats as no drawable. Filters compare groups by identity, which enum constants make reliable.
 */
package com.welnevel.android.core.group;

import com.welnevel.android.R;

public enum Group {

    /**
     * Declaration order sets the order of the filter labels in EmailFragment.
     */
    PERSONAL, SOCIAL, PROMOTIONS, FINANCES;

    /**
     * The adapter shows this dot to the right of each grouped email's subject.
     */
    public int getDotResource() {
        int resource = 0;

        switch (this) {
            case PERSONAL:
                resource = R.drawable.group_dot_personal;
                break;
            case SOCIAL:
                resource = R.drawable.group_dot_social;
                break;
            case PROMOTIONS:
                resource = R.drawable.group_dot_promotions;
                break;
            case FINANCES:
                resource = R.drawable.group_dot_finances;
                break;
        }

        return resource;
    }

    /**
     * Label text id for each constant.
     */
    public int getStringResource() {
        int resource = 0;

        switch (this) {
            case PERSONAL:
                resource = R.string.group_personal;
                break;
            case SOCIAL:
                resource = R.string.group_social;
                break;
            case PROMOTIONS:
                resource = R.string.group_promotions;
                break;
            case FINANCES:
                resource = R.string.group_finances;
                break;
        }

        return resource;
    }

    /**
     * Color resource id for each constant.
     */
    public int getColorResource() {
        int resource = 0;

        switch (this) {
            case PERSONAL:
                resource = R.color.group_personal;
                break;
            case SOCIAL:
                resource = R.color.group_social;
                break;
            case PROMOTIONS:
                resource = R.color.group_promotions;
                break;
            case FINANCES:
                resource = R.color.group_finances;
                break;
        }

        return resource;
    }

    /**
     * Id of each constant's circle selector drawable.
     */
    public int getBackgroundSelectorResource() {
        int resource = 0;

        switch (this) {
            case PERSONAL:
                resource = R.drawable.group_circle_personal_selector;
                break;
            case SOCIAL:
                resource = R.drawable.group_circle_social_selector;
                break;
            case PROMOTIONS:
                resource = R.drawable.group_circle_promotions_selector;
                break;
            case FINANCES:
                resource = R.drawable.group_circle_finances_selector;
                break;
        }

        return resource;
    }

}
