package com.ralrenor.utec.activities.landing_pages.components

import android.view.View
import com.android.tools.r8.AppHelpers

/**
 * Tag "collapse" means the content is shown. Any other tag, including none, takes the else branch
 * and expands.
 */
class AdvantagesToggleListener(
    private val holder: AdvantagesViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (holder.binding.arrow.tag == "collapse") {
            holder.binding.content.visibility = View.GONE
            AppHelpers.rotateImageView(holder.binding.arrow, 180f)
            holder.binding.arrow.tag = "expand"
        } else {
            holder.binding.content.visibility = View.VISIBLE
            AppHelpers.rotateImageView(holder.binding.arrow, 0f)
            holder.binding.arrow.tag = "collapse"
        }
    }
}
