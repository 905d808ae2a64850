/*
 * Immutable head counts; member_count is stored as given, not summed from the others.
 */
package com.ralrenor.utec.activities.site_centric.api.request

data class FamilyDetails(
    val adults: Int,
    val children: Int,
    val infant: Int,
    val member_count: Int,
    val senior_citizen: Int
)
