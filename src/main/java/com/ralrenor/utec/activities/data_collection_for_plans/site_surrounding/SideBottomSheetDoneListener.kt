/*
 * Handles the apply button of SideBottomSheet. It copies any typed specification into the sheet's
 * sideData and computes dataSelected. It then assigns sideData to the activity's static field for
 * the side named by the sheet's tag. The sheet is dismissed only when dataSelected is true;
 * otherwise an error toast is shown and the sheet stays open.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding

import android.view.View
import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper

class SideBottomSheetDoneListener(private val sideBottomSheet: SideBottomSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        // An empty field leaves the earlier specification in place, so clearing the text does not
        // erase it.
        if (sideBottomSheet.binding.additionalSpecsField.text?.isNotEmpty() == true) {
            sideBottomSheet.sideData?.additionalSpecification = sideBottomSheet.binding.additionalSpecsField.text.toString()
        }
        // A shared wall has no windows, so only the side type is required
        if(sideBottomSheet.sideData?.sideType == "Shared Wall - House"){
            sideBottomSheet.sideData?.dataSelected = sideBottomSheet.sideData?.sideType!!.isNotEmpty()
            sideBottomSheet.sideData?.windowSide = null
        }else{
            // sideType is force-unwrapped here; for example, "Road" with windowSide null gives
            // dataSelected false.
            sideBottomSheet.sideData?.dataSelected = sideBottomSheet.sideData?.sideType!!.isNotEmpty() && sideBottomSheet.sideData?.windowSide != null
        }

        // The data is stored even when incomplete, so the activity's field can hold a partially
        // filled side.
        sideBottomSheet.run {
            when (tag) {
                Side.SIDE_ONE.name -> {
                    // Side one always faces the road
                    SideSurroundingActivity.sideDataOne = sideData
                    SideSurroundingActivity.sideDataOne?.sideType = "Road"
                    // For side one, dataSelected depends only on the window choice and replaces
                    // the value computed above.
                    SideSurroundingActivity.sideDataOne?.dataSelected = sideData?.windowSide != null
                }
                Side.SIDE_TWO.name -> {
                    SideSurroundingActivity.sideDataTwo = sideData
                }
                Side.SIDE_THREE.name -> {
                    SideSurroundingActivity.sideDataThree = sideData
                }
                Side.SIDE_FOUR.name -> {
                    SideSurroundingActivity.sideDataFour = sideData
                }
            }
        }

        // This reads the same object as the side-one field, so the override above decides whether
        // side one is accepted.
        if (!sideBottomSheet.sideData!!.dataSelected) {
            AndroidDesignHelper.showTimedErrorToast(sideBottomSheet.activity, sideBottomSheet.activity.resources.getString(R.string.please_select_surroundings))
        } else {
            sideBottomSheet.dismiss()
        }
    }
}
