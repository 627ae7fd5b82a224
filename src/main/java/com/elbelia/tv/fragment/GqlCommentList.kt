/*
 * Holds one page of comment items, with a type name, a next-page cursor and a total count, and
 * converts it both ways through one shared fields array. read pulls values from the reader entry
 * by entry, building each Item and then its Fragments from that same reader. marshaller hands the
 * same properties back under the same entries, and each item's body goes through GqlComment.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType.GQLCURSOR
import f.a.a.i.q
import f.a.a.i.v.m_2
import f.a.a.i.v.n_2
import f.a.a.i.v.o

data class GqlCommentList(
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
         * Both read and marshaller address these entries by index 0 to 3, so reordering the array
         * changes which property each value is bound to.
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

        fun read(reader: o): GqlCommentList = reader.run {
            // Every value is required: each !! throws when the reader yields null, and the String
            // cast throws for a null or non-String cursor.
            GqlCommentList(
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
                // The same reader goes to Fragments.read, so the fragment is read from the item's
                // own object, not from a child field.
                Item(
                    i(fields[0])!!,
                    Fragments.read(reader)
                )
            }
        }

        data class Fragments(val gqlComment: GqlComment) {
            fun marshaller(): n_2 = n_2 { it.g(gqlComment.marshaller()) }

            companion object {
                private val fields = arrayOf(
                    q.g.d(
                        "__typename", "__typename", null
                    )
                )

                fun read(reader: o): Fragments = reader.run {
                    // The cast throws if the callback result is null or not a GqlComment.
                    Fragments(
                        b(fields[0]) { GqlComment(it) } as GqlComment
                    )
                }

                // Response mapper that reads the fragments with read()
                @Suppress("FunctionName")
                fun Mapper(): m_2<Fragments> = m_2 { read(it) }
            }
        }
    }
}
