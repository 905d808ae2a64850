package com.payu.ui.model.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A horizontal row of short texts (offers, suggested UPI handles); tapping one hands it to the view model. */
class HorizontalAdapter(
    private val items: List<String>?,
    private val viewModel: Any?
) : RecyclerView.Adapter<TextRowHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder(parent)

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        holder.text.text = items?.get(position)
    }
}
