/*
 * Fetches one channel by slug together with a page of its programs, each with a short list of its
 * videos, and turns the JSON reply into nested immutable Kotlin objects. The query object gives
 * the Apollo runtime the variables, the minified query text and the request body. The runtime then
 * calls responseFieldMapper, whose Data invoke builds Channel, Programs, Item, Videos and Item1 in
 * turn. Each nested type keeps a private RESPONSE_FIELDS array, and its reader and its marshaller
 * walk that array in the same index order. The marshallers follow the same path in reverse to
 * write a parsed tree back out.
 */
package app.video.query

import app.video.query.CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * cursor and limit are Input wrappers, so a caller can leave either out or send it, even as null;
 * Programs.nextCursor has the same GQLCURSOR type as the cursor argument.
 */
data class ChannelProgramsQuery(val slug: String, val cursor: Input<String>, val limit: Input<Int>): ParsedOperation.ParsedQuery<ChannelProgramsQuery.Data, ChannelProgramsQuery.Data, Operation.Variables> {
  // Created once per query; not part of equals/hashCode/toString.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the variables in slug, cursor, limit order; an Input whose defined flag is false adds
    // no key at all. With only slug set, the result is a one-entry map, while a defined Input
    // holding null adds its key mapped to null.
    override fun valueMap(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      result["slug"] = this@ChannelProgramsQuery.slug
      if (this@ChannelProgramsQuery.cursor.defined) {
        result["cursor"] = this@ChannelProgramsQuery.cursor.value
      }
      if (this@ChannelProgramsQuery.limit.defined) {
        result["limit"] = this@ChannelProgramsQuery.limit.value
      }
      return result
    }

