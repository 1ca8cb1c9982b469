/*
 * Describes a GraphQL mutation that starts a quiz and maps its response into a tree of nested data
 * classes. A caller builds it from an input object plus lesson and quiz ids. The variables object
 * exposes those three values both as a plain map and through a marshaller that writes them into
 * the request body, next to QUERY_DOCUMENT. Responses flow through parse into responseFieldMapper,
 * which builds Data from the root lesson field. Each nested class's marshaller writes the same
 * tree back out using its companion FIELDS array, so field names, argument variable names and type
 * conditions there must stay in step with the query text.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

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
import okio.ByteString

import app.graphql.ProblemInterface
import app.graphql.QuizPassing
import app.graphql.QuizPassingQuestions
import app.graphql.input.CustomScalarType
import app.graphql.input.LessonQuizStartInput
import app.graphql.input.LessonQuizStartInputMarshaller
import app.graphql.input.AccountErrorCode
import java.io.IOException

/**
 * The constructor values are the only state. Because this is a data class, equals and hashCode
 * cover just input, lessonId and quizId, not the variables object built from them. The type
 * arguments make Data both the parsed result and the wrapped result.
 */
data class StartQuizMutation(val input: LessonQuizStartInput, val lessonId: String, val quizId: String) : Mutation<StartQuizMutation.Data, StartQuizMutation.Data, Operation.Variables> {
    /**
     * Every parse overload ends here. The parser reads the response from the source and uses this
     * operation's responseFieldMapper to build Data, with the given adapters for custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<StartQuizMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<StartQuizMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * These convenience overloads fall back to ScalarTypeAdapters.DEFAULT, so no caller-supplied
     * adapters take part in parsing.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<StartQuizMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<StartQuizMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Going by the parameter order of the three-flag overload below, false and true mean
     * autoPersistQueries is off and optimizeNetworkTransport is on.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Uses the same fixed flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * This is built once per instance, at construction. It reads the outer properties through
   * this@StartQuizMutation, and since those are vals it always reflects the values this instance
   * was created with.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {

    // The keys must match the $input, $lessonId and $quizId names declared in QUERY_DOCUMENT and
    // the variableName entries in the FIELDS argument maps. A new mutable map is built on each
    // call.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = this@StartQuizMutation.input
      result["lessonId"] = this@StartQuizMutation.lessonId
      result["quizId"] = this@StartQuizMutation.quizId
      return result
    }
    // Writes the same three variables for the request body. The input object goes through its own
    // marshaller, while both ids are written with CustomScalarType.ID rather than as plain
    // strings.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
          writer.writeObject("input", LessonQuizStartInputMarshaller(this@StartQuizMutation.input))
          writer.writeCustom("lessonId", CustomScalarType.ID, this@StartQuizMutation.lessonId)
          writer.writeCustom("quizId", CustomScalarType.ID, this@StartQuizMutation.quizId)
        }

      }
    }
  }

  /**
   * Returns a fixed identifier string for this operation that does not depend on the variables.
   */
  override fun operationId(): String {
    return "e88a00aeebeedf6d46dec4a09e5a743f381dfc90fb4756dbd123ee381843066b"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Returns the instance created at construction rather than a new one per call.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Here the caller controls both flags, whereas the two shorter overloads fix them to false and
   * true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, optimizeNetworkTransport: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, optimizeNetworkTransport, scalarTypeAdapters)
  }

  /**
   * Data is also the wrapped type, so no conversion is needed and null passes straight through.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Reading starts at Data.FIELDS[0], the nullable root lesson field. Each call returns a new
   * mapper object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<StartQuizMutation.Data> {
    return object : ResponseFieldMapper<StartQuizMutation.Data> {
      override fun map(responseReader: ResponseReader): StartQuizMutation.Data {
        // The nested lesson object is read by the shared reader object of this package
        return Data(responseReader.readObject(Data.FIELDS[0], StartQuizLessonReader))
      }

    }
  }

  /**
   * This is the root of the response tree. lesson is nullable, matching the optional flag set to
   * true in FIELDS.
   */
  data class Data(val lesson: Lesson?) : Operation.Data {
      /**
       * Writes lesson under FIELDS[0]. A null lesson hands a null marshaller to writeObject.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.lesson?.marshaller())
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forObject("lesson", "lesson", emptyMap(), true, emptyList()))
    }
  }

  /**
   * Holds the passing object returned by a successful start; its fields are carried by the
   * QuizPassing fragment.
   */
  data class Passing(val __typename: String, val fragments: Fragments) {
      /**
       * Writes __typename first, then lets the fragment write its own fields into the same writer,
       * so they sit beside __typename instead of under a separate key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Passing.__typename)
          this@Passing.fragments.marshaller().marshal(writer)
      }


    /**
     * The marshaller reads only index 0; both entries describe __typename.
     */
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
    }

    /**
     * Wraps the QuizPassing fragment, which is non-null here, so a Passing always carries the
     * summary fields.
     */
    data class Fragments(val quizPassing: QuizPassing) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.quizPassing.marshaller())
        }


      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }
  }

  /**
   * Same shape as Passing, but its fragment is QuizPassingQuestions, selected in the nested query
   * branch to fetch the question list.
   */
  data class Passing1(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Passing1.__typename)
          this@Passing1.fragments.marshaller().marshal(writer)
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
    }

    data class Fragments(val quizPassingQuestions: QuizPassingQuestions) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.quizPassingQuestions.marshaller())
        }


      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }
  }

  /**
   * The type condition in Quiz1.FIELDS[1] names only Quiz, so this branch corresponds to a quiz
   * object typed Quiz. passing is nullable, matching the optional flag in FIELDS[1].
   */
  data class AsQuiz(val __typename: String, val passing: Passing1?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsQuiz.__typename)
          writer.writeObject(FIELDS[1], this@AsQuiz.passing?.marshaller())
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("passing", "passing", emptyMap(), true, emptyList()))
    }
  }

  /**
   * This is the quiz looked up by $quizId inside the nested query. asQuiz goes through
   * writeFragment, so its fields land beside __typename.
   */
  data class Quiz1(val __typename: String, val asQuiz: AsQuiz?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Quiz1.__typename)
          writer.writeFragment(this@Quiz1.asQuiz?.marshaller())
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Quiz")))))
    }
  }

  /**
   * quiz is non-null, matching the optional flag set to false in FIELDS[1], whose argument map
   * binds id to the quizId variable.
   */
  data class AsLesson(val __typename: String, val quiz: Quiz1) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsLesson.__typename)
          writer.writeObject(FIELDS[1], this@AsLesson.quiz.marshaller())
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("quiz", "quiz", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "quizId")), false, emptyList()))
    }
  }

  /**
   * asLesson corresponds to the type condition naming Lesson in FIELDS[1], and it is nullable.
   */
  data class Lesson1(val __typename: String, val asLesson: AsLesson?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Lesson1.__typename)
          writer.writeFragment(this@Lesson1.asLesson?.marshaller())
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))))
    }
  }

  /**
   * This is the query root reached through the mutation result. FIELDS[1] binds lesson's id
   * argument to the lessonId variable, and lesson is required.
   */
  data class Query(val __typename: String, val lesson: Lesson1) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Query.__typename)
          writer.writeObject(FIELDS[1], this@Query.lesson.marshaller())
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("lesson", "lesson", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "lessonId")), false, emptyList()))
    }
  }

  /**
   * This is the success branch of start. passing holds the summary QuizPassing fields, and query
   * re-reads the lesson and quiz by id to reach the questions. Its FIELDS pass null for arguments
   * and conditions where most other classes pass empty collections.
   */
  data class AsLessonQuizStartData(val __typename: String, val passing: Passing, val query: Query) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsLessonQuizStartData.__typename)
          writer.writeObject(FIELDS[1], this@AsLessonQuizStartData.passing.marshaller())
          writer.writeObject(FIELDS[2], this@AsLessonQuizStartData.query.marshaller())
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("passing", "passing", null, false, null),
        ResponseField.forObject("query", "query", null, false, null))
    }
  }

  data class AsNotAuthorizedProblem(val __typename: String, val reason: AccountErrorCode?, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.__typename)
          // reason is written as its rawValue string, so a null reason writes null for the enum
          // field.
          writer.writeString(FIELDS[1], this@AsNotAuthorizedProblem.reason?.rawValue)
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }


    /**
     * The marshaller reads only indexes 0 and 1.
     */
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("reason", "reason", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null))
    }

    /**
     * problemInterface is nullable. Its type condition lists the problem types that share the
     * ProblemInterface fields, and AsNotFoundProblem.Fragments repeats the same list.
     */
    data class Fragments(val problemInterface: ProblemInterface?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }


      companion object {
        val FIELDS = arrayOf(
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
            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }
    }
  }

  /**
   * This is the not-found branch of start. It carries only __typename and the shared problem
   * fields.
   */
  data class AsNotFoundProblem(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotFoundProblem.__typename)
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
    }

    /**
     * Same fragment holder as in AsNotAuthorizedProblem, with the same nullable field and type
     * list.
     */
    data class Fragments(val problemInterface: ProblemInterface?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }


      companion object {
        val FIELDS = arrayOf(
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
            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }
    }
  }

  /**
   * This is the result of start. __typename names the concrete type returned, and each nullable
   * property pairs with one type condition in FIELDS[1] to FIELDS[3]. For example, __typename
   * NotFoundProblem matches the single name in FIELDS[3] and neither of the other two conditions.
   */
  data class Start(val __typename: String, val asLessonQuizStartData: AsLessonQuizStartData?, val asNotAuthorizedProblem: AsNotAuthorizedProblem?, val asNotFoundProblem: AsNotFoundProblem?) {
      /**
       * Each branch goes through writeFragment in this order: success, not-authorized, not-found,
       * the same order as FIELDS[1] to FIELDS[3].
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Start.__typename)
          writer.writeFragment(this@Start.asLessonQuizStartData?.marshaller())
          writer.writeFragment(this@Start.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@Start.asNotFoundProblem?.marshaller())
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("LessonQuizStartData")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))))
    }
  }

  /**
   * start is called with the input variable as its argument and may be null.
   */
  data class Quiz(val __typename: String, val start: Start?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Quiz.__typename)
          writer.writeObject(FIELDS[1], this@Quiz.start?.marshaller())
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("start", "start", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), true, emptyList()))
    }
  }

  /**
   * This is the lesson at the mutation root, selected without arguments; quiz is nullable.
   */
  data class Lesson(val __typename: String, val quiz: Quiz?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Lesson.__typename)
          writer.writeObject(FIELDS[1], this@Lesson.quiz?.marshaller())
      }


    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("quiz", "quiz", emptyMap(), true, emptyList()))
    }
  }

  companion object{
    /**
     * Minified once when the companion is initialised. The text declares the operation, its three
     * variables and every fragment that the nested classes read, so any change to a selection has
     * to be mirrored in the FIELDS arrays and classes above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation StartQuiz(\$input: LessonQuizStartInput!, \$lessonId: ID!, \$quizId: ID!) {\n  lesson {\n    __typename\n    quiz {\n      __typename\n      start(input: \$input) {\n        __typename\n        ... on LessonQuizStartData {\n          passing {\n            __typename\n            ...QuizPassing\n          }\n          query {\n            __typename\n            lesson(id: \$lessonId) {\n              __typename\n              ... on Lesson {\n                quiz(id: \$quizId) {\n                  __typename\n                  ... on Quiz {\n                    passing {\n                      __typename\n                      ...QuizPassingQuestions\n                    }\n                  }\n                }\n              }\n            }\n          }\n        }\n        ... on NotAuthorizedProblem {\n          reason\n          ...ProblemInterface\n        }\n        ... on NotFoundProblem {\n          ...ProblemInterface\n        }\n      }\n    }\n  }\n}\nfragment QuizPassing on QuizPassing {\n  __typename\n  duration\n  finished\n  grade\n  id\n  questionsCount\n  score\n  timeLimit\n  secondsLeft\n}\nfragment QuizPassingQuestions on QuizPassing {\n  __typename\n  questions {\n    __typename\n    ...QuizPassingQuestion\n  }\n}\nfragment QuizPassingQuestion on QuizPassingQuestion {\n  __typename\n  answers {\n    __typename\n    ...QuizPassingAnswer\n  }\n  id\n  kind\n  status\n  text\n  question {\n    __typename\n    id\n    canCreateComment {\n      __typename\n      value\n    }\n    explanation {\n      __typename\n      ...QuestionExplanation\n    }\n  }\n}\nfragment QuizPassingAnswer on QuizPassingAnswer {\n  __typename\n  ... on QuizPassingTextAnswer {\n    ...QuizPassingTextAnswer\n  }\n}\nfragment QuizPassingTextAnswer on QuizPassingTextAnswer {\n  __typename\n  id\n  correct\n  selected\n  text\n}\nfragment QuestionExplanation on QuestionExplanation {\n  __typename\n  ... on VideoExplanation {\n    id\n    name\n    streamManifest {\n      __typename\n      dash\n    }\n    duration\n    startSecond\n    endSecond\n  }\n  ... on PictureExplanation {\n    url\n  }\n}\nfragment ProblemInterface on ProblemInterface {\n  __typename\n  status\n  message\n}")

    /**
     * Returns StartQuiz, the same name the operation carries in QUERY_DOCUMENT.
     */
    val OPERATION_NAME = object : OperationName {
      override fun name(): String {
        return "StartQuiz"
      }

    }
  }
}
