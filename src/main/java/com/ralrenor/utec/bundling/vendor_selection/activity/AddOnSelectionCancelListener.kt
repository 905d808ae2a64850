/*
 * When the add-on bottom sheet is cancelled, this listener throws away the user's unsaved add-on
 * picks. It then rebuilds each service's selection from the add-on filters already applied on the
 * activity: it clears isSelected and selectedAddOns for every service first, then re-marks only
 * the add-ons named by a matching filter.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity

import android.content.DialogInterface

class AddOnSelectionCancelListener(private val activity: VendorSelectionActivity) :
        DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        // The dialog reference must be set when cancel fires, or !! throws.
        activity.addOnBottomSheetDialog!!.setCancelable(true)
        activity.binding.utecLoaderView.showUtecLoader(activity)
        //Reset default add-on settings
        for (addonService in activity.addOnServices) {
            for (i in 0 until addonService.addons.size) {
                addonService.addons[i].isSelected = false
            }
            addonService.selectedAddOns.clear()
        }
        // For example, a filter with id 5 and addonId [11, 12] re-selects add-ons 11 and 12 of the
        // service whose serviceId is 5.
        for (i in 0 until activity.addOnFilters.size) {
            for (addonService in activity.addOnServices) {
                if (activity.addOnFilters[i].id == addonService.serviceId) {
                    if (addonService.addons.size > 0) {
                        for (j in 0 until addonService.addons.size) {
                            if (activity.addOnFilters[i].addonId.contains(addonService.addons[j].id)) {
                                addonService.addons[j].isSelected = true
                                addonService.selectedAddOns.add(addonService.addons[j])
                            }
                        }
                    }
                }
            }
        }
        activity.binding.utecLoaderView.dismissUtecLoader(activity)
    }
}
