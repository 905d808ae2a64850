/*
 * Click handler that shows or hides the availPlanDetailLinear section of an AboutRasingSrHolder.
 * The arrow view's tag is the only record of the current state, and each click passes 180 or 0
 * degrees to AppHelpers.rotateImageView.
 */
package com.ralrenor.utec.activities.landing_pages.components

import android.view.View
import com.android.tools.r8.AppHelpers

class AboutRasingSrToggleListener(
    private val holder: AboutRasingSrHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A tag of "collapse" means the section is open. Any other tag, including none, takes the
        // show branch.
        if (holder.binding.availPlanArrow.tag == "collapse") {
            holder.binding.availPlanDetailLinear.visibility = View.GONE
            AppHelpers.rotateImageView(holder.binding.availPlanArrow, 180f)
            holder.binding.availPlanArrow.tag = "expand"
        } else {
            holder.binding.availPlanDetailLinear.visibility = View.VISIBLE
            AppHelpers.rotateImageView(holder.binding.availPlanArrow, 0f)
            holder.binding.availPlanArrow.tag = "collapse"
        }
    }
}
