package app.codec2

import app.graphql.ShopEducation
import app.graphql.core.ApolloQuery
import app.graphql.core.Operation
import app.graphql.core.OperationName
import app.query.OperationSerializer
import app.graphql.core.ResponseField
import app.query.Mapper
import app.graphql.core.ScalarTypeAdapters
import app.query.FieldReader
import app.query.WhitespaceUtils

/**
 * Query that takes no arguments. It returns the shop filter tree of educations, their schools and
 * their grades.
 */
class ShopFiltersQuery: ApolloQuery<ShopFiltersQuery.Data, ShopFiltersQuery.Data, Operation.Variables> {
    data class Data(
        val shop: Shop?
    ): Operation.Data {
        companion object {
            /**
             * shop is optional, so Data.shop can be null.
             */
            val FIELDS = arrayOf(
                ResponseField(
                    type = ResponseField.Type2.OBJECT,
                    responseName = "shop",
                    fieldName = "shop",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            )
        }
    }

    /**
     * Data passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * This query declares no variables.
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

    override fun responseMapper(): Mapper<Data> {
        return ShopFiltersResponseMapper()
    }

    /**
     * This fixed id is not computed from QUERY_DOCUMENT here, so the two are kept in step by hand.
     */
    override fun operationId(): String {
        return "d4e6c37ee2d54a215f2dda6f48edb1aaaf95c4acca2790b697cd40c45a15e7b2"
    }

    /**
     * The serializer decides from autoPersist and withQueryDocument whether the document text goes
     * into the body.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): lr.h_2 {
        return OperationSerializer.serializeOperation(
            this,
            autoPersist,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    data class Shop(
        val __typename: String,
        val educations: List<Education>
    ) {
        companion object {
            /**
             * Both __typename and educations are non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField(
                    type = ResponseField.Type2.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField(
                    type = ResponseField.Type2.LIST,
                    responseName = "educations",
                    fieldName = "educations",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }
    }

    data class Education(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField(
                    type = ResponseField.Type2.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField(
                    type = ResponseField.Type2.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        data class Fragments(
            val shopEducation: ShopEducation
        ) {
            companion object {
                /**
                 * The fragment entry is keyed on __typename. The ShopEducation fragment is read
                 * from the same object as the education.
                 */
                val FIELDS = arrayOf(
                    ResponseField(
                        type = ResponseField.Type2.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }
        }
    }

    /**
     * Reads only the top-level shop field. Everything below it is handled by ListReader.
     */
    class ShopFiltersResponseMapper: Mapper<Data> {
        override fun map(responseReader: FieldReader): Data {
            return Data(
                shop = responseReader.readValue(
                    field = Data.FIELDS[0],
                    mapper = ListReader
                )
            )
        }
    }

    companion object {
        /**
         * Must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object: OperationName {
            override fun name(): String {
                return "ShopFilters"
            }
        }

        /**
         * trimMargin strips the leading "|" first, then whitespace is collapsed into one compact
         * string. All three fragments must stay in this document, because ShopEducation spreads
         * ShopSchool and ShopSchool spreads ShopGrade.
         */
        val QUERY_DOCUMENT = WhitespaceUtils.collapseWhitespace(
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
