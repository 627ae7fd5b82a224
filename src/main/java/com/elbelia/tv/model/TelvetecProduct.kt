/*
 * Holds one product's display and purchase fields, both serializable and parcelable, with the six
 * constructor fields parcelled in declaration order.
 */
package com.elbelia.tv.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** One product of a [TelvetecMultiple]: [url] is the product's buy page. */
@Serializable
data class TelvetecProduct(
    val productName: String,
    val description: String?,
    val imageUrl: String?,
    val price: String?,
    val url: String?,
    val buyButtonColor: String?
) : Parcelable {

    /**
     * These getters only forward to stored fields, so they stay out of the constructor, out of the
     * data class's equals and copy, and out of the parcel.
     */
    val name: String
        get() = productName

    val color: String?
        get() = buyButtonColor

    val trackingUrl: String?
        get() = url

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelvetecProduct> = object : Parcelable.Creator<TelvetecProduct> {
            // productName is the only non-null field, so its read asserts non-null, and a parcel
            // whose first string is null throws NullPointerException here.
            override fun createFromParcel(parcel: Parcel): TelvetecProduct = TelvetecProduct(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<TelvetecProduct?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(price)
        dest.writeString(url)
        dest.writeString(buyButtonColor)
    }
}
