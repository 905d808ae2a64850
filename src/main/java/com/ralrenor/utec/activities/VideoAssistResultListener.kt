/*
 * Fills the Vaastu landing page's video list from a video-assist search response. On success with
 * a non-null result and data, it appends up to five entries that have a resource path, a video
 * link and a thumbnail, then notifies the adapter. A failure status, null result or null data
 * shows the default error toast instead.
 */
package com.ralrenor.utec.activities

import android.text.TextUtils
import com.android.tools.r8.AppHelpers
import com.ralrenor.utec.R
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse

class VideoAssistResultListener(private val activity: VaastuLandingPageActivity) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        VaastuLandingPageActivity.defaultInt
        if ("success" == response.status) {
            val result = (response as GetVideoAssistSearchResponse).result
            if (result != null) {
                val data = result.data
                if (data != null) {
                    // Only the first five complete videos are shown
                    var counter = 0
                    for (datum in data) {
                        if (!TextUtils.isEmpty(datum.resourcePath) && !TextUtils.isEmpty(datum.videoLink) && !TextUtils.isEmpty(datum.videoThumbnail)) {
                            // The counter keeps counting after five and the loop scans the whole
                            // list; for example, with seven complete entries, only the first five
                            // are added.
                            counter++
                            if (counter <= 5)
                                // Entries are appended without clearing, so a second response adds
                                // to the videos already shown.
                                activity.videos.add(datum)
                        }
                    }
                    activity.videoAdapter.notifyDataSetChanged()
                    // Returning here skips the error toast that follows for a null result or null
                    // data.
                    return
                }
            }
            AppHelpers.showVaastuLandingToast(activity, R.string.common_default_error_message, activity)
        } else {
            AppHelpers.showVaastuLandingToast(activity, R.string.common_default_error_message, activity)
        }
    }
}
