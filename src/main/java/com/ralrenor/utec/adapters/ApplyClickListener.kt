/*
 * Click handler for a promo row's apply text: it writes 202 into the row's shared Ref.IntRef, then
 * sends the row view, the item's id, that code and the name to the adapter's listener.
 */
package com.ralrenor.utec.adapters

import android.view.View
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.NewPromoCodeData
import kotlin.jvm.internal.Ref

class ApplyClickListener(val mCallback: Ref.IntRef, val adapter: NewPromoCodeAdapter, val holder: NewPromoCodeAdapter.ViewHolder, val data: NewPromoCodeData) : View.OnClickListener {

    override fun onClick(v: View) {
        mCallback.element = 202
        if (adapter.mListener != null)
            adapter.mListener.onPromoCodeApplied(holder.itemView, data.id, mCallback.element, data.name)
    }

}
