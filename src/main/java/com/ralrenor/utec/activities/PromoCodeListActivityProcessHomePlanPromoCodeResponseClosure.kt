/*
 * Divider decoration for a RecyclerView that gives each item the standard divider offset except
 * the last.
 */
package com.ralrenor.utec.activities

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class PromoCodeListActivityProcessHomePlanPromoCodeResponseClosure(context: PromoCodeListActivity, orientation: Int) : DividerItemDecoration(context, orientation) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //no divider offset after the last item
        if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
