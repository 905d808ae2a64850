package com.payu.ui.model.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.ui.model.utils.Utils
import com.payu.ui.viewmodel.ActivityCardViewModel

/**
 * The saved cards (masked number a row). Tapping a card pays with it through the shared view
 * model; with the delete icons shown, tapping asks to delete it instead.
 */
class SavedCardsListAdapter(
    private val context: Context?,
    private val viewModel: ActivityCardViewModel?,
    private val listener: SavedOptionsListener,
    private var savedCards: ArrayList<SavedCardOption>?
) : RecyclerView.Adapter<TextRowHolder>() {

    /** Told when the user asks to delete a saved card. */
    interface SavedOptionsListener {
        fun onDeleteClicked(position: Int, savedCard: SavedCardOption)
    }

    private var showDeleteIcon = false

    fun setSavedCardsList(list: ArrayList<SavedCardOption>?) {
        savedCards = list
        notifyDataSetChanged()
    }

    fun setShowDeleteIcon(show: Boolean) {
        showDeleteIcon = show
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder(parent)

    override fun getItemCount() = savedCards?.size ?: 0

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val card = savedCards?.get(position) ?: return
        holder.text.text = Utils.getFormattedString(card.cardNumber, card.cardBinInfo?.cardScheme)
        holder.itemView.setOnClickListener {
            if (showDeleteIcon) listener.onDeleteClicked(holder.bindingAdapterPosition, card)
            else viewModel?.proceedWithPaymentOption(card.paymentType ?: PaymentType.CARD, card)
        }
    }
}
