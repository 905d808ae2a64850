/*
 * Binds each entry of the untyped modes list as one text row: a PaymentMode shows its name and
 * gets a click handler, and any other entry shows its toString and has no handler.
 */
package com.payu.ui.model.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentMode

/** The checkout's other payment modes (below the quick options), one name a row; a tap goes to onModeClicked. */
class OtherPaymentOptionsAdapter(
    private val context: Context?,
    private val onModeClicked: ((View, PaymentMode, Int) -> Unit)?,
    private val modes: ArrayList<*>,
    private val fragmentManager: FragmentManager?
) : RecyclerView.Adapter<TextRowHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder(parent)

    override fun getItemCount() = modes.size

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val mode = modes[position]
        holder.text.text = if (mode is PaymentMode) mode.name else mode.toString()
        // The tapped view, the mode and the position read at tap time go to onModeClicked; with a
        // null callback the tap does nothing.
        if (mode is PaymentMode) holder.itemView.setOnClickListener { onModeClicked?.invoke(it, mode, holder.bindingAdapterPosition) }
    }
}
