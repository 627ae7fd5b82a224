/*
 * Holds several products under one brand name, with an optional tracking URL. The class can be
 * serialized with kotlinx.serialization and can also be passed through Android Parcels.
 * writeToParcel writes the tracking URL, the brand name, the product count and then each product's
 * fields inline. createFromParcel reads the same fields in the same order and uses the count to
 * know how many product blocks follow.
 */
package com.elbelia.tv.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TelvetecMultiple(
    val trackingUrl: String?,
    override val brandName: String,
    val products: List<TelvetecProduct>
) : Marker, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelvetecMultiple> = TelvetecMultipleParcelCreator()
    }

    private class TelvetecMultipleParcelCreator : Parcelable.Creator<TelvetecMultiple> {
        override fun createFromParcel(parcel: Parcel): TelvetecMultiple {
            val trackingLink = parcel.readString()
            val brandName = parcel.readString()!!
            // The count sizes the list and drives the loop below: a value of 2 means two product
            // blocks are read, and 0 gives an empty list.
            val productSize = parcel.readInt()
            val products = ArrayList<TelvetecProduct>(productSize)
            for (i in 0 until productSize) {
                // Products are written without a class marker, so each is read straight through
                // TelvetecProduct.CREATOR.
                products.add(TelvetecProduct.CREATOR.createFromParcel(parcel))
            }
            return TelvetecMultiple(trackingLink, brandName, products)
        }

        override fun newArray(size: Int): Array<TelvetecMultiple?> {
            return arrayOfNulls(size)
        }

    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(target: Parcel, flags: Int) {
        target.writeString(trackingUrl)
        target.writeString(brandName)
        // The size must come before the product blocks because the reader has no other way to know
        // where the list ends.
        target.writeInt(products.size)
        for (product in products) {
            // Each product is written directly with flags 0 rather than through writeParcelable,
            // which matches the direct CREATOR read on the other side.
            product.writeToParcel(target, 0)
        }
    }

}
