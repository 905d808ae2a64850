/*
 * Mutable plot and building figures, all nullable strings except type_of_project, a nullable Int.
 */
package com.ralrenor.utec.activities.site_centric.api.request

data class SiteDetails(
    var floor_count: String?,
    var plot_area: String?,
    var plot_width: String?,
    var plot_shape: String?,
    var roof_area: String?,
    var sales_segment: String?,
    var site_type: String?,
    var total_built_up_area: String?,
    var type_of_project: Int?
)
