/*
 * Sets each tab's text from a fixed array of titles, indexed by tab position.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;

    public TabTitleConfigurator(String[] titles) {
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // titles needs an entry for every tab position, or this line throws
        // ArrayIndexOutOfBoundsException.
        tab.setText(titles[i]);
    }
}
