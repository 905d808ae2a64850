/*
 * Click handler that collapses or expands an AddonsHolder's item grid and category row. The
 * arrow's tag is the only state it keeps, and each click passes 180 or 0 degrees to
 * AppHelpers.rotateImageView.
 */
package com.ralrenor.utec.activities.landing_pages.components

import android.view.View
import com.android.tools.r8.AppHelpers
import com.ralrenor.utec.activities.landing_pages.modals.AddOnsData

class AddonsToggleListener(
    private val holder: AddonsHolder,
    private val data: AddOnsData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A tag of "collapse" means the section is open. Any other tag, including none, expands
        // it.
        if (holder.binding.addonsArrow.tag == "collapse") {
            holder.binding.addonsRecycle.visibility = View.GONE
            holder.binding.addonsCategoriesRecycle.visibility = View.GONE
            AppHelpers.rotateImageView(holder.binding.addonsArrow, 180f)
            holder.binding.addonsArrow.tag = "expand"
        } else {
            holder.binding.addonsRecycle.visibility = View.VISIBLE
            // On expand, the category row returns only for the "Bundle" SKU type, matching what
            // AddonsHolder set at bind time. Collapse hides the row whatever the SKU type.
            if(data.skuType == "Bundle") {
                holder.binding.addonsCategoriesRecycle.visibility = View.VISIBLE
            }
            AppHelpers.rotateImageView(holder.binding.addonsArrow, 0f)
            holder.binding.addonsArrow.tag = "collapse"

        }

    }

}
