/*
 * Holds the purpose-question row and draws its warning state from companion flags that
 * PurposeRadioListener writes.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.databinding.MandatoryItemPurposeBinding

class PurposeViewHolder (val binding: MandatoryItemPurposeBinding, val activity: Activity): RecyclerView.ViewHolder(binding.root) {

    /**
     * Companion values are shared by every instance, so they survive rebinding and the last write
     * from any row wins. purposeHomeBuilding starts as Residential.
     */
    companion object{
        var purposeHomeBuilding = "Residential"
        var typicalHomeBuilding = false
        var mandatory = false
        var checkData = false
    }

    /**
     * Reads only the shared flag, so callers must set typicalHomeBuilding before calling this.
     */
    fun updateSelection() {
        if (typicalHomeBuilding) {
            binding.linearWarnPurpose.visibility = View.VISIBLE
            binding.purposeRelative.setBackgroundColor(getColor(activity, R.color.button_grey))
        } else {
            binding.linearWarnPurpose.visibility = View.GONE
            binding.purposeRelative.setBackgroundColor(getColor(activity, R.color.white))
        }
    }
}
