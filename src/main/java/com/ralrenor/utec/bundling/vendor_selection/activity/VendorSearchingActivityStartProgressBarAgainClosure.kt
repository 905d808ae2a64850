/*
 * Finishes the progress bar after the vendor list arrives, starting from the counter the first
 * loop left behind and stepping by 2 every 100 ms. At 100, it forwards the service data, price,
 * experience and type, plus the response as JSON, to FetchRecommendedPartnerActivity.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity

import android.content.Intent
import com.google.gson.Gson
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorResponse
import com.ralrenor.utec.restObjects.RestResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs the progress bar on up to 100 and then opens the recommended partner screen
 * with the vendor response.
 */
class VendorSearchingActivityStartProgressBarAgainClosure(
    private val activity: VendorSearchingActivity,
    private val restResponse: RestResponse
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starting from 76, twelve steps of 2 land exactly on 100, about 1.2 s; an odd counter
        // would skip 100 and never navigate.
        while (activity.progressStatusCounter <= 100 ){
            activity.progressStatusCounter+=2
            // Registers this scope so the activity's back press and onDestroy cancel this loop
            // too.
            activity.coroutineScope = scope
            withContext(Dispatchers.Main){
                activity.binding!!.horizontalProgressBar.progress = activity.progressStatusCounter
                if (activity.binding!!.horizontalProgressBar.progress == 100){
                    //logic for passing data
                    val data = restResponse as GetEmpaneledVendorResponse

                    val intent = Intent(activity,FetchRecommendedPartnerActivity::class.java)
                    intent.putExtra("data", activity.serviceRequestData)
                    intent.putExtra("price", activity.price)
                    intent.putExtra("experience", activity.experience)
                    intent.putExtra("type", activity.type)
                    intent.putExtra("PREFERRED_VENDOR", Gson().toJson(data))
                    activity.startActivity(intent)
                    activity.finish()


                    // Stops further iterations after the activity finishes; the next delay throws
                    // instead of pushing the counter to 102.
                    activity.coroutineScope?.cancel()
                }
            }
            delay(100)
        }
    }
}
