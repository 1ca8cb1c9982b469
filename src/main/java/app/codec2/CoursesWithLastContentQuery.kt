package app.codec2

import app.core.ApolloQuery
import app.core.EmptyArguments
import app.core.EmptyConditions
import app.core.Operation
import app.core.OperationName
import app.core.RequestBody
import app.core.ResponseField
import app.core.ScalarTypeAdapters
import app.graphql.ShortCourse
import app.graphql.ShortCourseWithLastContent
import app.query.Mapper
import app.query.OperationSerializer
import app.query.WhitespaceUtils

/**
 * Query with no variables that reads the home screen's active and recommended course lists in a
 * single request.
 */
class CoursesWithLastContentQuery : ApolloQuery {
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Identifies this exact document when persisted queries are sent. It must be regenerated
     * whenever QUERY_DOCUMENT changes, or the server will not match it to the text sent.
     */
    override fun operationId(): String = "8113e177813ee1955cf2fb62525a5b70e87dd70a0c60e20268b8595475c26135"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Unchecked cast. A null input returns null, and a non-null Data of another operation throws
     * ClassCastException.
     */
    override fun wrapData(data: Operation.Data?): Data? = data as Data?

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): Mapper<Data> = CoursesWithLastContentDataReader()

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): RequestBody = OperationSerializer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
            val home: Home
    ) : Operation.Data {
        // The reader looks up "home" by index 0. A false nullable flag matches the home!! in
        // CoursesWithLastContentDataReader.
        companion object Companion {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField(ResponseField.Type.OBJECT, "home", "home", EmptyArguments, false, EmptyConditions)
            )
        }
    }

    data class Home(
            val __typename: String,
            val activeCourses: List<ActiveCourse>?,
            val recommendedCourses: List<RecommendedCourse>?
    ) {
        companion object {
            /**
             * Only __typename is declared non-null here. Both course lists are nullable, so Home
             * keeps them as List<...>? and callers must handle a missing list.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObjectList("activeCourses", "activeCourses", null, true, null),
                    ResponseField.forObjectList("recommendedCourses", "recommendedCourses", null, true, null)
            )
        }
    }

    data class ActiveCourse(
            val __typename: String,
            val fragments: Fragments
    ) {
        data class Fragments(
                val shortCourseWithLastContent: ShortCourseWithLastContent
        ) {
            companion object {
                /**
                 * A FRAGMENT field keyed on __typename lets the reader pick the fragment from the
                 * returned type name.
                 */
                val RESPONSE_FIELDS = arrayOf(
                        ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", EmptyArguments, false, EmptyConditions)
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyArguments, false, EmptyConditions),
                    ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyArguments, false, EmptyConditions)
            )
        }
    }

    data class RecommendedCourse(
            val __typename: String,
            val fragments: Fragments
    ) {
        data class Fragments(
                val shortCourse: ShortCourse
        ) {
            companion object {
                val RESPONSE_FIELDS = arrayOf(
                        ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", EmptyArguments, false, EmptyConditions)
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyArguments, false, EmptyConditions),
                    ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyArguments, false, EmptyConditions)
            )
        }
    }

    companion object {
        /**
         * Must equal the operation name written in QUERY_DOCUMENT ("CoursesWithLastContent").
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CoursesWithLastContent"
            }
        }

        /**
         * Grade and UserSubscription are spread by both course fragments but defined once each,
         * because GraphQL rejects duplicate fragment names. Whitespace is collapsed so the text
         * sent is compact.
         */
        val QUERY_DOCUMENT: String = WhitespaceUtils.collapseWhitespace("""query CoursesWithLastContent {
  home {
    __typename
    activeCourses {
      __typename
      ...ShortCourseWithLastContent
    }
    recommendedCourses {
      __typename
      ...ShortCourse
    }
  }
}
fragment ShortCourseWithLastContent on Course {
  __typename
  grade {
    __typename
    ...Grade
  }
  id
  squareImageUrl
  name
  userSubscription {
    __typename
    ...UserSubscription
  }
  lastOpenContent {
    __typename
    ... on ContentInterface {
      id
      lesson {
        __typename
        id
      }
    }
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
fragment UserSubscription on UserSubscription {
  __typename
  expires
  expiresOn
  status
  timeRemaining
}
fragment ShortCourse on Course {
  __typename
  grade {
    __typename
    ...Grade
  }
  id
  squareImageUrl
  name
  userSubscription {
    __typename
    ...UserSubscription
  }
  departments {
    __typename
    ...ShopDepartment
  }
}
fragment ShopDepartment on Department {
  __typename
  id
  name
}""")
    }
}
