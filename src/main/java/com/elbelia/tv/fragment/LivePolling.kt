/*
 * Converts one live-stream polling record between a GraphQL response and a Kotlin value, in both
 * directions. The companion invoke reads each field from a ResponseReader by index into
 * livePollingFields, and marshaller writes the same fields back through the same indices, so the
 * array, the reader and the writer must stay in step. The nested Player keeps its own __typename
 * and hands the rest of its object to Fragments, which reads a required GqlPlayer and an optional
 * GqlRestricted from the same reader. Every non-null property is forced with !!, so a missing
 * required value throws NullPointerException during parsing.
 */
package com.elbelia.tv.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.video.query.CustomType
import f.a.a.i.v.o

data class LivePolling(
  val __typename: String,
  val id: String,
  val isCurrentlyLive: Boolean,
  val viewCount: Int,
  val totalViewCount: Int,
  val isChatEnabled: Boolean,
  val stickyChat: String?,
  val officialAccountIds: List<Int?>?,
  val player: Player?,
  val isAnonymousChatEnabled: Boolean,
  val restrictionList: List<String>,
  val showOnlineUsers: Boolean
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(
      field = livePollingFields[0],
      value = __typename
    )
    // The cast only holds because index 1 is built with forCustomType; if another kind of field is
    // put at that index, this line and the matching read throw ClassCastException.
    writer.writeCustom(
      field = livePollingFields[1] as ResponseField.CustomTypeField,
      value = id
    )
    writer.writeBoolean(livePollingFields[2], isCurrentlyLive)
    writer.writeInt(livePollingFields[3], viewCount)
    writer.writeInt(livePollingFields[4], totalViewCount)
    writer.writeBoolean(livePollingFields[5], isChatEnabled)
    writer.writeString(livePollingFields[6], stickyChat)
    // The list and its elements are both nullable; a null officialAccountIds reaches the lambda as
    // a null list and no items are written, while a null element is passed to writeInt unchanged.
    writer.writeList(livePollingFields[7], officialAccountIds) { list, listItemWriter ->
      list?.forEach { value ->
        listItemWriter.writeInt(value)
      }
    }
    // A missing player gives a null marshaller here, which matches index 8 being declared
    // optional.
    writer.writeObject(livePollingFields[8], player?.marshaller())
    writer.writeBoolean(livePollingFields[9], isAnonymousChatEnabled)
    writer.writeList(livePollingFields[10], restrictionList) { list, listItemWriter ->
      list?.forEach { restrictionId ->
        listItemWriter.writeString(restrictionId)
      }
    }
    writer.writeBoolean(livePollingFields[11], showOnlineUsers)
  }

  companion object {
    operator fun invoke(reader: ResponseReader): LivePolling = with(reader) {
      // restrictionList forces both the list and each element non-null, so a single null entry
      // fails the whole parse instead of being dropped.
      LivePolling(
        __typename = readString(livePollingFields[0])!!,
        id = readCustomType<String>(livePollingFields[1] as ResponseField.CustomTypeField)!!,
        isCurrentlyLive = readBoolean(livePollingFields[2])!!,
        viewCount = readInt(livePollingFields[3])!!,
        totalViewCount = readInt(livePollingFields[4])!!,
        isChatEnabled = readBoolean(livePollingFields[5])!!,
        stickyChat = readString(livePollingFields[6]),
        officialAccountIds = readList<Int>(livePollingFields[7]) { reader ->
          reader.readInt()
        },
        player = readObject<Player>(livePollingFields[8]) { reader ->
          Player(reader)
        },
        isAnonymousChatEnabled = readBoolean(livePollingFields[9])!!,
        restrictionList = readList<String>(livePollingFields[10]) { reader ->
          reader.readString()
        }!!.map { it!! },
        showOnlineUsers = readBoolean(livePollingFields[11])!!
      )
    }

    /**
     * The fourth argument of each descriptor is the optional flag. Only stickyChat,
     * officialAccountIds and player set it to true, and they are exactly the properties read
     * without !!.
     */
    private val livePollingFields = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forBoolean("isCurrentlyLive", "isCurrentlyLive", null, false, null),
      ResponseField.forInt("viewCount", "viewCount", null, false, null),
      ResponseField.forInt("totalViewCount", "totalViewCount", null, false, null),
      ResponseField.forBoolean("isChatEnabled", "isChatEnabled", null, false, null),
      ResponseField.forString("stickyChat", "stickyChat", null, true, null),
      ResponseField.forList("officialAccountIds", "officialAccountIds", null, true, null),
      ResponseField.forObject("player", "player", null, true, null),
      ResponseField.forBoolean("isAnonymousChatEnabled", "isAnonymousChatEnabled", null, false, null),
      ResponseField.forList("restrictionList", "restrictionList", null, false, null),
      ResponseField.forBoolean("showOnlineUsers", "showOnlineUsers", null, false, null)
    )
  }

  data class Player(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(
        field = playerFields[0],
        value = __typename
      )
      // The fragments are written with the player's own writer, so their fields land flat in the
      // player object rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Fragments receives the same reader after __typename has been read, so both fragments are
       * read from this one player object.
       */
      operator fun invoke(reader: ResponseReader): Player = with(reader) {
        Player(
          __typename = readString(playerFields[0])!!,
          fragments = Fragments(reader)
        )
      }

      private val playerFields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val gqlPlayer: GqlPlayer,
      val gqlRestricted: GqlRestricted?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gqlPlayer.marshaller())
        writer.writeFragment(gqlRestricted?.marshaller())
      }

      companion object {
        /**
         * GqlPlayer is forced non-null, but gqlRestricted may stay null. Its data is read through
         * o.of(reader) rather than a plain constructor.
         */
        operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
          Fragments(
            gqlPlayer = readFragment<GqlPlayer>(fragmentsFields[0]) { reader ->
              GqlPlayer(reader)
            }!!,
            gqlRestricted = readFragment<GqlRestricted>(fragmentsFields[1]) { reader ->
              GqlRestricted.read(o.of(reader))
            }
          )
        }

        /**
         * Both entries are keyed on __typename. The first has no condition and applies to any
         * player. The second is limited to the GQLRestricted type, so it only yields a fragment
         * when the object's typename matches; otherwise gqlRestricted is null.
         */
        private val fragmentsFields = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null),
          ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(
              ResponseField.Condition.typeCondition(
                arrayOf(
                  "GQLRestricted"
                )
              )
            )
          )
        )
      }
    }
  }
}
