/*
 * Maps one GraphQL response object, which comes as either a direct variant or a multiple-product
 * variant, to and from Kotlin data classes through Apollo's response reader and marshaller API.
 * Each class pairs a private companion array of ResponseField descriptors with an invoke that
 * reads them in order and a marshaller that writes them back by the same indices, so the array
 * order is the contract between reading and writing. The top-level read takes the shared fields
 * first. It then offers the same object to two type-conditioned fragment readers, so at most one
 * variant property is set for a given __typename. Nested Direct and Product objects are read and
 * written through their own companions.
 */
package com.elbelia.tv.fragment

import app.video.query.CustomType
import app.video.query.DisplayMode
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds the shared fields plus the two variant views. For example, with __typename
 * "GQLTelvetecMultiple", asGQLTelvetecDirect is null and asGQLTelvetecMultiple carries the same
 * id, brandName and type again along with products.
 */
data class GqlTelvetec(
  val __typename: String,
  val id: String,
  val trackingUrl: String?,
  val brandName: String,
  val type: DisplayMode,
  val asGQLTelvetecDirect: AsGQLTelvetecDirect?,
  val asGQLTelvetecMultiple: AsGQLTelvetecMultiple?
) {
  /**
   * Writes fields 0 through 4 by index, then passes each variant's marshaller to writeFragment, or
   * null when that variant is absent. The casts at indices 1 and 2 rely on those entries staying
   * forCustomType descriptors; otherwise they throw ClassCastException.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(fields[0], __typename)
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(fields[2] as ResponseField.CustomTypeField, trackingUrl)
      writer.writeString(fields[3], brandName)
      // The enum is written as its raw string, which is the form invoke reads back and passes to
      // safeValueOf.
      writer.writeString(fields[4], type.rawValue)
      writer.writeFragment(asGQLTelvetecDirect?.marshaller())
      writer.writeFragment(asGQLTelvetecMultiple?.marshaller())
    }
  }

  /**
   * Variant view that is filled only when the concrete __typename is GQLTelvetecDirect; it reads
   * the shared fields again from the same object and adds the optional direct object.
   */
  data class AsGQLTelvetecDirect(
    val __typename: String,
    val id: String,
    val trackingUrl: String?,
    val brandName: String,
    val type: DisplayMode,
    val direct: Direct?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(fields[2] as ResponseField.CustomTypeField, trackingUrl)
        writer.writeString(fields[3], brandName)
        writer.writeString(fields[4], type.rawValue)
        writer.writeObject(fields[5], direct?.marshaller())
      }
    }

    companion object {
      /**
       * invoke and marshaller share this index order; entry 5 is nullable, so a missing direct
       * object reads as null rather than failing.
       */
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forCustomType("trackingUrl", "trackingUrl", null, true, CustomType.GQLURL,
              null),
          ResponseField.forString("brandName", "brandName", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forObject("direct", "direct", null, true, null)
      )

      /**
       * Reads the fields in array order; the !! on __typename, id, brandName and type turns a
       * missing required value into a NullPointerException, while trackingUrl and direct may be
       * null.
       */
      operator fun invoke(reader: ResponseReader): AsGQLTelvetecDirect {
        return reader.run {
          val __typename = readString(fields[0])!!
          val id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
          val trackingUrl = readCustomType<String>(fields[2] as ResponseField.CustomTypeField)
          val brandName = readString(fields[3])!!
          val type = DisplayMode.safeValueOf(readString(fields[4])!!)
          // The block gets a reader scoped to the nested direct object, so Direct reads only its
          // own four fields.
          val direct = readObject<Direct>(
              fields[5]) { reader ->
            Direct(reader)
          }
          AsGQLTelvetecDirect(__typename, id, trackingUrl, brandName, type, direct)
        }
      }
    }
  }

  /**
   * Variant view for __typename GQLTelvetecMultiple; the list itself may be null, and so may any
   * of its entries.
   */
  data class AsGQLTelvetecMultiple(
    val __typename: String,
    val id: String,
    val trackingUrl: String?,
    val brandName: String,
    val type: DisplayMode,
    val products: List<Product?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(fields[2] as ResponseField.CustomTypeField, trackingUrl)
        writer.writeString(fields[3], brandName)
        writer.writeString(fields[4], type.rawValue)
        // Writes the list item by item and passes null for a null entry, so each product keeps its
        // position.
        writer.writeList(fields[5], products) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }
    }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forCustomType("trackingUrl", "trackingUrl", null, true, CustomType.GQLURL,
              null),
          ResponseField.forString("brandName", "brandName", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forList("products", "products", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsGQLTelvetecMultiple {
        return reader.run {
          val __typename = readString(fields[0])!!
          val id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
          val trackingUrl = readCustomType<String>(fields[2] as ResponseField.CustomTypeField)
          val brandName = readString(fields[3])!!
          val type = DisplayMode.safeValueOf(readString(fields[4])!!)
          // Each list element is read as an object through Product's companion; a null element in
          // the response stays null in the list.
          val products = readList<Product>(fields[5]) { reader ->
            reader.readObject<Product> { reader ->
              Product(reader)
            }
          }
          AsGQLTelvetecMultiple(__typename, id, trackingUrl, brandName, type, products)
        }
      }
    }
  }

  /**
   * Descriptors and reader for the top-level object; the fragment entries reuse __typename as
   * their response name because a fragment reads from the enclosing object, not from a nested key.
   */
  companion object {
    // The last two entries are inline fragments chosen by the concrete __typename
    private val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("trackingUrl", "trackingUrl", null, true, CustomType.GQLURL,
            null),
        ResponseField.forString("brandName", "brandName", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("GQLTelvetecDirect")))),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("GQLTelvetecMultiple"))))
    )

    /**
     * Reads the five shared fields first, then tries both fragments; readFragment runs its block
     * only when the type condition matches __typename and otherwise returns null.
     */
    operator fun invoke(reader: ResponseReader): GqlTelvetec {
      return reader.run {
        val __typename = readString(fields[0])!!
        val id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val trackingUrl = readCustomType<String>(fields[2] as ResponseField.CustomTypeField)
        val brandName = readString(fields[3])!!
        val type = DisplayMode.safeValueOf(readString(fields[4])!!)
        // Index 5 must stay the GQLTelvetecDirect condition, and index 6 the GQLTelvetecMultiple
        // one. Swapping them would parse each type with the other's reader.
        val asGQLTelvetecDirect = readFragment<AsGQLTelvetecDirect>(
            fields[5]) { reader ->
          AsGQLTelvetecDirect(reader)
        }
        val asGQLTelvetecMultiple = readFragment<AsGQLTelvetecMultiple>(
            fields[6]) { reader ->
          AsGQLTelvetecMultiple(reader)
        }
        // Both variant arguments are passed, but since the two conditions name different types, at
        // most one of them is non-null.
        GqlTelvetec(__typename, id, trackingUrl, brandName, type, asGQLTelvetecDirect,
            asGQLTelvetecMultiple)
      }
    }

    // The same read, for the callers that name it read.
    fun read(reader: ResponseReader): GqlTelvetec = invoke(reader)
  }

  /**
   * Only __typename is required. A direct telvetec may carry no call-to-action, icon or text.
   */
  data class Direct(
    val __typename: String,
    val cta: String?,
    val buyIcon: String?,
    val buyText: String?
  ) {
    /**
     * Writes cta and buyIcon as custom URL scalars and buyText as a plain string, matching the
     * descriptor kind at each index.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, cta)
        writer.writeCustom(fields[2] as ResponseField.CustomTypeField, buyIcon)
        writer.writeString(fields[3], buyText)
      }
    }

    companion object {
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("cta", "cta", null, true, CustomType.GQLURL, null),
          ResponseField.forCustomType("buyIcon", "buyIcon", null, true, CustomType.GQLURL, null),
          ResponseField.forString("buyText", "buyText", null, true, null)
      )

      /**
       * Only __typename is forced with !!; a missing cta, buyIcon or buyText becomes null.
       */
      operator fun invoke(reader: ResponseReader): Direct {
        return reader.run {
          val __typename = readString(fields[0])!!
          val cta = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)
          val buyIcon = readCustomType<String>(fields[2] as ResponseField.CustomTypeField)
          val buyText = readString(fields[3])
          Direct(__typename, cta, buyIcon, buyText)
        }
      }
    }
  }

  /**
   * One entry of the multiple variant's products list; only __typename is required, and every
   * product attribute is optional.
   */
  data class Product(
    val __typename: String,
    val productName: String?,
    val productDescription: String?,
    val productImage: String?,
    val productPrice: String?,
    val productCTA: String?,
    val productButtonColor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], productName)
        writer.writeString(fields[2], productDescription)
        writer.writeCustom(fields[3] as ResponseField.CustomTypeField, productImage)
        writer.writeString(fields[4], productPrice)
        writer.writeCustom(fields[5] as ResponseField.CustomTypeField, productCTA)
        writer.writeString(fields[6], productButtonColor)
      }
    }

    companion object {
      /**
       * Indices 3 and 5 must stay forCustomType descriptors, because invoke and marshaller cast
       * them to CustomTypeField.
       */
      private val fields = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("productName", "productName", null, true, null),
          ResponseField.forString("productDescription", "productDescription", null, true, null),
          ResponseField.forCustomType("productImage", "productImage", null, true, CustomType.GQLURL,
              null),
          ResponseField.forString("productPrice", "productPrice", null, true, null),
          ResponseField.forCustomType("productCTA", "productCTA", null, true, CustomType.GQLURL,
              null),
          ResponseField.forString("productButtonColor", "productButtonColor", null, true, null)
      )

      /**
       * Reads in array order; a product without __typename throws NullPointerException, and any
       * other missing field becomes null.
       */
      operator fun invoke(reader: ResponseReader): Product {
        return reader.run {
          val __typename = readString(fields[0])!!
          val productName = readString(fields[1])
          val productDescription = readString(fields[2])
          val productImage = readCustomType<String>(fields[3] as ResponseField.CustomTypeField)
          val productPrice = readString(fields[4])
          val productCTA = readCustomType<String>(fields[5] as ResponseField.CustomTypeField)
          val productButtonColor = readString(fields[6])
          Product(__typename, productName, productDescription, productImage, productPrice,
              productCTA, productButtonColor)
        }
      }
    }
  }
}
