// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** How the checkout looks: the merchant's colours, logo and the notes shown per payment type. */
open class BaseConfig {
    var primaryColor: String? = null
    var baseTextColor: String? = null
    var merchantLogo: Int? = null
    var customNoteDetails: ArrayList<CustomNote>? = null
}
