/*
 * Converts one comment object of a GraphQL response to and from Kotlin values through Apollo's
 * reader and writer interfaces. Each class keeps a FIELDS array in its companion object: its
 * invoke operator reads fields by index from a ResponseReader, and its marshaller writes the same
 * indices back. The profile is built through Profile and its GqlProfile fragment, and replies
 * through Replies, whose items each wrap a GqlReplyComment fragment. Every read is forced with !!,
 * so a missing field throws NullPointerException and no partial object is returned.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GqlComment(
    val __typename: String,
    val id: String,
    val profile: Profile,
    val message: String,
    val createdAt: String,
    val replies: Replies,
    val isRemoved: Boolean
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The id is declared as the ID custom type, so it must be cast to CustomTypeField for
            // writeCustom.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            // The profile is written as a nested object by its own marshaller, which matches the
            // nested readObject call in invoke.
            writer.writeObject(FIELDS[2], profile.marshaller())
            writer.writeString(FIELDS[3], message)
            writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, createdAt)
            writer.writeObject(FIELDS[5], replies.marshaller())
            writer.writeBoolean(FIELDS[6], isRemoved)
        }
    }

    companion object {
        /**
         * The order of this array is what the index numbers refer to in both marshaller and
         * invoke, so adding or moving a field means changing both.
         */
        private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forObject("profile", "profile", null, false, null),
            ResponseField.forString("message", "message", null, false, null),
            ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.GQLTIME, null),
            ResponseField.forObject("replies", "replies", mapOf("pagination" to mapOf("limit" to "30")), false, null),
            ResponseField.forBoolean("isRemoved", "isRemoved", null, false, null)
        )

        /**
         * Reads the fields in array order. Each nested object is read through readObject, whose
         * lambda receives a reader scoped to that object.
         */
        operator fun invoke(reader: ResponseReader): GqlComment {
            return GqlComment(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                profile = (reader.readObject(FIELDS[2]) { reader ->
                    Profile(reader)
                })!!,
                message = reader.readString(FIELDS[3])!!,
                createdAt = reader.readCustomType<String>(FIELDS[4] as ResponseField.CustomTypeField)!!,
                replies = (reader.readObject(FIELDS[5]) { reader ->
                    Replies(reader)
                })!!,
                isRemoved = reader.readBoolean(FIELDS[6])!!
            )
        }
    }

    /**
     * Pairs the profile's __typename with its GqlProfile fragment data.
     */
    data class Profile(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The fragment writes into the same writer, so its fields are output beside
                // __typename and not under a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val gqlProfile: GqlProfile
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(gqlProfile.marshaller())
                }
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment is read from the reader passed in, so GqlProfile gets its fields
                 * from the same object that held __typename.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        gqlProfile = (reader.readFragment(FIELDS[0]) { reader ->
                            GqlProfile(reader)
                        })!!
                    )
                }

                /**
                 * Wraps the invoke operator as a ResponseFieldMapper, so Fragments can be given to
                 * Apollo calls that take a mapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
                    Fragments(responseReader)
                }
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Profile and its fragments share one reader: __typename is read first, then the same
             * reader is given to Fragments.invoke.
             */
            operator fun invoke(reader: ResponseReader): Profile {
                return Profile(
                    __typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * Stands for one reply in the replies list and follows the same pattern as Profile, but with a
     * GqlReplyComment fragment.
     */
    data class Item(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                // As in Profile, the fragment fields are written flat into this item's writer.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val gqlReplyComment: GqlReplyComment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(gqlReplyComment.marshaller())
                }
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        gqlReplyComment = (reader.readFragment(FIELDS[0]) { reader ->
                            GqlReplyComment(reader)
                        })!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { responseReader ->
                    Fragments(responseReader)
                }
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Called once for each list element that Replies.invoke reads, each time with a reader
             * scoped to that element.
             */
            operator fun invoke(reader: ResponseReader): Item {
                return Item(
                    __typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * Holds one page of replies: total and nextCursor come from the response and are not derived
     * from items.
     */
    data class Replies(
        val __typename: String,
        val total: Int,
        val items: List<Item>,
        val nextCursor: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], total)
                // Each item is written as an object by its own marshaller, keeping the list order.
                // A null list or null element is passed on as null, not skipped.
                writer.writeList(FIELDS[2], items) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                // nextCursor uses the GQLCURSOR custom type, so it is written through writeCustom
                // like id and createdAt.
                writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, nextCursor)
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("total", "total", null, false, null),
                ResponseField.forList("items", "items", null, false, null),
                ResponseField.forCustomType("nextCursor", "nextCursor", null, false, CustomType.GQLCURSOR, null)
            )

            /**
             * The items list is read element by element as objects, then both the list and each
             * element are forced non-null. For example, a list of three replies where the second
             * is null throws at that element. An empty list gives an empty items.
             */
            operator fun invoke(reader: ResponseReader): Replies {
                return Replies(
                    __typename = reader.readString(FIELDS[0])!!,
                    total = reader.readInt(FIELDS[1])!!,
                    items = reader.readList(FIELDS[2]) { reader ->
                        reader.readObject { reader ->
                            Item(reader)
                        }
                    }!!.map { it!! },
                    nextCursor = reader.readCustomType<String>(FIELDS[3] as ResponseField.CustomTypeField)!!
                )
            }
        }
    }
}
