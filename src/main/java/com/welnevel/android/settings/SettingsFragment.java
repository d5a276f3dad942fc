package com.welnevel.android.settings;

import com.welnevel.android.R;
import com.welnevel.android.core.BaseFragment;

/**
 * The Settings screen of the drawer. It holds no settings yet.
 */
public class SettingsFragment extends BaseFragment {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_settings;
    }

}
