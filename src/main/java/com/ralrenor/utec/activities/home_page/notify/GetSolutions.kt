/*
 * Wraps a service bundles response so it travels as one value.
 */
package com.ralrenor.utec.activities.home_page.notify

import com.ralrenor.utec.activities.home_page.api.model.ServiceBundlesResponse

data class GetSolutions(
    val restResponse: ServiceBundlesResponse
)
