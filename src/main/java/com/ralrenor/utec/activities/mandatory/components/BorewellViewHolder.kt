/*
 * Binds a Borewell model to a list row that can show two yes/no questions, one about an
 * underground tank and one about borewell availability. Each question's label and radio group are
 * shown only when the model enables that question, and the label carries a red asterisk when the
 * question is mandatory. On every bind, new BorewellRadioListener and BorewellAvailableListener
 * objects are built from this holder and the current model and attached to the radio groups. The
 * state in the companion object is shared by every instance, so values written during one bind
 * stay visible to later binds and to other code.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.api.model.Borewell
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.databinding.MandatoryItemBorewellBinding

class BorewellViewHolder(@JvmField val binding: MandatoryItemBorewellBinding, @JvmField val activity: Activity) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * These fields belong to the class rather than to a row, so all holders of this type read and
     * write the same values for as long as the process runs.
     */
    companion object {
        /**
         * setData does not write this field or borewellAvailable, so it keeps its default of 0
         * until other code changes it.
         */
        @JvmField var underWaterTank = 0

        @JvmField var borewellAvailable = 0

        var mandatory = false
        @JvmField var checkData = false
    }

    fun setData(data: Borewell) {
        // The flag becomes true if either question is mandatory, and it is never cleared here.
        // Once a row with a mandatory question has been bound, the flag stays true even if a later
        // bound row has only optional questions.
        if (data.isBorewellAvailableMandatory || data.isUnderWaterTankMandatory)
            mandatory = true

        if (data.isUnderWaterTank) {
            // The red asterisk is added only when the question is mandatory. Otherwise the text is
            // set without the marker, so a recycled view does not keep one from a previous bind.
            if (data.isUnderWaterTankMandatory)
                binding.underwaterTankText.text = HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" +
                            activity.getString(R.string.do_you_have_an_underground_tank) +
                            "</font> <font color=#F34A04>*</font> "
                )
            else
                binding.underwaterTankText.text = HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" +
                            activity.getString(R.string.do_you_have_an_underground_tank) +
                            "</font>"
                )
            binding.underwaterTankText.visibility = View.VISIBLE
            binding.underwaterTankRadioGroup.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE removes the hidden question from the layout, so it takes
            // no space in the row.
            binding.underwaterTankText.visibility = View.GONE
            binding.underwaterTankRadioGroup.visibility = View.GONE
        }

        if (data.isBorewellAvailable) {
            if (data.isBorewellAvailableMandatory)
                binding.borewellAvailableText.text = HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" +
                            activity.getString(R.string.str_borewell_available) +
                            "</font> <font color=#F34A04>*</font> "
                )
            else
                binding.borewellAvailableText.text = HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" +
                            activity.getString(R.string.str_borewell_available) +
                            "</font>"
                )
            binding.borewellAvailableText.visibility = View.VISIBLE
            binding.borewellRadioGroup.visibility = View.VISIBLE
        } else {
            // The borewell question follows the same pattern: its label and group are hidden
            // together, so a group never appears without its label.
            binding.borewellAvailableText.visibility = View.GONE
            binding.borewellRadioGroup.visibility = View.GONE
        }

        // The listeners are replaced on every bind. setOnCheckedChangeListener keeps a single
        // listener, so a recycled row drops the listener built for its previous model. Nothing
        // here sets the groups' checked state, so any selection already on a recycled view stays.
        binding.underwaterTankRadioGroup.setOnCheckedChangeListener(
            BorewellRadioListener(
                this,
                data
            )
        )
        binding.borewellRadioGroup.setOnCheckedChangeListener(
            BorewellAvailableListener(
                this,
                data
            )
        )
    }


}