    // Follows the same omission rule as valueMap. cursor goes through writeCustom with
    // CustomType.GQLCURSOR, so the scalar adapters given to composeRequestBody decide its
    // encoding.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("slug", this@ChannelProgramsQuery.slug)
      if (this@ChannelProgramsQuery.cursor.defined) {
        writer.writeCustom("cursor", CustomType.GQLCURSOR, this@ChannelProgramsQuery.cursor.value)
      }
      if (this@ChannelProgramsQuery.limit.defined) {
        writer.writeInt("limit", this@ChannelProgramsQuery.limit.value)
      }
    }
  }

  override fun operationId(): String = "253fe8d5a4060a02ed67edfc56973dcfd273cd6d3a6d1121bd740d24f0b5adad"
  override fun queryDocument(): String = QUERY_DOCUMENT
  /**
   * Data is both the raw and the wrapped type here, so the parsed result, null included, is passed
   * back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  override fun variables(): Operation.Variables = variables
  override fun name(): OperationName = OPERATION_NAME
  /**
   * The runtime supplies a reader over the response data, and Data's invoke reads the top-level
   * channel, which cascades through every nested invoke below.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Passes both flags unchanged to the Apollo composer, which uses them to decide whether the body
   * carries the automatic persisted-query extension and the full QUERY_DOCUMENT text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ChannelPrograms"
    }

    // In the raw string, ${'$'} yields a literal dollar sign for each GraphQL variable, and
    // trimMargin strips each line up to its leading bar; minifying happens once, when the
    // companion is initialised. A field added here also needs an entry in the RESPONSE_FIELDS of
    // the type that reads it, or it is fetched but never parsed.
    private val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify("""
      |query ChannelPrograms(${'$'}slug: String!, ${'$'}cursor: GQLCursor, ${'$'}limit: Int) {
      |  channel(slug: ${'$'}slug) {
      |    __typename
      |    id
      |    name
      |    programs(pagination: {cursor: ${'$'}cursor, limit: ${'$'}limit}) {
      |      __typename
      |      nextCursor
      |      total
      |      items {
      |        __typename
      |        id
      |        name
      |        description
      |        isSubscribed
      |        landscapeThumbnail(resolution: H720)
      |        subscriberCount
      |        totalViewCount
      |        hasNewVideo
      |        videos(pagination: {limit: 4}) {
      |          __typename
      |          total
      |          items {
      |            __typename
      |            id
      |            title
      |            duration
      |            viewCount
      |            smallThumbnail: thumbnail(resolution: H320)
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )
  }

  /**
   * channel is the only nullable object field because its entry passes true for nullability, so a
   * null channel in the reply is kept as null instead of failing.
   */
  data class Data(
    val channel: Channel?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], channel?.marshaller())
    }

    companion object {
      /**
       * The argument map marks the channel's slug argument as a reference to the query variable
       * named slug, not a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("channel", "channel", mapOf<String, Any>(
        "slug" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "slug"
        )
        ), true, null)
        )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
        channel = readObject(RESPONSE_FIELDS[0]) { reader_: ResponseReader ->
          Channel(reader_)
        }
        )
      }
    }
  }

  data class Channel(
    val __typename: String,
    val id: String,
    val name: String,
    val programs: Programs
  ) {
    /**
     * The casts are needed because the array is typed as plain ResponseField while writeCustom
     * takes a CustomTypeField. They only hold while the custom-type entries stay at these indexes.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeObject(RESPONSE_FIELDS[3], programs.marshaller())
    }

    companion object {
      /**
       * Index order is shared by invoke and marshaller: 0 __typename, 1 id, 2 name, 3 programs.
       * The programs entry records that pagination cursor and limit come from the query's own
       * variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("programs", "programs", mapOf<String, Any>(
        "pagination" to mapOf<String, Any>(
        "cursor" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "cursor"
        ),
        "limit" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "limit"
        )
        )
        ), false, null)
        )

      /**
       * Every field is required, so the !! turns a null or missing value in the reply into a
       * NullPointerException instead of a partly filled Channel.
       */
      operator fun invoke(reader: ResponseReader): Channel = reader.run {
        Channel(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        name = readString(RESPONSE_FIELDS[2])!!,
        programs = readObject(RESPONSE_FIELDS[3]) { reader_: ResponseReader ->
          Programs(reader_)
        }!!
        )
      }
    }
  }

  data class Programs(
    val __typename: String,
    val nextCursor: String,
    val total: Int,
    val items: List<Item?>
  ) {
    /**
     * The safe call inside the list writer writes each null entry of items as a null element;
     * total is written as given, separately from the list size.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, nextCursor)
      writer.writeInt(RESPONSE_FIELDS[2], total)
      writer.writeList(RESPONSE_FIELDS[3], items) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("nextCursor", "nextCursor", null, false, CustomType.GQLCURSOR, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
        )

      /**
       * The list itself must be present, but each element is read on its own through Item's
       * invoke, and an element the reader returns as null stays null in the list.
       */
      operator fun invoke(reader: ResponseReader): Programs = reader.run {
        Programs(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        nextCursor = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        total = readInt(RESPONSE_FIELDS[2])!!,
        items = readList(RESPONSE_FIELDS[3]) { reader_: ResponseReader.ListItemReader ->
          reader_.readObject { reader__: ResponseReader ->
            Item(reader__)
          }
        }!!
        )
      }
    }
  }

  /**
   * One program in the page; landscapeThumbnail holds a GQLURL custom scalar as a String.
   */
  data class Item(
    val __typename: String,
    val id: String,
    val name: String,
    val description: String,
    val isSubscribed: Boolean,
    val landscapeThumbnail: String,
    val subscriberCount: Int,
    val totalViewCount: Int,
    val hasNewVideo: Boolean,
    val videos: Videos
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], description)
      writer.writeBoolean(RESPONSE_FIELDS[4], isSubscribed)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, landscapeThumbnail)
      writer.writeInt(RESPONSE_FIELDS[6], subscriberCount)
      writer.writeInt(RESPONSE_FIELDS[7], totalViewCount)
      writer.writeBoolean(RESPONSE_FIELDS[8], hasNewVideo)
      writer.writeObject(RESPONSE_FIELDS[9], videos.marshaller())
    }

    companion object {
      /**
       * landscapeThumbnail and videos carry literal arguments copied from the query (resolution
       * H720 and a pagination limit of 4), not variable references. Changing either in
       * QUERY_DOCUMENT means changing it here too.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forBoolean("isSubscribed", "isSubscribed", null, false, null),
        ResponseField.forCustomType("landscapeThumbnail", "landscapeThumbnail", mapOf<String, Any>(
        "resolution" to "H720"
        ), false, CustomType.GQLURL, null),
        ResponseField.forInt("subscriberCount", "subscriberCount", null, false, null),
        ResponseField.forInt("totalViewCount", "totalViewCount", null, false, null),
        ResponseField.forBoolean("hasNewVideo", "hasNewVideo", null, false, null),
        ResponseField.forObject("videos", "videos", mapOf<String, Any>(
        "pagination" to mapOf<String, Any>(
        "limit" to "4"
        )
        ), false, null)
        )

      /**
       * All ten values are required, so a reply missing any of them, such as a program without a
       * description, throws at its !!.
       */
      operator fun invoke(reader: ResponseReader): Item = reader.run {
        Item(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        name = readString(RESPONSE_FIELDS[2])!!,
        description = readString(RESPONSE_FIELDS[3])!!,
        isSubscribed = readBoolean(RESPONSE_FIELDS[4])!!,
        landscapeThumbnail = readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
        subscriberCount = readInt(RESPONSE_FIELDS[6])!!,
        totalViewCount = readInt(RESPONSE_FIELDS[7])!!,
        hasNewVideo = readBoolean(RESPONSE_FIELDS[8])!!,
        videos = readObject(RESPONSE_FIELDS[9]) { reader_: ResponseReader ->
          Videos(reader_)
        }!!
        )
      }
    }
  }

  /**
   * items is the page fetched with limit 4 in the query, and total is read as a separate value, so
   * the two need not match.
   */
  data class Videos(
    val __typename: String,
    val total: Int,
    val items: List<Item1?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], total)
      writer.writeList(RESPONSE_FIELDS[2], items) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
        )

      /**
       * Follows the same list pattern as Programs: the list is required, its elements are
       * nullable, and each element is built by Item1's invoke.
       */
      operator fun invoke(reader: ResponseReader): Videos = reader.run {
        Videos(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        total = readInt(RESPONSE_FIELDS[1])!!,
        items = readList(RESPONSE_FIELDS[2]) { reader_: ResponseReader.ListItemReader ->
          reader_.readObject { reader__: ResponseReader ->
            Item1(reader__)
          }
        }!!
        )
      }
    }
  }

  /**
   * duration is the only nullable scalar in the whole tree; the other nullable values are the
   * top-level channel and list elements.
   */
  data class Item1(
    val __typename: String,
    val id: String,
    val title: String,
    val duration: Int?,
    val viewCount: Int,
    val smallThumbnail: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      // writeInt accepts the nullable duration, so an absent duration is written back as null.
      writer.writeInt(RESPONSE_FIELDS[3], duration)
      writer.writeInt(RESPONSE_FIELDS[4], viewCount)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, smallThumbnail)
    }

    companion object {
      /**
       * smallThumbnail is an alias: its response name differs from its field name, thumbnail, so
       * the reader looks the value up under the alias key used in QUERY_DOCUMENT, with the fixed
       * H320 resolution.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("duration", "duration", null, true, null),
        ResponseField.forInt("viewCount", "viewCount", null, false, null),
        ResponseField.forCustomType("smallThumbnail", "thumbnail", mapOf<String, Any>(
        "resolution" to "H320"
        ), false, CustomType.GQLURL, null)
        )

      /**
       * duration skips the !! because its entry is marked nullable; every other field here still
       * throws on null.
       */
      operator fun invoke(reader: ResponseReader): Item1 = reader.run {
        Item1(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        title = readString(RESPONSE_FIELDS[2])!!,
        duration = readInt(RESPONSE_FIELDS[3]),
        viewCount = readInt(RESPONSE_FIELDS[4])!!,
        smallThumbnail = readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
        )
      }
    }
  }
}
