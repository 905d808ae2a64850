/*
 * Click handler that shows or hides a WhatIncludedHolder's included-items list. State is kept in
 * the arrow's tag, and each click passes 180 or 0 degrees to AppHelpers.rotateImageView.
 */
package com.ralrenor.utec.activities.landing_pages.components

import android.view.View
import com.android.tools.r8.AppHelpers

class WhatIncludedToggleListener(
    private val holder: WhatIncludedHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // "collapse" means the list is shown. Any other tag, including none, shows it.
        if (holder.binding.arrowImage.tag == "collapse") {
            holder.binding.includedRecycler.visibility = View.GONE
            AppHelpers.rotateImageView(holder.binding.arrowImage, 180f)
            holder.binding.arrowImage.tag = "expand"
        } else {
            holder.binding.includedRecycler.visibility = View.VISIBLE
            AppHelpers.rotateImageView(holder.binding.arrowImage, 0f)
            holder.binding.arrowImage.tag = "collapse"
        }
    }
}
