/*
 * Video models a playable video and its restrictions, and can be passed between Android components
 * as a Parcelable. Derived properties pick the player and report restriction state from
 * playerInfo, restriction and restrictionList. writeToParcel and CREATOR must handle the fields in
 * the same order, with the same presence flags, or every later field will be read from the wrong
 * position.
 */
package com.elbelia.tv.model

import android.os.Parcel
import android.os.Parcelable
import com.elbelia.tv.common.customcomponent.DateSerializer
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Video(
    val videoId: String,
    val title: String,
    val description: String,
    val program: String,
    val backgroundImageUrl: String,
    val smallCardImageUrl: String,
    val cardImageUrl: String? = null,
    val largeImageUrl: String? = null,
    val duration: Int? = null,
    @Serializable(with = DateSerializer::class)
    val publishedAt: Date? = null,
    val viewCount: Int = 0,
    val viewToken: String? = null,
    @Contextual
    val playerInfo: Emptiable? = null,
    val restriction: Restriction? = null,
    val restrictionList: List<String> = emptyList(),
    val playerSkin: PlayerSkin? = null,
    val telvetec: Marker? = null,
    var fromWatchlist: Boolean = false,
    val teaserUrl: String? = null
) : Parcelable {

    /**
     * A null playerInfo counts as lacking player info, the same as one whose isEmpty() returns
     * true.
     */
    val lacksPlayerInfo: Boolean
        get() = playerInfo?.isEmpty() ?: true

    /**
     * Any playerInfo that is not BrightcovePlayerInfo, including null, falls back to
     * ELBELIA_PLAYER.
     */
    val playerType: PlayerType
        get() = if (playerInfo is BrightcovePlayerInfo) {
            PlayerType.BRIGHTCOVE_PLAYER
        } else {
            PlayerType.ELBELIA_PLAYER
        }

    val hasRestriction: Boolean
        get() = restriction != null

    val id: String
        get() = videoId

    /**
     * fromWatchlist is the only var field, so this value can change after the Video is
     * constructed.
     */
    val isWatchLater: Boolean
        get() = fromWatchlist

    /**
     * The access requirements (AccessRequirement names) the video's restriction list holds.
     */
    val accessRequirements: List<String>
        get() = restrictionList

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(videoId)
            writeString(title)
            writeString(description)
            writeString(program)
            writeString(backgroundImageUrl)
            writeString(smallCardImageUrl)
            writeString(cardImageUrl)
            writeString(largeImageUrl)
            // The nullable Int is written as a flag followed by the value. For example, a duration
            // of 90 writes 1 then 90, and a null duration writes only 0.
            if (duration != null) {
                writeInt(1)
                writeInt(duration)
            } else {
                writeInt(0)
            }
            // writeSerializable handles a null Date itself, so publishedAt needs no presence flag.
            writeSerializable(publishedAt)
            writeInt(viewCount)
            writeString(viewToken)
            // writeValue stores a type tag with the value so readValue can rebuild the concrete
            // Emptiable, such as a BrightcovePlayerInfo. A runtime type that Parcel cannot write
            // throws here.
            writeValue(playerInfo)
            restriction?.let {
                writeInt(1)
                // Restriction writes its own fields inline after the flag, and CREATOR reads them
                // back only when that flag is non-zero.
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            writeStringList(restrictionList)
            playerSkin?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            writeValue(telvetec)
            // The reader treats any non-zero value as true.
            writeInt(if (fromWatchlist) 1 else 0)
            writeString(teaserUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video = Video(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readString(),
                parcel.readValue(Emptiable::class.java.classLoader) as Emptiable?,
                if (parcel.readInt() != 0) {
                    Restriction.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.createStringArrayList()!!,
                if (parcel.readInt() != 0) {
                    PlayerSkin.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readValue(Marker::class.java.classLoader) as Marker?,
                parcel.readInt() != 0,
                parcel.readString()
            )

            // The array starts filled with nulls for the Parcel framework to populate.
            override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
        }
    }
}
