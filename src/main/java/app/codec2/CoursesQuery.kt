/*
 * Describes the Courses GraphQL query for the Apollo runtime: it supplies the minified query text,
 * an empty variable set, and the operation name and id for the request, and it turns a response
 * into Data. Parsing goes through SimpleOperationResponseParser, which takes this operation and
 * reads fields with the mapper from responseFieldMapper. Data holds one required home object whose
 * three optional course lists each wrap a ShortCourse fragment. The marshaller chain Data, Home,
 * course, Fragments writes the same shape back in field order.
 */
package app.codec2

import app.graphql.ShortCourse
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

/**
 * Takes no variables, so every instance builds the same request body and parses responses the same
 * way.
 */
class CoursesQuery : Query<CoursesQuery.Data, CoursesQuery.Data, Operation.Variables> {
  /**
   * Every other parse overload ends here, and the parser calls back into this object for
   * responseFieldMapper to build Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CoursesQuery.Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CoursesQuery.Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<CoursesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<CoursesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  /**
   * Only this overload lets the caller choose both flags; the two shorter ones always pass false
   * and true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean,
      withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * Returns a new CoursesResponseMapper on each call, which reads Data.FIELDS[0] and requires home
   * to be present.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return CoursesResponseMapper()
  }

  /**
   * Data is already this operation's data type, so it is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Root of the parsed response; FIELDS[0] marks home as non-optional, and CoursesResponseMapper
   * throws if it is null.
   */
  data class Data(
    val home: Home
  ): Operation.Data {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("home", "home", emptyMap(), false, listOf()))
    }

    /**
     * Writes home as a nested object using Home's own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], home.marshaller())
    }
  }

  /**
   * Each course list may be null as a whole, and all three hold items with the same
   * __typename-plus-ShortCourse layout.
   */
  data class Home(
    val __typename: String,
    val activeCourses: List<ActiveCourse>?,
    val expiredCourses: List<ExpiredCourse>?,
    val recommendedCourses: List<RecommendedCourse>?
  ) {
    companion object {
      /**
       * The marshaller writes by index, so indices 1 to 3 must stay aligned with activeCourses,
       * expiredCourses and recommendedCourses.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("activeCourses", "activeCourses", null, true, null),
          ResponseField.forList("expiredCourses", "expiredCourses", null, true, null),
          ResponseField.forList("recommendedCourses", "recommendedCourses", null, true, null))
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When a list is null, values?.forEach writes no items; otherwise each element appends its
      // own object marshaller in list order, and the two lists below work the same way.
      writer.writeList(RESPONSE_FIELDS[1], activeCourses) { values, listItemWriter ->
        values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[2], expiredCourses) { values, listItemWriter ->
        values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[3], recommendedCourses) { values, listItemWriter ->
        values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }
  }

  /**
   * Carries __typename plus the ShortCourse fields through Fragments; ActiveCourse and
   * ExpiredCourse below share this layout.
   */
  data class RecommendedCourse(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * Holds two identical __typename fields, and marshaller only uses index 0.
       */
      val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename"
          , "__typename", null, false, null))
    }

    /**
     * Wraps the fragment so that its fields are written inline beside __typename, not as a nested
     * object.
     */
    data class Fragments(
      val shortCourse: ShortCourse
    ) {
      companion object {
        val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(shortCourse.marshaller())
      }
    }

    /**
     * Writes __typename first, then marshals the fragment into the same writer, so the fragment's
     * fields land in this object rather than in a child.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(POSSIBLE_TYPES[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  data class ActiveCourse(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(ResponseField.forString("__typename"
          , "__typename", null, false, null), ResponseField.forString("__typename",
          "__typename", null, false, null))
    }

    data class Fragments(
      val shortCourse: ShortCourse
    ) {
      companion object {
        val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(shortCourse.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(POSSIBLE_TYPES[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  data class ExpiredCourse(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(ResponseField.forString("__typename"
          , "__typename", null, false, null), ResponseField.forString("__typename",
          "__typename", null, false, null))
    }

    data class Fragments(
      val shortCourse: ShortCourse
    ) {
      companion object {
        val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(shortCourse.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(POSSIBLE_TYPES[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * Returned by operationId(); as a constant, it is the same for every instance.
     */
    const val OPERATION_ID: String = "54faec62a7debda469ef091740f6b830f540ab5c1b8be0407cbb919393d4908a"

    /**
     * Each fragment that is spread has its definition appended: ShortCourse, then Grade,
     * UserSubscription and ShopDepartment, which are used inside it. A GraphQL document must
     * define every fragment it spreads, and minify shrinks the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query Courses {\n" +
        "  home {\n" +
        "    __typename\n" +
        "    activeCourses {\n" +
        "      __typename\n" +
        "      ...ShortCourse\n" +
        "    }\n" +
        "    expiredCourses {\n" +
        "      __typename\n" +
        "      ...ShortCourse\n" +
        "    }\n" +
        "    recommendedCourses {\n" +
        "      __typename\n" +
        "      ...ShortCourse\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment ShortCourse on Course {\n" +
        "  __typename\n" +
        "  grade {\n" +
        "    __typename\n" +
        "    ...Grade\n" +
        "  }\n" +
        "  id\n" +
        "  squareImageUrl\n" +
        "  name\n" +
        "  userSubscription {\n" +
        "    __typename\n" +
        "    ...UserSubscription\n" +
        "  }\n" +
        "  departments {\n" +
        "    __typename\n" +
        "    ...ShopDepartment\n" +
        "  }\n" +
        "}\n" +
        "fragment Grade on Grade {\n" +
        "  __typename\n" +
        "  id\n" +
        "  level {\n" +
        "    __typename\n" +
        "    name\n" +
        "  }\n" +
        "}\n" +
        "fragment UserSubscription on UserSubscription {\n" +
        "  __typename\n" +
        "  expires\n" +
        "  expiresOn\n" +
        "  status\n" +
        "  timeRemaining\n" +
        "}\n" +
        "fragment ShopDepartment on Department {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "}")

    /**
     * Matches the name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Courses"
    }
  }
}
