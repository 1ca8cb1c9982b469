/*
 * Sends a GraphQL mutation that calls complete on a lesson's drabeRex and turns the server's JSON
 * reply into nested Kotlin objects. A caller builds the mutation from lessonId and input.
 * variables() exposes these values as a map and through VariablesMarshaller, and
 * composeRequestBody sends them together with QUERY_DOCUMENT or operationId. parse hands the reply
 * to SimpleOperationResponseParser, which reads it through DataAdapter into Data. The nested
 * classes mirror the selection one level at a time, with CompleteData holding a success branch or
 * one of two problem branches. Each class's marshaller writes its fields back by index into its
 * own FIELDS array, so those indexes, the constructor fields and QUERY_DOCUMENT's selections have
 * to change together.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.LessonProgress
import app.graphql.DrabeRex
import app.graphql.ProblemInterface
import okio.ByteString
import app.graphql.input.AccountErrorCode
import app.graphql.input.CustomScalarType
import app.graphql.input.LessonDrabeRexCompleteInput
import app.graphql.input.LessonDrabeRexCompleteInputAdapter

/**
 * Both constructor values are non-null and immutable. Equality, hashing and toString all use
 * exactly these two, so two mutations built with the same lessonId and an equal input are
 * interchangeable as map keys.
 */
