/*
 * Non-null counterpart of Data with no JSON annotations, keeping approved, pending and rejected
 * awards in separate lists.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

data class PartnerAwardList(
    val approvedAward: ArrayList<Award>,
    val pendingAward: ArrayList<Award>,
    val rejectedAward: ArrayList<Award>
)
