/*
 * Converts a paged GraphQL video list, with its cursor, total and items, to and from Kotlin data
 * classes. Reading goes through unmarshal, which takes each top-level value by its FIELDS index
 * and hands each list entry to Item.unmarshal. Item.unmarshal then passes that same reader to
 * Fragments to build a GqlVideo. The marshaller lambdas write in the same order, so FIELDS
 * positions must stay in step with both the reads and the writes.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType as CustomTypes
import com.apollographql.apollo.api.internal.ResponseReader
import f.a.a.i.q
import f.a.a.i.v.n_2
import f.a.a.i.v.o

data class GqlVideoList (
        val __typename: String,
        val nextCursor: String,
        val total: Int,
        val items: List<Item?>
) {
    fun marshaller(): n_2 {
        return n_2.a_4 { writer ->
            writer.f(FIELDS[0], __typename)
            // FIELDS[1] is the only descriptor built with CustomTypes.GQLCURSOR, so it is cast to
            // q.d_2 here and in unmarshal.
            writer.b(FIELDS[1] as q.d_2, nextCursor)
            writer.a(FIELDS[2], total)
            writer.d(FIELDS[3], items) { `value`, listItemWriter ->
                `value`?.forEach { listItemWriter.b(it?.marshaller()) }
            }
        }
    }

    data class Item(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            private val FIELDS = arrayOf<q>(
                    q.g.h("__typename", "__typename", null, false, null),
                    q.g.h("__typename", "__typename", null, false, null)
            )

            /**
             * The fragment is read from the same reader as the typename, not from a nested object.
             */
            fun unmarshal(reader: o): Item {
                return Item(
                        __typename = reader.i(FIELDS[0])!!,
                        fragments = Fragments.unmarshal(reader)
                )
            }
        }

        fun marshaller(): n_2 {
            return n_2.a_4 { writer ->
                writer.f(FIELDS[0], __typename)
                // The fragment's fields go onto this same writer, inline with the item's typename.
                fragments.marshaller().a(writer)
            }
        }

        data class Fragments(
                val gqlVideo : GqlVideo
        ) {
            companion object {
                private val FIELDS = arrayOf<q>(
                        q.g.d("__typename", "__typename", null)
                )

                fun unmarshal(reader: o): Fragments {
                    return Fragments(
                            gqlVideo = reader.b(FIELDS[0]) { GqlVideo.read(it) }!!
                    )
                }
            }

            fun marshaller(): n_2 {
                return n_2.a_4 { writer ->
                    writer.g(gqlVideo.marshaller())
                }
            }
        }
    }

    companion object {
        private val FIELDS = arrayOf<q>(
                q.g.h("__typename", "__typename", null, false, null),
                q.g.b("nextCursor", "nextCursor", null, false, CustomTypes.GQLCURSOR, null),
                q.g.e("total", "total", null, false, null),
                q.g.f("items", "items", null, false, null)
        )

        /**
         * Each !! throws a NullPointerException when a required value is missing, so no partly
         * built list is returned.
         */
        fun unmarshal(reader: o): GqlVideoList {
            return GqlVideoList(
                    __typename = reader.i(FIELDS[0])!!,
                    nextCursor = reader.c(FIELDS[1] as q.d_2)!!,
                    total = reader.e(FIELDS[2])!!.toInt(),
                    items = reader.j(FIELDS[3]) { reader ->
                        reader.b { Item.unmarshal(it) }
                    }!!
            )
        }

        // The same read under the names its callers use; read takes Apollo's own reader too.
        fun read(reader: ResponseReader): GqlVideoList = unmarshal(o.of(reader))

        /**
         * This lets callers write GqlVideoList(reader), as if calling a constructor.
         */
        operator fun invoke(reader: o): GqlVideoList = unmarshal(reader)
    }
}
