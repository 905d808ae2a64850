// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** The option chosen to pay with and the state its flow is in; travels in fragment arguments. */
class PaymentModel : Parcelable, Serializable {
    var paymentOption: PaymentOption? = null
    var paymentFlowState: PaymentFlowState? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentModel> = object : Parcelable.Creator<PaymentModel> {
            override fun createFromParcel(source: Parcel): PaymentModel = source.readSerializable() as PaymentModel
            override fun newArray(size: Int): Array<PaymentModel?> = arrayOfNulls(size)
        }
    }
}
