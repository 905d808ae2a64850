/*
 * Pairs an Intent with a RestResponse in one immutable value.
 */
package com.ralrenor.utec.activities.home_page.notify

import android.content.Intent
import com.ralrenor.utec.restObjects.RestResponse

data class GetError(
    val intent: Intent,
    val restResponse: RestResponse
)
