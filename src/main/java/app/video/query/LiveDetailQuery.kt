/*
 * Defines an Apollo GraphQL query that fetches one live item by its id, together with the typed
 * model its response is parsed into. The query text is minified once in the companion object. The
 * single liveId variable is exposed two ways: as a value map, and through an InputFieldMarshaller
 * that writes it as the ID custom scalar. When a response arrives, DataMapper calls Data.read,
 * which walks down through Live into Score, Program, Channel and the fragment wrappers
 * AnonymousProfile and Telvetec, each reading fields by index from its own RESPONSE_FIELDS array.
 * Each marshaller writes the same fields back in the same order, so the query text, the arrays,
 * read and marshaller must change together.
 */
package app.video.query

import app.video.query.CustomType
import app.video.query.ReactionType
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
import com.elbelia.tv.fragment.GqlProfile
import com.elbelia.tv.fragment.GqlTelvetec
import okio.ByteString

/**
 * Being a data class, two queries with the same liveId compare equal; liveId is the only input the
 * document declares.
 */
data class LiveDetailQuery(val liveId: String) : ParsedOperation.ParsedQuery<LiveDetailQuery.Data, LiveDetailQuery.Data, Operation.Variables> {

  companion object {
    /**
     * Raw string templates are active, so ${'$'} yields a literal dollar sign for the GraphQL
     * variable, and trimMargin drops everything up to each leading bar. Both fragment definitions
     * must travel in the same document because the live selection spreads them. A field added or
     * removed here also needs the matching entry in the relevant RESPONSE_FIELDS array, plus
     * matching read and marshaller steps.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query LiveDetail(${'$'}liveId: ID!) {
        |  live(id: ${'$'}liveId) {
        |    __typename
        |    id
        |    title
        |    description
        |    viewCount
        |    totalViewCount
        |    isScheduleEnabled
        |    score {
        |      __typename
        |      dislike
        |      like
        |      userScore
        |    }
        |    program {
        |      __typename
        |      id
        |      name
        |      isSubscribed
        |      channel {
        |        __typename
        |        id
        |        avatar
        |        slug
        |        name
        |      }
        |    }
        |    publishedAt
        |    isAnonymousChatEnabled
        |    anonymousProfile {
        |      __typename
        |      ...GqlProfile
        |    }
        |    mobileBackground
        |    telvetec {
        |      __typename
        |      ...GqlTelvetec
        |    }
        |  }
        |}
        |fragment GqlProfile on GQLProfile {
        |  __typename
        |  id
        |  name
        |  avatar
        |  gender
        |  age
        |}
        |fragment GqlTelvetec on GQLTelvetec {
        |  __typename
        |  id
        |  trackingUrl
        |  brandName
        |  type
        |  ... on GQLTelvetecDirect {
        |    direct {
        |      __typename
        |      cta
        |      buyIcon
        |      buyText
        |    }
        |  }
        |  ... on GQLTelvetecMultiple {
        |    products {
        |      __typename
        |      productName
        |      productDescription
        |      productImage
        |      productPrice
        |      productCTA
        |      productButtonColor
        |    }
        |  }
        |}
      """.trimMargin())

    /**
     * The returned name matches the operation name written in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "LiveDetail"
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // The key must equal the $liveId name in the document; LinkedHashMap keeps keys in insertion
      // order, which with one key is just liveId.
      val result: MutableMap<String, Any?> = LinkedHashMap()
      result["liveId"] = liveId

      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Written through writeCustom with CustomType.ID, so the scalar adapter registered for ID
      // decides how the string is encoded in the variables JSON.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("liveId", CustomType.ID, liveId)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Apollo sends this id as the query hash for automatic persisted queries, so it has to
   * correspond to QUERY_DOCUMENT; editing the document without updating it leaves the two out of
   * step.
   */
  override fun operationId(): String = "b523d3b7b7a569daad30afa0a73be62fa2568ab6450eb58467c7aba7bb4ed53a"

  /**
   * Query data needs no wrapping here because the raw and wrapped data types are the same Data
   * class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return DataMapper()
  }

  /**
   * The two flags choose whether the body carries the persisted-query hash, the full document, or
   * both; the variables are encoded with the given scalar adapters.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * live is nullable because its RESPONSE_FIELDS entry is marked optional; a null live marshals as
   * a null object instead of failing.
   */
  data class Data(val live: Live?) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(Data.RESPONSE_FIELDS[0], live?.marshaller())
    }

