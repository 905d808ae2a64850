/*
 * Groups projects into approved, pending and rejected lists, one list per status.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

data class PartnerProjectList(val approvedProject:ArrayList<Project>,val pendingProject:ArrayList<Project>,val rejectedProject:ArrayList<Project>)