class CompleteDrabeRexMutation(
  val lessonId: String,
  val input: LessonDrabeRexCompleteInput
) : Mutation<CompleteDrabeRexMutation.Data, CompleteDrabeRexMutation.Data, Operation.Variables> {
    /**
     * Passes this mutation to the parser, which calls back into responseFieldMapper and wrapData
     * to build the typed result. Any IOException raised while reading the source propagates to the
     * caller unchanged.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CompleteDrabeRexMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload, so every
     * parse path ends in the same parser call.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CompleteDrabeRexMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Only the adapters in ScalarTypeAdapters.DEFAULT are used here. Call the two-argument
     * overload to supply other custom scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<CompleteDrabeRexMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains through the ByteString overload with the default adapters, then through the Buffer
     * wrapper, to the parser call.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<CompleteDrabeRexMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional arguments are autoPersistQueries = false and withQueryDocument = true, so the
     * body carries the full document text instead of relying on a persisted-query id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Gives the same body as the overload above, with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new marshaller on each call. The mutation passed in is this same outer instance, so
    // the marshaller reads the current lessonId and input.
    override fun marshaller(): InputFieldMarshaller {
        val mutation = this@CompleteDrabeRexMutation
        return VariablesMarshaller(mutation)
      }

    // Keys must match the $lessonId and $input names declared in QUERY_DOCUMENT and the
    // variableName entries in QueryData.FIELDS and DrabeRexMutationData.FIELDS, which look
    // their arguments up in this map. A fresh map is built on every call, so changing it never
    // changes the mutation.
    override fun valueMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        val mutation = this@CompleteDrabeRexMutation
        // The raw String goes into the map. Conversion to the ID scalar happens only when
        // VariablesMarshaller writes the request.
        map.put("lessonId", mutation.lessonId)
        // The input object itself is stored, not a serialized form. Code reading the map gets a
        // LessonDrabeRexCompleteInput back.
        map.put("input", mutation.input)
        return map
      }
  }

  /**
   * Returns a new adapter on every call. The parser uses it to build the root Data from the reply.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataAdapter()
      }

  /**
   * Data is both the raw and the wrapped data type of this operation, so the value passes through
   * unchanged, and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the minified text that the companion builds once, not a new string on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same Variables object every time, so every caller shares it.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Passes the caller's flags through unchanged. For example, autoPersistQueries = true with
   * withQueryDocument = false asks the composer for a body that names the operation by operationId
   * without the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )

  /**
   * Returns the shared companion singleton. Its name, CompleteDrabeRex, matches the operation name
   * written in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * A fixed identifier paired with QUERY_DOCUMENT. The request composer uses it when persisted
   * queries are requested, so the two have to be kept in step.
   */
  override fun operationId(): String = "4b26051fe21992df0b23f5f201cee82b9b6b677b4acde97959e0a76ec3b412b3"

  /**
   * Checks identity, then type, then each field in turn. The first difference returns false.
   */
  override fun equals(other: Any?): Boolean =
    if (this === other) {
      true
    } else if (other !is CompleteDrabeRexMutation) {
      false
    }
    else if (this.lessonId != other.lessonId) {
      false
    }
    else if (this.input != other.input) {
      false
    }
    else {
      true
    }

  /**
   * Uses the same two fields as equals, so equal mutations hash alike. For example, hashes of 2
   * for lessonId and 5 for input give 31 * 2 + 5 = 67.
   */
  override fun hashCode(): Int {
                                        var result = 31 * lessonId.hashCode()
    result = result + input.hashCode()
    return result
  }

  /**
   * For lessonId "L1" this yields "CompleteDrabeRexMutation(lessonId=L1, input=" followed by
   * input's own toString and ")". The whole input appears in logs.
   */
  override fun toString(): String {
            val prefix = "CompleteDrabeRexMutation(lessonId="
        val lessonIdValue = lessonId
        val inputLabel = ", input="
        val inputValue = input
        return "$prefix$lessonIdValue$inputLabel$inputValue)"
      }

  /** Reads the mutation's [Data] from the response. */
  class DataAdapter : ResponseFieldMapper<Data> {
    /**
     * Data.FIELDS[0] is the optional lesson field, so the value read may be null. Data accepts a
     * null lesson, and in that case every level below it is missing too.
     */
    override fun map(responseReader: ResponseReader): Data {
      val lesson = responseReader.readObject<LessonDrabeRexData>(Data.FIELDS[0],
          StringAndTypedReader2)
      return Data(
        lesson = lesson
      )
    }
  }

  /**
   * Holds the drabeRex object of the success branch: its __typename plus the DrabeRex fragment,
   * kept in DrabeRexFragments.
   */
  class DrabeRexDetails(
    val typename: String,
    val fragments: DrabeRexFragments
  ) {
      /**
       * Writes __typename first. The fragment then writes into the same writer, so its fields end
       * up flat inside this object rather than nested under a key of their own.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@DrabeRexDetails.typename)
          this@DrabeRexDetails.fragments.marshaller().marshal(writer)
      }

    /**
     * Compares typename before fragments. hashCode below combines the same two fields.
     */
    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is DrabeRexDetails) {
        false
      }
      else if (this.typename != other.typename) {
        false
      }
      else if (this.fragments != other.fragments) {
        false
      }
      else {
        true
      }

    /**
     * For example, a typename hash of 3 and a fragments hash of 10 give 31 * 3 + 10 = 103.
     */
    override fun hashCode(): Int {
                                        var result = 31 * typename.hashCode()
      result = result + fragments.hashCode()
      return result
    }

    /**
     * The printed label is DrabeRex1, not the class name, so log lines show
     * "DrabeRex1(__typename=...".
     */
    override fun toString(): String {
            val prefix = "DrabeRex1(__typename="
      val typenameValue = typename
      val fragmentsLabel = ", fragments="
      val fragmentsValue = fragments
      return "$prefix$typenameValue$fragmentsLabel$fragmentsValue)"
    }

    /**
     * Wraps the generated DrabeRex fragment object, which is non-null here. Only the fragment's
     * own marshaller decides which of its fields are written.
     */
    class DrabeRexFragments(
      val drabeRex: DrabeRex
    ) {
        /**
         * Hands the fragment's marshaller to writeFragment, so the DrabeRex fields sit beside
         * __typename in the enclosing object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@DrabeRexFragments.drabeRex.marshaller())
        }

      override fun equals(other: Any?): Boolean =
        if (this === other) {
          true
        } else if (other !is DrabeRexFragments) {
          false
        }
        else if (this.drabeRex != other.drabeRex) {
          false
        }
        else {
          true
        }

      /**
       * With only one field, the hash is just the wrapped fragment's hash, which keeps it
       * consistent with equals.
       */
      override fun hashCode(): Int {
                                                                      return drabeRex.hashCode()
      }

      override fun toString(): String {
                        val prefix = "Fragments(drabeRex="
        val drabeRexValue = drabeRex
        return "$prefix$drabeRexValue)"
      }

      /**
       * Declares a single fragment field with a null condition list, so no type condition is
       * attached to it.
       */
      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    /**
     * The marshaller above reads only FIELDS[0] from this array, and writes it as a String.
     */
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Holds a lesson's progress object: its __typename plus the LessonProgress fragment, kept in
   * LessonProgressFragments.
   */
  class ProgressData(
    val typename: String,
    val fragments: LessonProgressFragments
  ) {
      /**
       * Follows the same pattern as DrabeRexDetails: __typename first, then the fragment's fields
       * written flat into the same object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@ProgressData.typename)
          this@ProgressData.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is ProgressData) {
        false
      }
      else if (this.typename != other.typename) {
        false
      }
      else if (this.fragments != other.fragments) {
        false
      }
      else {
        true
      }

    /**
     * Combined as 31 * typename hash + fragments hash, from the same two fields that equals
     * compares.
     */
    override fun hashCode(): Int {
                                        var result = 31 * typename.hashCode()
      result = result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
            val prefix = "Progress(__typename="
      val typenameValue = typename
      val fragmentsLabel = ", fragments="
      val fragmentsValue = fragments
      return "$prefix$typenameValue$fragmentsLabel$fragmentsValue)"
    }

    /**
     * Wraps the generated LessonProgress fragment object, which is non-null. Equality and hashing
     * use that object only.
     */
    class LessonProgressFragments(
      val lessonProgress: LessonProgress
    ) {
        /**
         * The fragment's own marshaller writes its fields into the enclosing progress object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@LessonProgressFragments.lessonProgress.marshaller())
        }

      override fun equals(other: Any?): Boolean =
        if (this === other) {
          true
        } else if (other !is LessonProgressFragments) {
          false
        }
        else if (this.lessonProgress != other.lessonProgress) {
          false
        }
        else {
          true
        }

      override fun hashCode(): Int {
                                                                      // The hash is the wrapped fragment's hash, matching
                                                                      // equals on its single field.
                                                                      return lessonProgress.hashCode()
      }

      override fun toString(): String {
                        val prefix = "Fragments(lessonProgress="
        val lessonProgressValue = lessonProgress
        return "$prefix$lessonProgressValue)"
      }

      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    /**
     * The marshaller uses FIELDS[0] only, to write __typename.
     */
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Holds the fields selected by the "... on Lesson" fragment. completed is always present as a
   * Boolean, while progress is declared nullable.
   */
  class AsLessonData(
    val typename: String,
    val completed: Boolean,
    val progress: ProgressData?
  ) {
      /**
       * Writes the values in FIELDS order: __typename, completed, progress. When progress is null,
       * a null marshaller is passed for the optional progress field.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsLessonData.typename)
          writer.writeBoolean(FIELDS[1], this@AsLessonData.completed)
          writer.writeObject(FIELDS[2], this@AsLessonData.progress?.marshaller())
      }

    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is AsLessonData) {
        false
      }
      else if (this.typename != other.typename) {
        false
      }
      else if (this.completed != other.completed) {
        false
      }
      else if (this.progress != other.progress) {
        false
      }
      else {
        true
      }

    /**
     * The Boolean counts as 1 or 0. For example, a typename hash of 7, completed = true and a null
     * progress give (7 * 31 + 1) * 31 + 0 = 6758.
     */
    override fun hashCode(): Int {
            var result = typename.hashCode()
      result = 31 * result + (if (completed) 1 else 0)
      result = 31 * result + (progress?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints completed as true or false. progress prints as null when absent, or else through
     * ProgressData's own toString.
     */
    override fun toString(): String {
            val prefix = "AsLesson(__typename="
      val typenameValue = typename
      val completedLabel = ", completed="
      val completedValue = completed
      val progressLabel = ", progress="
      val progressValue = progress
      return "$prefix$typenameValue$completedLabel$completedValue$progressLabel$progressValue)"
    }

    /**
     * completed is marked non-optional and progress optional, matching the constructor's Boolean
     * and ProgressData? types.
     */
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("completed", "completed", null, false, null),
        ResponseField.forObject("progress", "progress", null, true, null)
      )
    }
  }

  /**
   * Holds the lesson returned under query: its __typename, and the Lesson-only fields in asLesson,
   * which is declared nullable.
   */
  class LessonData(
    val typename: String,
    val asLesson: AsLessonData?
  ) {
      /**
       * The fields of asLesson go into this same object through writeFragment. When asLesson is
       * null, a null marshaller is passed.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@LessonData.typename)
          writer.writeFragment(this@LessonData.asLesson?.marshaller())
      }

    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is LessonData) {
        false
      }
      else if (this.typename != other.typename) {
        false
      }
      else if (this.asLesson != other.asLesson) {
        false
      }
      else {
        true
      }

    /**
     * Combined as 31 * typename hash + asLesson hash, using 0 for a null asLesson, from the same
     * fields that equals compares.
     */
    override fun hashCode(): Int {
                                        var result = 31 * typename.hashCode()
      result = result + (asLesson?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
            val prefix = "Lesson1(__typename="
      val typenameValue = typename
      val asLessonLabel = ", asLesson="
      val asLessonValue = asLesson
      return "$prefix$typenameValue$asLessonLabel$asLessonValue)"
    }

    /**
     * FIELDS[1] carries a type condition on Lesson, matching the "... on Lesson" inline fragment
     * that QUERY_DOCUMENT selects on this object.
     */
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Lesson"))
        ))
      )
    }
  }

  /**
   * Holds the query object of the success payload, whose lesson is non-null.
   */
  class QueryData(
    val typename: String,
    val lesson: LessonData
  ) {
      /**
       * Unlike the fragment wrappers, lesson is written as a nested object under FIELDS[1].
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@QueryData.typename)
          writer.writeObject(FIELDS[1], this@QueryData.lesson.marshaller())
      }

    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is QueryData) {
        false
      }
      else if (this.typename != other.typename) {
        false
      }
      else if (this.lesson != other.lesson) {
        false
      }
      else {
        true
      }

    override fun hashCode(): Int {
                                        var result = 31 * typename.hashCode()
      result = result + lesson.hashCode()
      return result
    }

    override fun toString(): String {
            val prefix = "Query(__typename="
      val typenameValue = typename
      val lessonLabel = ", lesson="
      val lessonValue = lesson
      return "$prefix$typenameValue$lessonLabel$lessonValue)"
    }

    companion object {
      /**
       * The lesson field's id argument is a variable reference to lessonId. It is resolved through
       * the mutation's variables, so the lesson returned is the one named by the mutation's
       * lessonId.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("lesson", "lesson", mapOf<String, Any?>(
          "id" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "lessonId")), false, null)
      )
    }
  }

  /**
   * Holds the success branch of complete: the updated drabeRex and a query object that re-reads
   * the lesson.
   */
  class LessonDrabeRexCompleteData(
    val typename: String,
    val drabeRex: DrabeRexDetails,
    val query: QueryData
  ) {
      /**
       * Writes __typename, drabeRex and query in the same order as FIELDS. Both objects are nested
       * through their own marshallers.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@LessonDrabeRexCompleteData.typename)
          writer.writeObject(FIELDS[1], this@LessonDrabeRexCompleteData.drabeRex.marshaller())
          writer.writeObject(FIELDS[2], this@LessonDrabeRexCompleteData.query.marshaller())
      }

    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is LessonDrabeRexCompleteData) {
        false
      }
      else if (this.typename != other.typename) {
        false
      }
      else if (this.drabeRex != other.drabeRex) {
        false
      }
      else if (this.query != other.query) {
        false
      }
      else {
        true
      }

    /**
     * For example, hashes of 1, 2 and 3 for typename, drabeRex and query give (1 * 31 + 2) * 31 +
     * 3 = 1026.
     */
    override fun hashCode(): Int {
                                        var result = typename.hashCode()
      result = 31 * result + drabeRex.hashCode()
      result = 31 * result + query.hashCode()
      return result
    }

    override fun toString(): String {
            val prefix = "AsLessonDrabeRexCompleteData(__typename="
      val typenameValue = typename
      val drabeRexLabel = ", drabeRex="
      val drabeRexValue = drabeRex
      val queryLabel = ", query="
      val queryValue = query
      return "$prefix$typenameValue$drabeRexLabel$drabeRexValue$queryLabel$queryValue)"
    }

    /**
     * drabeRex and query are declared non-null, matching the non-null constructor
     * parameters of a success payload.
     */
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("drabeRex", "drabeRex", null, false, null),
        ResponseField.forObject("query", "query", null, false, null)
      )
    }
  }

  /**
   * Holds the NotAuthorizedProblem branch: an optional reason code plus the ProblemInterface
   * fragment.
   */
  class NotAuthorizedProblemData(
    val typename: String,
    val reason: AccountErrorCode?,
    val fragments: ProblemInterfaceFragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@NotAuthorizedProblemData.typename)
          // The enum is written as its rawValue string. A null reason writes null into the
          // optional reason field.
          writer.writeString(FIELDS[1], this@NotAuthorizedProblemData.reason?.rawValue)
          this@NotAuthorizedProblemData.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is NotAuthorizedProblemData) {
        false
      }
      else if (this.typename != other.typename) {
        false
      }
      else if (this.reason != other.reason) {
        false
      }
      else if (this.fragments != other.fragments) {
        false
      }
      else {
        true
      }

    /**
     * A null reason adds 0. For example, a typename hash of 2, a null reason and a fragments hash
     * of 9 give (2 * 31 + 0) * 31 + 9 = 1931.
     */
    override fun hashCode(): Int {
                                        var result = typename.hashCode()
      result = 31 * result + (reason?.hashCode() ?: 0)
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
            val prefix = "AsNotAuthorizedProblem(__typename="
      val typenameValue = typename
      val reasonLabel = ", reason="
      val reasonValue = reason
      val fragmentsLabel = ", fragments="
      val fragmentsValue = fragments
      return "$prefix$typenameValue$reasonLabel$reasonValue$fragmentsLabel$fragmentsValue)"
    }

    /**
     * Wraps a ProblemInterface that is declared nullable. Two wrappers that both hold null compare
     * equal and both hash to 0.
     */
    class ProblemInterfaceFragments(
      val problemInterface: ProblemInterface?
    ) {
        /**
         * The fragment's fields are written flat into the problem object. A null problemInterface
         * passes a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@ProblemInterfaceFragments.problemInterface?.marshaller())
        }

      override fun equals(other: Any?): Boolean =
        if (this === other) {
          true
        } else if (other !is ProblemInterfaceFragments) {
          false
        }
        else if (this.problemInterface != other.problemInterface) {
          false
        }
        else {
          true
        }

      override fun hashCode(): Int {
                                                                      // A null problemInterface hashes to 0, the same
                                                                      // value as the hash in equals terms for any object
                                                                      // whose hash is 0. equals still tells them apart.
                                                                      return problemInterface?.hashCode() ?: 0
      }

      override fun toString(): String {
                        val prefix = "Fragments(problemInterface="
        val problemInterfaceValue = problemInterface
        return "$prefix$problemInterfaceValue)"
      }

      companion object {
        /**
         * The type condition names 24 concrete problem types. They include NotAuthorizedProblem
         * and NotFoundProblem, the only two types on which this document spreads ProblemInterface.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf(
              "AccountDeleteProblem",
              "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem",
              "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem",
              "CouponsCouponRedemptionsExceededProblem",
              "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem",
              "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem",
              "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem",
              "LessonCommentUpdateProblem",
              "NotAuthenticatedProblem",
              "NotAuthorizedProblem",
              "NotFoundProblem",
              "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem",
              "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem",
              "PurchasesStaleItemsProblem",
              "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"
            ))
          ))
        )
      }
    }

    companion object {
      /**
       * reason sits at FIELDS[1] as an optional enum. The marshaller writes it there as a String
       * through rawValue.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("reason", "reason", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Holds the NotFoundProblem branch. Apart from __typename, it carries only the ProblemInterface
   * fragment.
   */
  class NotFoundProblemData(
    val typename: String,
    val fragments: NotFoundProblemFragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@NotFoundProblemData.typename)
          // The fragment's fields are written into the same writer right after __typename.
          this@NotFoundProblemData.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is NotFoundProblemData) {
        false
      }
      else if (this.typename != other.typename) {
        false
      }
      else if (this.fragments != other.fragments) {
        false
      }
      else {
        true
      }

    override fun hashCode(): Int {
                                        var result = 31 * typename.hashCode()
      result = result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
            val prefix = "AsNotFoundProblem(__typename="
      val typenameValue = typename
      val fragmentsLabel = ", fragments="
      val fragmentsValue = fragments
      return "$prefix$typenameValue$fragmentsLabel$fragmentsValue)"
    }

    /**
     * Same shape and type list as ProblemInterfaceFragments, but a separate class: editing one
     * does not change the other.
     */
    class NotFoundProblemFragments(
      val problemInterface: ProblemInterface?
    ) {
        /**
         * Same behavior as the other wrappers: a null problemInterface passes a null marshaller to
         * writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@NotFoundProblemFragments.problemInterface?.marshaller())
        }

      override fun equals(other: Any?): Boolean =
        if (this === other) {
          true
        } else if (other !is NotFoundProblemFragments) {
          false
        }
        else if (this.problemInterface != other.problemInterface) {
          false
        }
        else {
          true
        }

      override fun hashCode(): Int {
                                                                      return problemInterface?.hashCode() ?: 0
      }

      override fun toString(): String {
                        val prefix = "Fragments(problemInterface="
        val problemInterfaceValue = problemInterface
        return "$prefix$problemInterfaceValue)"
      }

      companion object {
        /**
         * Repeats the 24-name type condition used by ProblemInterfaceFragments, so the two lists
         * stay identical only if both are edited together.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf(
              "AccountDeleteProblem",
              "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem",
              "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem",
              "CouponsCouponRedemptionsExceededProblem",
              "CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem",
              "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem",
              "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem",
              "LessonCommentUpdateProblem",
              "NotAuthenticatedProblem",
              "NotAuthorizedProblem",
              "NotFoundProblem",
              "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem",
              "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem",
              "PurchasesStaleItemsProblem",
              "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"
            ))
          ))
        )
      }
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Holds the result of complete. Each of the three nullable fields matches one inline fragment in
   * QUERY_DOCUMENT: the success data, NotAuthorizedProblem or NotFoundProblem.
   */
  class CompleteData(
    val typename: String,
    val asLessonDrabeRexCompleteData: LessonDrabeRexCompleteData?,
    val asNotAuthorizedProblem: NotAuthorizedProblemData?,
    val asNotFoundProblem: NotFoundProblemData?
  ) {
      /**
       * Writes __typename, then tries each branch in turn. A null branch passes a null marshaller,
       * and a present branch writes its fields flat into this object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@CompleteData.typename)
          writer.writeFragment(this@CompleteData.asLessonDrabeRexCompleteData?.marshaller())
          writer.writeFragment(this@CompleteData.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@CompleteData.asNotFoundProblem?.marshaller())
      }

    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is CompleteData) {
        false
      }
      else if (this.typename != other.typename) {
        false
      }
      else if (this.asLessonDrabeRexCompleteData !=
          other.asLessonDrabeRexCompleteData) {
        false
      }
      else if (this.asNotAuthorizedProblem != other.asNotAuthorizedProblem) {
        false
      }
      else if (this.asNotFoundProblem != other.asNotFoundProblem) {
        false
      }
      else {
        true
      }

    /**
     * Each null branch adds 0. For example, a typename hash of 4 with all three branches null
     * gives ((4 * 31) * 31) * 31 = 119164.
     */
    override fun hashCode(): Int {
                                                  var result = typename.hashCode()
      result = 31 * result + (asLessonDrabeRexCompleteData?.hashCode() ?: 0)
      result = 31 * result + (asNotAuthorizedProblem?.hashCode() ?: 0)
      result = 31 * result + (asNotFoundProblem?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints every branch, including the null ones, so a failed or absent branch shows up as
     * "=null" in logs.
     */
    override fun toString(): String {
            val prefix = "Complete(__typename="
      val typenameValue = typename
      val completeDataLabel = ", asLessonDrabeRexCompleteData="
      val completeDataValue = asLessonDrabeRexCompleteData
      val notAuthorizedLabel = ", asNotAuthorizedProblem="
      val notAuthorizedValue = asNotAuthorizedProblem
      val notFoundLabel = ", asNotFoundProblem="
      val notFoundValue = asNotFoundProblem
      return "$prefix$typenameValue$completeDataLabel$completeDataValue$notAuthorizedLabel$notAuthorizedValue$notFoundLabel$notFoundValue)"
    }

    companion object {
      /**
       * FIELDS[1] to FIELDS[3] each carry a type condition with one name, in the same order as the
       * constructor's three as* fields and the inline fragments in QUERY_DOCUMENT.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("LessonDrabeRexCompleteData"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))
        ))
      )
    }
  }

  /**
   * Holds the drabeRex object under the top-level lesson, whose complete field is where the
   * mutation runs.
   */
  class DrabeRexMutationData(
    val typename: String,
    val complete: CompleteData?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@DrabeRexMutationData.typename)
          // complete is written as a nested object. When it is null, a null marshaller is passed
          // for the optional field.
          writer.writeObject(FIELDS[1], this@DrabeRexMutationData.complete?.marshaller())
      }

    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is DrabeRexMutationData) {
        false
      }
      else if (this.typename != other.typename) {
        false
      }
      else if (this.complete != other.complete) {
        false
      }
      else {
        true
      }

    override fun hashCode(): Int {
                                        var result = 31 * typename.hashCode()
      result = result + (complete?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
            val prefix = "DrabeRex(__typename="
      val typenameValue = typename
      val completeLabel = ", complete="
      val completeValue = complete
      return "$prefix$typenameValue$completeLabel$completeValue)"
    }

    companion object {
      /**
       * The complete field's input argument refers to the variable named input, which the request
       * supplies from the mutation's input value. The field is optional, so it may come back null.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("complete", "complete", mapOf<String, Any?>(
          "input" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "input")), true, null)
      )
    }
  }

  /**
   * Holds the top-level lesson object and its nullable drabeRex.
   */
  class LessonDrabeRexData(
    val typename: String,
    val drabeRex: DrabeRexMutationData?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@LessonDrabeRexData.typename)
          // Writes __typename, then drabeRex as a nested object, passing a null marshaller when
          // drabeRex is absent.
          writer.writeObject(FIELDS[1], this@LessonDrabeRexData.drabeRex?.marshaller())
      }

    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is LessonDrabeRexData) {
        false
      }
      else if (this.typename != other.typename) {
        false
      }
      else if (this.drabeRex != other.drabeRex) {
        false
      }
      else {
        true
      }

    /**
     * Combined as 31 * typename hash + drabeRex hash, using 0 for a null drabeRex.
     */
    override fun hashCode(): Int {
                                        var result = 31 * typename.hashCode()
      result = result + (drabeRex?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
            val prefix = "Lesson(__typename="
      val typenameValue = typename
      val drabeRexLabel = ", drabeRex="
      val drabeRexValue = drabeRex
      return "$prefix$typenameValue$drabeRexLabel$drabeRexValue)"
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("drabeRex", "drabeRex", null, true, null)
      )
    }
  }

  /**
   * Root of the response. lesson, drabeRex and complete are all nullable, so any level of
   * the path may be missing.
   */
  class Data(
    val lesson: LessonDrabeRexData?
  ) : Operation.Data {
      /**
       * Writes only the lesson field. A null lesson passes a null marshaller for the optional
       * FIELDS[0].
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.lesson?.marshaller())
      }

    override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is Data) {
        false
      }
      else if (this.lesson != other.lesson) {
        false
      }
      else {
        true
      }

    /**
     * A null lesson hashes to 0. Otherwise the hash is the lesson's own hash.
     */
    override fun hashCode(): Int {
                                                                      return lesson?.hashCode() ?: 0
    }

    override fun toString(): String {
            val prefix = "Data(lesson="
      val lessonValue = lesson
      return "$prefix$lessonValue)"
    }

    companion object {
      /**
       * A single optional object field. DataAdapter reads it, and the marshaller above writes it.
       */
      val FIELDS = arrayOf(
        ResponseField.forObject("lesson", "lesson", null, true, null)
      )
    }
  }

  /** Writes the mutation's variables into the request. */
  private inner class VariablesMarshaller(
            private val mutation: CompleteDrabeRexMutation
          ) : InputFieldMarshaller {
    /**
     * Writes the two variables in the order QUERY_DOCUMENT declares them: lessonId, then input.
     */
    override fun marshal(writer: InputFieldWriter) {
      val owner = this@CompleteDrabeRexMutation
      // owner is the outer mutation, the same object as mutation. lessonId is written through the
      // ID custom scalar type, so the scalar adapters in use decide its format.
      writer.writeCustom("lessonId", CustomScalarType.ID, owner.lessonId)
      // input is written as a nested object by its adapter, which decides which of its fields
      // appear.
      writer.writeObject("input", LessonDrabeRexCompleteInputAdapter(mutation.input))
    }
  }

  companion object {
    /**
     * A single shared instance. Its name has to match the operation name that QUERY_DOCUMENT
     * declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CompleteDrabeRex"
    }

    /**
     * trimMargin strips everything up to each "|", and ${'$'} yields a literal $ inside the raw
     * string. The text is then minified once. The nesting here (lesson, drabeRex, complete, and
     * the three branches) is what the nested classes mirror. The fragment definitions after the
     * operation supply the fields for DrabeRex, LessonProgress and ProblemInterface, while
     * DrabeRexProgress and Thumbnail are spread only inside DrabeRex.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""mutation CompleteDrabeRex(${'$'}lessonId: ID!, ${'$'}input: LessonDrabeRexCompleteInput!) {
  |  lesson {
  |    __typename
  |    drabeRex {
  |      __typename
  |      complete(input: ${'$'}input) {
  |        __typename
  |        ... on LessonDrabeRexCompleteData {
  |          drabeRex {
  |            __typename
  |            ...DrabeRex
  |          }
  |          query {
  |            __typename
  |            lesson(id: ${'$'}lessonId) {
  |              __typename
  |              ... on Lesson {
  |                completed
  |                progress {
  |                  __typename
  |                  ...LessonProgress
  |                }
  |              }
  |            }
  |          }
  |        }
  |        ... on NotAuthorizedProblem {
  |          reason
  |          ...ProblemInterface
  |        }
  |        ... on NotFoundProblem {
  |          ...ProblemInterface
  |        }
  |      }
  |    }
  |  }
  |}
  |fragment DrabeRex on DrabeRex {
  |  __typename
  |  id
  |  name
  |  kind
  |  fileSize
  |  commentsCount
  |  canCreateComment {
  |    __typename
  |    value
  |  }
  |  pages
  |  userReaction
  |  url
  |  progress {
  |    __typename
  |    ...DrabeRexProgress
  |  }
  |  thumbnail {
  |    __typename
  |    ...Thumbnail
  |  }
  |}
  |fragment DrabeRexProgress on DrabeRexProgress {
  |  __typename
  |  status
  |  finished
  |}
  |fragment Thumbnail on Thumbnail {
  |  __typename
  |  large
  |  small
  |}
  |fragment LessonProgress on LessonProgress {
  |  __typename
  |  id
  |  status
  |  score
  |}
  |fragment ProblemInterface on ProblemInterface {
  |  __typename
  |  status
  |  message
  |}
    """.trimMargin())
  }
}
