/*
 * Binds the row that asks for a building's floor count. It has seven toggles, from ground only to
 * ground plus five and "others", and each toggle gets its own listener built from this holder and
 * the model. setData restores the toggle that matches data.floorCount and records a label for it.
 * When otherCheck is set, updateVisibility shows a warning and greys the row, depending on the
 * hosting activity and on flags in HelperDataBundle. All the companion fields are shared by every
 * instance.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.api.model.Floor
import com.ralrenor.utec.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utec.databinding.MandatoryItemFloorBinding

class FloorViewHolder(@JvmField val binding: MandatoryItemFloorBinding, @JvmField val activity: Activity) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmField var groundFloorCount: String? = null
        var groundFloorCountOld: String? = null
        @JvmField var groundFloorCountInt: Int? = null
        @JvmField var otherCheck = false
        /**
         * Only setData writes this flag, and only ever to true.
         */
        var mandatory = false
        @JvmField var checkData = false


        /**
         * An optional row always passes this check. A mandatory row passes only when checkData is
         * true: mandatory=true with checkData=false returns false.
         */
        fun isCheckValid(): Boolean {
            return if (mandatory)
                checkData
            else
                true
        }
    }

    fun updateVisibility() {
        // When otherCheck is true but neither activity condition holds, the method changes
        // nothing, so a recycled row keeps whatever warning and background it had before.
        if (otherCheck) {
            // In MandatoryPlans the warning shows for every service except INDEPENDENT_VR. In
            // MandatoryPageActivity it shows only when atypicalCheck is set.
            if (activity is MandatoryPlans && HelperDataBundle.serviceId != ServiceList.INDEPENDENT_VR.value) {
                binding.linearWarnFloors.visibility = View.VISIBLE
                binding.mainView.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.button_grey
                    )
                )

            }
            if (activity is MandatoryPageActivity) {
                if (HelperDataBundle.atypicalCheck) {
                    binding.linearWarnFloors.visibility = View.VISIBLE
                    binding.mainView.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.button_grey
                        )
                    )
                }
            }

        } else {
            binding.linearWarnFloors.visibility = View.GONE
            binding.mainView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
        }
    }

    fun setData(data: Floor) {
        // Resetting the flag first keeps the previous bind's value from carrying into this row.
        otherCheck = false
        if (data.isFloorMandatory) {
            mandatory = true
            binding.floorNumber.text = HelperDataBundle.fromHtml(
                "<font color=#992c2d4b>" +
                        activity.getString(R.string.number_of_floors) +
                        "</font> <font color=#F34A04>*</font>"
            )
        } else {
            binding.floorNumber.text = HelperDataBundle.fromHtml(
                "<font color=#992c2d4b>" +
                        activity.getString(R.string.number_of_floors) +
                        "</font>"
            )
        }

        // The listeners are attached before the checked state is restored. The isChecked
        // assignments below therefore fire the new listeners, which use this holder and the
        // current model.
        binding.ground.setOnCheckedChangeListener(GroundFloorCheckListener(this, data))
        binding.ground1.setOnCheckedChangeListener(
            GroundPlusOneFloorListener(
                this, data
            )
        )
        binding.ground2.setOnCheckedChangeListener(
            GroundPlusTwoFloorsListener(
                this,
                data
            )
        )
        binding.ground3.setOnCheckedChangeListener(
            GroundThreeFloorListener(
                this,
                data
            )
        )
        binding.ground4.setOnCheckedChangeListener(
            GroundFourFloorListener(
                this,
                data
            )
        )
        binding.ground5.setOnCheckedChangeListener(
            GroundFiveFloorListener(
                this,
                data
            )
        )
        binding.othersToggle.setOnCheckedChangeListener(
            OtherFloorsCheckListener(
                this,
                data
            )
        )

        // When floorCount is null, no toggle is restored, checkData is left as it was, and
        // updateVisibility is not called.
        if (data.floorCount!=null) {
            when (data.floorCount) {
                0 -> {
                    binding.ground.isChecked = true
                    groundFloorCountOld = "Ground floor"
                }

                1 -> {
                    binding.ground1.isChecked = true
                    groundFloorCountOld = "Ground + 1 floor"
                }

                2 -> {
                    binding.ground2.isChecked = true
                    groundFloorCountOld = "Ground + 2 floors"
                }

                3 -> {
                    binding.ground3.isChecked = true
                    groundFloorCountOld = "Ground + 3 floors"
                }

                // Only the values 4 and 5 set otherCheck. For example, floorCount 4 checks
                // ground4, sets otherCheck, and the later updateVisibility call can then show the
                // warning.
                4 -> {
                    binding.ground4.isChecked = true
                    otherCheck = true
                    groundFloorCountOld = "Ground + 4 floors"
                }

                5 -> {
                    binding.ground5.isChecked = true
                    otherCheck = true
                    groundFloorCountOld = "Ground + 5 floors"
                }

                // 1000 leaves every toggle unchanged
                1000 -> {
                }

                else -> {
                    // Any other value, such as 6 or a negative number, checks the others toggle
                    // but leaves otherCheck false.
                    binding.othersToggle.isChecked = true
                    groundFloorCountOld = "Others"
                }
            }
            // checkData is set to true for every non-null count, including 1000, which restores no
            // toggle and leaves groundFloorCountOld unchanged.
            checkData = true
            updateVisibility()
        }
    }

    fun getData() {
    }
}
