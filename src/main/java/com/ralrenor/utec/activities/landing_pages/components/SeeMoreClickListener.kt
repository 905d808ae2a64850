/*
 * Click handler that switches an AboutRasingSrHolder's how-to list between all steps and a
 * shortened list. seeMoreTxt's tag holds the state and its text shows the matching label. It
 * clears and refills the items list in place, then notifies howToRecyclerView's adapter if one is
 * set.
 */
package com.ralrenor.utec.activities.landing_pages.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.landing_pages.api.models.AboutRasingSr

class SeeMoreClickListener(
    private val items: ArrayList<Any>,
    private val holder: AboutRasingSrHolder,
    private val aboutRasingSr: AboutRasingSr
) : View.OnClickListener {
    companion object {
        /**
         * Step count above which the list is cut. SHOWING_ITEMS_POSITION is the last index kept.
         */
        const val SHOWING_ITEMS = 3
        const val SHOWING_ITEMS_POSITION = 2
    }

    override fun onClick(view: View?) {
        var recyclerAdapter: RecyclerView.Adapter<*>?

        items.clear()

        // A tag of "more" shows every step, and any other tag, including none, shortens the list.
        // stepToRaiseSr must be non-null or !! throws.
        if (holder.binding.seeMoreTxt.tag == "more") {
            items.addAll(aboutRasingSr.stepToRaiseSr!!)
            recyclerAdapter =
                holder.binding.howToRecyclerView.adapter
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged()
            }
            holder.binding.seeMoreTxt.tag = "less"
            holder.binding.seeMoreTxt.text = holder.context.getString(R.string.str_see_less)
        } else {
            // Example: with 5 steps, indices 0, 1 and 2 are added, leaving three items.
            if (aboutRasingSr.stepToRaiseSr!!.size > SHOWING_ITEMS) {
                for (i in aboutRasingSr.stepToRaiseSr!!.indices) {
                    if (i <= SHOWING_ITEMS_POSITION) {
                        items.add(aboutRasingSr.stepToRaiseSr!![i])
                    }
                }
            }
            recyclerAdapter =
                holder.binding.howToRecyclerView.adapter
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged()
            }
            holder.binding.seeMoreTxt.tag = "more"
            holder.binding.seeMoreTxt.text = holder.context.getString(R.string.str_see_more)

        }
    }

}
