package com.ralrenor.utec.activities.site_centric.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.site_centric.api.response.GetUserTypeListPayload

/**
 * Drop-down of the user types (personas) an associate user can be added as: shows the given
 * names and sets the persona marked selected in bold, so the current choice stands out.
 */
class SelectUserTypeAdapter(
    context: Context,
    private val personas: List<GetUserTypeListPayload>,
    names: List<String?>
) : ArrayAdapter<String?>(context, R.layout.textview_autocomplete_item, names) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        markSelection(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        markSelection(super.getDropDownView(position, convertView, parent), position)

    private fun markSelection(view: View, position: Int): View {
        val selected = position < personas.size && personas[position].isSelected
        (view as? TextView)?.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        return view
    }
}
