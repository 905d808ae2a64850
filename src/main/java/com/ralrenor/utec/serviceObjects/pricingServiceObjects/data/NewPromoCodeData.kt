/*
 * Mutable holder for one promo code entry; id defaults to zero and the text fields to null.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data

class NewPromoCodeData (
    var id : Int = 0,
    var name : String? = null ,
    var subtitle : String? = null,
    var description : String? = null,
    var terms_and_conditions : String? = null
){
}
