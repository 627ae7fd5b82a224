/*
 * Converts a paginated list of programs between GraphQL response data and Kotlin objects, in both
 * directions. The companion invoke builds the list from a ResponseReader, and each element of
 * items is parsed by Item.invoke. Item then hands the same reader to Fragments, which reads the
 * element's GqlProgram fragment from it. marshaller walks the same fields in the same order to
 * write the object back out, with each nested type delegating to the marshaller one level down.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GqlProgramList(
    val __typename: String,
    val nextCursor: String,
    val total: Int,
    val items: List<Item?>
) {
    /**
     * Fields are written in FIELDS order, mirroring invoke. A null items entry passes a null
     * marshaller to writeObject rather than being skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(FIELDS[0], __typename)
        it.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, nextCursor)
        it.writeInt(FIELDS[2], total)
        it.writeList(FIELDS[3], items) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
    }

    data class Item(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The Fragments marshaller runs on this same writer, so GqlProgram's fields are written
         * into the item object itself rather than under a nested key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        data class Fragments(
            val gqlProgram: GqlProgram
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(gqlProgram.marshaller())
            }

            companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(

                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment is read through the __typename fragment field, and the !! throws a
                 * NullPointerException if the reader returns no GqlProgram.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    gqlProgram = reader.readFragment<GqlProgram>(FIELDS[0]) { GqlProgram.invoke(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    Fragments(it)
                }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(

                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments receives this item's own reader, so GqlProgram's fields are read from the
             * same JSON object as the item's __typename.
             */
            operator fun invoke(reader: ResponseReader): Item = Item(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }
    }

    companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(

            ResponseField.forString("__typename", "__typename", null, false, null),

            ResponseField.forCustomType("nextCursor", "nextCursor", null, false, CustomType.GQLCURSOR, null),

            ResponseField.forInt("total", "total", null, false, null),

            ResponseField.forList("items", "items", null, false, null)
        )

        /**
         * Each !! turns a missing non-null field into a NullPointerException. nextCursor is a
         * GQLCURSOR custom scalar but is read as a plain String, and every element of items is
         * read as an object through Item.invoke.
         */
        operator fun invoke(reader: ResponseReader): GqlProgramList = GqlProgramList(
            __typename = reader.readString(FIELDS[0])!!,
            nextCursor = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
            total = reader.readInt(FIELDS[2])!!,
            items = reader.readList<Item>(FIELDS[3]) { it.readObject<Item> { Item(it) } }!!
        )
    }
}
