/*
 * Shows promo codes in a RecyclerView and filters them by name. onBindViewHolder fills each row
 * from filteredItems and attaches two click listeners that share a fresh Ref.IntRef and report
 * back through mListener. getFilter builds a Filter whose performFiltering picks matches from the
 * full items list and whose publishResults swaps in filteredItems and redraws the list.
 * getItemCount and binding both read filteredItems, so the last published filter result decides
 * which rows exist.
 */
package com.ralrenor.utec.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.listeners.PromoCodeCallbackListener
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.NewPromoCodeData
import java.util.Locale
import kotlin.jvm.internal.Ref

class NewPromoCodeAdapter(
    val context: Context,
    private val items: List<NewPromoCodeData>?,
    val mListener: PromoCodeCallbackListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Rows currently shown. It starts as the full items list and is replaced only in
     * publishResults, and both getItemCount and onBindViewHolder index this list rather than
     * items.
     */
    @JvmField
    var filteredItems: List<NewPromoCodeData>? = items

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        // One IntRef per bind, shared by the two listeners below. Whichever one is clicked writes
        // its code into it (202 for apply, 201 for detail) before notifying mListener.
        val mCallback = Ref.IntRef()
        val data = filteredItems!![position]
        if (null != data) {
            // Each text is cleared when empty because recycled holders would otherwise keep a
            // previous row's text.
            if (!TextUtils.isEmpty(data.name))
                holder.promocodeTxt!!.setText(data.name)
            else
                holder.promocodeTxt!!.setText("")

            if (!TextUtils.isEmpty(data.subtitle))
                holder.discountTitleText!!.setText(data.subtitle)
            else
                holder.discountTitleText!!.setText("")

            if (!TextUtils.isEmpty(data.description))
                holder.discountDiscText!!.setText(data.description)
            else
                holder.discountDiscText!!.setText("")
        }

        // Listeners are set again on every bind, so a recycled holder reports the row it now shows
        // rather than one it showed earlier.
        holder.applyText?.setOnClickListener(ApplyClickListener(mCallback, this, holder, data))

        holder.promoDetailRelative?.setOnClickListener(PromoDetailClickListener(mCallback, this, holder, position, data))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_promocode, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredItems!!.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            public override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                // Runs on a worker thread, so filteredItems is only replaced in publishResults on
                // the main thread. An empty query restores the full list.
                val results: List<NewPromoCodeData>?
                if (charString.isEmpty()) {
                    results = items
                } else {
                    val filteredList: MutableList<NewPromoCodeData> = ArrayList()
                    // Filtering always starts from items, not filteredItems, so widening a query
                    // after narrowing it brings rows back.
                    for (row in items!!) {
                        // Both sides are lowercased in the default locale, so the query "sum"
                        // matches the name "SUMMER10". The second check tests the constraint
                        // exactly as typed.
                        if (row.name!!.lowercase(Locale.getDefault()).contains(
                                charString.lowercase(Locale.getDefault()),
                                false
                            ) || row.name!!.contains(constraint)
                        ) {
                            filteredList.add(row)
                        }
                    }
                    results = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            public override fun publishResults(
                constraint: CharSequence,
                results: FilterResults
            ) {
                // Replaces the shown list as a whole and redraws every row, since the new list can
                // differ in length and content.
                filteredItems = results.values as ArrayList<NewPromoCodeData>?
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Each row's views are looked up once, when the holder is created. onBindViewHolder then only
     * sets text and listeners on these cached references.
     */
    class ViewHolder(val binding: View) : RecyclerView.ViewHolder(binding.rootView) {

        var promoDetailRelative: RelativeLayout? =
            itemView.findViewById(R.id.promo_detail_relative)
        var promocodeTxt: TextView? = itemView.findViewById(R.id.promocode_txt)
        var applyText: TextView? = itemView.findViewById(R.id.apply_text)
        var discountTitleText: TextView? = itemView.findViewById(R.id.discount_title_text)
        var discountDiscText: TextView? = itemView.findViewById(R.id.discount_disc_text)

        init {
            val termsCondTxt: TextView? = itemView.findViewById(R.id.terms_cond_txt)
        }

    }
}
