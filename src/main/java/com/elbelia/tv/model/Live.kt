/*
 * Models one live broadcast and moves it between components in two ways: kotlinx serialization
 * goes through LiveSerializer, and Android parceling goes through writeToParcel and ParcelCreator.
 * The parcel layout is a fixed sequence with no field names, so the writer and the reader must
 * list the same fields in the same order. Each nullable field is preceded by an int flag, 1 for
 * present and 0 for absent. The derived properties only inspect playerInfo and restriction and
 * keep no state of their own.
 */
package com.elbelia.tv.model

import android.os.Parcel
import android.os.Parcelable
import com.elbelia.tv.common.customcomponent.LiveSerializer
import java.util.ArrayList
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * The with argument makes kotlinx serialization use LiveSerializer instead of a generated
 * serializer, so the encoded shape is whatever that serializer defines.
 */
@Serializable(with = LiveSerializer::class)
data class Live(
    val liveId: String,
    val title: String,
    val description: String,
    val program: String,
    val smallImageUrl: String,
    val backgroundImageUrl: String,
    val isCurrentlyLive: Boolean,
    val isChatEnabled: Boolean,
    val duration: Int? = null,
    val publishedAt: Date,
    val viewCount: Int = 0,
    val officialAccountIds: List<Int>? = null,
    val stickyChat: String? = null,
    val viewToken: String? = null,
    val playerInfo: Emptiable? = null,
    val restriction: Restriction? = null,
    val restrictionList: List<String> = emptyList(),
    val isAnonymousChatEnabled: Boolean = false,
    val anonymousProfile: Profile? = null,
    val playerSkin: PlayerSkin? = null,
    val telvetec: Marker? = null,
    val isSpecial: Boolean = false,
    val isPremiere: Boolean = false,
    val isScheduleEnabled: Boolean = true
) : Parcelable {

    val hasRestriction: Boolean
        get() = restriction != null

    /**
     * This is true both when no player info was supplied and when the supplied Emptiable reports
     * itself empty, so callers need only this one check.
     */
    val lacksPlayerInfo: Boolean
        get() = playerInfo == null || playerInfo.isEmpty()

    /**
     * Anything other than BrightcovePlayerInfo, including null, falls back to ELBELIA_PLAYER.
     */
    val playerType: PlayerType
        get() = when (playerInfo) {
            is BrightcovePlayerInfo -> PlayerType.BRIGHTCOVE_PLAYER
            else -> PlayerType.ELBELIA_PLAYER
        }

    /**
     * Each read here mirrors a write in writeToParcel at the same position, so inserting or
     * reordering a field on one side shifts every later read.
     */
    class ParcelCreator : Parcelable.Creator<Live> {

        override fun createFromParcel(parcel: Parcel): Live {
            // readString returns a nullable String. The !! assertions when the Live is built rely
            // on writeToParcel having written these non-null properties.
            val liveId: String? = parcel.readString()
            val title: String? = parcel.readString()
            val description: String? = parcel.readString()
            val program: String? = parcel.readString()
            val smallImageUrl: String? = parcel.readString()
            val backgroundImageUrl: String? = parcel.readString()
            val isCurrentlyLive: Boolean = parcel.readInt() != 0
            val isChatEnabled: Boolean = parcel.readInt() != 0
            // A duration of 120 is written as the ints 1, 120, and a null duration as a single 0,
            // so the flag decides whether a second int is read.
            val duration: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
            // Matches writeSerializable in writeToParcel and is cast back to Date.
            val publishedAt: Date = parcel.readSerializable() as Date
            val viewCount: Int = parcel.readInt()
            // The list is laid out as flag, size, then the elements, so [3, 7] appears in the
            // parcel as 1, 2, 3, 7.
            val officialAccountIds: List<Int>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                for (i in 0 until size) {
                    list.add(parcel.readInt())
                }
                list
            } else null
            val stickyChat: String? = parcel.readString()
            val viewToken: String? = parcel.readString()
            // readValue uses the type tag stored by writeValue, and the class loader lets it
            // rebuild whichever concrete Emptiable was written.
            val playerInfo: Emptiable? = parcel.readValue(Emptiable::class.java.classLoader) as Emptiable?
            val restriction: Restriction? = if (parcel.readInt() != 0) Restriction.CREATOR.createFromParcel(
                parcel
            ) else null
            // writeToParcel always writes restrictionList, even when it is empty, so this read
            // lines up with that write.
            val restrictions = parcel.createStringArrayList()
            val isAnonymousChatEnabled: Boolean = parcel.readInt() != 0
            val anonymousProfile: Profile? = if (parcel.readInt() != 0) Profile.CREATOR.createFromParcel(
                parcel
            ) else null
            val playerSkin: PlayerSkin? = if (parcel.readInt() != 0) PlayerSkin.CREATOR.createFromParcel(
                parcel
            ) else null
            val telvetec: Marker? = parcel.readValue(Marker::class.java.classLoader) as Marker?

            val isSpecial: Boolean = parcel.readInt() != 0
            val isPremiere: Boolean = parcel.readInt() != 0
            val isScheduleEnabled: Boolean = parcel.readInt() != 0

            // Arguments are positional and must follow the constructor's parameter order.
            return Live(
                liveId!!,
                title!!,
                description!!,
                program!!,
                smallImageUrl!!,
                backgroundImageUrl!!,
                isCurrentlyLive,
                isChatEnabled,
                duration,
                publishedAt,
                viewCount,
                officialAccountIds,
                stickyChat,
                viewToken,
                playerInfo,
                restriction,
                restrictions!!,
                isAnonymousChatEnabled,
                anonymousProfile,
                playerSkin,
                telvetec,
                isSpecial,
                isPremiere,
                isScheduleEnabled
            )
        }

        override fun newArray(size: Int): Array<Live?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(program)
        parcel.writeString(smallImageUrl)
        parcel.writeString(backgroundImageUrl)
        parcel.writeInt(if (isCurrentlyLive) 1 else 0)
        parcel.writeInt(if (isChatEnabled) 1 else 0)
        // duration is a val, so Kotlin smart-casts it to Int inside this branch.
        if (duration != null) {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(publishedAt)
        parcel.writeInt(viewCount)
        if (officialAccountIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(officialAccountIds.size)
            officialAccountIds.forEach { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(stickyChat)
        parcel.writeString(viewToken)
        // writeValue stores a type tag with the object, so playerInfo and telvetec can be any
        // supported runtime type.
        parcel.writeValue(playerInfo)
        // Restriction writes its own fields inline here, and the reader hands the same position to
        // Restriction.CREATOR.
        if (restriction != null) {
            parcel.writeInt(1)
            restriction.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(restrictionList)

        parcel.writeInt(if (isAnonymousChatEnabled) 1 else 0)
        if (anonymousProfile != null) {
            parcel.writeInt(1)
            anonymousProfile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // add player skin
        if (playerSkin != null) {
            parcel.writeInt(1)
            playerSkin.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // telvetec comes after playerSkin in the layout, which is the same position the reader
        // uses.
        parcel.writeValue(telvetec)

        // The closing boolean ints end the layout, and any new field has to be added at matching
        // spots on both sides.
        parcel.writeInt(if (isSpecial) 1 else 0)
        parcel.writeInt(if (isPremiere) 1 else 0)
        parcel.writeInt(if (isScheduleEnabled) 1 else 0)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Live> = ParcelCreator()
    }
}
