/*
 * Sends the IncrementLiveViewCount mutation for one live, given its id and an optional viewToken,
 * and turns the reply into typed objects. The companion holds the minified query and the operation
 * name, which every instance shares. The init block builds each instance's variables. Outgoing
 * requests are built by composeRequestBody from queryDocument, operationId and variables. Incoming
 * replies go from responseFieldMapper to Data.map and then to IncrementLiveViewCount.map.
 */
package app.video.query

import app.video.query.CustomType
import com.apollographql.apollo.api.Input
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
import java.util.LinkedHashMap

/**
 * 生放送の視聴数を増やす
 */
data class IncrementLiveViewCountMutation(
    val id: String,
    val viewToken: Input<String>
) : ParsedOperation.ParsedMutation<IncrementLiveViewCountMutation.Data, IncrementLiveViewCountMutation.Data, Operation.Variables> {
    companion object {
        /**
         * isViewedFromSite is a literal true in the query rather than a variable, so callers
         * cannot change it.
         */
        private val query: String = QueryDocumentMinifier.minify("mutation IncrementLiveViewCount(\$id: ID!, \$viewToken: String) {\n  incrementLiveViewCount(liveId: \$id, viewToken: \$viewToken, isViewedFromSite: true) {\n    __typename\n    id\n  }\n}")
        private val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "IncrementLiveViewCount"
            }
        }
    }

    /**
     * Assigned by the init block during construction, so it is set before variables() can run; not
     * being a constructor property, it plays no part in data-class equals or hashCode.
     */
    @Transient private val variables: Operation.Variables

    override fun operationId(): String {
        return "1fc2876de2e1e5bb8c6d86fdad754204946af0182235b064601c3f1060f66a41"
    }

    override fun queryDocument(): String {
        return query
    }

    override fun name(): OperationName {
        return operationName
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The two flags decide whether the body carries the operationId, the full query text, or both.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.map(responseReader) }
    }

    /**
     * Data fills both the parsed and the wrapped type slots, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class Data(val incrementLiveViewCount: IncrementLiveViewCount?) : Operation.Data {
        companion object {
            private val FIELDS: Array<ResponseField>

            fun map(reader: ResponseReader): Data {
                return Data(reader.readObject(FIELDS[0]) { responseReader ->
                    return@readObject IncrementLiveViewCount.map(responseReader)
                })
            }

            init {
                // The arguments record liveId and viewToken as variable references and
                // isViewedFromSite as a literal, matching the query. The true marks the field
                // optional, so a null incrementLiveViewCount gives Data with null instead of
                // failing. map and marshaller both use index 0, so they must change together with
                // this array.
                FIELDS = arrayOf(ResponseField.forObject("incrementLiveViewCount", "incrementLiveViewCount", mapOf("liveId" to mapOf("kind" to "Variable", "variableName" to "id"), "viewToken" to mapOf("kind" to "Variable", "variableName" to "viewToken"), "isViewedFromSite" to "true"), true, null))
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeObject(FIELDS[0], incrementLiveViewCount?.marshaller()) }
        }
    }

    /**
     * 視聴数を増やした結果
     */
    data class
    IncrementLiveViewCount(val __typename: String, val id: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this.__typename)
                // The cast holds only because FIELDS[1] is built with forCustomType; the id goes
                // through the CustomType.ID adapter.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this.id)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField>

            fun map(reader: ResponseReader): IncrementLiveViewCount {
                // Both fields are declared non-optional, so a null __typename or id from the
                // reader throws a NullPointerException at the !!.
                return IncrementLiveViewCount(reader.readString(FIELDS[0])!!, reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!)
            }

            init {
                FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null))
            }
        }
    }

    init {
        variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
                return LinkedHashMap<String, Any?>().apply {
                    this["id"] = id
                    // viewToken is added only when defined: an absent Input leaves the key out,
                    // while a defined null sends an explicit null.
                    if (viewToken.defined) {
                        this["viewToken"] = viewToken.value
                    }
                }
            }

            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller({ writer ->
                    writer.writeCustom("id", CustomType.ID, id)
                    // Mirrors valueMap, so the serialized variables and the value map hold the
                    // same keys.
                    if (viewToken.defined) {
                        writer.writeString("viewToken", viewToken.value)
                    }
                })
            }
        }
    }
}
