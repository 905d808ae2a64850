// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** A note the merchant shows on the screens of some payment types. */
class CustomNote(var customNote: String? = null, var customNoteCategory: ArrayList<PaymentType>? = null)
