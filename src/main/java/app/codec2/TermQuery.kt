package app.codec2

import app.apollo.ApolloQuery
import app.apollo.Operation
import app.apollo.OperationName
import app.apollo.RequestBody
import app.apollo.ResponseField
import app.apollo.ScalarTypeAdapters
import app.graphql.input.CustomScalarType
import app.query.FieldReader
import app.query.FieldWriter
import app.query.JsonWriter
import app.query.OperationSerializer
import app.query.WhitespaceUtils

/**
 * Query for one term of one course. courseId is sent as the GraphQL variable "id" and termId as
 * "termId", both non-null IDs.
 */
data class TermQuery(
  val courseId: String,
  val termId: String
) : ApolloQuery<TermQuery.Data> {
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Fixed identifier sent with this operation. Keep it in step with QUERY_DOCUMENT whenever the
   * query text is edited.
   */
  override val operationId: String = "ef33df75b6f34a77e2be9e68f31bf3a967674f2ccfdae8a2317881dc20155594"

  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): RequestBody {
    return OperationSerializer.serializeOperation(this, autoPersist, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * The cast throws ClassCastException if data belongs to another operation. A null passes through
   * as null.
   */
  override fun wrapData(data: Operation.Data): Data? = data as Data?

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The anonymous object captures this query, so it is kept out of serialized state.
   */
  @Transient
  override val variables: Operation.Variables = object : Operation.Variables {
    // Keys must match the variable names declared in QUERY_DOCUMENT: "id", not "courseId", and
    // "termId". A new map is built on every call.
    override fun valueMap(): Map<String, Any>? {
      val result = mutableMapOf<String, Any>()
      result["id"] = courseId
      result["termId"] = termId
      return result
    }

    // Writes the same two values as valueMap, so its keys must change together with the ones
    // above.
    override fun marshaller(): FieldWriter = Marshaller(this@TermQuery)
  }

  override fun responseFieldMapper(): app.query.Mapper<Data> = Mapper()

  /**
   * Prints courseId under "id" to match the variable name that is actually sent.
   */
  override fun toString(): String = "TermQuery(id=$courseId, termId=$termId)"

  data class Data(
    val course: Course
  ) : Operation.Data {
    companion object {
      /**
       * course is non-optional, and its "id" argument is bound to the $id variable, which carries
       * courseId.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type2.OBJECT,
          responseName = "course",
          fieldName = "course",
          arguments = mapOf(
            "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ),
          optional = false,
          conditions = emptyList()
        )
      )
    }
  }

  /**
   * __typename is always present. asCourse is nullable because its fragment field only applies
   * when the returned type is "Course".
   */
  data class Course(
    val typename: String,
    val asCourse: AsCourse?
  ) {
    override fun toString(): String = "Course(__typename=$typename, asCourse=$asCourse)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type2.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField(
          type = ResponseField.Type2.FRAGMENT,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = listOf(
            ResponseField.TypeCondition(
              possibleTypes = setOf("Course")
            )
          )
        )
      )
    }
  }

  /**
   * term is non-optional, and its "id" argument is bound to $termId rather than $id.
   */
  data class AsCourse(
    val typename: String,
    val term: Term
  ) {
    override fun toString(): String = "AsCourse(__typename=$typename, term=$term)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = ResponseField.Type2.STRING,
          responseName = "__typename",
          fieldName = "__typename",
          arguments = emptyMap(),
          optional = false,
          conditions = emptyList()
        ),
        ResponseField(
          type = ResponseField.Type2.OBJECT,
          responseName = "term",
          fieldName = "term",
          arguments = mapOf(
            "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "termId"
            )
          ),
          optional = false,
          conditions = emptyList()
        )
      )
    }
  }

  /**
   * The term's own data is not held here. It sits in Fragments, read through the Term fragment.
   */
  data class Term(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "Term(__typename=$typename, fragments=$fragments)"

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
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

    /**
     * term is nullable because the fragment field applies only when the returned type is "Term".
     */
    data class Fragments(
      val term: app.graphql.Term?
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(
            type = ResponseField.Type2.FRAGMENT,
            responseName = "__typename",
            fieldName = "__typename",
            arguments = emptyMap(),
            optional = false,
            conditions = listOf(
              ResponseField.TypeCondition(
                possibleTypes = setOf("Term")
              )
            )
          )
        )

        val EMPTY: Fragments? = null
      }
    }
  }

  /**
   * Both values are written as ID custom scalars, under the names the query declares.
   */
  class Marshaller(
    val query: TermQuery
  ) : FieldWriter {
    override fun write(writer: JsonWriter) {
      writer.writeValue("id", CustomScalarType.ID, query.courseId)
      writer.writeValue("termId", CustomScalarType.ID, query.termId)
    }
  }

  class Mapper : app.query.Mapper<Data> {
    override fun map(responseReader: FieldReader): Data {
      // The cast assumes CourseMapper yields a Course and throws otherwise.
      val course = responseReader.readValue(Data.FIELDS[0], CourseMapper) as Course
      return Data(
        course = course
      )
    }
  }

  companion object {
    /**
     * "Term" must match the name after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Term"
    }

    /**
     * trimMargin runs first and strips the "|" margins. The whitespace is then collapsed so the
     * document is sent compact. ${'$'} emits a literal $ so Kotlin does not interpolate the
     * GraphQL variables.
     */
    val QUERY_DOCUMENT: String = WhitespaceUtils.collapseWhitespace("""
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
