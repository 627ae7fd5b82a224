/*
 * Maps one notification between an Apollo response and a Kotlin value. The companion invoke reads
 * each field from a ResponseReader into a GqlNotification, and marshaller writes the same fields
 * back through a ResponseFieldMarshaller. Both directions use the companion FIELDS array, so each
 * index must name the same field on read and on write. The nested watchable object is read by
 * Watchable. Its Fragments part reads the same reader as a GqlWatchable fragment and writes it
 * back as a fragment, not as named fields.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType
import app.video.query.NotificationType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import f.a.a.i.v.o

data class GqlNotification(
  val __typename: String,
  val id: String,
  val notificationType: NotificationType,
  val watchable: Watchable,
  val isRead: Boolean,
  val publishedAt: String
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], this@GqlNotification.__typename)
        // The id is written as the ID custom type, so FIELDS[1] is cast to CustomTypeField; the
        // cast holds because that slot is built with forCustomType.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@GqlNotification.id)
        // The enum goes out as its rawValue string, the counterpart of the readString and
        // safeValueOf pair used when parsing.
        writer.writeString(FIELDS[2], this@GqlNotification.notificationType.rawValue)
        writer.writeObject(FIELDS[3], this@GqlNotification.watchable.marshaller())
        writer.writeBoolean(FIELDS[4], this@GqlNotification.isRead)
        writer.writeCustom(FIELDS[5] as ResponseField.CustomTypeField, this@GqlNotification.publishedAt)
    }

    data class Watchable(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], this@Watchable.__typename)
            // Fragment fields are written into the same writer after __typename rather than as a
            // nested object, just as Fragments is read from the watchable's own reader.
            this@Watchable.fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val gqlWatchable: GqlWatchable
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.gqlWatchable.marshaller())
            }

            companion object {
                private val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! makes a missing watchable fragment fail with a NullPointerException
                    // instead of producing a Fragments without gqlWatchable.
                    return Fragments(reader.readFragment<GqlWatchable>(FIELDS[0]) {
                        GqlWatchable.invoke(
                            o.of(it)
                        )
                    }!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    Fragments.invoke(it)
                }
            }
        }

        companion object {
            private val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Watchable {
                // Fragments is handed the same reader as Watchable, so the fragment's fields come
                // from the watchable object itself.
                return Watchable(
                    reader.readString(FIELDS[0])!!, Fragments(
                        reader
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Indices 0 to 5 follow the constructor order, and every field is declared non-optional,
         * which is why invoke applies !! to every read.
         */
        private val FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forEnum("notificationType", "notificationType", null, false, null),
            ResponseField.forObject("watchable", "watchable", null, false, null),
            ResponseField.forBoolean("isRead", "isRead", null, false, null),
            ResponseField.forCustomType("publishedAt", "publishedAt", null, false, CustomType.GQLTIME, null)
        )

        /**
         * Any null from the reader for these fields throws at the matching !!, so a partially
         * filled notification is never built.
         */
        operator fun invoke(reader: ResponseReader): GqlNotification {
            return GqlNotification(
                reader.readString(FIELDS[0])!!,
                reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                NotificationType.safeValueOf(reader.readString(FIELDS[2])!!),
                reader.readObject<Watchable>(FIELDS[3]) {
                    Watchable.invoke(
                        it
                    )
                }!!,
                reader.readBoolean(FIELDS[4])!!,
                reader.readCustomType<String>(FIELDS[5] as ResponseField.CustomTypeField)!!
            )
        }
    }
}
