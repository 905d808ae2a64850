/*
 * Toggles one FAQ row between collapsed and expanded when its arrow is clicked, keeping the
 * current state in the arrow view's tag.
 */
package com.ralrenor.utec.activities.landing_pages.adapter

import android.view.View

class FaqArrowClickListener(
    val holder: FaqListAdapter.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Any tag other than "collapse", including null, counts as expanded, so that click
        // collapses the row.
        if(holder.arrow.tag == "collapse"){

            holder.answer.visibility = View.VISIBLE
            holder.arrow.animate().rotation(-180f).start()
            holder.arrow.tag = "expand"

        }else{
            holder.answer.visibility = View.GONE
            holder.arrow.animate().rotation(-0f).start()
            holder.arrow.tag = "collapse"

        }

    }
}
