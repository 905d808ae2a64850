/*
 * Carries a pin and a street address as one value.
 */
package com.ralrenor.utec.activities.home_page.notify

data class GetAddress( val pin: String,
                       val streetAddress: String
)
