/*
 * Selection is one index in selectedPosition, -1 for none, and setList and setSelectedPosition
 * both redraw the whole list. A tap marks its row and stores that tenure on the view model as
 * selectedPaymentOption.
 */
package com.payu.ui.model.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentOption
import com.payu.ui.viewmodel.CardViewModel

/** The EMI tenures of the chosen card; tapping one selects it on the card view model. */
class EmiTenuresAdapter(
    private val context: Context?,
    private var tenures: ArrayList<PaymentOption>?,
    private val viewModel: CardViewModel?
) : RecyclerView.Adapter<TextRowHolder>() {

    private var selectedPosition = -1

    fun setList(list: ArrayList<PaymentOption>?) {
        tenures = list
        // A new list clears the selection, since the old index would mark a different tenure.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    /** -1 selects none. */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder(parent)

    override fun getItemCount() = tenures?.size ?: 0

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        // With a null list nothing binds; getItemCount already returns 0 then.
        val tenure = tenures?.get(position) ?: return
        holder.text.text = tenure.bankName
        holder.text.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            setSelectedPosition(holder.bindingAdapterPosition)
            viewModel?.selectedPaymentOption = tenure
        }
    }
}
