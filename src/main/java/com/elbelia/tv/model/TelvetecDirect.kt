/*
 * Holds one brand's single offer: a required brand name plus an optional tracking URL,
 * call-to-action, buy text and buy icon. The class can be serialized with kotlinx.serialization
 * and can also be passed through Android Parcels. writeToParcel writes the five strings in
 * constructor order, and the CREATOR reads them back in that same order, so the two must change
 * together.
 */
package com.elbelia.tv.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TelvetecDirect(
    val trackingUrl: String?,
    override val brandName: String,
    val cta: String?,
    val buyText: String?,
    val buyIcon: String?
) : Marker, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelvetecDirect> = TelvetecDirectParcelCreator()
    }

    private class TelvetecDirectParcelCreator : Parcelable.Creator<TelvetecDirect> {
        override fun createFromParcel(parcel: Parcel): TelvetecDirect {
            return TelvetecDirect(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TelvetecDirect?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trackingUrl)
        dest.writeString(brandName)
        dest.writeString(cta)
        dest.writeString(buyText)
        dest.writeString(buyIcon)
    }

}
