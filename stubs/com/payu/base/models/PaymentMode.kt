// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A tile of the checkout: a payment type with its options (optionDetail). */
class PaymentMode : Parcelable, Serializable {
    var name: String? = null
    var type: PaymentType? = null
    var optionDetail: ArrayList<PaymentOption>? = null
    var l1OptionSubText: String? = null
    var isGlobalVaultPaymentMode: Boolean = false
    var isOfferAvailable: Boolean = false
    var isBankDown: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMode> = object : Parcelable.Creator<PaymentMode> {
            override fun createFromParcel(source: Parcel): PaymentMode = source.readSerializable() as PaymentMode
            override fun newArray(size: Int): Array<PaymentMode?> = arrayOfNulls(size)
        }
    }
}
