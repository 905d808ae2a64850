/*
 * On each scroll of the home page's nested scroll view, checks how much of two trigger views is on
 * screen and sets MainActivity's sheet state. State 3 is set when the expand trigger is only
 * partly visible, and state 0 when the reset trigger is fully visible. One shared Rect holds the
 * result of every check, so it is filled again from the scroll view's hit rect before each check.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.graphics.Rect;

import androidx.core.widget.NestedScrollView;

import com.ralrenor.utec.activities.MainActivity;

public final class ScrollVisibilityListener implements NestedScrollView.OnScrollChangeListener {


    public final Rect scrollRect;
    public final HomePageFragment homePageFragment;

    public ScrollVisibilityListener(HomePageFragment homePageFragment, Rect scrollRect) {
        this.homePageFragment = homePageFragment;
        this.scrollRect = scrollRect;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        (homePageFragment.binding ==null?null:homePageFragment.binding).nestedScrollView.getHitRect(scrollRect);
        // getLocalVisibleRect returns false when the trigger is wholly off screen. Otherwise it
        // overwrites scrollRect with the trigger's visible part in the trigger's own coordinates.
        if ((homePageFragment.binding ==null?null:homePageFragment.binding).contentBinding.sheetExpandTrigger.getLocalVisibleRect(scrollRect)) {
            if ((homePageFragment.binding ==null?null:homePageFragment.binding).contentBinding.sheetExpandTrigger.getLocalVisibleRect(scrollRect)) {
                // Example: a 100 px trigger with 40 px showing gives 40 < 100, so the sheet goes
                // to state 3. Once all 100 px show, this branch no longer fires.
                if (scrollRect.height() < (homePageFragment.binding ==null?null:homePageFragment.binding).contentBinding.sheetExpandTrigger.getHeight()) {
                    MainActivity.setSheetState(3);
                }
            } else {
                MainActivity.setSheetState(3);
            }
        }
        (homePageFragment.binding ==null?null:homePageFragment.binding).nestedScrollView.getHitRect(scrollRect);
        // The hit rect is fetched again above because the expand-trigger check replaced
        // scrollRect's contents.
        if ((homePageFragment.binding ==null?null:homePageFragment.binding).contentBinding.sheetResetTrigger.getLocalVisibleRect(scrollRect)) {
            if ((homePageFragment.binding ==null?null:homePageFragment.binding).contentBinding.sheetResetTrigger.getLocalVisibleRect(scrollRect)) {
                // Only full visibility counts here: 100 of 100 px visible sets state 0, but 99
                // does not.
                if (scrollRect.height() >= (homePageFragment.binding ==null?null:homePageFragment.binding).contentBinding.sheetResetTrigger.getHeight()) {
                    MainActivity.setSheetState(0);
                }
            }
        }
    }
}
