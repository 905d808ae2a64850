/*
 * Carries a nullable from/to pair of Doubles through Android parcels; the Parcel constructor reads
 * values in the order writeToParcel writes them.
 */
package com.ralrenor.utec.bundling.vendor_selection.request_models

import android.os.Parcel
import android.os.Parcelable

class VendorPriceDistanceModel(val from:Double?,val to:Double?):Parcelable {

    constructor(parcel: Parcel) : this(parcel.readDouble(),parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null from or to throws NullPointerException here.
        parcel.writeDouble(from!!)
        parcel.writeDouble(to!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR rebuilds instances from parcels through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<VendorPriceDistanceModel> {
        override fun createFromParcel(parcel: Parcel): VendorPriceDistanceModel {
            return VendorPriceDistanceModel(parcel)
        }

        override fun newArray(size: Int): Array<VendorPriceDistanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
