package com.payu.ui.model.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.OfferInfo

/** The offers that apply to the chosen payment type, one title and description a row. */
class OfferDetailsAdapter(
    private val context: Context?,
    private val listener: OnOfferDetailsListener,
    private val offers: ArrayList<*>,
    private val param: Any?
) : RecyclerView.Adapter<TextRowHolder>(), Filterable {

    /** The screen that shows the offer list. */
    interface OnOfferDetailsListener

    private var shown: List<*> = offers

    /** Narrows the list to offers whose title or description contains the search text. */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            val matches = if (query.isEmpty()) offers else offers.filter { label(it).contains(query, true) }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = results.values as List<*>
            notifyDataSetChanged()
        }
    }

    private fun label(offer: Any?): String =
        if (offer is OfferInfo) listOfNotNull(offer.title, offer.description).joinToString("\n") else offer.toString()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder(parent)

    override fun getItemCount() = shown.size

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        holder.text.text = label(shown[position])
    }
}
