package com.payu.ui.model.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.OfferInfo

/** The offers that apply to the chosen payment type, one title and description a row. */
class OfferDetailsAdapter(
    private val context: Context?,
    private val listener: OnOfferDetailsListener,
    private val offers: ArrayList<*>,
    private val param: Any?
) : RecyclerView.Adapter<TextRowHolder>() {

    /** The screen that shows the offer list. */
    interface OnOfferDetailsListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder(parent)

    override fun getItemCount() = offers.size

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val offer = offers[position]
        holder.text.text = if (offer is OfferInfo) listOfNotNull(offer.title, offer.description).joinToString("\n")
        else offer.toString()
    }
}
