/*
 * Wraps the removeRecent GraphQL mutation, which passes a video id to removeVideoFromRecent and
 * reads back that video's __typename, id and isInRecent flag. The id is held in the data class and
 * exposed through a Variables object for serialization. Apollo composes the request from the
 * minified document or OPERATION_ID, then maps the reply through RemoveRecentDataFieldMapper into
 * RemoveRecentData. The mapper calls RemoveRecentItem.invoke, which reads fields by their index in
 * the companion FIELDS array. wrapData() returns the parsed result via postProcess(). FIELDS
 * order, the marshaller's write order and the query's selection set all have to agree.
 */
package app.video.query

import app.video.query.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class RemoveRecentMutation(val id: String) : ParsedOperation.ParsedMutation<RemoveRecentMutation.RemoveRecentData, RemoveRecentMutation.RemoveRecentData, Operation.Variables>{
    /**
     * The variable is written under the name id, which is the name declared in
     * OPERATION_DEFINITION, not the server argument name videoId.
     */
    @Transient
    private val variables: Operation.Variables = object:Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller {
            return object:InputFieldMarshaller{
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeCustom("id", CustomType.ID, id)
                }
            }
        }

        // Mirrors the marshaller with one entry, "id", mapped to the constructor value.
        override fun valueMap(): MutableMap<String, Any> {
            var params = mutableMapOf<String, Any>()
            params.put("id", id)
            return params
        }

    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The same instance supplies name, document, id and variables to the composer, so all of
        // them must describe this one operation.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<RemoveRecentData> {
        return RemoveRecentDataFieldMapper()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun wrapData(data: RemoveRecentData?): RemoveRecentData? {
        return postProcess(data)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Returns the parsed data as is, including null when the reply had no data.
     */
    open fun postProcess(data: RemoveRecentData?) : RemoveRecentData? {
        return data
    }

    companion object {
        /**
         * The server field takes videoId while the operation variable is $id; the FIELDS argument
         * map below has to repeat this exact pairing.
         */
        private const val OPERATION_DEFINITION = "mutation removeRecent(${'$'}id: ID!) {\n" +
            "  removeVideoFromRecent(videoId: ${'$'}id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    isInRecent\n" +
            "  }\n" +
            "}"

        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

        private const val OPERATION_ID = "9d61d3d9d379b482aa1fa95fc8a4a8572db7520f650a5fc85c54118532fc15de"

        private val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                // The operation name is lowercase removeRecent and must match the name inside
                // OPERATION_DEFINITION, since the two travel together in the request.
                return "removeRecent"
            }
        }
    }

    class RemoveRecentDataFieldMapper : ResponseFieldMapper<RemoveRecentData> {

        override fun map(responseReader: ResponseReader): RemoveRecentData {
            return RemoveRecentData.fromResponse(responseReader)
        }

    }

    data class RemoveRecentData(val removeVideoFromRecent: RemoveRecentItem?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RemoveRecentData.FIELDS[0], removeVideoFromRecent?.marshaller())
            }
        }

        override fun toString(): String {
            return "Data(removeVideoFromRecent=" + removeVideoFromRecent + ")"
        }

        companion object {

            /**
             * Here the argument key is videoId and its variableName is id; if either name changed
             * in the query alone, the field's arguments would no longer match the variable sent.
             */
            private val FIELDS =
                arrayOf(ResponseField.forObject("removeVideoFromRecent", "removeVideoFromRecent", mapOf(Pair("videoId", mapOf(
                    Pair("kind", "Variable"),
                Pair("variableName", "id")))), true, null))

            fun fromResponse(reader: ResponseReader): RemoveRecentData {
                // A null removeVideoFromRecent in the reply yields a RemoveRecentData whose item
                // is null, because the field is declared optional.
                return RemoveRecentData(reader.readObject<RemoveRecentItem>(RemoveRecentData.FIELDS[0]) { RemoveRecentItem.invoke(it) })
            }
        }
    }

    data class RemoveRecentItem(val __typename: String, val id: String, val isInRecent: Boolean) {

        fun marshaller(): ResponseFieldMarshaller{
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RemoveRecentItem.FIELDS[0], __typename)
                writer.writeCustom(RemoveRecentItem.FIELDS[1] as ResponseField.CustomTypeField, id)
                // Writes the three values in FIELDS order, so cached or re-serialized data has the
                // same shape as the server reply.
                writer.writeBoolean(RemoveRecentItem.FIELDS[2], isInRecent)
            }
        }

        override fun toString(): String {
            return "RemoveVideoFromRecent(__typename=" + __typename + ", id=" + id + ", isInRecent=" + isInRecent + ")"
        }

        companion object {

            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forBoolean("isInRecent", "isInRecent", null, false, null)
                )

             /**
              * All three reads use !!, so a missing or null __typename, id or isInRecent throws
              * during parsing; for example, a reply with isInRecent: null fails here rather than
              * defaulting to false.
              */
             operator fun invoke(reader: ResponseReader): RemoveRecentItem {
                return RemoveRecentItem(
                    reader.readString(RemoveRecentItem.FIELDS[0])!!, reader.readCustomType<String>(
                        RemoveRecentItem.FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readBoolean(RemoveRecentItem.FIELDS[2])!!)
            }
        }
    }


}
