/*
 * Wraps a nullable list of promo code entries, null until assigned.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data

class NewPromoCodeResult (
    var promocodeList:List<NewPromoCodeData>? = null
){
}
