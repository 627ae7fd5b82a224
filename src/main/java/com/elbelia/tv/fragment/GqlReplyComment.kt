/*
 * Converts a reply comment between GraphQL response data and Kotlin objects, in both directions.
 * The companion invoke reads the scalar fields and the nested profile object, and Profile.invoke
 * passes its own reader on to Fragments so it can read the GqlProfile fragment. marshaller writes
 * the same six fields in the same order, and profile delegates to its own marshaller and then to
 * GqlProfile's. Reading and writing depend on FIELDS being indexed consistently, so reordering
 * that array means updating both invoke and marshaller.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GqlReplyComment(
    val __typename: String,
    val id: String,
    val profile: Profile,
    val message: String,
    val createdAt: String,
    val isRemoved: Boolean
) {
    /**
     * The write order matches the FIELDS indices used by invoke, so the two stay symmetric.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(FIELDS[0], __typename)
        // id and createdAt are declared with forCustomType (ID and GQLTIME), so they must go
        // through writeCustom with the CustomTypeField cast rather than writeString.
        it.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        // profile becomes a nested object, and its marshaller writes __typename followed by the
        // GqlProfile fragment fields.
        it.writeObject(FIELDS[2], profile.marshaller())
        it.writeString(FIELDS[3], message)
        it.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, createdAt)
        it.writeBoolean(FIELDS[5], isRemoved)
    }

    data class Profile(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            // Running the fragment marshaller on the same writer puts GqlProfile's fields inside
            // the profile object next to __typename.
            fragments.marshaller().marshal(it)
        }

        data class Fragments(
            val gqlProfile: GqlProfile
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(gqlProfile.marshaller())
            }

            companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(

                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! throws a NullPointerException if the reader yields no GqlProfile for this
                 * profile object.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    gqlProfile = reader.readFragment<GqlProfile>(FIELDS[0]) { GqlProfile.invoke(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    Fragments(it)
                }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(

                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments reuses this reader, so GqlProfile's fields are read from the profile
             * object itself.
             */
            operator fun invoke(reader: ResponseReader): Profile = Profile(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments(reader)
            )
        }
    }

    companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(

            ResponseField.forString("__typename", "__typename", null, false, null),

            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),

            ResponseField.forObject("profile", "profile", null, false, null),

            ResponseField.forString("message", "message", null, false, null),

            ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.GQLTIME, null),

            ResponseField.forBoolean("isRemoved", "isRemoved", null, false, null)
        )

        /**
         * Every field is non-null, and each !! throws a NullPointerException if the response omits
         * one. profile is parsed by Profile.invoke from its nested object reader.
         */
        operator fun invoke(reader: ResponseReader): GqlReplyComment = GqlReplyComment(
            __typename = reader.readString(FIELDS[0])!!,
            id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
            profile = reader.readObject<Profile>(FIELDS[2]) { Profile(it) }!!,
            message = reader.readString(FIELDS[3])!!,
            createdAt = reader.readCustomType<String>(FIELDS[4] as ResponseField.CustomTypeField)!!,
            isRemoved = reader.readBoolean(FIELDS[5])!!
        )
    }
}
