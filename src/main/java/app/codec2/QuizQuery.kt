/*
 * Defines a GraphQL query that fetches a lesson by lessonId and, when the result is a Lesson, its
 * quiz by quizId. Requests are composed from QUERY_DOCUMENT and the variables object, and
 * responses go through SimpleOperationResponseParser into Data by way of QuizDataMapper. The
 * lesson field is polymorphic, so Lesson holds __typename and one nullable variant per possible
 * type, and the shared fragments sit in nested Fragments classes. Each model has a marshaller that
 * writes it back using its FIELDS definitions.
 */
package app.codec2

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * Equality and hashCode use only lessonId and quizId, because data classes compare
 * primary-constructor properties, so two queries with the same ids are equal.
 */
data class QuizQuery(
  val lessonId: String,
  val quizId: String
) : Query<QuizQuery.Data, QuizQuery.Data, Operation.Variables> {
    /**
     * Every parse overload ends here, and the parser reads the body with this operation's
     * responseFieldMapper, so Data is built by QuizDataMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<QuizQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<QuizQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when the caller passes no adapters, and the
     * byte-string overload below does the same.
     */
    override fun parse(source: BufferedSource): Response<QuizQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<QuizQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The arguments false and true are withCustomScalars and withFragments in the three-argument
     * overload below, so this body has custom scalars off and fragments on.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the variable names $lessonId and $quizId in QUERY_DOCUMENT. Both values
    // are non-null strings, so the map never holds null.
    override fun valueMap(): Map<String, Any> = mapOf(
      "lessonId" to lessonId,
      "quizId" to quizId)

    // The writer is given the enclosing query, not this Variables object, and reads lessonId and
    // quizId from it.
    override fun marshaller(): InputFieldMarshaller = QuizVariablesWriter(this@QuizQuery)
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = QuizDataMapper()

  /**
   * The Query type arguments make Data the wrapped type as well, so data is returned unchanged and
   * null passes through.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(withCustomScalars: Boolean, withFragments: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, withCustomScalars, withFragments, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This fixed identifier is not derived from QUERY_DOCUMENT in this class, so editing the
   * document does not change it.
   */
  override fun operationId(): String =
      "b8bcb28c35291b3b9a3ba9a9ea3541630f7a21ac920d8e819551c0236d933a9d"

  /**
   * Model of the polymorphic lesson field: __typename is always present, and the As* properties
   * are nullable so that variants which do not apply can be absent.
   */
  data class Lesson(
    val __typename: String,
    val asLesson: AsLesson?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
    companion object {
      /**
       * Entry 0 is the required __typename. Entries 1 to 3 are fragment fields whose type
       * conditions, Lesson, NotAuthorizedProblem and NotFoundProblem, tie each variant to a
       * __typename.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Lesson"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))
        ))
      )
    }

    /**
     * Writes __typename first and then each variant's fragment, passing null to writeFragment for
     * a variant that is null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeFragment(asLesson?.marshaller())
      writer.writeFragment(asNotAuthorizedProblem?.marshaller())
      writer.writeFragment(asNotFoundProblem?.marshaller())
    }
  }

  data class AsLesson(
    val __typename: String,
    val quiz: Quiz,
    val completed: Boolean
  ) {
    companion object {
      /**
       * The quiz argument id is bound to the query variable quizId rather than a literal. Both
       * quiz and completed are declared non-nullable.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("quiz", "quiz",
          mapOf<String, Any>(
            "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "quizId")
          ),
          false, null),
        ResponseField.forBoolean("completed", "completed", null, false, null)
      )
    }

    /**
     * Writes the fields in FIELDS order: __typename, then the nested quiz object through its own
     * marshaller, then completed.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], quiz.marshaller())
      writer.writeBoolean(FIELDS[2], completed)
    }
  }

  /**
   * The quiz object inside a Lesson. Apart from __typename, its fields come from the Quiz fragment
   * held in fragments.
   */
  data class Quiz(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val quiz: app.graphql.Quiz?
    ) {
      companion object {
        /**
         * The type condition Quiz ties the app.graphql.Quiz fragment to objects whose __typename
         * is Quiz.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("Quiz"))
          ))
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(quiz?.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Passes the same writer to the fragments marshaller, so the fragment's fields land in this
     * quiz object rather than in a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Variant used when the lesson resolves to NotAuthorizedProblem. It has an optional reason, and
   * status and message come through the ProblemInterface fragment.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        /**
         * Lists the 24 types the ProblemInterface fragment applies to, including
         * NotAuthorizedProblem itself, so the fragment matches here. AsNotFoundProblem.Fragments
         * repeats the same list.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
                "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
                "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
                "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
                "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                "StoreWatchedSecondsV2InvalidSecondsProblem",
                "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          ))
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    companion object {
      /**
       * FIELDS[1] declares reason as an enum field with its nullable flag set to true, matching
       * the nullable property.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("reason", "reason", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Writes the enum as its rawValue string, and writes null when reason is absent.
      writer.writeString(FIELDS[1], reason?.rawValue)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Variant used when the lesson resolves to NotFoundProblem. Besides __typename it only carries
   * the ProblemInterface fragment, whose type list includes NotFoundProblem.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
                "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
                "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
                "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
                "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                "StoreWatchedSecondsV2InvalidSecondsProblem",
                "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          ))
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Root of the response. The lesson field is non-nullable, which is why QuizDataMapper throws
   * when it is missing.
   */
  data class Data(
    val lesson: Lesson
  ) : Operation.Data {
    companion object {
      /**
       * The lesson argument id is bound to the query variable lessonId.
       */
      val FIELDS = arrayOf(
        ResponseField.forObject("lesson", "lesson",
          mapOf<String, Any>(
            "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "lessonId")
          ),
          false, null)
      )
    }

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], lesson.marshaller())
    }
  }

  companion object {
    /**
     * Minified once when the companion object loads. The ${'$'} form produces a literal dollar
     * sign, because a bare $ would start a Kotlin string template. The Quiz, QuizPassing,
     * QuizProgress and ProblemInterface fragment definitions are appended so that every spread
     * resolves within this one document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query QuizQuery(${'$'}lessonId: ID!, ${'$'}quizId: ID!) {\n" +
            "  lesson(id: ${'$'}lessonId) {\n" +
            "    __typename\n" +
            "    ... on Lesson {\n" +
            "      quiz(id: ${'$'}quizId) {\n" +
            "        __typename\n" +
            "        ...Quiz\n" +
            "      }\n" +
            "      completed\n" +
            "    }\n" +
            "    ... on NotAuthorizedProblem {\n" +
            "      reason\n" +
            "      ...ProblemInterface\n" +
            "    }\n" +
            "    ... on NotFoundProblem {\n" +
            "      ...ProblemInterface\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment Quiz on Quiz {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  questionsCount\n" +
            "  commentsCount\n" +
            "  timeLimit\n" +
            "  userReaction\n" +
            "  passing {\n" +
            "    __typename\n" +
            "    ...QuizPassing\n" +
            "  }\n" +
            "  progress {\n" +
            "    __typename\n" +
            "    ...QuizProgress\n" +
            "  }\n" +
            "}\n" +
            "fragment QuizPassing on QuizPassing {\n" +
            "  __typename\n" +
            "  duration\n" +
            "  finished\n" +
            "  grade\n" +
            "  id\n" +
            "  questionsCount\n" +
            "  score\n" +
            "  timeLimit\n" +
            "  secondsLeft\n" +
            "}\n" +
            "fragment QuizProgress on QuizProgress {\n" +
            "  __typename\n" +
            "  status\n" +
            "  finished\n" +
            "  score\n" +
            "}\n" +
            "fragment ProblemInterface on ProblemInterface {\n" +
            "  __typename\n" +
            "  status\n" +
            "  message\n" +
            "}")

    /**
     * Returned by name(), and it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "QuizQuery"
    }
  }
}
