/*
 * Maps a paged list of notifications to and from an Apollo response. The companion invoke reads
 * __typename, an optional nextCursor, total and the items list, and marshaller writes them back
 * using the same FIELDS indices. Each list entry is read as an object into Item. Item's Fragments
 * part reads that object as a GqlNotification fragment, so the notification fields themselves are
 * parsed by GqlNotification.invoke.
 */
package com.elbelia.tv.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.video.query.CustomType

data class GqlNotificationList(
  val __typename: String,
  val nextCursor: String?,
  val total: Int,
  val items: List<Item?>
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], this@GqlNotificationList.__typename)
        // nextCursor may be null: its field is declared optional with the cursor custom type, and
        // invoke reads it without !!.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@GqlNotificationList.nextCursor)
        writer.writeInt(FIELDS[2], this@GqlNotificationList.total)
        // Null entries in items are kept in place, because item?.marshaller() passes null to
        // writeObject for them.
        writer.writeList(FIELDS[3], this@GqlNotificationList.items) { values, listItemWriter ->
            values?.forEach { `item` ->
                listItemWriter.writeObject(`item`?.marshaller())
            }
        }
    }

  data class Item(
    val __typename: String,
    val fragments: Fragments
  ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], this@Item.__typename)
            this@Item.fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val gqlNotification: GqlNotification
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.gqlNotification.marshaller())
      }

      companion object {
        private val FIELDS = arrayOf<ResponseField>(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means an item whose data cannot be read as a GqlNotification makes the whole
          // list parse fail.
          return Fragments(reader.readFragment<GqlNotification>(FIELDS[0]) {
            GqlNotification.invoke(
              it
            )
          }!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }

    companion object {
      private val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from the item's own reader, so the notification fields come from the same
       * object that supplies __typename.
       */
      operator fun invoke(reader: ResponseReader): Item {
        return Item(
          reader.readString(FIELDS[0])!!,
          Fragments.invoke(reader)
        )
      }
    }
  }

  companion object {
    private val FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("nextCursor", "nextCursor", null, true, CustomType.GQLCURSOR, null),
        ResponseField.forInt("total", "total", null, false, null),
      ResponseField.forList("items", "items", null, false, null)
    )

    /**
     * total and items are required and unwrapped with !!, while nextCursor stays nullable, as its
     * field declares.
     */
    operator fun invoke(reader: ResponseReader): GqlNotificationList {
      return GqlNotificationList(
        reader.readString(FIELDS[0])!!,
          reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
          reader.readInt(FIELDS[2])!!,
          reader.readList<Item>(FIELDS[3]) {
              // Each element is read as an object, and the resulting list allows null elements,
              // which matches items being List<Item?>.
              it.readObject<Item> {
              Item.invoke(
              it
            )
          }
        }!!
      )
    }
  }
}
