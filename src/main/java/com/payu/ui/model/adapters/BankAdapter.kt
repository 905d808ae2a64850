/*
 * Keeps two lists: allBanks, the full list, and shown, the list the filter last published, which
 * rows and selectedPosition index into. A tap toggles the selection and reports itemSelected with
 * flag true, while makePayment reports the same bank with flag false. Each filter result replaces
 * shown, drops any selection and tells the listener whether the result is empty.
 */
package com.payu.ui.model.adapters

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentOption

/**
 * The searchable bank (or UPI app) list: tapping a bank selects it, tapping it again unselects
 * it, and the filter narrows the list to names containing the search text.
 */
class BankAdapter(
    private val allBanks: ArrayList<PaymentOption>,
    private val listener: OnBankAdapterListener
) : RecyclerView.Adapter<TextRowHolder>(), Filterable {

    /** Told what the bank list does: a selection, an empty search, an EMI bank or validation to start. */
    interface OnBankAdapterListener {
        fun showError(isVisible: Boolean, searchText: String?)
        fun emiSelected(paymentOption: PaymentOption)
        fun itemSelected(paymentOption: PaymentOption, flag: Boolean)
        fun itemUnSelected()
        fun openBottomSheetOnValidation(flag: Boolean)
    }

    /**
     * Starts as the full list itself; publishResults swaps in the filtered list, so indexes refer
     * to shown, not allBanks.
     */
    private var shown: List<PaymentOption> = allBanks
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder(parent)

    override fun getItemCount() = shown.size

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        holder.text.text = shown[position].bankName
        holder.text.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // Read at tap time rather than captured from position, since a row can move after it
            // was bound.
            val index = holder.bindingAdapterPosition
            if (index == selectedPosition) {
                resetSelection()
                listener.itemUnSelected()
            } else {
                val previous = selectedPosition
                selectedPosition = index
                notifyItemChanged(previous)
                notifyItemChanged(index)
                listener.itemSelected(shown[index], true)
            }
        }
    }

    /** Pays with the selected bank, if one is selected. */
    fun makePayment() {
        // The range check covers NO_POSITION and an index left beyond the current list.
        if (selectedPosition in shown.indices) listener.itemSelected(shown[selectedPosition], false)
    }

    fun resetSelection() {
        val previous = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        // Only the previously selected row is redrawn; with nothing selected there is no refresh.
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Null, empty or blank search text restores the whole list; for example "  " trims to
            // empty.
            val query = constraint?.toString()?.trim().orEmpty()
            // Case-insensitive substring match, so "hdfc" matches "HDFC Bank".
            val matches = if (query.isEmpty()) allBanks else allBanks.filter { it.bankName.contains(query, true) }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = results.values as List<PaymentOption>
            val hadSelection = selectedPosition != RecyclerView.NO_POSITION
            // Positions change with the list, so an old index would point at another bank; the
            // selection is cleared, and the listener is told only if one existed.
            selectedPosition = RecyclerView.NO_POSITION
            notifyDataSetChanged()
            if (hadSelection) listener.itemUnSelected()
            // Runs on every publish, so the error shows for an empty result and hides again once
            // matches return.
            listener.showError(shown.isEmpty(), constraint?.toString())
        }
    }
}
