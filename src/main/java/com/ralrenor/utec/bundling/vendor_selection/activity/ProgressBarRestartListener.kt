package com.ralrenor.utec.bundling.vendor_selection.activity

import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Receives the recommended-vendor reply on the searching screen and starts the second progress
 * stage (76 to 100), which then opens the recommended partner screen with that reply.
 */
class ProgressBarRestartListener(private val activity: VendorSearchingActivity) : NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse) {
        GlobalScope.launch(block = VendorSearchingActivityStartProgressBarAgainClosure(activity, restResponse))
    }
}
