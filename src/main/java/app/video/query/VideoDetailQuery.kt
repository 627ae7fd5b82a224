/*
 * Sends a GraphQL query that fetches one video by its ID and turns the JSON response into typed
 * Kotlin objects. The request side supplies the query text, a fixed operation ID, and a single
 * videoId variable. Parsing starts at responseFieldMapper, goes through Data.map and Video.map,
 * and ends in the map functions of Score, Channel, Program and Telvetec. Each of those classes
 * keeps a private FIELDS array, and its map and marshaller read and write by the same array
 * positions, so both stay in step with the selection set. The marshaller methods write a parsed
 * object back out in the same field order.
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
import com.elbelia.tv.fragment.GqlTelvetec
import okio.ByteString
import kotlin.jvm.Transient

/**
 * Because videoId is the only constructor property, equals and hashCode compare only videoId, and
 * the variables object declared in the body plays no part in them.
 */
data class VideoDetailQuery(val videoId: String) : ParsedOperation.ParsedQuery<VideoDetailQuery.Data, VideoDetailQuery.Data, Operation.Variables> {

    companion object {
        /**
         * The returned name matches the operation name written in QUERY_DOCUMENT, and one instance
         * is shared by every query object.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "VideoDetail"
        }

        /**
         * Whitespace is stripped at class load. The GqlTelvetec fragment text must be included
         * because the selection spreads it, and a document that names an undefined fragment is
         * rejected by GraphQL.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query VideoDetail(\$videoId: ID!) {\n" + "  video(id: \$videoId) {\n" + "    __typename\n" + "    id\n" + "    title\n" + "    description\n" + "    isInWatchlist\n" + "    viewCount\n" + "    score {\n" + "      __typename\n" + "      dislike\n" + "      like\n" + "      userScore\n" +
                "    }\n" + "    channel {\n" + "      __typename\n" + "      id\n" + "      avatar\n" + "      slug\n" + "      name\n" + "    }\n" + "    program {\n" + "      __typename\n" + "      id\n" + "      name\n" + "      isSubscribed\n" + "    }\n" + "    publishedAt\n" + "    telvetec {\n" + "      __typename\n" + "      ...GqlTelvetec\n" + "    }\n" + "  }\n" + "}\n" + "fragment GqlTelvetec on GQLTelvetec {\n" + "  __typename\n" + "  id\n" + "  trackingUrl\n" + "  brandName\n" + "  type\n" + "  ... on GQLTelvetecDirect {\n" + "    direct {\n" + "      __typename\n" + "      cta\n" + "      buyIcon\n" + "      buyText\n" + "    }\n" + "  }\n" + "  ... on GQLTelvetecMultiple {\n" + "    products {\n" + "      __typename\n" + "      productName\n" + "      productDescription\n" + "      productImage\n" + "      productPrice\n" + "      productCTA\n" + "      productButtonColor\n" + "    }\n" + "  }\n" + "}"
        )

    }

    /**
     * Returns a constant string that does not depend on videoId, so every VideoDetailQuery
     * instance reports the same operation ID.
     */
    override fun operationId(): String {
        return "00d4feb9117eb382517295b4eeae6a17dcc63d752c265fcff9fcfe7207fe294e"
    }

    /**
     * Returns the companion's minified text, so all instances share one string and the minify step
     * runs once per class load, not once per call.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Marked transient, so it is left out of Java serialization. It is built once per instance and
     * reads the videoId of its enclosing query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A LinkedHashMap keeps insertion order. Since it holds only the "videoId" key, the map
        // always has exactly one entry.
        override fun valueMap(): Map<String, Any?> {
            return LinkedHashMap<String, Any?>().apply {
                this["videoId"] = videoId
            }
        }

        // The value is written as CustomType.ID to match the $videoId: ID! declaration in the
        // query text, so whatever ID adapter is registered handles the encoding.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("videoId", CustomType.ID, videoId)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * video is nullable because its response field is declared nullable. A null or absent video
     * yields Data(null) and does not fail the parse.
     */
    data class Data(val video: Video?) : Operation.Data {
        companion object {
            /**
             * The argument map binds the "id" argument of video to the videoId variable. The true
             * flag marks the field as nullable.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject(
                    "video",
                    "video",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "videoId")),
                    true, null
                )
            )

            /**
             * readObject calls Video.map only when the JSON value is an object. There is no !!
             * here, so a null video passes straight through to Data.
             */
            fun map(reader: ResponseReader): Data {
                return Data(reader.readObject(FIELDS[0]) { Video.map(it) })
            }
        }

        /**
         * A null video is written as a null field, which matches how map reads it.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer -> writer.writeObject(FIELDS[0], video?.marshaller()) }
        }
    }

    /**
     * Every field except channel and telvetec is non-null. map() forces each one with !!, so a
     * null or missing value in the response throws NullPointerException and the whole parse fails.
     */
    data class Video(
        val __typename: String,
        val id: String,
        val title: String,
        val description: String,
        val isInWatchlist: Boolean,
        val viewCount: Int,
        val score: Score,
        val channel: Channel?,
        val program: Program,
        val publishedAt: String,
        val telvetec: Telvetec?
    ) {
        /**
         * The array order is a contract. map and marshaller both use indexes 0 to 10, so adding or
         * reordering a field means changing all three in step. For example, index 9 is
         * publishedAt, typed GQLTIME but held as a String.
         */
        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("description", "description", null, false, null),
                ResponseField.forBoolean("isInWatchlist", "isInWatchlist", null, false, null),
                ResponseField.forInt("viewCount", "viewCount", null, false, null),
                ResponseField.forObject("score", "score", null, false, null),
                ResponseField.forObject("channel", "channel", null, true, null),
                ResponseField.forObject("program", "program", null, false, null),

                ResponseField.forCustomType(
                    "publishedAt",
                    "publishedAt",
                    null,
                    false,
                    CustomType.GQLTIME,
                    null
                ),
                ResponseField.forObject("telvetec", "telvetec", null, true, null)
            )

            /**
             * channel at index 7 and telvetec at index 10 are the only values read without !!, so
             * only those two can end up null. Score, Channel, Program and Telvetec each parse
             * their nested object through their own map.
             */
            fun map(reader: ResponseReader): Video {
                return Video(
                    reader.readString(FIELDS[0])!!,
                    reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(FIELDS[2])!!,
                    reader.readString(FIELDS[3])!!,
                    reader.readBoolean(FIELDS[4])!!,
                    reader.readInt(FIELDS[5])!!,
                    reader.readObject(FIELDS[6]) { Score.map(it) }!!,
                    reader.readObject(FIELDS[7]) { Channel.map(it) },
                    reader.readObject(FIELDS[8]) { Program.map(it) }!!,

                    reader.readCustomType<String>(FIELDS[9] as ResponseField.CustomTypeField)!!,
                    reader.readObject(FIELDS[10]) { Telvetec.map(it) }
                )
            }
        }

        /**
         * Writes the same eleven fields in map's order. The nullable channel and telvetec become
         * null when absent, while score and program are always written.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The cast is needed because FIELDS is typed as an array of ResponseField, and
                // writeCustom takes the CustomTypeField subtype built by forCustomType at index 1.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(FIELDS[2], title)
                writer.writeString(FIELDS[3], description)
                writer.writeBoolean(FIELDS[4], isInWatchlist)
                writer.writeInt(FIELDS[5], viewCount)
                writer.writeObject(FIELDS[6], score.marshaller())
                writer.writeObject(FIELDS[7], channel?.marshaller())
                writer.writeObject(FIELDS[8], program.marshaller())

                writer.writeCustom(FIELDS[9] as ResponseField.CustomTypeField, publishedAt)
                writer.writeObject(FIELDS[10], telvetec?.marshaller())
            }
        }
    }

    /**
     * Holds the like and dislike counts for the video plus the current user's reaction. All four
     * fields are required.
     */
    data class Score(
        val __typename: String,
        val dislike: Int,
        val like: Int,
        val userScore: ReactionType
    ) {
        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("dislike", "dislike", null, false, null),
                ResponseField.forInt("like", "like", null, false, null),
                ResponseField.forEnum("userScore", "userScore", null, false, null)
            )

            /**
             * userScore is declared as an enum field but read as a raw string, and
             * ReactionType.safeValueOf turns it into the enum. A null string fails on !! before
             * that conversion is reached.
             */
            fun map(reader: ResponseReader): Score {
                return Score(
                    reader.readString(FIELDS[0])!!,
                    reader.readInt(FIELDS[1])!!,
                    reader.readInt(FIELDS[2])!!,
                    ReactionType.safeValueOf(reader.readString(FIELDS[3])!!)
                )
            }
        }

