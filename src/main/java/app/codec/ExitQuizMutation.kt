/*
 * Defines the QuizExit GraphQL mutation, which sends a LessonQuizExitInput and reads back lesson,
 * then quiz, then exit. The exit value takes a NotAuthorizedProblem or NotFoundProblem branch, and
 * each branch carries ProblemInterface data. The mutation class supplies the query text, the
 * variables and request-body composition, and decoding starts in DataMapper at Data.FIELDS[0].
 * Each nested data class pairs a FIELDS array with a marshaller that writes values back by the
 * same index order. The FIELDS arrays, the marshallers and QUERY_DOCUMENT must describe one shape,
 * since reading and writing address fields by index and by the names in the document.
 */
package app.codec

import okio.BufferedSource
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.Buffer
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.AccountErrorCode
import app.graphql.ProblemInterface
import app.graphql.input.LessonQuizExitInput
import app.graphql.input.LessonQuizExitInputAdapter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Equality, hashing and the variables all derive from input alone, so two instances built with
 * equal inputs are interchangeable.
 */
class ExitQuizMutation(
  val input: LessonQuizExitInput,
) : Mutation<ExitQuizMutation.Data, ExitQuizMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload ends up here, handing the stream and this operation to
     * SimpleOperationResponseParser.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ExitQuizMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so the ByteString form can reuse the stream-based
     * parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ExitQuizMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without an adapter argument, ScalarTypeAdapters.DEFAULT is used, so custom scalar mappings
     * take effect only through the overloads that accept adapters.
     */
    override fun parse(source: BufferedSource): Response<ExitQuizMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<ExitQuizMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional flags mean autoPersistQueries = false and withQueryDocument = true, the same
     * order as the named call below, so the full query text is included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed literal identifier for this operation; it is not computed from QUERY_DOCUMENT at
   * runtime, so editing the document leaves it unchanged.
   */
  override fun operationId(): String = "459cf5ab14c0584ea845c8f706ac4fadfef0b0d3ee25a39870045f7f65a5eaef"

  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
        // The key "input" must match $input in QUERY_DOCUMENT and the variableName in Quiz.FIELDS,
        // or the exit argument has nothing to resolve against.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          this["input"] = this@ExitQuizMutation.input
        }

        // Writes the input object into the request body through LessonQuizExitInputAdapter, under
        // the same "input" key that valueMap uses.
        override fun marshaller(): InputFieldMarshaller =
            object : InputFieldMarshaller {
              override fun marshal(writer: InputFieldWriter) {
                writer.writeObject("input", LessonQuizExitInputAdapter(input))
              }
            }
      }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new DataMapper is returned on each call; it holds no state, so sharing or recreating it
   * gives the same results.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * The data type and the wrapped type are both Data, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * The two shorter overloads call the same composer with autoPersistQueries false and
   * withQueryDocument true. This one lets the caller choose, for example withQueryDocument false
   * to send the body without the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters,
      )

  /**
   * Compares input only, which keeps equals consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExitQuizMutation) return false
    return this.input == other.input
  }

  override fun hashCode(): Int = this.input.hashCode()

  override fun toString(): String = "QuizExitMutation(input=$input)"

  /**
   * Root of the response. FIELDS[0] marks lesson as optional, so a response without a lesson
   * yields Data(lesson = null).
   */
  data class Data(
    val lesson: Lesson?,
  ) : Operation.Data {
      /**
       * Writes lesson under FIELDS[0]; a null lesson hands the writer a null marshaller rather
       * than omitting the call.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.lesson?.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> =
        arrayOf(ResponseField.forObject("lesson", "lesson", emptyMap(), true, emptyList()))

    }
  }

  /**
   * Mirrors the lesson selection: FIELDS[0] is the required __typename and FIELDS[1] is the
   * optional quiz, and marshaller writes them in that order.
   */
  data class Lesson(
    val __typename: String,
    val quiz: Quiz?,
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Lesson.__typename)
          writer.writeObject(FIELDS[1], this@Lesson.quiz?.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> =
        arrayOf(
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
              ResponseField.forObject("quiz", "quiz", emptyMap(), true, emptyList()),
        )

    }
  }

  data class Quiz(
    val __typename: String,
    val exit: Exit?,
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Quiz.__typename)
          writer.writeObject(FIELDS[1], this@Quiz.exit?.marshaller())
      }

    companion object {
      /**
       * The exit argument is a variable reference, not a literal: {kind: Variable, variableName:
       * input} points at the operation variable "input", so its value comes from valueMap rather
       * than from this array.
       */
      val FIELDS: Array<ResponseField> =
        arrayOf(
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
              ResponseField.forObject(
              "exit",
              "exit",
              mapOf(
                "input" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "input"
                )
              ),
              true,
              emptyList(),
              ),
        )

    }
  }

  /**
   * Both branch fields are nullable, so callers must handle an exit whose type matches neither
   * NotAuthorizedProblem nor NotFoundProblem.
   */
  data class Exit(
    val __typename: String,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?,
  ) {
      /**
       * Writes __typename first, then each branch through its own marshaller; a null branch passes
       * a null fragment marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Exit.__typename)
          writer.writeFragment(this@Exit.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@Exit.asNotFoundProblem?.marshaller())
      }

    companion object {
      /**
       * The type conditions on FIELDS[1] and FIELDS[2] name different types, so a __typename of
       * "NotFoundProblem" satisfies only FIELDS[2]. A type outside both satisfies neither.
       */
      val FIELDS: Array<ResponseField> =
        arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
              ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))),
        )

    }
  }

  /**
   * reason is declared as a nullable enum in FIELDS[1], and fragments holds the ProblemInterface
   * data read from the same object.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments,
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.__typename)
          // The enum is written as its rawValue string, so a null reason writes null.
          writer.writeString(FIELDS[1], this@AsNotAuthorizedProblem.reason?.rawValue)
          // Fragment fields go into the same writer, so they sit at the same level as __typename
          // and reason rather than in a nested object.
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val problemInterface: ProblemInterface?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      /**
       * NotAuthorizedProblem is in this list, so the ProblemInterface fragment's condition is met
       * whenever this branch applies. A newly added implementing type must be added here and in
       * AsNotFoundProblem.Fragments for its fragment to match.
       */
      companion object {
        // Every type that implements ProblemInterface
        val FIELDS: Array<ResponseField> =
          arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
                  "AccountDeleteProblem", "AccountUpdateLocaleProblem",
                  "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
                  "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                  "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                  "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                  "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                  "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                  "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                  "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                  "StoreWatchedSecondsV2InvalidSecondsProblem",
                  "UpdatePushNotificationKeyInvalidRefreshTokenProblem",
                )))),
          )

      }
    }

    companion object {
      /**
       * Order matters, because marshaller writes FIELDS[0] and FIELDS[1] by position.
       */
      val FIELDS: Array<ResponseField> =
        arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forEnum("reason", "reason", null, true, null),
              ResponseField.forString("__typename", "__typename", null, false, null),
        )

    }
  }

  /**
   * Same shape as AsNotAuthorizedProblem without reason. Its ProblemInterface fragment matches
   * because NotFoundProblem appears in the condition list below.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments,
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotFoundProblem.__typename)
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val problemInterface: ProblemInterface?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        // Every type that implements ProblemInterface
        val FIELDS: Array<ResponseField> =
          arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
                  "AccountDeleteProblem", "AccountUpdateLocaleProblem",
                  "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
                  "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                  "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                  "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                  "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                  "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                  "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                  "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                  "StoreWatchedSecondsV2InvalidSecondsProblem",
                  "UpdatePushNotificationKeyInvalidRefreshTokenProblem",
                )))),
          )

      }
    }

    companion object {
      val FIELDS: Array<ResponseField> =
        arrayOf(
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        )

    }
  }

  /**
   * Entry point for decoding the response. It reads only the optional lesson object at
   * Data.FIELDS[0], and OnboardingMapper reads everything beneath it.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      val companion = Data
      val lesson: Lesson? = responseReader.readObject(
      Data.FIELDS[0],
      OnboardingMapper,
      )
      return Data(
        lesson = lesson
      )
    }
  }

  companion object {
    /**
     * The name "QuizExit" must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName =
        object : OperationName {
          override fun name(): String = "QuizExit"
        }

    /**
     * Minified once when the companion object initializes, with \$ escapes so $input is not read
     * as a Kotlin template. Its nesting (lesson, quiz, exit with two inline fragments, plus the
     * ProblemInterface fragment selecting __typename, status and message) must stay in step with
     * the FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("mutation QuizExit(\$input: LessonQuizExitInput!) {\n  lesson {\n    __typename\n    quiz {\n      __typename\n      exit(input: \$input) {\n        __typename\n        ... on NotAuthorizedProblem {\n          reason\n          ...ProblemInterface\n        }\n        ... on NotFoundProblem {\n          ...ProblemInterface\n        }\n      }\n    }\n  }\n}\nfragment ProblemInterface on ProblemInterface {\n  __typename\n  status\n  message\n}")
  }
}
