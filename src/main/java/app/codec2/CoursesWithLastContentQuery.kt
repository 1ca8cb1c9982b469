/*
 * Describes the CoursesWithLastContent query for the Apollo runtime: its text, name and id, how to
 * compose a request body and how to parse a reply. Parsing goes through
 * SimpleOperationResponseParser, which uses responseFieldMapper, so reading a reply starts in
 * CoursesWithLastContentDataReader. Data, Home, ActiveCourse and RecommendedCourse follow the
 * nesting of the query. Each one's marshaller writes its fields back in the order of its
 * RESPONSE_FIELDS. The query takes no variables, so every request carries
 * Operation.EMPTY_VARIABLES.
 */
package app.codec2

import app.graphql.ShortCourse
import app.graphql.ShortCourseWithLastContent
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

class CoursesWithLastContentQuery : Query<CoursesWithLastContentQuery.Data, CoursesWithLastContentQuery.Data, Operation.Variables> {
    /**
     * The other three parse overloads all end here. The ByteString forms first copy the bytes into
     * a fresh Buffer, and the forms without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CoursesWithLastContentQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CoursesWithLastContentQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<CoursesWithLastContentQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CoursesWithLastContentQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short forms pass autoPersistQueries false and withQueryDocument true, so by default the
     * body includes the query document and does not ask for automatic persistence.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed string returned as the operation id. Nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the query text does not change it.
     */
    override fun operationId(): String = "8113e177813ee1955cf2fb62525a5b70e87dd70a0c60e20268b8595475c26135"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is already the result type, so wrapping returns the same instance, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Returns a new reader on each call; the reader has no fields to share.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CoursesWithLastContentDataReader()

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The top of the reply. home is non-null here, matching the "home" field that forObject marks
     * as not optional through its false argument.
     */
    data class Data(
            val home: Home
    ) : Operation.Data {
        companion object Companion {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("home", "home", emptyMap(), false, emptyList())
            )
        }

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], home.marshaller())
        }
    }

    /**
     * Both course lists may be absent, since their fields are marked optional. Each element is
     * written through its own marshaller.
     */
    data class Home(
            val __typename: String,
            val activeCourses: List<ActiveCourse>?,
            val recommendedCourses: List<RecommendedCourse>?
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("activeCourses", "activeCourses", null, true, null),
                    ResponseField.forList("recommendedCourses", "recommendedCourses", null, true, null)
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // values?. skips a null list, so only lists that are present have their elements
            // written, in list order.
            writer.writeList(RESPONSE_FIELDS[1], activeCourses) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
            writer.writeList(RESPONSE_FIELDS[2], recommendedCourses) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }
    }

    /**
     * Keeps __typename plus the ShortCourseWithLastContent fragment. The fragment has no response
     * key of its own.
     */
    data class ActiveCourse(
            val __typename: String,
            val fragments: Fragments
    ) {
        data class Fragments(
                val shortCourseWithLastContent: ShortCourseWithLastContent
        ) {
            companion object {
                val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(shortCourseWithLastContent.marshaller())
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * The fragment's fields go into the same writer right after __typename, so they end up
         * flattened into the course object rather than nested under a key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Same layout as ActiveCourse, but it carries the ShortCourse fragment, which reads
     * departments instead of lastOpenContent.
     */
    data class RecommendedCourse(
            val __typename: String,
            val fragments: Fragments
    ) {
        data class Fragments(
                val shortCourse: ShortCourse
        ) {
            companion object {
                val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(shortCourse.marshaller())
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    companion object {
        /**
         * Its text must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CoursesWithLastContent"
            }
        }

        /**
         * Holds the query together with every fragment it spreads, including Grade,
         * UserSubscription and ShopDepartment, which the two course fragments use. The text is
         * minified once, when the companion is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query CoursesWithLastContent {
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
