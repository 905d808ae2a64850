/*
 * Checks compareVersions on HomePageHelper's companion, which returns 1, -1 or 0 and compares
 * dotted parts as numbers, so 1.10 ranks above 1.9.
 */
package com.ralrenor.utec.activities.home_page.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The version order that the forced and soft update decisions rest on. */
public class HomePageHelperTest {

    @Test
    public void versionsCompareNumberByNumber() {
        HomePageHelper.Companion helper = HomePageHelper.Companion;
        assertEquals(1, helper.compareVersions("1.10", "1.9"));
        assertEquals(-1, helper.compareVersions("4.0.9", "4.0.37"));
        // Since 1.2 equals 1.2.0, a missing trailing part weighs like zero.
        assertEquals(0, helper.compareVersions("1.2", "1.2.0"));
        assertEquals(0, helper.compareVersions("4.x", "4.0"));
        assertEquals(0, helper.compareVersions(null, "4.0"));
    }
}
