/*
 * Pairs a ServiceInfo with its serviceName and an integer serviceId as one value.
 */
package com.ralrenor.utec.activities.landing_pages.modals

import com.ralrenor.utec.activities.landing_pages.api.models.ServiceInfo

data class ServiceInfoData(val serviceName: String, val serviceInfo: ServiceInfo, val serviceId : Int)
