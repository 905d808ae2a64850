/*
 * Spinner selection handler for the Vaastu landing screen's language picker. It resets the arrow
 * icon, marks the chosen language in the activity's list, stores its name and code, calls
 * fetchVaastuServices and refreshes the adapter. It then greys the field text for position 0, uses
 * black otherwise, and copies the chosen name into the field when that name is not blank.
 */
package com.ralrenor.utec.activities

import android.view.View
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import com.ralrenor.utec.R

class VaastuLandingPageActivityInitSpinnerClosure(private val activity: VaastuLandingPageActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val d = activity.resources.getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp)
        activity.binding!!.arrowLanguageType.background = d
        // Only the item at the chosen position is marked: its selected flag is toggled rather than
        // set, and every other item is cleared.
        if (activity.languageItems != null && activity.languageItems!!.isNotEmpty()) {
            val size: Int = activity.languageItems!!.size
            for (i in 0 until size) {
                if (i == position) {
                    activity.placeholderText = activity.languageItems!![i].name
                    activity.languageCode=activity.languageItems!![i].value
                    activity.languageItems!![i].isSelected =
                        !activity.languageItems!![i].isSelected
                    activity.fetchVaastuServices()
                } else {
                    activity.languageItems!![i].isSelected = false
                }
            }
        }
        activity.languageAdapter!!.notifyDataSetChanged()
        if (position == 0) {
            activity!!.binding!!.languageTypeEdt.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color))
        } else {
            activity.binding!!.languageTypeEdt.setTextColor(ContextCompat.getColor(activity, R.color.black))
        }
        val sb = activity.placeholderText
        if (sb != null) {
            // Trims characters at or below the space code from both ends by walking inward, so "
            // Hindi " gives "Hindi". The trimmed text is only checked for emptiness; the untrimmed
            // name is what gets shown.
            var startIndex = 0
            var endIndex = sb.length - 1
            var startFound = false
            while (startIndex <= endIndex) {
                val index = if (startFound) endIndex else startIndex
                val match = sb[index] <= ' '
                if (!startFound) {
                    if (!match) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!match) {
                        break
                    }
                    endIndex--
                }
            }
           val  text = sb.subSequence(startIndex, endIndex + 1)
                .toString()
            if (text.length > 0) {
                activity.binding!!.languageTypeEdt.setText(sb)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


}
