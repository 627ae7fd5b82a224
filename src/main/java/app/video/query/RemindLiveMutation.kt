/*
 * Wraps the RemindLive GraphQL mutation, which sends one video id and reads back the remindLive
 * object's __typename and id. Apollo calls variables() to serialize the id, and
 * composeRequestBody() to build the request from the minified document or the operation id. It
 * then uses responseFieldMapper() to parse the reply into RemindLiveData, which wrapData() passes
 * through postProcess(). The companion FIELDS arrays describe the response shape and are indexed
 * by position when reading and when marshalling, so their order must match.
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

data class RemindLiveMutation(val id: String) : ParsedOperation.ParsedMutation<RemindLiveMutation.RemindLiveData, RemindLiveMutation.RemindLiveData, Operation.Variables>{
    /**
     * The object closes over the constructor's id, so the sent variable always equals it;
     * writeCustom tags it as CustomType.ID, so the registered ID scalar adapter decides its wire
     * form.
     */
    @Transient
    private val variables: Operation.Variables = object:Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller {
            return object:InputFieldMarshaller{
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeCustom("id", CustomType.ID,id)
                }
            }
        }

        // A fresh map is built on each call, so a caller that mutates the result does not change
        // later calls.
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
        // Apollo decides from the two flags whether the body carries the OPERATION_ID identifier,
        // the QUERY_DOCUMENT text, or both.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<RemindLiveData> {
        return RemindLiveDataFieldMapper ()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun wrapData(data: RemindLiveData?): RemindLiveData? {
        return postProcess(data)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    open fun postProcess(data: RemindLiveData?) : RemindLiveData? {
        return data
    }

    companion object {
        /**
         * $id is declared ID!, which matches the non-nullable id property; the selection of
         * __typename and id must stay in step with RemindLiveItem.FIELDS.
         */
        private const val OPERATION_DEFINITION = "mutation RemindLive(${'$'}id: ID!) {\n" +
            "  remindLive(id: ${'$'}id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "}"

        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

        private const val OPERATION_ID = "c779f8eeac3d212bd24ece32344592f8f3b522b83a4a3176c832397406604cea"

        private val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "RemindLive"
            }
        }
    }

    class RemindLiveDataFieldMapper : ResponseFieldMapper<RemindLiveData> {

        override fun map(responseReader: ResponseReader): RemindLiveData {
            return RemindLiveData.fromResponse(responseReader)
        }

    }

    data class RemindLiveData(val remindLive: RemindLiveItem?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RemindLiveData.FIELDS[0], remindLive?.marshaller())
            }
        }

        override fun toString(): String {
            return "Data(remindLive=" + remindLive + ")"
        }

        companion object {

            /**
             * The argument map binds remindLive's id argument to the variable named id rather than
             * to a literal; the true flag marks the field optional, so a null reply gives
             * remindLive = null.
             */
            private val FIELDS =
                arrayOf(ResponseField.forObject("remindLive", "remindLive", mapOf(Pair("id", mapOf(
                    Pair("kind", "Variable"),
                Pair("variableName", "id")))), true, null))

            fun fromResponse(reader: ResponseReader): RemindLiveData {
                return RemindLiveData(reader.readObject<RemindLiveItem>(RemindLiveData.FIELDS[0]) { RemindLiveItem.invoke(it) })
            }
        }
    }

    data class RemindLiveItem(val __typename: String, val id: String) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RemindLiveItem.FIELDS[0], __typename)
                // The cast is needed because FIELDS is typed as ResponseField; it only works while
                // index 1 stays the forCustomType entry.
                writer.writeCustom(RemindLiveItem.FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }

        override fun toString(): String {
            return "RemindLive(__typename=" + __typename + ", id=" + id + ")"
        }

        companion object {

            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
                )

            /**
             * Both fields are non-optional, so !! throws if the server omits __typename or id,
             * instead of building a partial item.
             */
            operator fun invoke(reader: ResponseReader): RemindLiveItem {
                return RemindLiveItem(reader.readString(RemindLiveItem.FIELDS[0])!!, reader.readCustomType<String>(
                    RemindLiveItem.FIELDS[1] as ResponseField.CustomTypeField)!!)
            }
        }
    }


}
