// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** An offer the merchant runs: its title and description; travels in fragment arguments. */
class OfferInfo : Parcelable, Serializable {
    var title: String? = null
    var description: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferInfo> = object : Parcelable.Creator<OfferInfo> {
            override fun createFromParcel(source: Parcel): OfferInfo = source.readSerializable() as OfferInfo
            override fun newArray(size: Int): Array<OfferInfo?> = arrayOfNulls(size)
        }
    }
}
