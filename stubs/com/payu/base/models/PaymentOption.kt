// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One way to pay (a bank, wallet, UPI app, card...). Options travel in fragment arguments as
 * Parcelables; they are written as their serialized form so each subclass comes back as itself.
 */
open class PaymentOption : Parcelable, Serializable {
    var paymentType: PaymentType? = null
    var bankName: String = ""
    var imageURL: String? = null
    var category: String? = null
    var additionalCharge: Double? = null
    var gst: Double? = null
    var isBankDown: Boolean = false
    var cardBinInfo: CardBinInfo? = null
    var otherParams: Any? = null
    var optionList: ArrayList<PaymentOption>? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOption> = object : Parcelable.Creator<PaymentOption> {
            override fun createFromParcel(source: Parcel): PaymentOption = source.readSerializable() as PaymentOption
            override fun newArray(size: Int): Array<PaymentOption?> = arrayOfNulls(size)
        }
    }
}
