/*
 * Converts a polled video and its optional player between a reader and a writer. The player keeps
 * only its typename as a field of its own. Its fragment data is read from the same reader and
 * written into the same writer through Fragments, not through a nested field. Fragments holds a
 * required GqlPlayer and a GqlRestricted that may be absent. Reading builds from the outside in,
 * and the marshallers mirror that order.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType as CustomTypes
import f.a.a.i.q
import f.a.a.i.v.n_2
import f.a.a.i.v.o
import f.a.a.i.v.p

data class VideoPolling(
  val `__typename`: String,
  val id: String,
  val player: Player?
) {
  fun marshaller(): n_2 {
      val Companion = n_2.a_4
      return object : n_2 {
        override fun a(writer: p) {
          writer.f(fields[0], `__typename`)
          writer.b(fields[1] as q.d_2, id)
          // When player is null, the writer receives null in place of a marshaller.
          writer.c(fields[2], player?.marshaller())
        }
      }
    }

  companion object {
    private val fields = arrayOf(
      q.g.h("__typename", "__typename", null,
          false, null),
      q.g.b("id", "id", null, false,
          CustomTypes.ID, null),
      q.g.g("player", "player", null,
          true, null)
    )

    fun read(reader: o): VideoPolling {
            val `__typename` = reader.i(fields[0])!!
            val id = reader.c<String>(fields[1] as q.d_2)!!
            // Unlike the other values, player has no !!, so a missing player yields a VideoPolling
            // whose player is null.
            val player = reader.d(fields[2]) {
              reader -> Player.read(reader)
            }
            return VideoPolling(
          `__typename` = `__typename`,
          id = id,
          player = player
            )
    }
  }

  data class Player(
    val `__typename`: String,
    val fragments: Fragments
  ) {
    fun marshaller(): n_2 {
        val Companion = n_2.a_4
        return object : n_2 {
          override fun a(writer: p) {
            writer.f(fields[0], `__typename`)
            // Fragment fields are written into the same object
            fragments.marshaller().a(writer)
          }
        }
      }

    data class Fragments(
      val gqlPlayer: GqlPlayer,
      val gqlRestricted: GqlRestricted?
    ) {
      fun marshaller(): n_2 {
          val Companion = n_2.a_4
          return object : n_2 {
            override fun a(writer: p) {
              // Both fragments write into the writer at this level, and gqlRestricted passes null
              // when it is absent.
              writer.g(gqlPlayer.marshaller())
              writer.g(gqlRestricted?.marshaller())
            }
          }
        }

      companion object {
        private val fields = arrayOf(
          q.g.d("__typename",
          "__typename", null),
          // Only read when the object's type is GQLRestricted
          q.g.d("__typename",
          "__typename", listOf(q.c.a.a(arrayOf("GQLRestricted"))))
        )

        fun read(reader: o): Fragments {
          // gqlPlayer is required and throws on null, while gqlRestricted stays null whenever the
          // reader returns nothing for its entry.
          val gqlPlayer = reader.b(fields[0]) { reader -> GqlPlayer.map(reader) }!!
          val gqlRestricted = reader.b(fields[1]) { reader -> GqlRestricted.read(reader) }
          return Fragments(gqlPlayer, gqlRestricted)
        }
      }
    }

    companion object {
      private val fields = arrayOf(
        q.g.h("__typename", "__typename", null,
            false, null),
        q.g.h("__typename", "__typename", null,
            false, null)
      )

      fun read(reader: o): Player {
              val `__typename` = reader.i(fields[0])!!
              // Fragments are read from the same object as the player
              val fragments = Player.Fragments.Companion.read(reader)
              return Player(
            `__typename` = `__typename`,
            fragments = fragments
              )
      }
    }
  }
}
