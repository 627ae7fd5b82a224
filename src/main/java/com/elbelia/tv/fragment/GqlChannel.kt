/*
 * Converts a channel record, including a nested program total, between a response reader and a
 * writer, with both directions keyed by the same companion fields array. read pulls each value by
 * its fields index and builds the data class. marshaller returns an object whose a method pushes
 * the same values back through the writer at matching indexes. Programs follows the same pattern
 * and is reached through the outer read and marshaller.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType as CustomTypes
import f.a.a.i.q
import f.a.a.i.v.n_2
import f.a.a.i.v.o
import f.a.a.i.v.p

data class GqlChannel(
  val `__typename`: String,
  val id: String,
  val slug: String,
  val name: String,
  val description: String?,
  val avatar: String,
  val videoCount: Int,
  val subscriberCount: Int,
  val programs: Programs
) {
  /**
   * Each call returns a new object, and nothing is written until its a method runs with a writer;
   * each property then goes out at the same fields index that read uses for it.
   */
  fun marshaller(): n_2 {
      val Companion = n_2.a_4
      return object : n_2 {
        override fun a(writer: p) {
          writer.f(fields[0], `__typename`)
          // The id and avatar entries are built with q.g.b and a custom type, so they are cast to
          // q.d_2 here and in read; the cast depends on how fields builds those two entries.
          writer.b(fields[1] as q.d_2, id)
          writer.f(fields[2], slug)
          writer.f(fields[3], name)
          writer.f(fields[4], description)
          writer.b(fields[5] as q.d_2, avatar)
          writer.a(fields[6], videoCount)
          writer.a(fields[7], subscriberCount)
          // Programs is written through its own marshaller rather than field by field here.
          writer.c(fields[8], programs.marshaller())
        }
      }
    }

  companion object {
    /**
     * Order matters because read and both marshallers address entries by index, so inserting or
     * reordering one shifts every later index in all of them.
     */
    private val fields = arrayOf(
      q.g.h("__typename", "__typename", null,
          false, null),
      q.g.b("id", "id", null, false,
          CustomTypes.ID, null),
      q.g.h("slug", "slug", null, false,
          null),
      q.g.h("name", "name", null, false,
          null),
      q.g.h("description", "description", null,
          true, null),
      q.g.b("avatar", "avatar", null,
          false, CustomTypes.GQLURL, null),
      q.g.e("videoCount", "videoCount", null,
          false, null),
      q.g.e("subscriberCount", "subscriberCount",
          null, false, null),
      q.g.g("programs", "programs", null,
          false, null)
    )

    /**
     * Every value except description goes through !!, so a null for any of them throws
     * NullPointerException instead of producing a partial channel.
     */
    fun read(reader: o): GqlChannel {
            val `__typename` = reader.i(fields[0])!!
            val id = reader.c<String>(fields[1] as q.d_2)!!
            val slug = reader.i(fields[2])!!
            val name = reader.i(fields[3])!!
            val description = reader.i(fields[4])
            val avatar = reader.c<String>(fields[5] as q.d_2)!!
            val videoCount = reader.e(fields[6])!!
            val subscriberCount = reader.e(fields[7])!!
            // The nested object is handed to Programs.read through the reader the lambda receives,
            // and the trailing !! makes programs required.
            val programs = reader.d(fields[8]) {
              reader -> Programs.read(reader)
            }!!
            return GqlChannel(
          `__typename` = `__typename`,
          id = id,
          slug = slug,
          name = name,
          description = description,
          avatar = avatar,
          videoCount = videoCount,
          subscriberCount = subscriberCount,
          programs = programs
            )
    }
  }

  data class Programs(
    val `__typename`: String,
    val total: Int
  ) {
    fun marshaller(): n_2 {
        val Companion = n_2.a_4
        return object : n_2 {
          override fun a(writer: p) {
            writer.f(fields[0], `__typename`)
            writer.a(fields[1], total)
          }
        }
      }

    companion object {
      private val fields = arrayOf(
        q.g.h("__typename", "__typename", null,
            false, null),
        q.g.e("total", "total", null, false,
            null)
      )

      /**
       * The same rule holds here: a null typename or total throws instead of returning a Programs.
       */
      fun read(reader: o): Programs {
              val `__typename` = reader.i(fields[0])!!
              val total = reader.e(fields[1])!!
              return Programs(
            `__typename` = `__typename`,
            total = total
              )
      }
    }
  }
}
