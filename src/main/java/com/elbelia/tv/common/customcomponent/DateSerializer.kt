/*
 * Converts a Date to and from one string, with DateUtils' date format in the UTC zone. Serialize
 * and deserialize use the same format and zone, so a date written here reads back as the same
 * moment.
 */
package com.elbelia.tv.common.customcomponent

import app.notification.DateUtils
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A date as the server writes it: DateUtils' date format, in UTC. */
object DateSerializer : KSerializer<Date> {
    /**
     * Declares a string primitive, so JSON holds the date as a plain string.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    /**
     * Formats in UTC, so the text does not depend on the device's time zone.
     */
    override fun serialize(encoder: Encoder, value: Date) =
        encoder.encodeString(DateUtils.formatDate(value, DateUtils.getDateFormat(), DateUtils.getUtc()))

    /**
     * What happens on text that does not parse is up to DateUtils.parseDate.
     */
    override fun deserialize(decoder: Decoder): Date =
        DateUtils.parseDate(decoder.decodeString(), DateUtils.getDateFormat(), DateUtils.getUtc())
}
