package com.ralrenor.utec.activities

import android.text.TextUtils
import com.android.tools.r8.AppHelpers
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.VaastuFileResult
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.VaastuFileResponse

class VaastuFileUrlListener(private val activity: VaastuLandingPageActivity) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        VaastuLandingPageActivity.defaultInt
        if ("success" == response.status) {
            // Success responses are assumed to be VaastuFileResponse; any other type throws
            // ClassCastException here.
            val fileResponse = response as VaastuFileResponse
            if (fileResponse.result != null && fileResponse.result.size > 0
                    && fileResponse.result[0] != null && !TextUtils.isEmpty((fileResponse.result[0] as VaastuFileResult).filePathUrl)) {
                // Relative paths get an https scheme prepended
                if ((fileResponse.result[0] as VaastuFileResult).filePathUrl.startsWith("http")) {
                    // The "http" prefix check also matches "https", so both are stored as given.
                    activity.sampleReportPath = (fileResponse.result[0] as VaastuFileResult).filePathUrl
                } else {
                    activity.sampleReportPath = AppHelpers.createStringBuilderFromString("https://")
                            .append((fileResponse.result[0] as VaastuFileResult).filePathUrl).toString()
                }
            }
        }
    }
}
