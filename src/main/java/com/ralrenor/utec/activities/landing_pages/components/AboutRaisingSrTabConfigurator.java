/*
 * TabLayoutMediator strategy that changes nothing on each tab, so tabs keep the mediator's
 * defaults; one shared instance is exposed through a static field because the class holds no
 * state.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class AboutRaisingSrTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final AboutRaisingSrTabConfigurator instance = new AboutRaisingSrTabConfigurator();

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tabs are left unconfigured; only the holder's static value is read.
        int ignored = AboutRasingSrHolder.DEFAULT_INDEX;
    }
}
