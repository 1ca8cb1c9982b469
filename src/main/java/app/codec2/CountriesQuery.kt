/*
 * Defines a no-variable Apollo query along with the data classes its response is mapped into.
 * Requests carry the minified QUERY_DOCUMENT. Responses go through SimpleOperationResponseParser,
 * which builds Data with CountriesResponseMapper: a list of Country objects, each holding a list
 * of School objects decoded by ResultDataMapper. Every data class also has a marshaller that
 * writes its fields back in the order of its FIELDS array, so FIELDS, the readers and the
 * marshallers must stay index-aligned.
 */
package app.codec2

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The countries a student can pick, each with its schools. The query takes no variables, and its
 * response data is also its wrapped data.
 */
class CountriesQuery : Query<CountriesQuery.Data, CountriesQuery.Data, Operation.Variables> {
    /**
     * Passes this operation to the parser, so the response is read with this query's
     * responseFieldMapper and wrapData.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into a fresh okio Buffer and go through the BufferedSource overload, so
     * both inputs are parsed the same way.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters from the caller take part.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersistQueries false and withQueryDocument true put the full query text into the request
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The caller picks both flags here, unlike the two overloads above, which fix them.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query declares no variables, so it returns the library's shared empty variables.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun wrapData(data: Data?): Data? = data

    /**
     * A new mapper is made on each call. CountriesResponseMapper has no fields, so instances are
     * interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CountriesResponseMapper()

    override fun name(): OperationName = OPERATION_NAME

    data class Data(
        val countries: List<Country>
    ) : Operation.Data {
        /**
         * Each country is written as one list item through its own marshaller. The values?. guard
         * writes no items when the list given is null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(FIELDS[0], countries) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }

        companion object {
            /**
             * countries takes no arguments and is non-optional, which matches the !! in
             * CountriesResponseMapper.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("countries", "countries", emptyMap(), false, emptyList())
            )
        }
    }

    data class Country(
        val __typename: String,
        val code: String,
        val id: String,
        val name: String,
        val schools: List<School>
    ) {
        /**
         * Writes the fields in the same index order as FIELDS and the mapper, so a written object
         * can be read back by the same code.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], code)
            // id is written as a custom scalar, and the cast throws ClassCastException if
            // FIELDS[2] stops being a custom-type field.
            writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[3], name)
            // Every school delegates to School.marshaller, which also writes the School fragment's
            // fields.
            writer.writeList(FIELDS[4], schools) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }

        companion object {
            /** Same types as the Country fragment's fields: only id carries a custom scalar. */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("code", "code", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("id", "id", emptyMap(), false, CustomScalarType.ID, emptyList()),
                ResponseField.forString("name", "name", emptyMap(), false, emptyList()),
                ResponseField.forList("schools", "schools", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * One school of a country: its __typename and the School fragment read from the same object.
     */
    data class School(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The fragment marshaller runs on the same writer, so the School fragment's fields land in
         * this school object, not in a nested one.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Holds the single School fragment read from the school object. Its type comes from
         * app.graphql, not from this query.
         */
        data class Fragments(
            val school: app.graphql.School
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(school.marshaller())
            }

            companion object {
                /**
                 * The fragment field has an empty condition list, unlike the type-conditioned
                 * fragments of union types.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    class CountriesResponseMapper : ResponseFieldMapper<Data> {
        /**
         * Every field is required: a null country, school or scalar throws at its !!.
         */
        override fun map(responseReader: ResponseReader): Data {
            // Each list item is read as an object. For example, two countries with three schools
            // each give a Data of two Country values whose schools lists each have size three, and
            // a null country or school throws at map { it!! }.
            val countries = responseReader.readList<Country>(Data.FIELDS[0]) { item ->
                item.readObject<Country> { reader ->
                    Country(
                        __typename = reader.readString(Country.FIELDS[0])!!,
                        code = reader.readString(Country.FIELDS[1])!!,
                        id = reader.readCustomType<String>(Country.FIELDS[2] as ResponseField.CustomTypeField)!!,
                        name = reader.readString(Country.FIELDS[3])!!,
                        schools = reader.readList<School>(Country.FIELDS[4], ResultDataMapper)!!.map { it!! }
                    )
                }
            }!!.map { it!! }
            // countries is non-null by this point, since a null list has already thrown at the
            // earlier !!.
            return Data(countries)
        }
    }

    companion object {
        /**
         * Every fragment the query spreads must be defined here exactly once.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query Countries {\n" +
        "  countries {\n" +
        "    __typename\n" +
        "    code\n" +
        "    id\n" +
        "    name\n" +
        "    schools {\n" +
        "      __typename\n" +
        "      ...School\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment School on School {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  grades {\n" +
        "    __typename\n" +
        "    ...Grade\n" +
        "  }\n" +
        "}\n" +
        "fragment Grade on Grade {\n" +
        "  __typename\n" +
        "  id\n" +
        "  level {\n" +
        "    __typename\n" +
        "    name\n" +
        "  }\n" +
        "}")
        /**
         * Returned unchanged by operationId() for every instance; it does not depend on any
         * variable.
         */
        val OPERATION_ID: String =
            "c76f5dbfae7fd9aa89282ed7703116f9bdfa9a3b0284320ac206adba9079e14b"
        val OPERATION_NAME: OperationName = object : OperationName {
            // This must match the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "Countries"
        }
    }
}
