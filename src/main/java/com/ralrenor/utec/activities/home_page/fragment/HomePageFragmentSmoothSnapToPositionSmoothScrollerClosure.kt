/*
 * A LinearSmoothScroller whose horizontal and vertical snap preferences both return the
 * constructor's snapPosition. The caller thus picks where the target item lands; for example,
 * SNAP_TO_START (-1) aligns it with the start edge.
 */
package com.ralrenor.utec.activities.home_page.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

// Custom snap scroller class
class HomePageFragmentSmoothSnapToPositionSmoothScrollerClosure(
    private val snapPosition: Int,
    context: Context
) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int {
        return snapPosition
    }

    override fun getVerticalSnapPreference(): Int {
        return snapPosition
    }
}
