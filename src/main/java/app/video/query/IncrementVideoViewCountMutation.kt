/*
 * Defines a GraphQL mutation that sends a video id and an optional view token, then parses the
 * object the server returns: its type name and id. The constructor values are captured by one
 * variables object, which exposes them both as a marshaller for the request body and as a plain
 * map. In both forms the token is included only when its Input is defined. The response takes the
 * same path as a query: the mapper calls Data.invoke, which calls IncrementVideoViewCount.invoke.
 * The result field's argument map in Data.FIELDS refers to the variables by the same names used in
 * QUERY_DOCUMENT.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString

/**
 * id is always sent. viewToken is wrapped in Input so that leaving it out can differ from sending
 * null.
 */
class IncrementVideoViewCountMutation(val id: String, val viewToken: Input<String>) : ParsedOperation.ParsedMutation<IncrementVideoViewCountMutation.Data, IncrementVideoViewCountMutation.Data, Operation.Variables> {

    /**
     * Marked transient because it is rebuilt entirely from id and viewToken, which it reads
     * through the enclosing instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller() = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // id is written as the ID custom scalar, so it goes through the scalar adapters
                // rather than as a plain string.
                writer.writeCustom("id", CustomType.ID, id)
                // When defined is false the key is left out entirely. A defined value is written
                // even when it is null.
                if (viewToken.defined) {
                    writer.writeString("viewToken", viewToken.value)
                }
            }
        }

        // Mirrors the marshaller with the same keys and the same condition. For example, id "42"
        // with an undefined token gives {"id": "42"}.
        override fun valueMap() = mutableMapOf<String, Any?>(
                Pair("id", id)).apply {
            if (viewToken.defined) {
                put("viewToken", viewToken.value)
            }
        }
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(data: IncrementVideoViewCountMutation.Data?): IncrementVideoViewCountMutation.Data? {
        return data
    }

    /**
     * Returns the one variables object built with this instance rather than a new one per call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return "035bcba5e7462c0517e593e24598c1ca821acd61c60c73564cbfb81777e9152a"
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return IncrementVideoViewCountDataMapper()
    }

    /**
     * The result field is nullable, so a null from the server gives Data with a null field instead
     * of throwing.
     */
    class Data(val incrementVideoViewCount: IncrementVideoViewCount?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(FIELDS[0], incrementVideoViewCount?.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is Data) {
                if (this.incrementVideoViewCount == other.incrementVideoViewCount) {
                    return true
                }
            }

            return false
        }

        override fun hashCode(): Int {
            return incrementVideoViewCount?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(incrementVideoViewCount=$incrementVideoViewCount)"
        }

        companion object {
            /**
             * The Variable entries bind videoId to $id and viewToken to $viewToken. useAdblock is
             * a literal that matches the false written in QUERY_DOCUMENT. The fourth argument true
             * marks the field optional.
             */
            private val FIELDS = arrayOf(
                    ResponseField.forObject("incrementVideoViewCount", "incrementVideoViewCount",
                            mutableMapOf<String, Any>().apply {
                                put("videoId", mapOf("kind" to "Variable", "variableName" to "id"))
                                put("viewToken", mapOf("kind" to "Variable", "variableName" to "viewToken"))
                                put("useAdblock", "false")
                            }, true, null))

            /**
             * There is no !! here, so a missing or null object yields Data(null).
             */
            operator fun invoke(responseReader: ResponseReader): Data {
                return Data(
                        responseReader.readObject<IncrementVideoViewCount>(FIELDS[0]) { reader ->
                            IncrementVideoViewCount(reader)
                        })
            }
        }
    }

    class IncrementVideoViewCountDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
    }

    /**
     * id is an ID custom scalar held as String.
     */
    class IncrementVideoViewCount(val __typename: String, val id: String) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    // The cast is needed because FIELDS is typed as plain ResponseField, and
                    // writeCustom needs the custom-type field to look up its adapter.
                    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is IncrementVideoViewCount) {
                if (this.__typename == other.__typename && this.id == other.id) {
                    return true
                }
            }

            return false
        }

        override fun hashCode(): Int {
            return 31 * __typename.hashCode() + id.hashCode()
        }

        override fun toString(): String {
            return "IncrementVideoViewCount(__typename=$__typename, id=$id)"
        }

        companion object {
            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null))

            /**
             * Both values are required, so the !! throws when either arrives as null.
             */
            operator fun invoke(responseReader: ResponseReader): IncrementVideoViewCount {
                return IncrementVideoViewCount(
                        responseReader.readString(FIELDS[0])!!, responseReader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!)
            }
        }

    }

    /**
     * Two mutations with the same id and viewToken are equal. The variables object is not compared
     * because it is derived from those two values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is IncrementVideoViewCountMutation) {
            if (this.id == other.id && this.viewToken == other.viewToken) {
                return true
            }
        }

        return false
    }

    /**
     * Uses the same two fields as equals, combined with a factor of 31.
     */
    override fun hashCode(): Int {
        return 31 * id.hashCode() + viewToken.hashCode()
    }

    override fun toString(): String {
        return "IncrementVideoViewCountMutation(id=$id, viewToken=$viewToken)"
    }

    companion object {
        /**
         * The escaped \$ puts a literal $id and $viewToken in the document. These names must match
         * the keys written by the marshaller and valueMap.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation IncrementVideoViewCount(\$id: ID!, \$viewToken: String) {\n  incrementVideoViewCount(videoId: \$id, viewToken: \$viewToken, useAdblock: false) {\n    __typename\n    id\n  }\n}")

        /**
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "IncrementVideoViewCount"
            }
        }
    }
}
