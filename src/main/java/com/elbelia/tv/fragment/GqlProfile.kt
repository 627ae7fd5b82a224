/*
 * Converts a user profile fragment between an Apollo ResponseReader and an immutable value. parse
 * reads fields by index from the private ResponseField array, and marshaller writes them in that
 * same order, so the three must stay aligned.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType as CustomTypes
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GqlProfile(
    val __typename: String,
    val id: String,
    val name: String,
    val avatar: String?,
    val gender: String?,
    val age: Int?
) {

    companion object {
        // Response fields, indexed in the order they are read and written.
        private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomTypes.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("avatar", "avatar", null, true, null),
            ResponseField.forString("gender", "gender", null, true, null),
            ResponseField.forInt("age", "age", null, true, null)
        )

        /**
         * __typename, id and name are non-optional and unwrapped with !!, so a null in any of them
         * throws NullPointerException. avatar, gender and age pass through as null; for example, a
         * profile without an age parses with age = null.
         */
        fun parse(reader: ResponseReader): GqlProfile {
            return GqlProfile(
                __typename = reader.readString(fields[0])!!,
                id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                name = reader.readString(fields[2])!!,
                avatar = reader.readString(fields[3]),
                gender = reader.readString(fields[4]),
                age = reader.readInt(fields[5])
            )
        }

        // The same read, for the callers that build the fragment as GqlProfile(reader).
        operator fun invoke(reader: ResponseReader): GqlProfile = parse(reader)
    }

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(GqlProfile.fields[0], this.__typename)
            // The id entry comes from forCustomType with the ID scalar, hence the cast to
            // CustomTypeField before writeCustom.
            writer.writeCustom(GqlProfile.fields[1] as ResponseField.CustomTypeField, this.id)
            writer.writeString(GqlProfile.fields[2], this.name)
            writer.writeString(GqlProfile.fields[3], this.avatar)
            writer.writeString(GqlProfile.fields[4], this.gender)
            writer.writeInt(GqlProfile.fields[5], this.age)
        }
    }
}
