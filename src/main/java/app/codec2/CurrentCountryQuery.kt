/*
 * Defines the parameterless CurrentCountry GraphQL operation for Apollo, built the same way as the
 * cart query but with a non-null root field. Responses are parsed through
 * SimpleOperationResponseParser, which uses CurrentCountryResponseReader to build
 * CurrentCountryData. CurrentCountryInfo and its fragments holder carry the typename and the
 * CurrentCountry fragment. Marshalling walks back down from the data object through the info
 * object to the fragment's marshaller. Every parse or compose overload without adapters falls back
 * to ScalarTypeAdapters.DEFAULT.
 */
package app.codec2

import app.graphql.CurrentCountry
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class CurrentCountryQuery : Query<CurrentCountryQuery.CurrentCountryData, CurrentCountryQuery.CurrentCountryData, Operation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CurrentCountryQuery.CurrentCountryData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer and reuses the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CurrentCountryQuery.CurrentCountryData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<CurrentCountryQuery.CurrentCountryData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CurrentCountryQuery.CurrentCountryData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Default request bodies skip automatic persisted queries and always include the query
     * document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Each call creates a CurrentCountryResponseReader, which throws a NullPointerException when
     * currentCountry is missing.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<CurrentCountryData> = CurrentCountryResponseReader()
    /**
     * Returns the parsed data unchanged, because data and wrapped data share a type.
     */
    override fun wrapData(data: CurrentCountryData?): CurrentCountryData? = data

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
       return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Constant identifier returned verbatim; nothing here recomputes it when QUERY_DOCUMENT
     * changes.
     */
    override fun operationId(): String = "1670fffe6385534094374a95a3d2c7a09cd8c465d0b50b41efce5f6cee44cd59"

    /**
     * Typename plus the parsed CurrentCountry fragment for the root field.
     */
    data class CurrentCountryInfo (
        val typeName: String,
        val fragments: CurrentCountryFragments
    ) {
        override fun toString(): String = "CurrentCountry(__typename=$typeName, fragments=$fragments)"

        data class CurrentCountryFragments (
            val currentCountryFragment: CurrentCountry
        ) {
            /**
             * Renders as Fragments(currentCountry=...), using the fragment's own toString.
             */
            override fun toString(): String = "Fragments(currentCountry=$currentCountryFragment)"

            companion object {
                val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(currentCountryFragment.marshaller())
            }
        }
        companion object {
            /**
             * The marshaller reads only entry 0; both entries describe the same non-null
             * __typename string.
             */
            val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * The typename is written before the fragment's fields, and both go into the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(POSSIBLE_TYPES[0], typeName)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * The root field is required: the optional flag in POSSIBLE_TYPES is false and the reader
     * forces a non-null value.
     */
    data class CurrentCountryData (
        val currentCountry: CurrentCountryInfo
        //this value cannot be nullable
    ) : Operation.Data {
        override fun toString(): String = "Data(currentCountry=$currentCountry)"

        companion object {
            val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(
                ResponseField.forObject("currentCountry", "currentCountry", emptyMap(), false, emptyList())
            )
        }

        /**
         * Calls the marshaller directly, since currentCountry can never be null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(POSSIBLE_TYPES[0], currentCountry.marshaller())
        }
    }
    companion object {
        /**
         * Minified once when the companion is initialized. The query has no arguments, which
         * matches EMPTY_VARIABLES. The CurrentCountry fragment pulls in the country, locale,
         * school and grade fragments declared below it.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
        query CurrentCountry {
          currentCountry {
            __typename
            ...CurrentCountry
          }
        }
        fragment CurrentCountry on CurrentCountry {
          __typename
          country {
            __typename
            ...Country
          }
          currentLocale {
            __typename
            ...CurrentLocale
          }
        }
        fragment Country on Country {
          __typename
          code
          id
          name
          locale {
            __typename
            ...Locale
          }
          fallbackLocale {
            __typename
            ...Locale
          }
          schools {
            __typename
            ...School
          }
        }
        fragment Locale on Locale {
          __typename
          value
          name
        }
        fragment School on School {
          __typename
          id
          name
          grades {
            __typename
            ...Grade
          }
        }
        fragment Grade on Grade {
          __typename
          id
          level {
            __typename
            name
          }
        }
        fragment CurrentLocale on CurrentLocale {
          __typename
          value
          name
        }
    """.trimIndent())
        /**
         * Matches the query name CurrentCountry in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "CurrentCountry"
        }
    }
}
