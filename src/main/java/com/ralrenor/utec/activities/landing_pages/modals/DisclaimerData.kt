/*
 * Wraps the service disclaimer text as a single non-null string.
 */
package com.ralrenor.utec.activities.landing_pages.modals

data class DisclaimerData(
    val serviceDisclaimer: String
)
