/*
 * Click handler for a promo row's detail area: it writes 201 into the row's shared Ref.IntRef,
 * then sends the row view, the adapter position, 201 and the item name to the adapter's listener.
 */
package com.ralrenor.utec.adapters

import android.view.View
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.NewPromoCodeData
import kotlin.jvm.internal.Ref

class PromoDetailClickListener(val mCallback: Ref.IntRef, val adapter: NewPromoCodeAdapter, val holder: NewPromoCodeAdapter.ViewHolder, val position: Int, val data: NewPromoCodeData) : View.OnClickListener {

    override fun onClick(v: View) {
        mCallback.element = 201
        if (adapter.mListener != null)
            adapter.mListener.onPromoCodeApplied(holder.itemView, position, 201, data.name)
    }

}
