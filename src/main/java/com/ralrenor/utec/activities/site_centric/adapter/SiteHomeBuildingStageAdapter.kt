package com.ralrenor.utec.activities.site_centric.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.site_centric.models.AutoCompleteDropDownModel

/**
 * Drop-down of a site form's pick lists (home-building stage, sub-persona): shows the given
 * names and sets the item whose model is marked selected in bold, so the current choice stands
 * out when the list opens again.
 */
class SiteHomeBuildingStageAdapter(
    context: Context,
    private val items: List<AutoCompleteDropDownModel>,
    names: List<String?>
) : ArrayAdapter<String?>(context, R.layout.textview_autocomplete_item, names) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        markSelection(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        markSelection(super.getDropDownView(position, convertView, parent), position)

    private fun markSelection(view: View, position: Int): View {
        val selected = position < items.size && items[position].isSelected
        (view as? TextView)?.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        return view
    }
}
