package com.payu.ui.model.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A list row of the checkout adapters: one text line, padded, that can be tapped. */
class TextRowHolder(parent: ViewGroup) : RecyclerView.ViewHolder(TextView(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val padding = (12 * parent.resources.displayMetrics.density).toInt()
    setPadding(padding, padding, padding, padding)
}) {
    val text: TextView = itemView as TextView
}
