/*
 * Carries a player skin's colours, logo, control-bar behaviour and links, read from JSON through
 * kotlinx.serialization and passed between Android components as a Parcelable. The parcel code is
 * written by hand: writeToParcel writes the eleven fields in declaration order and CREATOR reads
 * them back in that same order, so a field added, removed or moved must change both sides
 * together, or every later value is read into the wrong field.
 */
package com.elbelia.tv.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** The player's look for a video or live: seekbar, logo, control bar, and the brand's name. */
@Serializable
data class PlayerSkin(
    val seekbarThumbUrl: String?,
    val seekbarProgressColor: String?,
    val seekbarBufferColor: String?,
    val seekbarBackgroundColor: String?,
    val logoImageUrl: String?,
    val controlBarAutoHide: Boolean,
    val controlBarAutoHideTime: Int,
    val controlBarColor: String?,
    val name: String?,
    val logoLinkUrl: String?,
    val trackingUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerSkin> = object : Parcelable.Creator<PlayerSkin> {
            override fun createFromParcel(parcel: Parcel): PlayerSkin = PlayerSkin(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PlayerSkin?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel holds only strings and ints and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(seekbarThumbUrl)
        dest.writeString(seekbarProgressColor)
        dest.writeString(seekbarBufferColor)
        dest.writeString(seekbarBackgroundColor)
        dest.writeString(logoImageUrl)
        // The flag travels as an int, 1 or 0, and the reader takes any non-zero int back as true.
        dest.writeInt(if (controlBarAutoHide) 1 else 0)
        dest.writeInt(controlBarAutoHideTime)
        dest.writeString(controlBarColor)
        dest.writeString(name)
        dest.writeString(logoLinkUrl)
        dest.writeString(trackingUrl)
    }
}
