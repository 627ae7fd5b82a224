/*
 * Turns a Live into one string and back, going through the Android Parcel format. Serialize writes
 * the Live into a pooled parcel and Base64-encodes the parcel bytes. Deserialize decodes the
 * bytes, loads them into a new parcel, rewinds it and lets Live.CREATOR rebuild the object.
 * Strings written before a change to Live's parcel layout cannot be read after it.
 */
package com.elbelia.tv.common.customcomponent

import android.os.Parcel
import android.util.Base64
import com.elbelia.tv.model.Live
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A [Live] as one string: its parcel (Live.writeToParcel / Live.CREATOR) in Base64. */
object LiveSerializer : KSerializer<Live> {
    /**
     * A string primitive, because the whole parcel becomes one Base64 text.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Live", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Live) {
        // Taken from the pool and always recycled in the finally block, even if writing or
        // encoding throws.
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // NO_WRAP leaves out line breaks, so the string fits in one JSON value.
            encoder.encodeString(Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    override fun deserialize(decoder: Decoder): Live {
        // Decoded with the same flag as serialize used.
        val bytes = Base64.decode(decoder.decodeString(), Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // After unmarshall the position is at the end of the data. Without this rewind,
            // createFromParcel would read from there instead of the start.
            parcel.setDataPosition(0)
            return Live.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