        /**
         * userScore goes back out as its rawValue string, so a map then marshal round trip passes
         * through the same string form that map reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], dislike)
                writer.writeInt(FIELDS[2], like)
                writer.writeString(FIELDS[3], userScore.rawValue)
            }
        }
    }

    /**
     * The channel as a whole can be missing from Video, but when it is present every one of its
     * five fields is required.
     */
    data class Channel(
        val __typename: String,
        val id: String,
        val avatar: String,
        val slug: String,
        val name: String
    ) {
        companion object {
            /**
             * avatar is typed GQLURL and id is typed ID. Both go through custom-type adapters yet
             * are stored as plain Strings, so readCustomType<String> and writeCustom must agree on
             * that type.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forCustomType(
                    "avatar",
                    "avatar",
                    null,
                    false,
                    CustomType.GQLURL,
                    null
                ),
                ResponseField.forString("slug", "slug", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            fun map(reader: ResponseReader): Channel {
                return Channel(
                    reader.readString(FIELDS[0])!!,
                    reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!,
                    reader.readString(FIELDS[3])!!,
                    reader.readString(FIELDS[4])!!
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, avatar)
                writer.writeString(FIELDS[3], slug)
                writer.writeString(FIELDS[4], name)
            }
        }
    }

    /**
     * Unlike channel, program is required on Video, so a null program in the response fails the
     * whole Video parse.
     */
    data class Program(
        val __typename: String,
        val id: String,
        val name: String,
        val isSubscribed: Boolean
    ) {
        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forBoolean("isSubscribed", "isSubscribed", null, false, null)
            )

            /**
             * Every field is forced with !!, so a missing name or isSubscribed throws
             * NullPointerException, which propagates out of Video.map.
             */
            fun map(reader: ResponseReader): Program {
                return Program(
                    reader.readString(FIELDS[0])!!,
                    reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(FIELDS[2])!!,
                    reader.readBoolean(FIELDS[3])!!
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(FIELDS[2], name)
                writer.writeBoolean(FIELDS[3], isSubscribed)
            }
        }
    }

    /**
     * The fields of the GqlTelvetec fragment sit on the same JSON object as __typename. Because
     * of that, Fragments.map reads from the same reader and not from a nested object.
     */
    data class Telvetec(val __typename: String, val fragments: Fragments) {
        /**
         * map and marshaller both use only index 0.
         */
        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename and then hands the same reader, not a child object, to
             * Fragments.map, so the fragment reads its fields from this same JSON object.
             */
            fun map(reader: ResponseReader): Telvetec {
                return Telvetec(
                    reader.readString(FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }

        /**
         * Writes __typename and then has the fragment write its own fields into the same writer.
         * This keeps the output flat, the same shape that map reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the GqlTelvetec fragment model, so callers reach the sale data through
         * fragments.gqlTelvetec instead of through fields on Telvetec.
         */
        data class Fragments(val gqlTelvetec: GqlTelvetec) {
            companion object {
                /**
                 * The fragment entry is keyed on __typename, so readFragment can pick the
                 * GQLTelvetecDirect or GQLTelvetecMultiple branch from the concrete type.
                 */
                private val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun map(reader: ResponseReader): Fragments {
                    // The fragment is declared unconditionally on GQLTelvetec, so it always
                    // applies here and the result is forced non-null.
                    return Fragments(reader.readFragment(FIELDS[0]) {
                        // The fragment reader is passed to the GqlTelvetec constructor, which
                        // builds the fragment object from it.
                        GqlTelvetec(it)
                    }!!)
                }
            }

            /**
             * writeFragment adds the fragment's fields at the current level and not under a nested
             * key, which mirrors how readFragment reads them.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(gqlTelvetec.marshaller())
                }
            }
        }
    }

    /**
     * Parsing starts here. The reader is positioned at the response data object, and Data.map
     * takes it from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader -> Data.map(responseReader) }
    }

    /**
     * The operation declares Data as both its data and its wrapped type, so the value is returned
     * unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Delegates to Apollo's composer, which builds the request body from this operation, its
        // variables and the given scalar adapters, guided by the two flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }
}
