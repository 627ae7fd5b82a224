/*
 * Describes the SubscribeToProgram GraphQL mutation for one program id, for the Apollo client. The
 * request body is built from the query document, operation name and variables defined here, with
 * programId written as an ID. The response is read by Data.map, which hands the nested object to
 * Subscribe.map. The result is a Data holding the nullable subscribe payload: type name, id and
 * subscription state. The marshallers write the same fields back in the same order.
 */
package app.video.query

import app.video.query.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class SubscribeToProgramMutation(
  val programId: String
) : ParsedOperation.ParsedMutation<SubscribeToProgramMutation.Data, SubscribeToProgramMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Each response is parsed from its top-level subscribe field by Data.map.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.map(it)
  }

  /**
   * The wrapped type and the data type are both Data, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The composer reads the document, name and variables through this object's accessors; the flags
   * decide whether the document text and optimistic-update data are included.
   */
  override fun composeRequestBody(
    withOptimisticUpdates: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    this,
    withOptimisticUpdates,
    withQueryDocument,
    scalarTypeAdapters
  )

  /**
   * Built once per instance and kept out of Java serialization. For programId "42", valueMap gives
   * {"programId": "42"}, and the marshaller writes the same value as an ID.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeCustom("programId", CustomType.ID, programId)
    }

    override fun valueMap(): Map<String, Any> {
      val result =
          mutableMapOf<String, Any>()
      result["programId"] = programId
      return result
    }
  }

  data class Subscribe(
    val __typename: String,
    val id: String,
    val isSubscribed: Boolean
  ) {
    /**
     * Writes use the same field order and indices as map reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      it.writeBoolean(RESPONSE_FIELDS[2], isSubscribed)
    }

    companion object {
      /**
       * All three fields are declared non-null, which is why map asserts each value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("isSubscribed", "isSubscribed", null, false, null)
        )


      fun map(reader: ResponseReader): Subscribe {
        // A null here throws NullPointerException rather than producing a partial Subscribe.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val isSubscribed = reader.readBoolean(RESPONSE_FIELDS[2])!!
        return Subscribe(__typename, id, isSubscribed)
      }
    }
  }

  data class Data(
    val subscribe: Subscribe?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], subscribe?.marshaller())
    }

    companion object {
      /**
       * The subscribe field's argument is bound to the programId variable and may be null in the
       * response.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "subscribe", "subscribe", mapOf<String, Any>(
            "programId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "programId"
            )
          ), true, null
        )
        )


      fun map(reader: ResponseReader): Data {
        // The nested reader is scoped to the subscribe object and handed to Subscribe.map.
        val subscribe = reader.readObject<Subscribe>(RESPONSE_FIELDS[0]) { reader ->
          Subscribe.map(reader)
        }
        return Data(subscribe)
      }
    }
  }

  companion object {
    /**
     * The ${'$'} escapes give a literal dollar sign in the raw string; trimMargin removes the
     * margin bars before minification.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation SubscribeToProgram(${'$'}programId: ID!) {
        |  subscribe(programId:${'$'}programId) {
        |    __typename
        |    id
        |    isSubscribed
        |  }
        |}""".trimMargin()
    )

    /**
     * An opaque identifier returned unchanged by operationId().
     */
    private const val OPERATION_ID: String =
        "e023a215f86885377eb67d0acfb4a4760b30d5943a578dc202ddc8930197d20d"

    /**
     * This must match the operation name declared in the query document.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SubscribeToProgram"
    }
  }
}
