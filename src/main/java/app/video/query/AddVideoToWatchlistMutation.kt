/*
 * Builds a GraphQL mutation that sends one video id to the server's addVideoToWatchlist field and
 * reads back that video's id and isInWatchlist flag. The operation hands its minified document,
 * name, id and variables to OperationRequestBodyComposer, which builds the request body. On the
 * way back, responseFieldMapper runs Data's companion invoke, which reads the nested object into
 * AddVideoToWatchlist. Each type reads and writes its fields through its own RESPONSE_FIELDS
 * array, and its reader and marshaller use the same index order.
 */
package app.video.query

import app.video.query.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class AddVideoToWatchlistMutation(val videoId: String) : ParsedOperation.ParsedMutation<AddVideoToWatchlistMutation.Data, AddVideoToWatchlistMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data(it) resolves to the companion operator invoke(reader), not to the one-argument
   * constructor, because the argument is a ResponseReader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =  ResponseFieldMapper.invoke { Data(it) }

  /**
   * The operation's data type and its wrapped type are both Data, so the parsed value is passed
   * through as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Because this is declared in the class body and not the constructor, it is left out of the data
   * class's equals, hashCode and copy, which compare only videoId.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      // This key has to match the $videoId variable in QUERY_DOCUMENT and the variableName in
      // Data's field arguments.
      this["videoId"] = videoId
    }

    // The value is written as CustomType.ID, so the ScalarTypeAdapters given to composeRequestBody
    // decide how the ID! scalar is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer -> 
        writer.writeCustom("videoId", CustomType.ID, videoId) 
      }
  }

  data class Data(
    val addVideoToWatchlist: AddVideoToWatchlist?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke{ writer -> 
      writer.writeObject(RESPONSE_FIELDS[0], addVideoToWatchlist?.marshaller())
    }

    companion object {
      /**
       * The argument is stored as a reference to the operation variable videoId, not as a literal.
       * The true flag makes the field optional, which matches the nullable addVideoToWatchlist
       * property.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("addVideoToWatchlist", "addVideoToWatchlist", mapOf("videoId" to mapOf("kind" to "Variable","variableName" to "videoId")), true, null)
        )
      /**
       * A null addVideoToWatchlist in the response gives Data(null) and does not throw.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
                                                              reader.readObject<AddVideoToWatchlist>(RESPONSE_FIELDS[0]) { AddVideoToWatchlist(it) }
      )
    }
  }

  data class AddVideoToWatchlist(
    val __typename: String,
    val id: String,
    val isInWatchlist: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke{ writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds because index 1 is created by forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isInWatchlist)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("isInWatchlist", "isInWatchlist", null, false, null)
        )
      /**
       * All three fields are declared non-optional, and the !! makes a missing value throw
       * NullPointerException while the response is parsed.
       */
      operator fun invoke(reader: ResponseReader): AddVideoToWatchlist = AddVideoToWatchlist(
                                                                            reader.readString(RESPONSE_FIELDS[0])!!,
                                                                            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                                            reader.readBoolean(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "de8d37ad14e8e54a6c358c7447b4ba6292d35ff9c77d3a89629e077a32246a55"

    /**
     * Minified once, when the class is initialized. The \$ escapes stop Kotlin string templates,
     * so the literal $videoId reaches the server.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation AddVideoToWatchlist(\$videoId: ID!) {\n" +
        "  addVideoToWatchlist(videoId:\$videoId) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    isInWatchlist\n" +
        "  }\n" +
        "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddVideoToWatchlist"
    }
  }
}
