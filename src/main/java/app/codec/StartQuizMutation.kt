package app.codec

import app.graphql.ProblemInterface
import app.graphql.QuizPassing
import app.graphql.QuizPassingQuestions
import app.graphql.input.CustomScalarType
import app.graphql.input.LessonQuizStartInput
import app.graphql.input.LessonQuizStartInputMarshaller
import app.graphql.input.NotAuthorizedReason
import java.io.IOException

data class StartQuizMutation(val input: LessonQuizStartInput, val lessonId: String, val quizId: String) : g5.k_2<StartQuizMutation.Data, StartQuizMutation.Data, g5.l_2.b_2> {
  @Transient
  val variables: g5.l_2.b_2 = object : g5.l_2.b_2() {

    // A fresh map is built on every call, keyed by the variable names declared in the document:
    // input, lessonId and quizId.
    override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = this@StartQuizMutation.input
      result["lessonId"] = this@StartQuizMutation.lessonId
      result["quizId"] = this@StartQuizMutation.quizId
      return result
    }
    override fun b(): i5.f_2 {
      return object : i5.f_2 {
        @Throws(IOException::class)
        override fun a(writer: i5.g_2) {
          // The input object goes through its marshaller as a nested object. Both ids are written
          // as the ID custom scalar, so any registered ID adapter applies to them.
          writer.d("input", LessonQuizStartInputMarshaller(this@StartQuizMutation.input))
          writer.c("lessonId", CustomScalarType.ID, this@StartQuizMutation.lessonId)
          writer.c("quizId", CustomScalarType.ID, this@StartQuizMutation.quizId)
        }

      }
    }
  }

  override fun a(): String {
    return "e88a00aeebeedf6d46dec4a09e5a743f381dfc90fb4756dbd123ee381843066b"
  }

  override fun d(): String {
    return QUERY_DOCUMENT
  }

  override fun e(): g5.l_2.b_2 {
    return variables
  }

  override fun name(): g5.m_2 {
    return OPERATION_NAME
  }

  override fun f(autoPersistQueries: Boolean, optimizeNetworkTransport: Boolean, scalarTypeAdapters: g5.r_2): lr.h_2 {
    return i5.h_2.a(this, autoPersistQueries, optimizeNetworkTransport, scalarTypeAdapters)
  }

  /**
   * Data is returned unchanged, and null stays null.
   */
  override fun c(data: Data?): StartQuizMutation.Data? {
    return data
  }

  override fun b(): i5.m_2<StartQuizMutation.Data> {
    return object : i5.m_2<StartQuizMutation.Data> {
      /**
       * Only the top-level lesson field is read here; everything beneath it is handled by
       * StartQuizLessonReader.
       */
      override fun a(responseReader: i5.o_2): StartQuizMutation.Data {
        // The nested lesson object is read by the shared reader object of this package
        return Data(responseReader.a(Data.FIELDS[0], StartQuizLessonReader))
      }

    }
  }

  data class Data(val lesson: Lesson?) : g5.l_2.a_2 {

    companion object {
      /**
       * The true flag matches the nullable lesson property; in this file the flag is true exactly
       * where the property is nullable.
       */
      val FIELDS = arrayOf(
        g5.p_2(g5.p_2.d_2.OBJECT, "lesson", "lesson", emptyMap(), true, emptyList()))
    }
  }

  data class Passing(val __typename: String, val fragments: Fragments) {

    companion object {
      val FIELDS = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()))
    }

    data class Fragments(val quizPassing: QuizPassing) {

      companion object {
        val FIELDS = arrayOf(
          g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList()))
      }
    }
  }

  data class Passing1(val __typename: String, val fragments: Fragments) {

    companion object {
      val FIELDS = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()))
    }

    data class Fragments(val quizPassingQuestions: QuizPassingQuestions) {

      companion object {
        val FIELDS = arrayOf(
          g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList()))
      }
    }
  }

  data class AsQuiz(val __typename: String, val passing: Passing1?) {

    companion object {
      val FIELDS = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.OBJECT, "passing", "passing", emptyMap(), true, emptyList()))
    }
  }

  data class Quiz1(val __typename: String, val asQuiz: AsQuiz?) {

    companion object {
      val FIELDS = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(listOf("Quiz")))))
    }
  }

  data class AsLesson(val __typename: String, val quiz: Quiz1) {

    companion object {
      /**
       * The id argument is bound to the quizId variable by name, so this name has to stay equal to
       * the "quizId" key in the variables map and in the document.
       */
      val FIELDS = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.OBJECT, "quiz", "quiz", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "quizId")), false, emptyList()))
    }
  }

  data class Lesson1(val __typename: String, val asLesson: AsLesson?) {

    companion object {
      val FIELDS = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(listOf("Lesson")))))
    }
  }

  /**
   * lesson here is non-null, while the top-level Data.lesson may be null.
   */
  data class Query(val __typename: String, val lesson: Lesson1) {

    companion object {
      /**
       * The id argument is bound to the lessonId variable, so this lesson is picked by that id
       * rather than taken from the top-level lesson field.
       */
      val FIELDS = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.OBJECT, "lesson", "lesson", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "lessonId")), false, emptyList()))
    }
  }

  data class AsLessonQuizStartData(val __typename: String, val passing: Passing, val query: Query) {

    companion object {
      val FIELDS = arrayOf(
        g5.p_2.h("__typename", "__typename", null, false, null),
        g5.p_2.g("passing", "passing", null, false, null),
        g5.p_2.g("query", "query", null, false, null))
    }
  }

  data class AsNotAuthorizedProblem(val __typename: String, val reason: NotAuthorizedReason?, val fragments: Fragments) {

    companion object {
      val FIELDS = arrayOf(
        g5.p_2.h("__typename", "__typename", null, false, null),
        g5.p_2.c("reason", "reason", null, true, null),
        g5.p_2.h("__typename", "__typename", null, false, null))
    }

    data class Fragments(val problemInterface: ProblemInterface?) {

      companion object {
        val FIELDS = arrayOf(
          g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(listOf(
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

  data class AsNotFoundProblem(val __typename: String, val fragments: Fragments) {

    companion object {
      val FIELDS = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()))
    }

    data class Fragments(val problemInterface: ProblemInterface?) {

      companion object {
        val FIELDS = arrayOf(
          g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(listOf(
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

  data class Start(val __typename: String, val asLessonQuizStartData: AsLessonQuizStartData?, val asNotAuthorizedProblem: AsNotAuthorizedProblem?, val asNotFoundProblem: AsNotFoundProblem?) {

    companion object {
      /**
       * Each of the three branch entries names a different concrete type, matching the three
       * inline fragments under start in the document. A response carries one __typename, so at
       * most one branch can match.
       */
      val FIELDS = arrayOf(
        g5.p_2.h("__typename", "__typename", null, false, null),
        g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(listOf("LessonQuizStartData")))),
        g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(listOf("NotAuthorizedProblem")))),
        g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(listOf("NotFoundProblem")))))
    }
  }

  data class Quiz(val __typename: String, val start: Start?) {

    companion object {
      /**
       * The start field takes the whole input variable as its single argument, which matches
       * start(input: $input) in the document.
       */
      val FIELDS = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.OBJECT, "start", "start", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), true, emptyList()))
    }
  }

  data class Lesson(val __typename: String, val quiz: Quiz?) {

    companion object {
      val FIELDS = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.OBJECT, "quiz", "quiz", emptyMap(), true, emptyList()))
    }
  }

  companion object{
    /**
     * The operation text comes first and all fragments it spreads follow it. Renaming a fragment
     * means changing both its spread and its definition.
     */
    val QUERY_DOCUMENT: String = i5.k_2.a("mutation StartQuiz(\$input: LessonQuizStartInput!, \$lessonId: ID!, \$quizId: ID!) {\n  lesson {\n    __typename\n    quiz {\n      __typename\n      start(input: \$input) {\n        __typename\n        ... on LessonQuizStartData {\n          passing {\n            __typename\n            ...QuizPassing\n          }\n          query {\n            __typename\n            lesson(id: \$lessonId) {\n              __typename\n              ... on Lesson {\n                quiz(id: \$quizId) {\n                  __typename\n                  ... on Quiz {\n                    passing {\n                      __typename\n                      ...QuizPassingQuestions\n                    }\n                  }\n                }\n              }\n            }\n          }\n        }\n        ... on NotAuthorizedProblem {\n          reason\n          ...ProblemInterface\n        }\n        ... on NotFoundProblem {\n          ...ProblemInterface\n        }\n      }\n    }\n  }\n}\nfragment QuizPassing on QuizPassing {\n  __typename\n  duration\n  finished\n  grade\n  id\n  questionsCount\n  score\n  timeLimit\n  secondsLeft\n}\nfragment QuizPassingQuestions on QuizPassing {\n  __typename\n  questions {\n    __typename\n    ...QuizPassingQuestion\n  }\n}\nfragment QuizPassingQuestion on QuizPassingQuestion {\n  __typename\n  answers {\n    __typename\n    ...QuizPassingAnswer\n  }\n  id\n  kind\n  status\n  text\n  question {\n    __typename\n    id\n    canCreateComment {\n      __typename\n      value\n    }\n    explanation {\n      __typename\n      ...QuestionExplanation\n    }\n  }\n}\nfragment QuizPassingAnswer on QuizPassingAnswer {\n  __typename\n  ... on QuizPassingTextAnswer {\n    ...QuizPassingTextAnswer\n  }\n}\nfragment QuizPassingTextAnswer on QuizPassingTextAnswer {\n  __typename\n  id\n  correct\n  selected\n  text\n}\nfragment QuestionExplanation on QuestionExplanation {\n  __typename\n  ... on VideoExplanation {\n    id\n    name\n    streamManifest {\n      __typename\n      dash\n    }\n    duration\n    startSecond\n    endSecond\n  }\n  ... on PictureExplanation {\n    url\n  }\n}\nfragment ProblemInterface on ProblemInterface {\n  __typename\n  status\n  message\n}")

    val OPERATION_NAME = object : g5.m_2 {
      override fun name(): String {
        // This name has to match the name after "mutation" in QUERY_DOCUMENT.
        return "StartQuiz"
      }

    }
  }
}
