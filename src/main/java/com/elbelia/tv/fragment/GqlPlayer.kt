/*
 * Models a player fragment as a __typename plus two nullable typed views, one per player kind,
 * with nested skin and source types. Each type pairs a companion map, which builds it from the
 * reader one field at a time, with a marshaller that writes the same fields back through the same
 * RESPONSE_FIELDS indices. Reading runs top-down: GqlPlayer.map reads __typename and hands each
 * view to its reader object. Each view's map reads its scalars and then its skin, and the skin
 * passes on to GqlPlayerSkin.parse. Required fields are unwrapped with !!, so a null one throws
 * NullPointerException partway through building.
 */
package com.elbelia.tv.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import f.a.a.i.q
import f.a.a.i.v.n_2
import f.a.a.i.v.o
import f.a.a.i.v.p

data class GqlPlayer(
  val __typename: String,
  val asGQLBrightcovePlayer: AsGQLBrightcovePlayer?,
  val asGQLElbeliaPlayer: AsGQLElbeliaPlayer?
) {
  fun marshaller(): n_2 = object : n_2 {
    override fun a(writer: p) {
      writer.f(RESPONSE_FIELDS[0], __typename)
      // Views are passed without a field entry, and an absent view goes through as null rather
      // than being skipped.
      writer.g(asGQLBrightcovePlayer?.marshaller())
      writer.g(asGQLElbeliaPlayer?.marshaller())
    }
  }

  /**
   * accountId and referenceId are required and unwrapped with !! in map, while adsUrl, policyKey
   * and playerSkin may be null.
   */
  data class AsGQLBrightcovePlayer(
    val __typename: String,
    val accountId: String,
    val referenceId: String,
    val adsUrl: String?,
    val policyKey: String?,
    val playerSkin: PlayerSkin?
  ) {
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p) {
        writer.f(AsGQLBrightcovePlayer.RESPONSE_FIELDS[0], __typename)
        writer.f(AsGQLBrightcovePlayer.RESPONSE_FIELDS[1], accountId)
        writer.f(AsGQLBrightcovePlayer.RESPONSE_FIELDS[2], referenceId)
        writer.f(AsGQLBrightcovePlayer.RESPONSE_FIELDS[3], adsUrl)
        writer.f(AsGQLBrightcovePlayer.RESPONSE_FIELDS[4], policyKey)
        writer.c(AsGQLBrightcovePlayer.RESPONSE_FIELDS[5], playerSkin?.marshaller())
      }
    }

    companion object {
      /**
       * Both map and the marshaller address these entries by index 0 to 5, so inserting or moving
       * a field means changing the indices in both.
       */
      private val RESPONSE_FIELDS = arrayOf<q>(
        q.g.h("__typename", "__typename", null, false, null),
        q.g.h("accountId", "accountId", null, false, null),
        q.g.h("referenceId", "referenceId", null, false, null),
        q.g.h("adsUrl", "adsUrl", null, true, null),
        q.g.h("policyKey", "policyKey", null, true, null),
        q.g.g("playerSkin", "playerSkin", null, true, null)
      )
      /**
       * Fields are read in index order, so a response whose referenceId is null throws at the
       * third read, before policyKey or playerSkin is read.
       */
      fun map(reader: o): AsGQLBrightcovePlayer {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val accountId = reader.i(RESPONSE_FIELDS[1])!!
        val referenceId = reader.i(RESPONSE_FIELDS[2])!!
        val adsUrl = reader.i(RESPONSE_FIELDS[3])
        val policyKey = reader.i(RESPONSE_FIELDS[4])
        // playerSkin keeps the nullable result of reader.d, and the lambda builds a present skin
        // with PlayerSkin.map.
        val playerSkin = reader.d<PlayerSkin>(RESPONSE_FIELDS[5]) {
          PlayerSkin.map(it)
        }
        return AsGQLBrightcovePlayer(__typename, accountId, referenceId, adsUrl, policyKey, playerSkin)
      }
    }
  }

  /**
   * Skin wrapper for the Brightcove view. PlayerSkin1 has the same shape for the Elbelia view, so
   * edits belong in both.
   */
  data class PlayerSkin(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets Fragments write its GqlPlayerSkin on the same writer,
     * mirroring map, which reads both from one reader.
     */
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p) {
        writer.f(PlayerSkin.RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().a(writer)
      }
    }

    data class Fragments(
      val gqlPlayerSkin: GqlPlayerSkin
    ) {
      fun marshaller(): n_2 = object : n_2 {
        override fun a(writer: p) {
          writer.g(gqlPlayerSkin.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf<q>(
          q.g.d("__typename", "__typename", null)
        )
        fun map(reader: o): Fragments {
          // The fragment is required: !! turns a null from reader.b into a NullPointerException,
          // so a skin without GqlPlayerSkin data can't be built.
          val gqlPlayerSkin = reader.b<GqlPlayerSkin>(RESPONSE_FIELDS[0], FragmentsSourceReader)!!
          return Fragments(gqlPlayerSkin)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<q>(
        q.g.h("__typename", "__typename", null, false, null),
        q.g.h("__typename", "__typename", null, false, null)
      )
      fun map(reader: o): PlayerSkin {
        val __typename = reader.i(PlayerSkin.RESPONSE_FIELDS[0])!!
        // Fragments.map gets this same reader, not a nested one, so the fragment is read from the
        // skin object next to __typename.
        val fragments = PlayerSkin.Fragments.map(reader)
        return PlayerSkin(__typename, fragments)
      }
    }
  }


  /**
   * Elbelia counterpart of PlayerSkin. Only the reader object in Fragments.map differs,
   * PlayerSkin1FragmentsSourceReader instead of FragmentsSourceReader, and both call
   * GqlPlayerSkin.parse.
   */
  data class PlayerSkin1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p) {
        writer.f(PlayerSkin1.RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().a(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<q>(
        q.g.h("__typename", "__typename", null, false, null),
        q.g.h("__typename", "__typename", null, false, null)
      )
      fun map(reader: o): PlayerSkin1 {
        val __typename = reader.i(PlayerSkin1.RESPONSE_FIELDS[0])!!
        val fragments = PlayerSkin1.Fragments.map(reader)
        return PlayerSkin1(__typename, fragments)
      }
    }

    data class Fragments(
      val gqlPlayerSkin: GqlPlayerSkin
    ) {
      fun marshaller(): n_2 = object : n_2 {
        override fun a(writer: p) {
          writer.g(gqlPlayerSkin.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf<q>(
          q.g.d("__typename", "__typename", null)
        )
        fun map(reader: o): Fragments {
          val gqlPlayerSkin = reader.b<GqlPlayerSkin>(RESPONSE_FIELDS[0]
            , PlayerSkin1FragmentsSourceReader)!!
          return Fragments(gqlPlayerSkin)
        }
      }
    }
  }

  /**
   * Elbelia view. sources must be present, while adsUrl and playerSkin may be absent.
   */
  data class AsGQLElbeliaPlayer(
    val __typename: String,
    val referenceId: String,
    val adsUrl: String?,
    val sources: List<Source>,
    val playerSkin: PlayerSkin1?
    ) {


      fun marshaller(): n_2 = object : n_2 {
        override fun a(writer: p) {
          writer.f(AsGQLElbeliaPlayer.RESPONSE_FIELDS[0], __typename)
          writer.f(AsGQLElbeliaPlayer.RESPONSE_FIELDS[1], referenceId)
          writer.f(AsGQLElbeliaPlayer.RESPONSE_FIELDS[2], adsUrl)
          // sources is written as a list through SourcesWriter, which hands over each Source's
          // marshaller.
          writer.d(AsGQLElbeliaPlayer.RESPONSE_FIELDS[3], sources, SourcesWriter)
          writer.c(AsGQLElbeliaPlayer.RESPONSE_FIELDS[4], playerSkin?.marshaller())
        }
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<q>(
        q.g.h("__typename", "__typename", null, false, null),
        q.g.h("referenceId", "referenceId", null, false, null),
        q.g.h("adsUrl", "adsUrl", null, true, null),
        q.g.f("sources", "sources", null, false, null),
        q.g.g("playerSkin", "playerSkin", null, true, null)
      )
      /**
       * This view has no accountId or policyKey. A null sources list throws at the !!, while an
       * empty list is accepted as it is.
       */
      fun map(reader: o): AsGQLElbeliaPlayer {
        val __typename = reader.i(RESPONSE_FIELDS[0])!!
        val referenceId = reader.i(RESPONSE_FIELDS[1])!!
        val adsUrl = reader.i(RESPONSE_FIELDS[2])
        // SourcesListReader turns each list item into a Source through SourceReader and
        // Source.map.
        val sources = reader.j(RESPONSE_FIELDS[3], SourcesListReader)!!
        val playerSkin = reader.d<PlayerSkin1>(RESPONSE_FIELDS[4]) {
          PlayerSkin1.map(it)
        }
        return AsGQLElbeliaPlayer(__typename, referenceId, adsUrl,sources, playerSkin)
      }
    }

  }

  /**
   * All three fields are required, so map throws NullPointerException if any of them is null.
   */
  data class Source(
    val __typename: String,
    val type: String,
    val url: String
  ) {
    fun marshaller(): n_2 = object : n_2 {
      override fun a(writer: p) {
        writer.f(Source.RESPONSE_FIELDS[0], __typename)
        writer.f(Source.RESPONSE_FIELDS[1], type)
        writer.f(Source.RESPONSE_FIELDS[2], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<q>(
        q.g.h("__typename", "__typename", null, false, null),
        q.g.h("type", "type", null, false, null),
        q.g.h("url", "url", null, false, null)
      )
      fun map(reader: o): Source {
        val __typename = reader.i(Source.RESPONSE_FIELDS[0])!!
        val type = reader.i(Source.RESPONSE_FIELDS[1])!!
        val url = reader.i(Source.RESPONSE_FIELDS[2])!!
        return Source(__typename, type, url)
      }
    }
  }

  companion object {
    /**
     * Only __typename is unwrapped with !!. The two views stay nullable, and each is built by its
     * reader object through the matching map.
     */
    fun map(reader: o): GqlPlayer {
      val __typename = reader.i(RESPONSE_FIELDS[0])!!
      val asGQLBrightcovePlayer = reader.b<AsGQLBrightcovePlayer>(RESPONSE_FIELDS[1], AsGQLBrightcovePlayerReader)
      val asGQLElbeliaPlayer = reader.b<AsGQLElbeliaPlayer>(RESPONSE_FIELDS[2], AsGQLElbeliaPlayerReader)
      return GqlPlayer(__typename, asGQLBrightcovePlayer, asGQLElbeliaPlayer)
    }

    // The same read under the names its callers use; invoke takes Apollo's own reader too.
    operator fun invoke(reader: ResponseReader): GqlPlayer = map(o.of(reader))

    fun parse(reader: o): GqlPlayer = map(reader)
    // Each player fragment is only read when __typename matches its type condition.
    private val RESPONSE_FIELDS = arrayOf<q>(
      q.g.h("__typename", "__typename", null, false, null),
      q.g.d("__typename", "__typename", listOf(q.c.a.a(arrayOf("GQLBrightcovePlayer")))),
      q.g.d("__typename", "__typename", listOf(q.c.a.a(arrayOf("GQLElbeliaPlayer"))))
    )
  }
}
