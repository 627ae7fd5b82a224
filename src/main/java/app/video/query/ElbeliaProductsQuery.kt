/*
 * Defines a GraphQL query that takes no variables and fetches an elbelia object with its list of
 * products, then turns the JSON response into Data, Elbelia and ProductList objects and can write
 * them back out. To parse, the library calls responseFieldMapper; the mapper calls Data.invoke,
 * which reads elbelia through Elbelia.invoke, which reads each list entry through
 * ProductList.invoke. Each class keeps a private FIELDS array in its companion object. Its invoke
 * and its marshaller both index that same array, so they read and write fields in one fixed order.
 * The request body is built from this object's document, name, id and empty variables by
 * OperationRequestBodyComposer.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString

/**
 * The query has no state of its own, and every method returns a constant or a new stateless
 * object, so any two instances behave the same.
 */
class ElbeliaProductsQuery : ParsedOperation.ParsedQuery<ElbeliaProductsQuery.Data, ElbeliaProductsQuery.Data, Operation.Variables> {

    /**
     * Hands this operation and the caller's flags to the library composer, which builds the body
     * from the values returned by the methods below.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the parsed and the wrapped type, so the value, including null, passes through
     * unchanged.
     */
    override fun wrapData(data: ElbeliaProductsQuery.Data?): ElbeliaProductsQuery.Data? {
        return data
    }

    /**
     * The document declares no variables, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return "bbd376dd6d7352f553c19d6a461de860e9a8dab16748462feb4848aaf780bdc2"
    }

    /**
     * The mapper holds no state, so a new one per call costs nothing beyond the allocation.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ElbeliaProductsDataMapper()
    }

    /**
     * elbelia is non-nullable. A null value from the server makes parsing fail at the !! in invoke
     * instead of yielding an empty Data.
     */
    class Data(val elbelia: Elbelia) : Operation.Data {
        /**
         * Nests elbelia's own marshaller under the single top-level field, so writing recurses
         * down to each product.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(FIELDS[0], elbelia.marshaller())
                }
            }
        }

        /**
         * Equality rests on elbelia alone, which in turn compares the type name and the product
         * list element by element.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is Data) {
                if (this.elbelia == other.elbelia) {
                    return true
                }
            }

            return false
        }

        override fun hashCode(): Int {
            return elbelia.hashCode()
        }

        override fun toString(): String {
            return "Data(elbelia=$elbelia)"
        }

        companion object {
            /**
             * The arguments to forObject are response name, field name, no arguments, optional set
             * to false and no conditions.
             */
            private val FIELDS = arrayOf(
                    ResponseField.forObject("elbelia", "elbelia",
                            null, false, null))

            operator fun invoke(responseReader: ResponseReader): Data {
                return Data(
                        responseReader.readObject<Elbelia>(FIELDS[0]) { reader ->
                            Elbelia(reader)
                        }!!)
            }
        }
    }

    /**
     * Forwards to Data.invoke, which the library calls with a reader positioned at the response's
     * data object.
     */
    class ElbeliaProductsDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
    }

    /**
     * The list itself is required, but its entries are nullable, so a JSON null inside the array
     * stays a null element.
     */
    class Elbelia(val __typename: String, val productList: List<ProductList?>) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    // Each entry is written as an object, and a null entry gives a null
                    // marshaller, which keeps the list's length and positions.
                    writer.writeList(FIELDS[1], productList) { items, listItemWriter ->
                        items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is Elbelia) {
                if (this.__typename == other.__typename && this.productList == other.productList) {
                    return true
                }
            }

            return false
        }

        override fun hashCode(): Int {
            // Combines the two fields the same way equals compares them, so equal objects hash
            // equally.
            return 31 * __typename.hashCode() + productList.hashCode()
        }

        override fun toString(): String {
            return "Elbelia(__typename=$__typename, productList=$productList)"
        }

        companion object {
            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("productList", "productList", null, false, null))

            /**
             * readList calls the lambda once per array element. The !! on the type name and on the
             * list throws when the server sends either as null.
             */
            operator fun invoke(responseReader: ResponseReader): Elbelia {
                return Elbelia(
                        responseReader.readString(FIELDS[0])!!, responseReader.readList<ProductList>(FIELDS[1]) { listItemReader ->
                            listItemReader.readObject<ProductList> { reader ->
                                ProductList(reader)
                            }
                        }!!)
            }
        }
    }

    /**
     * The first four properties are required and the last two may be null, matching the optional
     * flags in FIELDS.
     */
    class ProductList(val __typename: String, val name: String, val image: String, val url: String, val urlScheme: String?, val packageName: String?) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)
                    writer.writeString(FIELDS[1], name)
                    // image and url are GQLURL custom scalars held as String. The cast is needed
                    // because FIELDS is typed as plain ResponseField, and writeCustom encodes
                    // through the scalar adapters.
                    writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, image)
                    writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, url)
                    writer.writeString(FIELDS[4], urlScheme)
                    writer.writeString(FIELDS[5], packageName)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is ProductList) {
                if (this.__typename == other.__typename && this.name == other.name && this.image == other.image && this.url == other.url && this.urlScheme == other.urlScheme && this.packageName == other.packageName) {
                    return true
                }
            }

            return false
        }

        override fun hashCode(): Int {
            // Folds each field with a factor of 31, and null optional fields add 0. With t, n, i
            // and u as the hashes of the four required fields and both optional fields null, the
            // result is ((((t*31+n)*31+i)*31+u)*31+0)*31+0.
            return 31 * (31 * (31 * (31 * (31 * (__typename.hashCode()) + (name.hashCode())) + (image.hashCode())) + (url.hashCode())) + (urlScheme?.hashCode()
                    ?: 0)) + (packageName?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "ProductList(__typename=$__typename, name=$name, image=$image, url=$url, urlScheme=$urlScheme, packageName=$packageName)"
        }

        companion object {
            /**
             * The fourth argument true marks urlScheme and packageName as optional. Indexes 0 to 5
             * are the positions that marshaller and invoke rely on.
             */
            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forCustomType("image", "image", null, false, CustomType.GQLURL, null),
                    ResponseField.forCustomType("url", "url", null, false, CustomType.GQLURL, null),
                    ResponseField.forString("urlScheme", "urlScheme", null, true, null),
                    ResponseField.forString("packageName", "packageName", null, true, null))

            /**
             * The four required values go through !!, so a null for any of them throws. urlScheme
             * and packageName are passed on as read, null included.
             */
            operator fun invoke(responseReader: ResponseReader): ProductList {
                return ProductList(
                        responseReader.readString(FIELDS[0])!!, responseReader.readString(FIELDS[1])!!, responseReader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!, responseReader.readCustomType<String>(FIELDS[3] as ResponseField.CustomTypeField)!!, responseReader.readString(FIELDS[4]), responseReader.readString(FIELDS[5]))
            }
        }

    }

    companion object {
        /**
         * The selection set must list the same fields as the FIELDS arrays of Elbelia and
         * ProductList, because responses are read field by field against those entries.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ElbeliaProducts {\n  elbelia {\n    __typename\n    productList {\n      __typename\n      name\n      image\n      url\n      urlScheme\n      packageName\n    }\n  }\n}")

        /**
         * Returns the same name as the operation named in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ElbeliaProducts"
            }
        }
    }
}
