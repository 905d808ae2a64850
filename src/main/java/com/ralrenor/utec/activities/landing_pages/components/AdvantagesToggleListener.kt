/*
 * Click handler that shows or hides an AdvantagesViewHolder's advantages list. The arrow view's
 * tag holds the open or closed state, and each click passes 180 or 0 degrees to
 * AppHelpers.rotateImageView.
 */
package com.ralrenor.utec.activities.landing_pages.components

import android.view.View
import com.android.tools.r8.AppHelpers

class AdvantagesToggleListener(
    private val holder: AdvantagesViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A tag of "collapse" means the list is visible. Any other tag, including none, shows it.
        if (holder.binding.utecAdvantageArrow.tag == "collapse") {
            holder.binding.utecAdvantagesRecyclerView.visibility = View.GONE
            AppHelpers.rotateImageView(holder.binding.utecAdvantageArrow, 180f)
            holder.binding.utecAdvantageArrow.tag = "expand"
        } else {
            holder.binding.utecAdvantagesRecyclerView.visibility = View.VISIBLE
            AppHelpers.rotateImageView(holder.binding.utecAdvantageArrow, 0f)
            holder.binding.utecAdvantageArrow.tag = "collapse"
        }
    }
}
