/*
 * Describes what a restricted item requires, along with its ticket page and ticket group, and is
 * both JSON-serializable and parcelable. The enum crosses the parcel as its ordinal, so the writer
 * and reader depend on AccessRequirement keeping the same constant order.
 */
package com.elbelia.tv.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * What a restricted video or live asks for. [message] is the buy-ticket page's address (the ticket
 * data's actionUrl) and [ticketGroupId] the group a ticket code is checked against.
 */
@Serializable
data class Restriction(
    val accessRequirement: AccessRequirement,
    val message: String? = null,
    val ticketGroupId: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Restriction> = object : Parcelable.Creator<Restriction> {
            // values()[ordinal] undoes writeToParcel's ordinal; for example, ordinal 1 maps back
            // to the second constant, and an ordinal outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            override fun createFromParcel(parcel: Parcel): Restriction = Restriction(
                AccessRequirement.values()[parcel.readInt()],
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Restriction?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accessRequirement.ordinal)
        dest.writeString(message)
        dest.writeString(ticketGroupId)
    }
}
