/*
 * Builds a GraphQL query that fetches one program by its ID along with a page of that program's
 * videos, and turns the response into typed objects. The cursor, limit and sort order are
 * optional. The constructor values feed the variables object, and composeRequestBody hands the
 * whole operation to the request composer, which draws on queryDocument, name, operationId and
 * variables. On the way back, responseFieldMapper reads Data, Data reads Program, Program reads
 * Videos, and Videos reads its GqlVideoList fragment from the same reader. Each class keeps a
 * FIELDS array, and its read and marshaller methods address fields by index in that array.
 */
package app.video.query

import app.video.query.CustomType
import app.video.query.SortOrder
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
import com.elbelia.tv.fragment.GqlVideoList
import okio.ByteString

data class VideosByProgramQuery(
  val programId: String,
  val cursor: Input<String>,
  val limit: Input<Int>,
  val sortBy: Input<SortOrder>
) : ParsedOperation.ParsedQuery<VideosByProgramQuery.Data, VideosByProgramQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // The ID is always written, while an optional Input is written only when defined. An omitted
      // variable is therefore left out of the request, and a defined Input holding null is still
      // written, as null.
      return InputFieldMarshaller {
        it.writeCustom("programId", CustomType.ID, programId)
        if (cursor.defined) {
          it.writeCustom("cursor", CustomType.GQLCURSOR, cursor.value)
        }
        if (limit.defined) {
          it.writeInt("limit", limit.value)
        }
        if (sortBy.defined) {
          // The sort order is sent as its rawValue string, and the safe call writes null when the
          // defined value is null.
          it.writeString("sortBy", sortBy.value?.rawValue)
        }
      }
    }

    // Uses the same keys and the same defined checks as the marshaller, but keeps sortBy as the
    // enum value rather than its raw string.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["programId"] = programId
      if(cursor.defined) {
        result["cursor"] = cursor.value
      }
      if(limit.defined) {
        result["limit"] = limit.value
      }
      if(sortBy.defined) {
        result["sortBy"] = sortBy.value
      }
      return result
    }
  }

  /**
   * Delegates to the shared composer, which decides from autoPersist and withQueryDocument whether
   * to send the document text, the operationId, or both.
   */
  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
      this, autoPersist, withQueryDocument, scalarTypeAdapters)
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper {
      Data.read(it) 
    }
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * A fixed identifier for this query document, returned as is to whoever composes the request.
   */
  override fun operationId(): String {
    return "611ea627dc3b4f92f46fd927103d930f3edda3cd6bba2e8f96b12a690248b78c"
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Every parsed result passes through postProcess, which returns the data unchanged here.
   */
  override fun wrapData(data: Data?): Data? {
    return postProcess(data)
  }

  open fun postProcess(data: Data?): Data? {
    return data
  }

  data class Data(
    val program: Program?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeObject(FIELDS[0], program?.marshaller())
      }
    }

    companion object {
      /**
       * The program field takes its id argument from the programId variable and is marked
       * nullable, so Data.program is null when the server returns no program.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("program", "program", mapOf<String, Any?>(
          "id" to mapOf<String, Any?>(
            "kind" to "Variable", 
            "variableName" to "programId"
          )
        ), true, null)
      )

      /**
       * The lambda runs only for a non-null object, so a null program skips Program.read entirely.
       */
      fun read(reader: ResponseReader): Data {
        return Data(
          program = reader.readObject<Program>(FIELDS[0]) { 
            Program.read(it)
          }
        )
      }
    }
  }

  /**
   * All three fields are non-null, and read enforces this with !!, so a response missing
   * __typename, id or videos throws NullPointerException during parsing.
   */
  data class Program(
    val __typename: String,
    val id: String,
    val videos: Videos
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField, and FIELDS[1] was
        // created with forCustomType.
        it.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeObject(FIELDS[2], videos.marshaller())
      }
    }

    companion object {
      /**
       * The arguments of the videos field nest sortBy under criteria, and cursor and limit under
       * pagination, the same shape as in the query document.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("videos", "videos", mapOf<String, Any?>(
          "criteria" to mapOf<String, Any?>(
            "sortBy" to mapOf<String, Any?>(
              "kind" to "Variable", 
              "variableName" to "sortBy"
            )
          ), 
          "pagination" to mapOf<String, Any?>(
            "cursor" to mapOf<String, Any?>(
              "kind" to "Variable", 
              "variableName" to "cursor"
            ), 
            "limit" to mapOf<String, Any?>(
              "kind" to "Variable", 
              "variableName" to "limit"
            )
          )
        ), false, null)
      )

      fun read(reader: ResponseReader): Program {
        return Program(
          __typename = reader.readString(FIELDS[0])!!,
          id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
          videos = reader.readObject<Videos>(FIELDS[2]) { 
            Videos.read(it)
          }!!
        )
      }
    }
  }

  data class Videos(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(FIELDS[0], __typename)
        // The fragment's fields are written into the same writer right after __typename, not as a
        // nested object.
        fragments.marshaller().marshal(it)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, and then Fragments reads from the same reader, so the fragment's
       * fields come from this same videos object.
       */
      fun read(reader: ResponseReader): Videos {
        val __typename = reader.readString(FIELDS[0])!!
        return Videos(
          __typename = __typename,
          fragments = Fragments.read(reader)
        )
      }
    }

    data class Fragments(
      val gqlVideoList: GqlVideoList
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(gqlVideoList.marshaller())
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment yields null when the fragment does not apply, and !! turns that into a
         * NullPointerException.
         */
        fun read(reader: ResponseReader): Fragments {
          val gqlVideoList = reader.readFragment<GqlVideoList>(FIELDS[0]) { it ->
            GqlVideoList.read(it)
          }!!
          return Fragments(
            gqlVideoList = gqlVideoList
          )
        }
      }
    }
  }

  companion object {
    /**
     * The document holds the query plus the GqlVideoList, GqlVideo and GqlTelvetec fragments.
     * GqlVideo requests thumbnail three times, at H320, H540 and H720, under distinct aliases so
     * the results do not collide.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query VideosByProgram(\$programId: ID!, \$cursor: GQLCursor, \$limit: Int, \$sortBy: GQLSortType) {\n  program(id: \$programId) {\n    __typename\n    id\n    videos(criteria: {sortBy: \$sortBy}, pagination: {cursor: \$cursor, limit: \$limit}) {\n      __typename\n      ...GqlVideoList\n    }\n  }\n}\nfragment GqlVideoList on GQLVideoList {\n  __typename\n  nextCursor\n  total\n  items {\n    __typename\n    ...GqlVideo\n  }\n}\nfragment GqlVideo on GQLVideo {\n  __typename\n  id\n  title\n  description\n  isInWatchlist\n  viewCount\n  score {\n    __typename\n    dislike\n    like\n    userScore\n  }\n  channel {\n    __typename\n    id\n    avatar\n    slug\n    name\n  }\n  program {\n    __typename\n    id\n    name\n    isSubscribed\n  }\n  telvetec {\n    __typename\n    ...GqlTelvetec\n  }\n  publishedAt\n  smallThumbnail: thumbnail(resolution: H320)\n  thumbnail(resolution: H540)\n  maxResolutionThumbnail: thumbnail(resolution: H720)\n  viewToken\n  duration\n  restrictionList\n  teaser {\n    __typename\n    teaserAnimation {\n      __typename\n      reference\n    }\n  }\n}\nfragment GqlTelvetec on GQLTelvetec {\n  __typename\n  id\n  trackingUrl\n  brandName\n  type\n  ... on GQLTelvetecDirect {\n    direct {\n      __typename\n      cta\n      buyIcon\n      buyText\n    }\n  }\n  ... on GQLTelvetecMultiple {\n    products {\n      __typename\n      productName\n      productDescription\n      productImage\n      productPrice\n      productCTA\n      productButtonColor\n    }\n  }\n}")

    /**
     * This returns the same name that the query document declares after the query keyword.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "VideosByProgram"
      }
    }
  }
}
