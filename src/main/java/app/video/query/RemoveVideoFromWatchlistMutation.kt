/*
 * Sends the RemoveVideoFromWatchlist mutation for one videoId and parses the returned video's id
 * and isInWatchlist flag. The companion holds the minified query and the operation name, which all
 * instances share. The init block builds the variables object from videoId when the instance is
 * constructed. composeRequestBody uses queryDocument, operationId and variables to form the
 * request. responseFieldMapper sends a ResponseReader through Data.map into
 * RemoveVideoFromWatchlist.map. Each nested type's map and marshaller address the same FIELDS
 * indices, so the array order and those indices must stay in step.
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
import java.util.LinkedHashMap

/**
 * 視聴リストから動画を削除する
 */
data class RemoveVideoFromWatchlistMutation(
    val videoId: String
) : ParsedOperation.ParsedMutation<RemoveVideoFromWatchlistMutation.Data, RemoveVideoFromWatchlistMutation.Data, Operation.Variables> {
    companion object {
        private val query: String = QueryDocumentMinifier.minify("mutation RemoveVideoFromWatchlist(\$videoId: ID!) {\n  removeVideoFromWatchlist(videoId:\$videoId) {\n    __typename\n    id\n    isInWatchlist\n  }\n}")
        private val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "RemoveVideoFromWatchlist"
            }
        }
    }

    /**
     * Set in init from videoId; it is not a constructor property, so data-class equality and
     * hashing depend only on videoId.
     */
    @Transient private val variables: Operation.Variables

    override fun operationId(): String {
        return "df48f84829bf7de14012cec7a8518f5d482e77611ed7c8df6470c99b6b0d21c7"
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
     * The flags choose whether the request body includes the operationId, the query text, or both.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.map(responseReader) }
    }

    /**
     * The same Data type fills both data slots of the operation, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class Data(val removeVideoFromWatchlist: RemoveVideoFromWatchlist?) : Operation.Data {
        companion object {
            private val FIELDS: Array<ResponseField>

            fun map(reader: ResponseReader): Data {
                return Data(reader.readObject(FIELDS[0]) { responseReader ->
                    return@readObject RemoveVideoFromWatchlist.map(responseReader)
                })
            }

            init {
                // The single argument is a variable reference to videoId, matching the query. The
                // true marks the result nullable, so Data may hold a null
                // removeVideoFromWatchlist.
                FIELDS = arrayOf(ResponseField.forObject("removeVideoFromWatchlist", "removeVideoFromWatchlist", mapOf("videoId" to mapOf("kind" to "Variable", "variableName" to "videoId")), true, null))
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeObject(FIELDS[0], removeVideoFromWatchlist?.marshaller()) }
        }
    }

    /**
     * 削除結果
     */
    data class
    RemoveVideoFromWatchlist(
        val __typename: String,
        val id: String,
        val isInWatchlist: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this.__typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this.id)
                // Writes follow the FIELDS order: __typename, then id through the CustomType.ID
                // adapter, then isInWatchlist.
                writer.writeBoolean(FIELDS[2], this.isInWatchlist)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField>

            fun map(reader: ResponseReader): RemoveVideoFromWatchlist {
                // All three fields are declared non-optional, so a null for any of them from the
                // reader throws at the !!. FIELDS[1] is cast as a custom-type field because it was
                // built with forCustomType.
                return RemoveVideoFromWatchlist(reader.readString(FIELDS[0])!!, reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readBoolean(FIELDS[2])!!)
            }

            init {
                FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forBoolean("isInWatchlist", "isInWatchlist", null, false, null))
            }
        }
    }

    init {
        variables = object : Operation.Variables() {
            // videoId is a required non-null property, so the map always has exactly one entry.
            override fun valueMap(): Map<String, Any> {
                return LinkedHashMap<String, Any>().apply {
                    this["videoId"] = videoId
                }
            }

            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller({ writer ->
                    writer.writeCustom("videoId", CustomType.ID, videoId)
                })
            }
        }
    }
}
