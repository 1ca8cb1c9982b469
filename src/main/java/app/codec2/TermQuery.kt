/*
 * Defines the GraphQL query named Term, which fetches one term of one course using two ID
 * variables. The file handles request body composition, variable serialization and response
 * mapping. The request carries QUERY_DOCUMENT or operationId along with the variables, and
 * Marshaller writes courseId under "id" and termId under "termId". On the way back, parse hands
 * the stream to SimpleOperationResponseParser, which uses Mapper to read course, and
 * AsCourseMapper then reads the Course branch down to Term. The nested marshaller methods walk the
 * same Data, Course, AsCourse and Term chain back into a writer, each using its own FIELDS array.
 */
package app.codec2

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Because this is a data class, only courseId and termId take part in equals, hashCode and copy.
 */
data class TermQuery(
  val courseId: String,
  val termId: String
) : Query<TermQuery.Data, TermQuery.Data, Operation.Variables> {
    /**
     * Builds the Response by letting SimpleOperationResponseParser run this query's
     * responseFieldMapper over the stream.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<TermQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so that the BufferedSource overload does the parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<TermQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT for custom scalars
     * such as ID.
     */
    override fun parse(source: BufferedSource): Response<TermQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<TermQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Without explicit flags, bodies are composed with autoPersist false and withQueryDocument
     * true, so the full query text is included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Fixed operation identifier, which can stand in for the document text when queries are
   * persisted.
   */
  override fun operationId(): String = "ef33df75b6f34a77e2be9e68f31bf3a967674f2ccfdae8a2317881dc20155594"

  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Data serves as both the raw and the wrapped type, so parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // A new map is built on each call, and its keys match the variable names declared in
      // QUERY_DOCUMENT and referenced by the "Variable" argument maps in FIELDS.
      val result = mutableMapOf<String, Any>()
      result["id"] = courseId
      result["termId"] = termId
      return result
    }

    // The Marshaller receives the enclosing TermQuery, not this Variables object.
    override fun marshaller(): InputFieldMarshaller = Marshaller(this@TermQuery)
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Each call creates a new Mapper, which holds no state.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Mapper()

  /**
   * courseId is labeled id here to match its GraphQL variable name.
   */
  override fun toString(): String = "TermQuery(id=$courseId, termId=$termId)"

  data class Data(
    val course: Course
  ) : Operation.Data {
    companion object {
      /**
       * course is a required object whose id argument is bound to the $id variable, so its value
       * comes from courseId.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("course", "course", mapOf(
            "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ), false, emptyList())
      )
    }

    /**
     * Writes course back under the same field through its own marshaller, mirroring what Mapper
     * reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], course.marshaller())
    }
  }

  data class Course(
    val typename: String,
    val asCourse: AsCourse?
  ) {
    override fun toString(): String = "Course(__typename=$typename, asCourse=$asCourse)"

    companion object {
      /**
       * The second entry is a fragment slot with a Course type condition. asCourse is filled only
       * when the object's __typename is Course and otherwise stays null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Course"))
          ))
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], typename)
      // Passes null when the object was not a Course, so no branch fields come from asCourse.
      writer.writeFragment(asCourse?.marshaller())
    }
  }

  data class AsCourse(
    val typename: String,
    val term: Term
  ) {
    override fun toString(): String = "AsCourse(__typename=$typename, term=$term)"

    companion object {
      /**
       * term is required and takes its id argument from the $termId variable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("term", "term", mapOf(
            "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "termId"
            )
          ), false, emptyList())
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], typename)
      writer.writeObject(FIELDS[1], term.marshaller())
    }
  }

  data class Term(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "Term(__typename=$typename, fragments=$fragments)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val term: app.graphql.Term?
    ) {
      companion object {
        /**
         * This is a fragment slot with a Term type condition. The Term fragment's own fields are
         * read into app.graphql.Term at the same object level as __typename.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("Term"))
            ))
        )

        val EMPTY: Fragments? = null
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(term?.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], typename)
      // The fragments marshaller writes into the same writer, so the Term fragment's fields sit
      // beside __typename instead of inside a nested object.
      fragments.marshaller().marshal(writer)
    }
  }

  class Marshaller(
    val query: TermQuery
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Both values are written as ID custom scalars, matching the ID! types of $id and $termId in
      // QUERY_DOCUMENT.
      writer.writeCustom("id", CustomScalarType.ID, query.courseId)
      writer.writeCustom("termId", CustomScalarType.ID, query.termId)
    }
  }

  class Mapper : ResponseFieldMapper<Data> {
    /**
     * Mapping throws a NullPointerException when course or its __typename is missing. A course of
     * another type still yields a Course, whose asCourse is null.
     */
    override fun map(responseReader: ResponseReader): Data {
      // course is required; only its __typename is, the Course branch is read by AsCourseMapper.
      val course = responseReader.readObject(Data.FIELDS[0]) { reader ->
        Course(
          typename = reader.readString(Course.FIELDS[0])!!,
          asCourse = reader.readFragment(Course.FIELDS[1], AsCourseMapper)
        )
      }!!
      return Data(
        course = course
      )
    }
  }

  companion object {
    /**
     * This name matches the operation name declared at the top of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Term"
    }

    /**
     * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a Kotlin
     * template. trimMargin drops the leading | margins, and the text is then minified. Every
     * fragment reachable from ...Term is defined in this same text, because a server resolves
     * named fragments only from the document it receives.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query Term(${'$'}id: ID!, ${'$'}termId: ID!) {
        |  course(id: ${'$'}id) {
        |    __typename
        |    ... on Course {
        |      term(id: ${'$'}termId) {
        |        __typename
        |        ...Term
        |      }
        |    }
        |  }
        |}
        |fragment Term on Term {
        |  __typename
        |  id
        |  chapters {
        |    __typename
        |    ...Chapter
        |  }
        |  name
        |  studyGuides {
        |    __typename
        |    ...LannoZa
        |  }
        |}
        |fragment Chapter on Chapter {
        |  __typename
        |  id
        |  name
        |  lessons {
        |    __typename
        |    ...ShortLesson
        |  }
        |}
        |fragment ShortLesson on Lesson {
        |  __typename
        |  id
        |  name
        |  completed
        |  free
        |  chapter {
        |    __typename
        |    ... on Chapter {
        |      id
        |      name
        |    }
        |  }
        |  materialCounts {
        |    __typename
        |    ...MaterialCounts
        |  }
        |  progress {
        |    __typename
        |    score
        |  }
        |}
        |fragment MaterialCounts on MaterialCounts {
        |  __typename
        |  offlineMaterials
        |  quizzes
        |  videos
        |}
        |fragment LannoZa on LannoZa {
        |  __typename
        |  id
        |  name
        |  url
        |  type
        |  canAccess {
        |    __typename
        |    value
        |  }
        |  progress {
        |    __typename
        |    ...LannoZaProgress
        |  }
        |}
        |fragment LannoZaProgress on LannoZaProgress {
        |  __typename
        |  id
        |  status
        |}
        """.trimMargin())
  }
}
