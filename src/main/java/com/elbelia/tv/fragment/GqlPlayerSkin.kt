/*
 * Holds the player appearance settings of a GraphQL response as a value object. The companion's
 * parse reads each field from an Apollo ResponseReader using the ResponseField at the matching
 * index of the private array. marshaller writes the fields back in that same index order. The
 * array is the only state the two directions share, so parse, marshaller and the array must be
 * edited together.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType as CustomTypes
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GqlPlayerSkin(
    val __typename: String,
    val trackingUrl: String?,
    val progressBarImage: String?,
    val progressBarColor: String?,
    val progressBarBufferColor: String?,
    val progressBarBackgroundColor: String?,
    val logoImage: String?,
    val logoCTA: String?,
    val controlBarAutoHide: Boolean?,
    val controlBarAutoHideTime: Int?,
    val controlBarBackgroundColor: String?,
    val brandName: String?
) {

    /**
     * Twelve entries, indexes 0 to 11, one per constructor property in declaration order.
     */
    companion object {
        // Response fields, indexed in the order they are read and written.
        private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("trackingUrl", "trackingUrl", null, true, CustomTypes.GQLURL, null),
            ResponseField.forString("progressBarImage", "progressBarImage", null, true, null),
            ResponseField.forString("progressBarColor", "progressBarColor", null, true, null),
            ResponseField.forString("progressBarBufferColor", "progressBarBufferColor", null, true, null),
            ResponseField.forString("progressBarBackgroundColor", "progressBarBackgroundColor", null, true, null),
            ResponseField.forString("logoImage", "logoImage", null, true, null),
            ResponseField.forString("logoCTA", "logoCTA", null, true, null),
            ResponseField.forBoolean("controlBarAutoHide", "controlBarAutoHide", null, true, null),
            ResponseField.forInt("controlBarAutoHideTime", "controlBarAutoHideTime", null, true, null),
            ResponseField.forString(
                "controlBarBackgroundColor",
                "controlBarBackgroundColor",
                null,
                true,
                null
            ),
            ResponseField.forString("brandName", "brandName", null, true, null)
        )

        /**
         * Only __typename is declared non-optional and unwrapped with !!, so a response where it
         * is null throws NullPointerException. Every other field keeps whatever null the reader
         * returns; for example, a skin with no brandName parses with brandName = null instead of
         * failing.
         */
        fun parse(reader: ResponseReader): GqlPlayerSkin {
            return GqlPlayerSkin(
                __typename = reader.readString(fields[0])!!,
                trackingUrl = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
                progressBarImage = reader.readString(fields[2]),
                progressBarColor = reader.readString(fields[3]),
                progressBarBufferColor = reader.readString(fields[4]),
                progressBarBackgroundColor = reader.readString(fields[5]),
                logoImage = reader.readString(fields[6]),
                logoCTA = reader.readString(fields[7]),
                controlBarAutoHide = reader.readBoolean(fields[8]),
                controlBarAutoHideTime = reader.readInt(fields[9]),
                controlBarBackgroundColor = reader.readString(fields[10]),
                brandName = reader.readString(fields[11])
            )
        }
    }

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(GqlPlayerSkin.fields[0], this.__typename)
            // trackingUrl is the only custom scalar here, so its entry is cast to CustomTypeField;
            // the value is kept as a String and may be null.
            writer.writeCustom(GqlPlayerSkin.fields[1] as ResponseField.CustomTypeField, this.trackingUrl)
            writer.writeString(GqlPlayerSkin.fields[2], this.progressBarImage)
            writer.writeString(GqlPlayerSkin.fields[3], this.progressBarColor)
            writer.writeString(GqlPlayerSkin.fields[4], this.progressBarBufferColor)
            writer.writeString(GqlPlayerSkin.fields[5], this.progressBarBackgroundColor)
            writer.writeString(GqlPlayerSkin.fields[6], this.logoImage)
            writer.writeString(GqlPlayerSkin.fields[7], this.logoCTA)
            // controlBarAutoHide and controlBarAutoHideTime use the boolean and int writers,
            // matching the forBoolean and forInt entries at indexes 8 and 9, so they pass as
            // Boolean? and Int? rather than strings.
            writer.writeBoolean(GqlPlayerSkin.fields[8], this.controlBarAutoHide)
            writer.writeInt(GqlPlayerSkin.fields[9], this.controlBarAutoHideTime)
            writer.writeString(GqlPlayerSkin.fields[10], this.controlBarBackgroundColor)
            writer.writeString(GqlPlayerSkin.fields[11], this.brandName)
        }
    }
}
