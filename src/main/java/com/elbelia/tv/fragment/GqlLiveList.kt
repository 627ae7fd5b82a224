/*
 * Holds one page of live items, with a type name, a next-page cursor and a total count, and
 * converts it both ways through one shared fields array. read takes values from the reader in
 * entry order, building each Item and then its Fragments from that same reader. marshaller writes
 * the same properties back under the same entries and sends each item's body through GqlLive.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType.GQLCURSOR
import f.a.a.i.q
import f.a.a.i.v.m_2
import f.a.a.i.v.n_2
import f.a.a.i.v.o

data class GqlLiveList(
    val __typename: String,
    val nextCursor: String,
    val total: Int,
    val items: List<Item>
) {
    fun marshaller(): n_2 = n_2 {
        it.f(fields[0], __typename)
        it.b(fields[1] as q.d_2, nextCursor)
        it.a(fields[2], total)
        it.d(fields[3], items) { value, listItemWriter -> value?.forEach { listItemWriter.b(it?.marshaller()) } }
    }

    companion object {
        /**
         * read and marshaller both index this array from 0 to 3, so its order fixes which property
         * each value is bound to.
         */
        private val fields = arrayOf(
            q.g.h(
                "__typename", "__typename", null,
                false, null
            ),
            q.g.b(
                "nextCursor", "nextCursor", null,
                false, GQLCURSOR, null
            ),
            q.g.e(
                "total", "total", null,
                false, null
            ),
            q.g.f(
                "items", "items", null,
                false, null
            )
        )

        fun read(reader: o): GqlLiveList = reader.run {
            // All four values are mandatory: a null from the reader fails at a !!, and a null or
            // non-String cursor fails at the String cast.
            GqlLiveList(
                i(fields[0])!!,
                fields[1].let { it as q.d_2 }.let { c(it) as String },
                e(fields[2])!!,
                j(fields[3]) { it.b(Item.Companion::read) }!!
            )
        }
    }

    data class Item(val __typename: String, val fragments: Fragments) {
        fun marshaller(): n_2 = n_2 {
            it.f(Item.fields[0], __typename)
            fragments.marshaller().a(it)
        }

        companion object {
            private val fields = arrayOf(
                q.g.h(
                    "__typename", "__typename", null,
                    false, null
                ),
                q.g.h(
                    "__typename", "__typename", null,
                    false, null
                )
            )

            fun read(reader: o): Item = reader.run {
                // Fragments.read is handed this same reader, so the GqlLive body comes from the
                // item's own object rather than a nested field.
                Item(
                    i(fields[0])!!,
                    Fragments.read(reader)
                )
            }
        }

        data class Fragments(val gqlLive: GqlLive) {
            fun marshaller(): n_2 = n_2 { it.g(gqlLive.marshaller()) }

            companion object {
                private val fields = arrayOf(
                    q.g.d(
                        "__typename", "__typename", null
                    )
                )

                fun read(reader: o): Fragments = reader.run {
                    // A null or non-GqlLive callback result makes this cast throw.
                    Fragments(
                        b(fields[0]) { GqlLive(it) } as GqlLive
                    )
                }

                // Response mapper that reads the fragments with read()
                @Suppress("FunctionName")
                fun Mapper(): m_2<Fragments> = m_2 { read(it) }
            }
        }
    }
}
