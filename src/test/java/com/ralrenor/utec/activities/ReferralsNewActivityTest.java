package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The referral stars screen: its four tabs (all, successful, pending, expired) over the pages of referrals. */
@RunWith(DeviceTestRunner.class)
public class ReferralsNewActivityTest {

    /**
     * Each tab's title reads on one line ("Successful" doesn't break mid-word in a fixed share of the
     * strip): the tabs scroll where they don't fit, and a touch on the last one opens its page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachTabReadsOnOneLineAndOpensItsPage() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            NetworkHelper.getInstance(ExpenseTrackerActivityTest.freshAppWithStoppedQueue());
            ReferralsNewActivity referrals = Robolectric.buildActivity(ReferralsNewActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            TabLayout tabs = referrals.binding.tabLayout;
            assertEquals(size, 4, tabs.getTabCount());
            for (int i = 0; i < tabs.getTabCount(); i++) {
                ViewGroup tab = tabs.getTabAt(i).view;
                for (int j = 0; j < tab.getChildCount(); j++) {
                    if (tab.getChildAt(j) instanceof TextView) {
                        TextView title = (TextView) tab.getChildAt(j);
                        assertEquals(size + " " + title.getText(), 1, title.getLineCount());
                    }
                }
            }
            HomeBuildingStagesProfileActivityTest.touch(tabs.getTabAt(3).view);
            assertEquals(size, 3, referrals.binding.viewPager.getCurrentItem());
        }
    }
}
