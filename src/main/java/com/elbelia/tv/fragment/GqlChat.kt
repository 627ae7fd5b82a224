/*
 * Maps a chat entry from a GraphQL response into an immutable value and back. The companion's
 * parse pulls each field from an Apollo ResponseReader by the ResponseField at a fixed array
 * index, and hands the nested profile object to Profile.parse. marshaller writes the same fields
 * in the same index order. Each class keeps its own field array and shares it between both
 * directions, so parse, marshaller and the array must stay aligned.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType as CustomTypes
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GqlChat(
    val __typename: String,
    val id: String,
    val message: String,
    val createdAt: String,
    val profile: Profile
) {

    data class Profile(
        val __typename: String,
        val id: String,
        val name: String,
        val avatar: String?
    ) {
        companion object {
            // Response fields, indexed in the order they are read and written.
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomTypes.ID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("avatar", "avatar", null, true, null)
            )

            /**
             * Fields declared non-optional are unwrapped with !!, so a null id or name in the
             * response throws NullPointerException here; only avatar, declared optional, may come
             * back null.
             */
            fun parse(reader: ResponseReader): Profile {
                return Profile(
                    __typename = reader.readString(fields[0])!!,
                    id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                    name = reader.readString(fields[2])!!,
                    avatar = reader.readString(fields[3])
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(Profile.fields[0], this.__typename)
                // The array is typed as plain ResponseField, so the id entry built by
                // forCustomType is cast back to CustomTypeField for writeCustom; moving another
                // entry into index 1 would make this cast throw ClassCastException.
                writer.writeCustom(Profile.fields[1] as ResponseField.CustomTypeField, this.id)
                writer.writeString(Profile.fields[2], this.name)
                writer.writeString(Profile.fields[3], this.avatar)
            }
        }
    }

    companion object {
        // Response fields, indexed in the order they are read and written.
        private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomTypes.ID, null),
            ResponseField.forString("message", "message", null, false, null),
            ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomTypes.GQLTIME, null),
            ResponseField.forObject(
                "profile",
                "profile",
                null,
                false,
                null
            )
        )

        /**
         * Reads by index, so fields[4] must remain the profile object entry; a null message,
         * createdAt or profile throws NullPointerException through !!.
         */
        fun parse(reader: ResponseReader): GqlChat {
            return GqlChat(
                __typename = reader.readString(fields[0])!!,
                id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                message = reader.readString(fields[2])!!,
                createdAt = reader.readCustomType<String>(fields[3] as ResponseField.CustomTypeField)!!,
                profile = reader.readObject<Profile>(fields[4]) { Profile.parse(it) }!!
            )
        }

        // The same read, for the callers that name it read.
        fun read(reader: ResponseReader): GqlChat = parse(reader)
    }

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(GqlChat.fields[0], this.__typename)
            writer.writeCustom(GqlChat.fields[1] as ResponseField.CustomTypeField, this.id)
            writer.writeString(GqlChat.fields[2], this.message)
            writer.writeCustom(GqlChat.fields[3] as ResponseField.CustomTypeField, this.createdAt)
            // The nested profile is written through its own marshaller, mirroring how parse hands
            // the nested reader to Profile.parse.
            writer.writeObject(GqlChat.fields[4], this.profile.marshaller())
        }
    }
}