    companion object {

      /**
       * The arguments map tells Apollo that the id argument comes from the liveId variable, so the
       * normalized cache keys this field by the actual id passed. The true flag marks the field as
       * optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "live", "live", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable", "variableName" to "liveId"
            )
          ), true, null
        )
      )

      /**
       * readObject calls the lambda only when the field holds an object, so a JSON null for live
       * gives Data(null) without entering Live.read.
       */
      fun read(reader: ResponseReader): Data = reader.run {
        val t_live: Live? = reader.readObject<Live>(Data.RESPONSE_FIELDS[0]) {
          LiveDetailQuery.Live.read(it)
        }
        Data(t_live)
      }
    }
  }

  /**
   * Non-null properties correspond to entries marked false (required) in RESPONSE_FIELDS, and the
   * four nullable ones to entries marked true.
   */
  data class Live(
    val __typename: String,
    val id: String,
    val title: String,
    val description: String,
    val viewCount: Int,
    val totalViewCount: Int,
    val isScheduleEnabled: Boolean,
    val score: Score,
    val program: Program,
    val publishedAt: String,
    val isAnonymousChatEnabled: Boolean,
    val anonymousProfile: AnonymousProfile?,
    val mobileBackground: String?,
    val telvetec: Telvetec?
  ) {

    /**
     * Writes go in array order, with index i pairing with the i-th constructor property.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(Live.RESPONSE_FIELDS[0], __typename)
        // The cast succeeds only because index 1 was built with forCustomType; pointing a cast at
        // a forString entry such as index 2 would throw ClassCastException.
        writer.writeCustom(Live.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(Live.RESPONSE_FIELDS[2], title)
        writer.writeString(Live.RESPONSE_FIELDS[3], description)
        writer.writeInt(Live.RESPONSE_FIELDS[4], viewCount)
        writer.writeInt(Live.RESPONSE_FIELDS[5], totalViewCount)
        writer.writeBoolean(Live.RESPONSE_FIELDS[6], isScheduleEnabled)
        writer.writeObject(Live.RESPONSE_FIELDS[7], score.marshaller())
        writer.writeObject(Live.RESPONSE_FIELDS[8], program.marshaller())
        writer.writeCustom(Live.RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, publishedAt)
        writer.writeBoolean(Live.RESPONSE_FIELDS[10], isAnonymousChatEnabled)
        writer.writeObject(Live.RESPONSE_FIELDS[11], anonymousProfile?.marshaller())
        writer.writeCustom(Live.RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, mobileBackground)
        writer.writeObject(Live.RESPONSE_FIELDS[13], telvetec?.marshaller())
      }

    companion object {

      /**
       * Indexes 1, 9 and 12 are custom scalars (ID, GQLTIME, GQLURL), yet all three are held as
       * String, so values pass through the registered adapters without becoming richer types.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forInt("viewCount", "viewCount", null, false, null),
        ResponseField.forInt("totalViewCount", "totalViewCount", null, false, null),
        ResponseField.forBoolean("isScheduleEnabled", "isScheduleEnabled", null, false, null),
        ResponseField.forObject("score", "score", null, false, null),
        ResponseField.forObject("program", "program", null, false, null),
        ResponseField.forCustomType("publishedAt", "publishedAt", null, false, CustomType.GQLTIME, null),
        ResponseField.forBoolean("isAnonymousChatEnabled", "isAnonymousChatEnabled", null, false, null),
        ResponseField.forObject("anonymousProfile", "anonymousProfile", null, true, null),
        ResponseField.forCustomType("mobileBackground", "mobileBackground", null, true, CustomType.GQLURL, null),
        ResponseField.forObject("telvetec", "telvetec", null, true, null)
      )

      fun read(reader: ResponseReader): Live = reader.run {
        // Each !! on a required field means a missing or null value, for example viewCount: null,
        // throws NullPointerException and aborts parsing of the whole response.
        val t_typename: String = reader.readString(Live.RESPONSE_FIELDS[0])!!
        val t_id: String = reader.readCustomType<String>(Live.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val t_title: String = reader.readString(Live.RESPONSE_FIELDS[2])!!
        val t_description: String = reader.readString(Live.RESPONSE_FIELDS[3])!!
        val t_viewCount: Int = reader.readInt(Live.RESPONSE_FIELDS[4])!!
        val t_totalViewCount: Int = reader.readInt(Live.RESPONSE_FIELDS[5])!!
        val t_isScheduleEnabled: Boolean = reader.readBoolean(Live.RESPONSE_FIELDS[6])!!
        // readObject gives Score.read a reader scoped to the nested score object; the trailing !!
        // enforces that score is required.
        val t_score: Score = reader.readObject<Score>(Live.RESPONSE_FIELDS[7]) {
          LiveDetailQuery.Score.read(it)
        }!!
        val t_program: Program = reader.readObject<Program>(Live.RESPONSE_FIELDS[8]) {
          LiveDetailQuery.Program.read(it)
        }!!
        val t_publishedAt: String = reader.readCustomType<String>(Live.RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!
        val t_isAnonymousChatEnabled: Boolean = reader.readBoolean(Live.RESPONSE_FIELDS[10])!!
        // No !! here: absent or null anonymousProfile, mobileBackground and telvetec stay null.
        val t_anonymousProfile: AnonymousProfile? = reader.readObject<AnonymousProfile>(Live.RESPONSE_FIELDS[11]) {
          LiveDetailQuery.AnonymousProfile.read(it)
        }
        val t_mobileBackground: String? =
          reader.readCustomType<String>(Live.RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
        val t_telvetec: Telvetec? = reader.readObject<Telvetec>(Live.RESPONSE_FIELDS[13]) {
          LiveDetailQuery.Telvetec.read(it)
        }
        Live(
          t_typename, t_id, t_title, t_description, t_viewCount,
          t_totalViewCount, t_isScheduleEnabled, t_score, t_program, t_publishedAt,
          t_isAnonymousChatEnabled, t_anonymousProfile, t_mobileBackground, t_telvetec
        )
      }
    }
  }

  /**
   * userScore is held as the ReactionType enum, while the wire carries it as a string.
   */
  data class Score(
    val __typename: String,
    val dislike: Int,
    val like: Int,
    val userScore: ReactionType
  ) {

    /**
     * Marshaller to automatically write the data represented by the instance to a [ResponseWriter]
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer -> writer.writeString(Score.RESPONSE_FIELDS[0], __typename)
        writer.writeInt(Score.RESPONSE_FIELDS[1], dislike)
        writer.writeInt(Score.RESPONSE_FIELDS[2], like)
        // The enum goes out as its rawValue string, the same form that read hands to
        // ReactionType.safeValueOf.
        writer.writeString(Score.RESPONSE_FIELDS[3], userScore.rawValue)
      }

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("dislike", "dislike", null, false, null),
        ResponseField.forInt("like", "like", null, false, null),
        ResponseField.forEnum("userScore", "userScore", null, false, null)
      )

      fun read(reader: ResponseReader): Score = reader.run {
        val t_typename: String = reader.readString(Score.RESPONSE_FIELDS[0])!!
        val t_dislike: Int = reader.readInt(Score.RESPONSE_FIELDS[1])!!
        val t_like: Int = reader.readInt(Score.RESPONSE_FIELDS[2])!!
        // The raw string must be present, because !! throws first; turning it into a ReactionType
        // is left to safeValueOf.
        val t_userScore: ReactionType =
          ReactionType.safeValueOf(
            reader.readString(
              Score.RESPONSE_FIELDS[3]
            )!!
          )
        Score(t_typename, t_dislike, t_like, t_userScore)
      }
    }
  }

  /**
   * Unlike Live.program, channel is optional here, so a program without a channel still parses.
   */
  data class Program(
    val __typename: String,
    val id: String,
    val name: String,
    val isSubscribed: Boolean,
    val channel: Channel?
  ) {

    /**
     * Marshaller to automatically write the data represented by the instance to a [ResponseWriter]
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer -> writer.writeString(Program.RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(Program.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(Program.RESPONSE_FIELDS[2], name)
      writer.writeBoolean(Program.RESPONSE_FIELDS[3], isSubscribed)
      writer.writeObject(Program.RESPONSE_FIELDS[4], channel?.marshaller())
    }

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("isSubscribed", "isSubscribed", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null)
      )

      fun read(reader: ResponseReader): Program = reader.run {
        val t_typename: String = reader.readString(Program.RESPONSE_FIELDS[0])!!
        val t_id: String = reader.readCustomType<String>(Program.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val t_name: String = reader.readString(Program.RESPONSE_FIELDS[2])!!
        val t_isSubscribed: Boolean = reader.readBoolean(Program.RESPONSE_FIELDS[3])!!
        // With no !!, a null channel stays null and Channel.read is not called.
        val t_channel: Channel? =
          reader.readObject<Channel>(Program.RESPONSE_FIELDS[4]) {
            LiveDetailQuery.Channel.read(it)
          }
        Program(t_typename, t_id, t_name, t_isSubscribed, t_channel)
      }
    }
  }

  /**
   * avatar is declared as the GQLURL custom scalar but kept as a non-null String; a null avatar
   * fails parsing.
   */
  data class Channel(
    val __typename: String,
    val id: String,
    val avatar: String,
    val slug: String,
    val name: String
  ) {

    /**
     * Marshaller to automatically write the data represented by the instance to a [ResponseWriter]
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer -> writer.writeString(Channel.RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(Channel.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // avatar uses writeCustom because its RESPONSE_FIELDS entry is a GQLURL custom-type field.
      writer.writeCustom(Channel.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, avatar)
      writer.writeString(Channel.RESPONSE_FIELDS[3], slug)
      writer.writeString(Channel.RESPONSE_FIELDS[4], name)
    }

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("avatar", "avatar", null, false, CustomType.GQLURL, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      fun read(reader: ResponseReader): Channel = reader.run {
        val t_typename: String = reader.readString(Channel.RESPONSE_FIELDS[0])!!
        val t_id: String = reader.readCustomType<String>(Channel.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val t_avatar: String =
          reader.readCustomType<String>(Channel.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val t_slug: String = reader.readString(Channel.RESPONSE_FIELDS[3])!!
        val t_name: String = reader.readString(Channel.RESPONSE_FIELDS[4])!!
        Channel(t_typename, t_id, t_avatar, t_slug, t_name)
      }
    }
  }

  /**
   * Apart from __typename, the profile data lives in the GqlProfile fragment, which reads its own
   * fields from the same JSON object.
   */
  data class AnonymousProfile(
    val __typename: String,
    val fragments: Fragments
  ) {


    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer -> writer.writeString(AnonymousProfile.RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, so the fragment's fields sit beside
      // __typename in one object instead of being nested under a key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gqlProfile: GqlProfile
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(gqlProfile.marshaller())
      }

      companion object {

        /**
         * The fragment entry is created with null conditions, so no type condition is attached to
         * it at this point.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun read(reader: ResponseReader): Fragments = reader.run {
          // The !! requires readFragment to produce a profile. Here GqlProfile is built by passing
          // the reader to its constructor, whereas Telvetec goes through GqlTelvetec.read.
          val t_gqlProfile: GqlProfile = reader.readFragment<GqlProfile>(Fragments.RESPONSE_FIELDS[0]) {
            GqlProfile(it)
          }!!
          Fragments(t_gqlProfile)
        }
      }
    }

    companion object {

      /**
       * read uses only index 0, then hands the same reader to Fragments.read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Factory method to convert a [ResponseReader] into a [AnonymousProfile]
       * instance.
       */
      fun read(reader: ResponseReader): AnonymousProfile = reader.run {
        val t_typename: String = reader.readString(AnonymousProfile.RESPONSE_FIELDS[0])!!
        // Fragments.read receives the same reader rather than a nested one, because fragment
        // fields are siblings of __typename in the JSON object.
        val t_fragments: Fragments = Fragments.read(reader)
        AnonymousProfile(t_typename, t_fragments)
      }
    }
  }

  /**
   * Telvetec is nullable in Live, but once the object is present its fragment is required.
   */
  data class Telvetec(
    val __typename: String,
    val fragments: Fragments
  ) {


    /**
     * Same flattening as in AnonymousProfile: GqlTelvetec writes its fields into this object,
     * including whichever direct or products branch applies.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer -> writer.writeString(Telvetec.RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gqlTelvetec: GqlTelvetec
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(gqlTelvetec.marshaller())
      }

      companion object {

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun read(reader: ResponseReader): Fragments = reader.run {
          // The GqlTelvetec fragment covers both the GQLTelvetecDirect and GQLTelvetecMultiple
          // branches. Which one is filled is left to GqlTelvetec.read.
          val t_gqlTelvetec: GqlTelvetec = reader.readFragment<GqlTelvetec>(Fragments.RESPONSE_FIELDS[0]) {
            GqlTelvetec.read(it)
          }!!
          Fragments(t_gqlTelvetec)
        }
      }
    }

    companion object {

      /**
       * As in AnonymousProfile, read consults index 0 only, and the fragment is read from this
       * same reader.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Factory method to convert a [ResponseReader] into a [Telvetec]
       * instance.
       */
      fun read(reader: ResponseReader): Telvetec = reader.run {
        val t_typename: String = reader.readString(Telvetec.RESPONSE_FIELDS[0])!!
        // A missing fragment result makes the !! inside Fragments.read throw, so a present
        // telvetec always carries a GqlTelvetec.
        val t_fragments: Fragments = Fragments.read(reader)
        Telvetec(t_typename, t_fragments)
      }
    }
  }

  /**
   * responseFieldMapper creates a new DataMapper on every call, and each map call builds a fresh
   * Data tree from the reader Apollo passes in.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data.read(responseReader)
    }

  }
}
