/*
 * Describes the ShopFilters GraphQL query for the Apollo client. It supplies the query text, name
 * and identifier, builds request bodies, and turns a JSON response into a Data tree of Shop and
 * Education objects. Parsing goes through SimpleOperationResponseParser, which uses
 * responseFieldMapper, and so ShopFiltersResponseMapper, to read the root shop object. Each nested
 * data class keeps a FIELDS array that reading and its marshaller both index into, so the array
 * order and the marshaller's writes must stay in step. The query takes no variables.
 */
package app.codec2

import app.graphql.ShopEducation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class ShopFiltersQuery: Query<ShopFiltersQuery.Data, ShopFiltersQuery.Data, Operation.Variables> {
    /**
     * Main parse path; the other three parse overloads all end here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ShopFiltersQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the stream-based overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ShopFiltersQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<ShopFiltersQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when no adapters are given.
     */
    override fun parse(byteString: ByteString): Response<ShopFiltersQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersist is false and withQueryDocument is true, so the body carries the full query text
     * rather than a persisted-query hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Root of the response; shop is nullable because its field is declared optional by the fifth
     * argument, true.
     */
    data class Data(
        val shop: Shop?
    ): Operation.Data {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forObject("shop", "shop", emptyMap(), true, emptyList())
            )
        }

        // A null shop writes a null object for the field.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], shop?.marshaller())
        }
    }

    /**
     * Data and wrapped data are the same type, so the parsed root is returned as is, null
     * included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The query declares no arguments, so the variables are empty.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ShopFiltersResponseMapper()
    }

    /**
     * The request composer sends this identifier as the persisted-query hash when autoPersist is
     * true.
     */
    override fun operationId(): String {
        return "d4e6c37ee2d54a215f2dda6f48edb1aaaf95c4acca2790b697cd40c45a15e7b2"
    }

    /**
     * Lets the caller choose the persisted-query and document flags; the two overloads without
     * flags fix them at false and true.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersist,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * educations is declared non-optional, so the list itself is expected to be present.
     */
    data class Shop(
        val __typename: String,
        val educations: List<Education>
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("educations", "educations", emptyMap(), false, emptyList())
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Each Education is written as a nested object through its own marshaller; a null list
            // writes no items.
            writer.writeList(FIELDS[1], educations) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }
    }

    data class Education(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Its marshaller writes shopEducation's fields inline into the same writer, matching the
         * ...ShopEducation spread in the query.
         */
        data class Fragments(
            val shopEducation: ShopEducation
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(shopEducation.marshaller())
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The fragment fields go to the same writer after __typename, so they land on the
            // Education object itself.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Mapper returned by responseFieldMapper; it reads the root shop field with ListReader and
     * wraps the result in Data.
     */
    class ShopFiltersResponseMapper: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                shop = responseReader.readObject(
                    Data.FIELDS[0],
                    ListReader
                )
            )
        }
    }

    companion object {
        /**
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object: OperationName {
            override fun name(): String {
                return "ShopFilters"
            }
        }

        /**
         * trimMargin strips the leading | markers and minify compacts the whitespace. The three
         * fragments nest education, school and grade, and each one is defined because the query
         * spreads it.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """query ShopFilters {
             |  shop {
             |    __typename
             |    educations {
             |      __typename
             |      ...ShopEducation
             |    }
             |  }
             |}
             |fragment ShopEducation on ShopEducation {
             |  __typename
             |  id
             |  name
             |  imageUrl
             |  showSchools
             |  schools {
             |    __typename
             |    ...ShopSchool
             |  }
             |}
             |fragment ShopSchool on ShopSchool {
             |  __typename
             |  id
             |  name
             |  imageUrl
             |  showGrades
             |  grades {
             |    __typename
             |    ...ShopGrade
             |  }
             |}
             |fragment ShopGrade on ShopGrade {
             |  __typename
             |  id
             |  name
             |  imageUrl
             |}""".trimMargin()
        )
    }
}
