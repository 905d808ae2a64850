/*
 * Bottom sheet for choosing what lies along one side of the plot. onCreateView inflates the
 * binding and copies originalSideData into a working sideData. It then picks the title and visible
 * controls from the fragment tag matched against Side names, mirrors the copied choices into the
 * toggles and radios, and registers listeners that edit sideData through this instance.
 * SideBottomSheetDoneListener validates the data and hands sideData to SideSurroundingActivity's
 * static fields. Dismissing the sheet sets SideSurroundingActivity.plotImage. binding and sideData
 * are lateinit, so updateWindowSide and the listeners may run only after onCreateView.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.data_collection_for_plans.modals.SideData
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.databinding.DcSideBottomSheetBinding
import com.android.tools.r8.AppHelpers

class SideBottomSheet(val activity: Activity, val originalSideData: SideData) : BottomSheetDialogFragment() {
    lateinit var binding: DcSideBottomSheetBinding
    /**
     * This working copy is edited by the listeners, and the done listener stores this same object
     * in the activity.
     */
    lateinit var sideData: SideData


    /**
     * If neither radio is checked, windowSide keeps its previous value.
     */
    fun updateWindowSide() {
        if (binding.yesWallRadio.isChecked) {
            sideData!!.windowSide = true
        } else if (binding.noWallRadio.isChecked) {
            sideData!!.windowSide = false
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DcSideBottomSheetBinding.inflate(layoutInflater)
        // Work on a copy so the original side data stays untouched until applied
        sideData = SideData()
        sideData?.sideType = originalSideData.sideType
        sideData?.wallType = originalSideData.wallType
        sideData?.windowSide = originalSideData.windowSide
        sideData?.additionalSpecification = originalSideData.additionalSpecification
        // The tag passed when the sheet is shown selects the side; a tag matching no Side name
        // leaves the title and visibilities as the layout defines them.
        val sideId: String? = tag
        if (sideId == Side.SIDE_ONE.name) {
            binding.siteTitle.text = activity.resources.getString(R.string.select_surrounding_for_side_1)
            // Side one hides the side-type toggles, and the done listener forces its type to
            // "Road".
            binding.toggleGrid.visibility = View.GONE
            binding.wallTitle.visibility = View.GONE
            binding.houseWallTypeLayout.visibility = View.GONE
        } else if (sideId == Side.SIDE_TWO.name) {
            binding.siteTitle.text = activity.resources.getString(R.string.select_surrounding_for_side_2)
            binding.toggleGrid.visibility = View.VISIBLE
            binding.wallTitle.visibility = View.GONE
            binding.houseWallTypeLayout.visibility = View.GONE
        } else if (sideId == Side.SIDE_THREE.name) {
            binding.siteTitle.text = activity.resources.getString(R.string.select_surrounding_for_side_3)
            binding.toggleGrid.visibility = View.VISIBLE
            binding.wallTitle.visibility = View.GONE
            binding.houseWallTypeLayout.visibility = View.GONE
        } else if (sideId == Side.SIDE_FOUR.name) {
            binding.siteTitle.text = activity.resources.getString(R.string.select_surrounding_for_side_4)
            binding.toggleGrid.visibility = View.VISIBLE
            binding.wallTitle.visibility = View.GONE
            binding.houseWallTypeLayout.visibility = View.GONE
        }

        // A null or unrecognised side type leaves every toggle and radio as the layout defines it.
        when (sideData?.sideType) {
            "Road" -> {
                binding.toggleRoad.isChecked = true
                binding.toggleEmptySide.isChecked = false
                binding.toggleHouseSide.isChecked = false
                binding.wallTitle.visibility = View.GONE
                binding.houseWallTypeLayout.visibility = View.GONE
                binding.windowText.visibility = View.VISIBLE
                binding.radioYesNotWall.visibility = View.VISIBLE
            }

            "Vacant Plot" -> {
                binding.toggleRoad.isChecked = false
                binding.toggleEmptySide.isChecked = true
                binding.toggleHouseSide.isChecked = false
                binding.wallTitle.visibility = View.GONE
                binding.houseWallTypeLayout.visibility = View.GONE
                binding.windowText.visibility = View.VISIBLE
                binding.radioYesNotWall.visibility = View.VISIBLE
            }

            "Compound Wall - House" -> {
                binding.toggleRoad.isChecked = false
                binding.toggleEmptySide.isChecked = false
                binding.toggleHouseSide.isChecked = true
                binding.wallTitle.visibility = View.VISIBLE
                binding.houseWallTypeLayout.visibility = View.VISIBLE
                binding.windowText.visibility = View.VISIBLE
                binding.radioYesNotWall.visibility = View.VISIBLE
                binding.compoundRadio.isChecked = true
            }

            "Shared Wall - House" -> {
                binding.toggleRoad.isChecked = false
                binding.toggleEmptySide.isChecked = false
                binding.toggleHouseSide.isChecked = true
                binding.wallTitle.visibility = View.VISIBLE
                binding.houseWallTypeLayout.visibility = View.VISIBLE
                // The window question is hidden for a shared wall, because the done listener
                // clears windowSide for that type.
                binding.windowText.visibility = View.GONE
                binding.radioYesNotWall.visibility = View.GONE
                binding.sharedRadio.isChecked = true
            }
        }

        // A null windowSide leaves both radios unchecked, so the user must pick one before the
        // done listener accepts the side.
        if (sideData?.windowSide != null) {
            if (sideData?.windowSide!!) {
                binding.yesWallRadio.isChecked = true
            } else {
                binding.noWallRadio.isChecked = true
            }
        }

        // additionalSpecification is force-unwrapped, so a null value throws when the sheet opens;
        // an empty value leaves the field blank.
        if (sideData?.additionalSpecification!!.isNotEmpty()) {
            binding.additionalSpecsField.setText(sideData?.additionalSpecification)
        }

        // Listeners are attached only after the initial checked states are set, so the
        // programmatic checks above do not trigger them.
        binding.toggleRoad.setOnCheckedChangeListener(RoadToggleListener(this))
        binding.toggleEmptySide.setOnCheckedChangeListener(VacantPlotToggleListener(this))
        binding.toggleHouseSide.setOnCheckedChangeListener(WallTypeToggleListener(this))
        binding.radioGroupWallType.setOnCheckedChangeListener(WallTypeCheckedListener(this))
        binding.radioYesNotWall.setOnCheckedChangeListener(WindowSideCheckedListener(this))

        // Question label with a mandatory asterisk
        val ls = AppHelpers.getHelperSpanned(activity, R.string.do_you_want_windows_on_this_side, AppHelpers.createStringBuilderFromString("<font color=#992c2d4b>"), "</font> <font color=#F34A04>*</font>", HelperDataBundle.Companion)
        binding.windowText.text=ls

        binding.applyButton.setOnClickListener(SideBottomSheetDoneListener(this))
        return binding.root
    }

    override fun onDismiss(di: DialogInterface) {
        // onDismiss runs on every dismissal, so plotImage is updated whether the sheet closed
        // through apply or by being cancelled.
        SideSurroundingActivity.plotImage.value = "iAmNew"
        super.onDismiss(di)
    }
}
