/*
 * Builds a GraphQL query with no arguments that reads the user field and, nested inside it, a
 * profile with id, name and optional avatar, gender and age. Parsing runs from Data to User to
 * Profile, and each companion invoke reads its fields from its own RESPONSE_FIELDS array. The
 * marshallers write the same fields back in the same order. There are no variables, so the request
 * body from OperationRequestBodyComposer carries only the document or its id.
 */
package app.video.query

import app.video.query.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * This is a plain class with no properties, so two instances are equal only if they are the same
 * object.
 */
class UserProfileQuery : ParsedOperation.ParsedQuery<UserProfileQuery.Data, UserProfileQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * No variables are declared, so the shared empty instance is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =  ResponseFieldMapper.invoke { Data(it) }

  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val user: User?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke{ writer -> 
      writer.writeObject(RESPONSE_FIELDS[0], user?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("user", "user", null, true, null)
        )
      operator fun invoke(reader: ResponseReader): Data = Data(
                                                            reader.readObject<User>(RESPONSE_FIELDS[0]) { User(it) }
      )
    }
  }

  data class User(
    val __typename: String,
    val profile: Profile
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke{ writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // profile is non-nullable, so its marshaller is called directly without a safe call.
      writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("profile", "profile", null, false, null)
        )
      /**
       * User itself may be null higher up, but once a user is present, a missing profile throws
       * here with NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): User = User(
                                                            reader.readString(RESPONSE_FIELDS[0])!!,
                                                            reader.readObject<Profile>(RESPONSE_FIELDS[1]) { Profile(it) }!!
                                                          )
    }
  }

  data class Profile(
    val __typename: String,
    val id: String,
    val name: String,
    val avatar: String?,
    val gender: String?,
    val age: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke{ writer -> 
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // avatar, gender and age are nullable, and these writers accept null for them.
      writer.writeString(RESPONSE_FIELDS[3], avatar)
      writer.writeString(RESPONSE_FIELDS[4], gender)
      writer.writeInt(RESPONSE_FIELDS[5], age)
    }

    companion object {
      /**
       * Indices 0 to 5 must stay in step with the argument order in invoke and the writes in
       * marshaller. For example, swapping the avatar and gender entries would quietly put gender
       * into avatar, because both are strings.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("avatar", "avatar", null, true, null),
          ResponseField.forString("gender", "gender", null, true, null),
          ResponseField.forInt("age", "age", null, true, null)
        )
      /**
       * Only the three non-optional fields use !!. A missing avatar, gender or age becomes null,
       * while a missing id or name throws.
       */
      operator fun invoke(reader: ResponseReader): Profile = Profile(
                                                                reader.readString(RESPONSE_FIELDS[0])!!,
                                                                reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                                reader.readString(RESPONSE_FIELDS[2])!!,
                                                                reader.readString(RESPONSE_FIELDS[3]),
                                                                reader.readString(RESPONSE_FIELDS[4]),
                                                                reader.readInt(RESPONSE_FIELDS[5])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "5f2b29602d35ff748ec6673a06799844a6bad4af4dbf8b12f7cb1d4879b03bfa"

    /**
     * __typename is selected at both levels because User and Profile read it as a non-null field.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query UserProfile {\n" +
        "  user {\n" +
        "    __typename\n" +
        "    profile {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      avatar\n" +
        "      gender\n" +
        "      age\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UserProfile"
    }
  }
}
