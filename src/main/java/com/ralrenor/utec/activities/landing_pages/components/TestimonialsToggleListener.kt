/*
 * Click handler that shows or hides a TestimonialsViewHolder's customer testimonial section. The
 * arrow's tag holds the open or closed state, and each click passes 180 or 0 degrees to
 * AppHelpers.rotateImageView.
 */
package com.ralrenor.utec.activities.landing_pages.components

import android.view.View
import com.android.tools.r8.AppHelpers

class TestimonialsToggleListener(
    private val holder: TestimonialsViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A tag of "collapse" means the section is visible. Any other tag, including none, shows
        // it.
        if (holder.binding.customerTestArrow.tag == "collapse") {
            holder.binding.customerTestimonialDetailLinear.visibility = View.GONE
            AppHelpers.rotateImageView(holder.binding.customerTestArrow, 180f)
            holder.binding.customerTestArrow.tag = "expand"
        } else {
            holder.binding.customerTestimonialDetailLinear.visibility = View.VISIBLE
            AppHelpers.rotateImageView(holder.binding.customerTestArrow, 0f)
            holder.binding.customerTestArrow.tag = "collapse"
        }
    }
}
