/*
 * Turns one video object from a GraphQL response into a typed Kotlin value and can write that
 * value back out. The outer companion read takes each field from a ResponseReader and hands each
 * nested object to the read of its own nested class. marshaller walks the same fields to write
 * through a response writer. Each class keeps a private FIELDS table that read and marshaller
 * share by index, so an entry's position must agree in both. The telvetec object supplies only
 * __typename itself and takes the rest of its data from the GqlTelvetec fragment.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType
import app.video.query.ReactionType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The nullable properties (channel, telvetec, duration, teaser) are exactly the entries flagged
 * optional (true) in FIELDS; ID, URL and time custom scalars are all held as plain String.
 */
data class GqlVideo (
  val __typename: String,
  val id: String,
  val title: String,
  val description: String,
  val isInWatchlist: Boolean,
  val viewCount: Int,
  val score: Score,
  val channel: Channel?,
  val program: Program,
  val telvetec: Telvetec?,
  val publishedAt: String,
  val smallThumbnail: String,
  val thumbnail: String,
  val maxResolutionThumbnail: String,
  val viewToken: String,
  val duration: Int?,
  val restrictionList: List<String>,
  val teaser: Teaser?
) {
  /**
   * Returns a lambda rather than writing at once, so nothing is emitted until the caller invokes
   * it with a writer; each line writes the property that matches its FIELDS index.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { responseWriter ->
      responseWriter.writeString(FIELDS[0], __typename)
      // The cast to CustomTypeField holds only because FIELDS[1] was built with forCustomType;
      // changing that entry to another factory would make this line throw ClassCastException.
      responseWriter.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      responseWriter.writeString(FIELDS[2], title)
      responseWriter.writeString(FIELDS[3], description)
      responseWriter.writeBoolean(FIELDS[4], isInWatchlist)
      responseWriter.writeInt(FIELDS[5], viewCount)
      responseWriter.writeObject(FIELDS[6], score.marshaller())
      // A null channel gives a null marshaller here, which is handed to writeObject as the value
      // for that optional field; telvetec and teaser below follow the same pattern.
      responseWriter.writeObject(FIELDS[7], channel?.marshaller())
      responseWriter.writeObject(FIELDS[8], program.marshaller())
      responseWriter.writeObject(FIELDS[9], telvetec?.marshaller())
      // publishedAt (GQLTIME) and the three thumbnail URLs (GQLURL) go through writeCustom with
      // their String values, so indices 10 to 13 must stay forCustomType entries for these casts
      // to hold.
      responseWriter.writeCustom(FIELDS[10] as ResponseField.CustomTypeField, publishedAt)
      responseWriter.writeCustom(FIELDS[11] as ResponseField.CustomTypeField, smallThumbnail)
      responseWriter.writeCustom(FIELDS[12] as ResponseField.CustomTypeField, thumbnail)
      responseWriter.writeCustom(FIELDS[13] as ResponseField.CustomTypeField, maxResolutionThumbnail)
      responseWriter.writeString(FIELDS[14], viewToken)
      // duration is Int?, so a missing duration is passed straight through as null.
      responseWriter.writeInt(FIELDS[15], duration)
      // Each string of restrictionList is written as one list item, in list order.
      responseWriter.writeList(FIELDS[16], restrictionList) { list, listItemWriter ->
        list?.forEach { _value ->
          listItemWriter.writeString(_value)
        }
      }
      responseWriter.writeObject(FIELDS[17], teaser?.marshaller())
    }
  }

  /**
   * Reaction counts for the video; userScore is an enum that travels as its raw string form.
   */
  data class Score (
    val __typename: String,
    val dislike: Int,
    val like: Int,
    val userScore: ReactionType
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { responseWriter ->
        responseWriter.writeString(FIELDS[0], __typename)
        responseWriter.writeInt(FIELDS[1], dislike)
        responseWriter.writeInt(FIELDS[2], like)
        // The enum is written as its rawValue string, the same form that read passes to
        // safeValueOf.
        responseWriter.writeString(FIELDS[3], userScore.rawValue)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("dislike", "dislike", null, false, null),
        ResponseField.forInt("like", "like", null, false, null),
        ResponseField.forEnum("userScore", "userScore", null, false, null)
      )

      fun read(reader: ResponseReader): Score {
        val __typename = reader.readString(FIELDS[0])!!
        val dislike = reader.readInt(FIELDS[1])!!
        val like = reader.readInt(FIELDS[2])!!
        // The raw string is required (!!) before it is converted, so a missing userScore throws
        // NullPointerException before safeValueOf runs.
        val userScore = ReactionType.safeValueOf(reader.readString(FIELDS[3])!!)
        return GqlVideo.Score(__typename, dislike, like, userScore)
      }
    }
  }

  /**
   * All five fields are required; id and avatar are custom scalars (ID and GQLURL) kept as String.
   */
  data class Channel (
    val __typename: String,
    val id: String,
    val avatar: String,
    val slug: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { responseWriter ->
        responseWriter.writeString(FIELDS[0], __typename)
        responseWriter.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        responseWriter.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, avatar)
        responseWriter.writeString(FIELDS[3], slug)
        responseWriter.writeString(FIELDS[4], name)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("avatar", "avatar", null, false, CustomType.GQLURL, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      fun read(reader: ResponseReader): Channel {
        val __typename = reader.readString(FIELDS[0])!!
        // readCustomType<String> expects the registered adapter for ID and GQLURL to yield a
        // String; the !! rejects a missing value.
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val avatar = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!
        val slug = reader.readString(FIELDS[3])!!
        val name = reader.readString(FIELDS[4])!!
        return GqlVideo.Channel(__typename, id, avatar, slug, name)
      }
    }
  }

  /**
   * All four fields are required, so read throws NullPointerException if any is absent.
   */
  data class Program (
    val __typename: String,
    val id: String,
    val name: String,
    val isSubscribed: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { responseWriter ->
        responseWriter.writeString(FIELDS[0], __typename)
        responseWriter.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        responseWriter.writeString(FIELDS[2], name)
        responseWriter.writeBoolean(FIELDS[3], isSubscribed)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("isSubscribed", "isSubscribed", null, false, null)
      )

      fun read(reader: ResponseReader): Program {
        val __typename = reader.readString(FIELDS[0])!!
        val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(FIELDS[2])!!
        val isSubscribed = reader.readBoolean(FIELDS[3])!!
        return GqlVideo.Program(__typename, id, name, isSubscribed)
      }
    }
  }

  /**
   * Wraps the telvetec selection, whose only field of its own is __typename; the rest of its data
   * lives in the GqlTelvetec fragment held in fragments.
   */
  data class Telvetec (
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { responseWriter ->
        responseWriter.writeString(FIELDS[0], __typename)
        // The fragment's marshaller is run directly on this same writer, not through writeObject,
        // so its fields land beside __typename in the telvetec object.
        fragments.marshaller().marshal(responseWriter)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun read(reader: ResponseReader): Telvetec {
        val __typename = reader.readString(FIELDS[0])!!
        // Fragments reads from this same reader, so GqlTelvetec's fields come from the telvetec
        // object itself.
        val fragments = Fragments.read(reader)
        return GqlVideo.Telvetec(__typename, fragments)
      }
    }

    /**
     * Holds the GqlTelvetec fragment spread into the telvetec selection.
     */
    data class Fragments (
      val gqlTelvetec: GqlTelvetec
    ) {
      /**
       * writeFragment places GqlTelvetec's fields in the enclosing object, mirroring how read
       * takes them from the same reader.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { responseWriter ->
          responseWriter.writeFragment(gqlTelvetec.marshaller())
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun read(reader: ResponseReader): Fragments {
          // The !! makes a telvetec without GqlTelvetec data fail with NullPointerException
          // instead of yielding null.
          val _gqlTelvetec = reader.readFragment<GqlTelvetec>(FIELDS[0]) { _reader ->
            GqlTelvetec.read(_reader)
          }!!
          return GqlVideo.Telvetec.Fragments(_gqlTelvetec)
        }
      }
    }
  }

  /**
   * teaserAnimation is the only optional field here and stays null when readObject finds nothing
   * for it.
   */
  data class Teaser (
    val __typename: String,
    val teaserAnimation: TeaserAnimation?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { responseWriter ->
        responseWriter.writeString(FIELDS[0], __typename)
        responseWriter.writeObject(FIELDS[1], teaserAnimation?.marshaller())
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("teaserAnimation", "teaserAnimation", null, true, null)
      )

      fun read(reader: ResponseReader): Teaser {
        val __typename = reader.readString(FIELDS[0])!!
        // No !! here, so an absent teaserAnimation gives a Teaser whose teaserAnimation is null.
        val teaserAnimation = reader.readObject<TeaserAnimation>(FIELDS[1]) { _reader ->
          TeaserAnimation.read(_reader)
        }
        return GqlVideo.Teaser(__typename, teaserAnimation)
      }
    }
  }

  /**
   * Both fields are required strings; a missing reference throws NullPointerException in read.
   */
  data class TeaserAnimation (
    val __typename: String,
    val reference: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { responseWriter ->
        responseWriter.writeString(FIELDS[0], __typename)
        responseWriter.writeString(FIELDS[1], reference)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("reference", "reference", null, false, null)
      )

      fun read(reader: ResponseReader): TeaserAnimation {
        val __typename = reader.readString(FIELDS[0])!!
        val reference = reader.readString(FIELDS[1])!!
        return GqlVideo.TeaserAnimation(__typename, reference)
      }
    }
  }

  companion object {
    /**
     * Entry order must match the indices used in read and marshaller; the first argument is the
     * key looked up in the response and the second is the server field, which is why three entries
     * can share the field name thumbnail yet land under three different keys.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forBoolean("isInWatchlist", "isInWatchlist", null, false, null),
      ResponseField.forInt("viewCount", "viewCount", null, false, null),
      ResponseField.forObject("score", "score", null, false, null),
      ResponseField.forObject("channel", "channel", null, true, null),
      ResponseField.forObject("program", "program", null, false, null),
      ResponseField.forObject("telvetec", "telvetec", null, true, null),
      ResponseField.forCustomType("publishedAt", "publishedAt", null, false, CustomType.GQLTIME, null),
      // the same "thumbnail" field, aliased once per requested resolution
      ResponseField.forCustomType("smallThumbnail", "thumbnail", mapOf("resolution" to "H320"), false, CustomType.GQLURL, null),
      ResponseField.forCustomType("thumbnail", "thumbnail", mapOf("resolution" to "H540"), false, CustomType.GQLURL, null),
      ResponseField.forCustomType("maxResolutionThumbnail", "thumbnail", mapOf("resolution" to "H720"), false, CustomType.GQLURL, null),
      ResponseField.forString("viewToken", "viewToken", null, false, null),
      ResponseField.forInt("duration", "duration", null, true, null),
      ResponseField.forList("restrictionList", "restrictionList", null, false, null),
      ResponseField.forObject("teaser", "teaser", null, true, null)
    )

    /**
     * Required fields end in !!, so a response lacking any of them throws NullPointerException;
     * channel, telvetec, duration and teaser are the optional ones and are kept as null.
     */
    fun read(reader: ResponseReader): GqlVideo {
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = reader.readString(FIELDS[2])!!
      val description = reader.readString(FIELDS[3])!!
      val isInWatchlist = reader.readBoolean(FIELDS[4])!!
      val viewCount = reader.readInt(FIELDS[5])!!
      // score is required: if readObject yields null, the !! throws NullPointerException.
      val score = reader.readObject<Score>(FIELDS[6]) { _reader ->
        GqlVideo.Score.read(_reader)
      }!!
      // channel may be absent and stays null; when present it is built by Channel.read from the
      // nested reader.
      val channel = reader.readObject<Channel>(FIELDS[7]) { _reader ->
        GqlVideo.Channel.read(_reader)
      }
      val program = reader.readObject<Program>(FIELDS[8]) { _reader ->
        GqlVideo.Program.read(_reader)
      }!!
      // telvetec may be null, but if it is present without GqlTelvetec data, Fragments.read throws
      // NullPointerException instead of yielding null.
      val telvetec = reader.readObject<Telvetec>(FIELDS[9]) { _reader ->
        GqlVideo.Telvetec.read(_reader)
      }
      val publishedAt = reader.readCustomType<String>(FIELDS[10] as ResponseField.CustomTypeField)!!
      // Each thumbnail is read under its own alias, so the H320, H540 and H720 values stay
      // separate even though they come from one server field.
      val smallThumbnail = reader.readCustomType<String>(FIELDS[11] as ResponseField.CustomTypeField)!!
      val thumbnail = reader.readCustomType<String>(FIELDS[12] as ResponseField.CustomTypeField)!!
      val maxResolutionThumbnail = reader.readCustomType<String>(FIELDS[13] as ResponseField.CustomTypeField)!!
      val viewToken = reader.readString(FIELDS[14])!!
      // No !!, so a missing or null duration is kept as null.
      val duration = reader.readInt(FIELDS[15])
      // The outer !! requires the list itself, and map { it!! } requires every element: ["a",
      // null] throws NullPointerException rather than producing a list with a null entry.
      val restrictionList = reader.readList<String>(FIELDS[16]) { _reader ->
        _reader.readString()
      }!!.map { it!! }
      val teaser = reader.readObject<Teaser>(FIELDS[17]) { _reader ->
        GqlVideo.Teaser.read(_reader)
      }
      // Arguments are positional and many are Strings, so swapping two of them (for example
      // thumbnail and smallThumbnail) still compiles but stores the values under the wrong
      // properties.
      return GqlVideo(
        __typename,
        id,
        title,
        description,
        isInWatchlist,
        viewCount,
        score,
        channel,
        program,
        telvetec,
        publishedAt,
        smallThumbnail,
        thumbnail,
        maxResolutionThumbnail,
        viewToken,
        duration,
        restrictionList,
        teaser
      )
    }
  }
}
