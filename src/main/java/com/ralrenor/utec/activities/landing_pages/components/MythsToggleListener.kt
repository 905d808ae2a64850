/*
 * Click handler that shows or hides a MythsViewHolder's detail section. The state lives only in
 * the arrow's tag, and each click passes 180 or 0 degrees to AppHelpers.rotateImageView.
 */
package com.ralrenor.utec.activities.landing_pages.components

import android.view.View
import com.android.tools.r8.AppHelpers

class MythsToggleListener(
    private val holder: MythsViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // "collapse" means the section is open. Any other tag, including none, opens it.
        if (holder.binding.mythsArrow.tag == "collapse") {
            holder.binding.mythsDetailLinear.visibility = View.GONE
            AppHelpers.rotateImageView(holder.binding.mythsArrow, 180f)
            holder.binding.mythsArrow.tag = "expand"
        } else {
            holder.binding.mythsDetailLinear.visibility = View.VISIBLE
            AppHelpers.rotateImageView(holder.binding.mythsArrow, 0f)
            holder.binding.mythsArrow.tag = "collapse"
        }
    }
}
