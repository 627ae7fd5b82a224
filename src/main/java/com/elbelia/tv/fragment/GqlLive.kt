/*
 * Maps one live-stream object of a GraphQL response to and from the GqlLive data class and its
 * nested Program, AnonymousProfile, Player and Telvetec classes. Reading goes through each
 * companion's invoke(reader), which builds the object field by field from its FIELDS array and
 * calls the nested classes' invoke for child objects. Writing goes through marshaller(), which
 * sends the same values back out to a ResponseWriter. Each class keeps a private FIELDS array, and
 * both directions address it by position, so the order of entries, constructor properties and
 * writer calls must stay aligned. The three Fragments classes hold another fragment type that is
 * read from the same object rather than from a child field.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import f.a.a.i.v.o

/**
 * Each non-null property has a FIELDS entry whose optional flag is false, and each of the five
 * nullable ones has an entry marked true, so changing a property's nullability also means changing
 * that flag.
 */
data class GqlLive(
    val __typename: String,
    val id: String,
    val title: String,
    val description: String,
    val viewCount: Int,
    val totalViewCount: Int,
    val isCurrentlyLive: Boolean,
    val smallThumbnail: String,
    val thumbnail: String,
    val maxResolutionThumbnail: String,
    val program: Program,
    val publishedAt: String,
    val isChatEnabled: Boolean,
    val stickyChat: String?,
    val viewToken: String,
    val officialAccountIds: List<Int?>?,
    val isAnonymousChatEnabled: Boolean,
    val anonymousProfile: AnonymousProfile?,
    val player: Player?,
    val telvetec: Telvetec?,
    val isSpecial: Boolean,
    val isPremiere: Boolean,
    val isScheduleEnabled: Boolean,
    val restrictionList: List<String?>
) {
    /**
     * Writes every property against the FIELDS entry at the same index. Nullable properties
     * (stickyChat, officialAccountIds, anonymousProfile, player, telvetec) are passed on as null
     * rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        // Writes in FIELDS order, index 0 through 23, so a new property needs both a FIELDS entry
        // and a call here at the matching index.
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(FIELDS[0], __typename)
            // id, the three thumbnails and publishedAt are custom scalars (ID, GQLURL, GQLTIME)
            // held as plain Strings. The cast to CustomTypeField works only because those FIELDS
            // entries were built with forCustomType; any other entry would make the cast throw
            // ClassCastException.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], title)
            writer.writeString(FIELDS[3], description)
            writer.writeInt(FIELDS[4], viewCount)
            writer.writeInt(FIELDS[5], totalViewCount)
            writer.writeBoolean(FIELDS[6], isCurrentlyLive)
            writer.writeCustom(FIELDS[7] as ResponseField.CustomTypeField, smallThumbnail)
            writer.writeCustom(FIELDS[8] as ResponseField.CustomTypeField, thumbnail)
            writer.writeCustom(FIELDS[9] as ResponseField.CustomTypeField, maxResolutionThumbnail)
            // program is non-null, so its marshaller is called on every write, and the nested
            // Program writes its three fields through its own FIELDS array.
            writer.writeObject(FIELDS[10], program.marshaller())
            writer.writeCustom(FIELDS[11] as ResponseField.CustomTypeField, publishedAt)
            writer.writeBoolean(FIELDS[12], isChatEnabled)
            writer.writeString(FIELDS[13], stickyChat)
            writer.writeString(FIELDS[14], viewToken)
            // The lambda gets the list back as value. forEach writes the elements in order, null
            // elements included, since the element type is Int?, and the safe call means nothing
            // is iterated when value is null.
            writer.writeList(FIELDS[15], officialAccountIds) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeInt(item) }
            }
            writer.writeBoolean(FIELDS[16], isAnonymousChatEnabled)
            // The safe call hands writeObject a null marshaller when the profile is absent,
            // matching the optional flag on FIELDS[17].
            writer.writeObject(FIELDS[17], anonymousProfile?.marshaller())
            writer.writeObject(FIELDS[18], player?.marshaller())
            writer.writeObject(FIELDS[19], telvetec?.marshaller())
            writer.writeBoolean(FIELDS[20], isSpecial)
            writer.writeBoolean(FIELDS[21], isPremiere)
            writer.writeBoolean(FIELDS[22], isScheduleEnabled)
            // restrictionList itself is non-null, but its entries are String?, so null entries
            // reach the item writer as they are.
            writer.writeList(FIELDS[23], restrictionList) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeString(item) }
            }
        }
    }

    /**
     * Holds the reader entry point and the FIELDS array that both invoke and marshaller index
     * into.
     */
    companion object {
        /**
         * Every `!!` below throws NullPointerException if the response has no value for that
         * field. Only stickyChat, officialAccountIds, anonymousProfile, player and telvetec are
         * allowed to be missing.
         */
        operator fun invoke(reader: ResponseReader): GqlLive = o.of(reader).run {
            // Arguments are read in FIELDS order. Each nested object is built by a lambda that
            // calls that class's own invoke on the reader it is given, so nested parsing follows
            // the same pattern one level down.
            GqlLive(
                __typename = i(FIELDS[0])!!,
                id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                title = i(FIELDS[2])!!,
                description = i(FIELDS[3])!!,
                viewCount = e(FIELDS[4])!!,
                totalViewCount = e(FIELDS[5])!!,
                isCurrentlyLive = h(FIELDS[6])!!,
                smallThumbnail = readCustomType<String>(FIELDS[7] as ResponseField.CustomTypeField)!!,
                thumbnail = readCustomType<String>(FIELDS[8] as ResponseField.CustomTypeField)!!,
                maxResolutionThumbnail = readCustomType<String>(FIELDS[9] as ResponseField.CustomTypeField)!!,
                program = d(FIELDS[10]) { reader -> Program(reader) }!!,
                publishedAt = readCustomType<String>(FIELDS[11] as ResponseField.CustomTypeField)!!,
                isChatEnabled = h(FIELDS[12])!!,
                stickyChat = i(FIELDS[13]),
                viewToken = i(FIELDS[14])!!,
                officialAccountIds = readList(FIELDS[15]) { reader -> reader.readInt() },
                isAnonymousChatEnabled = h(FIELDS[16])!!,
                anonymousProfile = d(FIELDS[17]) { reader -> AnonymousProfile(reader) },
                player = d(FIELDS[18]) { reader -> Player(reader) },
                telvetec = d(FIELDS[19]) { reader -> Telvetec(reader) },
                isSpecial = h(FIELDS[20])!!,
                isPremiere = h(FIELDS[21])!!,
                isScheduleEnabled = h(FIELDS[22])!!,
                restrictionList = j(FIELDS[23]) { reader -> reader.c() }!!
            )
        }

        /**
         * Index N here is the entry read and written for the Nth constructor property; for
         * example, index 10 is program in both invoke and marshaller. Entries 7, 8 and 9 all query
         * the server field thumbnail under the aliases smallThumbnail, thumbnail and
         * maxResolutionThumbnail, with resolution H320, H540 and H720, so one response carries
         * three sizes of the same image.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forString("description", "description", null, false, null),
            ResponseField.forInt("viewCount", "viewCount", null, false, null),
            ResponseField.forInt("totalViewCount", "totalViewCount", null, false, null),
            ResponseField.forBoolean("isCurrentlyLive", "isCurrentlyLive", null, false, null),
            ResponseField.forCustomType("smallThumbnail", "thumbnail", mapOf("resolution" to "H320"), false, CustomType.GQLURL, null),
            ResponseField.forCustomType("thumbnail", "thumbnail", mapOf("resolution" to "H540"), false, CustomType.GQLURL, null),
            ResponseField.forCustomType("maxResolutionThumbnail", "thumbnail", mapOf("resolution" to "H720"), false, CustomType.GQLURL, null),
            ResponseField.forObject("program", "program", null, false, null),
            ResponseField.forCustomType("publishedAt", "publishedAt", null, false, CustomType.GQLTIME, null),
            ResponseField.forBoolean("isChatEnabled", "isChatEnabled", null, false, null),
            ResponseField.forString("stickyChat", "stickyChat", null, true, null),
            ResponseField.forString("viewToken", "viewToken", null, false, null),
            ResponseField.forList("officialAccountIds", "officialAccountIds", null, true, null),
            ResponseField.forBoolean("isAnonymousChatEnabled", "isAnonymousChatEnabled", null, false, null),
            ResponseField.forObject("anonymousProfile", "anonymousProfile", null, true, null),
            ResponseField.forObject("player", "player", null, true, null),
            ResponseField.forObject("telvetec", "telvetec", null, true, null),
            ResponseField.forBoolean("isSpecial", "isSpecial", null, false, null),
            ResponseField.forBoolean("isPremiere", "isPremiere", null, false, null),
            ResponseField.forBoolean("isScheduleEnabled", "isScheduleEnabled", null, false, null),
            ResponseField.forList("restrictionList", "restrictionList", null, false, null)
        )
    }

    /**
     * Program is a required object of GqlLive, and all three of its own fields are required as
     * well, so a missing one throws NullPointerException from its invoke.
     */
    data class Program(
        val __typename: String,
        val id: String,
        val name: String
    ) {
        /**
         * Writes in FIELDS order so that the indices match those used by invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(FIELDS[2], name)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Program = o.of(reader).run {
                Program(
                    __typename = i(FIELDS[0])!!,
                    id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    name = i(FIELDS[2])!!
                )
            }

            /**
             * Same pattern as GqlLive's FIELDS: __typename, then id as the ID custom scalar, then
             * name, with none optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("name", "name", null, false, null)
            )
        }
    }

    /**
     * Holds only __typename plus a fragment; the profile's own data lives in GqlProfile, reached
     * through fragments.
     */
    data class AnonymousProfile(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                // The fragment's fields are written into the same writer right after __typename,
                // not nested under a child field, because the fragment describes the same object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): AnonymousProfile = o.of(reader).run {
                // Fragments is built from the same reader as __typename, so the fragment reads its
                // fields from the anonymousProfile object itself.
                AnonymousProfile(
                    __typename = i(FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * Unlike Player's fragment, gqlProfile is non-null and its FIELDS entry has no type
         * condition, so every anonymous profile must carry it.
         */
        data class Fragments(
            val gqlProfile: GqlProfile
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(gqlProfile.marshaller())
                }
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments = o.of(reader).run {
                    // The !! makes a profile without the GqlProfile fragment fail with
                    // NullPointerException while the enclosing GqlLive is being read.
                    Fragments(
                        gqlProfile = b(FIELDS[0]) { reader -> GqlProfile(reader) }!!
                    )
                }

                // Mapper that parses the fragments from a response reader
                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    // Delegates to the companion's invoke, so a mapper-based read and a direct
                    // Fragments(reader) call give the same result.
                    override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
                }

                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * player is optional on GqlLive, and even when it is present its fragment may be null, so
     * reaching GqlRestricted takes two null checks.
     */
    data class Player(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Player = o.of(reader).run {
                Player(
                    __typename = i(FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * gqlRestricted is nullable because of the type condition on its FIELDS entry; it is the
         * only nullable fragment in this file.
         */
        data class Fragments(
            val gqlRestricted: GqlRestricted?
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Passes a null marshaller when gqlRestricted is null, matching the read side,
                    // where no !! is applied.
                    writer.writeFragment(gqlRestricted?.marshaller())
                }
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments = o.of(reader).run {
                    // There is no !! here, so a player whose fragment is not read keeps
                    // gqlRestricted as null instead of failing the whole GqlLive read.
                    Fragments(
                        gqlRestricted = b(FIELDS[0]) { reader -> GqlRestricted.read(reader) }
                    )
                }

                // Mapper that parses the fragments from a response reader
                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
                }

                // The fragment only applies to objects of type GQLRestricted
                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("GQLRestricted"))))
                )
            }
        }
    }

    /**
     * Telvetec is optional on GqlLive, but once it is present its fragment is required.
     */
    data class Telvetec(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                // As in AnonymousProfile and Player, the fragment writes into this same object
                // after __typename.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Telvetec = o.of(reader).run {
                Telvetec(
                    __typename = i(FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val gqlTelvetec: GqlTelvetec
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // gqlTelvetec is non-null, so its marshaller is called on every write of a
                    // present telvetec object.
                    writer.writeFragment(gqlTelvetec.marshaller())
                }
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments = o.of(reader).run {
                    Fragments(
                        gqlTelvetec = b(FIELDS[0]) { reader -> GqlTelvetec(reader) }!!
                    )
                }

                // Mapper that parses the fragments from a response reader
                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    // Same delegation as the other Mapper functions: map simply calls invoke with
                    // the reader it receives.
                    override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
                }

                /**
                 * There is no type condition here, so gqlTelvetec is expected on every telvetec
                 * object, and invoke() throws if it is absent.
                 */
                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }
}
