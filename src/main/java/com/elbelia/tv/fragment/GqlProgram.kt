/*
 * Holds one program record from a GraphQL response as fourteen fields, two of them nested objects
 * with their own reader and marshaller. Reading and writing both address every field by its
 * position in a FIELDS array, so the reads, the writes and the array must all keep the same index
 * order. Each nested class keeps its own private FIELDS, so the same index means a different field
 * inside it. The nested Videos and Channel are built by their own invoke functions while reading,
 * and written by their own marshallers inside the outer one.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Program data read from a GraphQL response through invoke(reader) and written back through
 * marshaller(). Videos and Channel are the nested objects it holds.
 */
data class GqlProgram(
  val __typename: String,
  val id: String,
  val name: String,
  val description: String,
  val smallPotraitThumbnail: String,
  val portraitThumbnail: String,
  val smallLandscapeThumbnail: String,
  val landscapeThumbnail: String,
  val subscriberCount: Int,
  val videos: Videos,
  val channel: Channel?,
  val isSubscribed: Boolean,
  val totalViewCount: Int,
  val hasNewVideo: Boolean
) {
  /**
   * Fields are written by the same indices as FIELDS. Each CustomTypeField cast depends on entries
   * 1 and 4 to 7 being built with forCustomType, so reordering the array breaks the casts and the
   * field mapping.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // id is a custom scalar (CustomType.ID), so it goes through writeCustom with the
    // CustomTypeField cast instead of writeString.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    writer.writeString(FIELDS[3], description)
    writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, smallPotraitThumbnail)
    writer.writeCustom(FIELDS[5] as ResponseField.CustomTypeField, portraitThumbnail)
    writer.writeCustom(FIELDS[6] as ResponseField.CustomTypeField, smallLandscapeThumbnail)
    writer.writeCustom(FIELDS[7] as ResponseField.CustomTypeField, landscapeThumbnail)
    writer.writeInt(FIELDS[8], subscriberCount)
    // videos is non-null, so its nested marshaller is always written.
    writer.writeObject(FIELDS[9], videos.marshaller())
    // A null channel writes null for the field, and no nested marshaller is created.
    writer.writeObject(FIELDS[10], channel?.marshaller())
    writer.writeBoolean(FIELDS[11], isSubscribed)
    writer.writeInt(FIELDS[12], totalViewCount)
    writer.writeBoolean(FIELDS[13], hasNewVideo)
  }

  // Printed under the GqlProgram label rather than the class name.
  override fun toString(): String =
    "GqlProgram(__typename=$__typename, id=$id, name=$name, description=$description, " +
      "smallPotraitThumbnail=$smallPotraitThumbnail, portraitThumbnail=$portraitThumbnail, " +
      "smallLandscapeThumbnail=$smallLandscapeThumbnail, landscapeThumbnail=$landscapeThumbnail, " +
      "subscriberCount=$subscriberCount, videos=$videos, channel=$channel, " +
      "isSubscribed=$isSubscribed, totalViewCount=$totalViewCount, hasNewVideo=$hasNewVideo)"

  /**
   * The program's videos object, holding only its type name and its total.
   */
  data class Videos(
    val __typename: String,
    val total: Int
  ) {
    /**
     * Writes by the indices of the Videos array, so FIELDS[1] here is total, not the outer id.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], total)
    }

    companion object {
      /**
       * This array is private to Videos, so FIELDS inside Videos refers to it and not to the
       * program's list. Its indices 0 and 1 are independent of the outer ones.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, false, null)
      )

      /**
       * Both values are forced with !!, so a missing __typename or total throws
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Videos = reader.run {
        val __typename = readString(FIELDS[0])!!
        val total = readInt(FIELDS[1])!!
        Videos(
          __typename = __typename,
          total = total
        )
      }
    }
  }

  /**
   * The program's channel, present only when the response includes one.
   */
  data class Channel(
    val __typename: String,
    val id: String,
    val name: String,
    val avatar: String,
    val slug: String
  ) {
    /**
     * Entries 1 and 3 of the Channel array are custom-type fields, so id and avatar go through
     * writeCustom.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], name)
      writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, avatar)
      writer.writeString(FIELDS[4], slug)
    }

    companion object {
      /**
       * Channel has its own field list, separate from the outer one. Here id and avatar are the
       * custom-type entries (ID and GQLURL).
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("avatar", "avatar", null, false, CustomType.GQLURL, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * Reads in the order of the Channel array; every field is required, and a null throws at its
       * !!.
       */
      operator fun invoke(reader: ResponseReader): Channel = reader.run {
        val __typename = readString(FIELDS[0])!!
        val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(FIELDS[2])!!
        val avatar = readCustomType<String>(FIELDS[3] as ResponseField.CustomTypeField)!!
        val slug = readString(FIELDS[4])!!
        Channel(
          __typename = __typename,
          id = id,
          name = name,
          avatar = avatar,
          slug = slug
        )
      }
    }
  }

  /**
   * Holds the outer field descriptors and the reading entry point for GqlProgram.
   */
  companion object {
    /**
     * The first argument is the response key and the second is the server field. Entries 4 to 7
     * ask for portraitThumbnail and landscapeThumbnail twice each, under different keys and with
     * different resolution arguments (H320 and H540, H320 and H720). Reading and writing use the
     * key, so renaming a key breaks parsing of that thumbnail.
     */
    private val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forCustomType(
              "smallPotraitThumbnail", "portraitThumbnail",
              mapOf<String, Any?>("resolution" to "H320"), false, CustomType.GQLURL, null
      ),
      ResponseField.forCustomType(
              "portraitThumbnail", "portraitThumbnail",
              mapOf<String, Any?>("resolution" to "H540"), false, CustomType.GQLURL, null
      ),
      ResponseField.forCustomType(
              "smallLandscapeThumbnail", "landscapeThumbnail",
              mapOf<String, Any?>("resolution" to "H320"), false, CustomType.GQLURL, null
      ),
      ResponseField.forCustomType(
              "landscapeThumbnail", "landscapeThumbnail",
              mapOf<String, Any?>("resolution" to "H720"), false, CustomType.GQLURL, null
      ),
      ResponseField.forInt("subscriberCount", "subscriberCount", null, false, null),
      ResponseField.forObject("videos", "videos", null, false, null),
      ResponseField.forObject("channel", "channel", null, true, null),
      ResponseField.forBoolean("isSubscribed", "isSubscribed", null, false, null),
      ResponseField.forInt("totalViewCount", "totalViewCount", null, false, null),
      ResponseField.forBoolean("hasNewVideo", "hasNewVideo", null, false, null)
    )

    /**
     * Fields are read in FIELDS order. Every field except channel is forced with !!, so a null or
     * missing value throws NullPointerException instead of building a partial object.
     */
    operator fun invoke(reader: ResponseReader): GqlProgram = reader.run {
      // __typename is the GraphQL type name that the server returned for this object.
      val __typename = readString(FIELDS[0])!!
      val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = readString(FIELDS[2])!!
      val description = readString(FIELDS[3])!!
      // The four thumbnail reads use the response keys, not the server field names, so each key
      // must be present in the response even though two keys share one server field.
      val smallPotraitThumbnail = readCustomType<String>(FIELDS[4] as ResponseField.CustomTypeField)!!
      val portraitThumbnail = readCustomType<String>(FIELDS[5] as ResponseField.CustomTypeField)!!
      val smallLandscapeThumbnail = readCustomType<String>(FIELDS[6] as ResponseField.CustomTypeField)!!
      val landscapeThumbnail = readCustomType<String>(FIELDS[7] as ResponseField.CustomTypeField)!!
      // The reader returns nullable boxed Ints and Booleans; !! unboxes them into the non-null
      // properties.
      val subscriberCount = readInt(FIELDS[8])!!
      // The lambda receives a reader for the nested videos object, and Videos(reader) resolves to
      // the companion invoke operator, not the constructor.
      val videos = readObject<Videos>(FIELDS[9]) { reader -> Videos(reader) }!!
      // There is no !! here because channel is declared optional (true) in FIELDS and the property
      // is nullable.
      val channel = readObject<Channel>(FIELDS[10]) { reader -> Channel(reader) }
      val isSubscribed = readBoolean(FIELDS[11])!!
      val totalViewCount = readInt(FIELDS[12])!!
      val hasNewVideo = readBoolean(FIELDS[13])!!
      // Named arguments tie each value to its property, so the reads above must follow the FIELDS
      // indices rather than the constructor order.
      GqlProgram(
        __typename = __typename,
        id = id,
        name = name,
        description = description,
        smallPotraitThumbnail = smallPotraitThumbnail,
        portraitThumbnail = portraitThumbnail,
        smallLandscapeThumbnail = smallLandscapeThumbnail,
        landscapeThumbnail = landscapeThumbnail,
        subscriberCount = subscriberCount,
        videos = videos,
        channel = channel,
        isSubscribed = isSubscribed,
        totalViewCount = totalViewCount,
        hasNewVideo = hasNewVideo
      )
    }
  }
}
