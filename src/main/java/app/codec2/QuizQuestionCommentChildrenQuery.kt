/*
 * Sends a GraphQL query that takes lesson, quiz, question and comment IDs and fetches three
 * things: the lesson name, whether the question accepts new comments, and the chosen comment with
 * its direct child comments. In place of the lesson or the comment, the response can hold a
 * NotAuthorizedProblem or NotFoundProblem object. The four IDs become request variables through
 * the variables writer. OperationRequestBodyComposer builds request bodies, and
 * SimpleOperationResponseParser parses responses into Data with the data mapper. The nested data
 * classes mirror the query's selection tree, and each pairs a RESPONSE_FIELDS array with a
 * marshaller that writes values by index, so both must stay aligned with QUERY_DOCUMENT.
 */
package app.codec2

import app.graphql.CommentQuestion
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.CustomScalarType
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Holds the four ID arguments as immutable properties. They define equality and hashing and feed
 * both the variables map and the variables writer, so a new argument must be added in all of those
 * places.
 */
class QuizQuestionCommentChildrenQuery(
  val lessonId: String,
  val quizId: String,
  val questionId: String,
  val commentId: String
) : Query<QuizQuestionCommentChildrenQuery.Data, QuizQuestionCommentChildrenQuery.Data, Operation.Variables> {
    /**
     * Every other parse overload funnels into this one, which hands the stream to
     * SimpleOperationResponseParser together with this operation.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<QuizQuestionCommentChildrenQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource by the
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<QuizQuestionCommentChildrenQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so callers needing other adapters must use the two-argument
     * overloads.
     */
    override fun parse(source: BufferedSource): Response<QuizQuestionCommentChildrenQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Same default as the source overload; the call chain runs from ByteString to Buffer to the
     * source-based parse.
     */
    override fun parse(byteString: ByteString): Response<QuizQuestionCommentChildrenQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersist and true for withQueryDocument, matching the three-argument
     * overload below by position, so this body includes the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT applied to the ID
     * variables.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new LinkedHashMap on each call, so the keys come out in insertion order: lessonId,
    // quizId, questionId, commentId. The names must match the variables declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      put("lessonId", lessonId)
      put("quizId", quizId)
      put("questionId", questionId)
      put("commentId", commentId)
    }

    // Returns a new writer on each call; as an inner class it reads the ID properties of the
    // enclosing query directly.
    override fun marshaller(): InputFieldMarshaller = QuizQuestionCommentChildrenVariablesWriter()
  }

  /**
   * Returns the shared companion constant, whose name() matches the operation name in
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * A fixed string constant that no code here derives from QUERY_DOCUMENT, so editing the query
   * text leaves this value unchanged unless it is replaced by hand.
   */
  override fun operationId(): String {
    return "b3620c72299b5463a044c9765210730f12aa588c9661dbf38abf12db99e12fdb"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Returns the same Variables instance held in the field above on every call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Each call creates a new stateless mapper that reads the response into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = QuizQuestionCommentChildrenDataMapper()

  /**
   * This is the general form; the two shorter overloads above reproduce its call with fixed flags.
   * Here autoPersist and withQueryDocument pass through unchanged.
   */
  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is both the response type and the wrapped type in this Query's type parameters, so no
   * conversion is needed and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Two queries are equal only when all four IDs match; the identity check just short-circuits the
   * same-instance case.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuizQuestionCommentChildrenQuery) return false
    if (lessonId != other.lessonId) return false
    if (quizId != other.quizId) return false
    if (questionId != other.questionId) return false
    if (commentId != other.commentId) return false
    return true
  }

  /**
   * Folds the four ID hashes with a 31 multiplier in declaration order, and Int overflow wraps
   * silently. Example: IDs "a","b","c","d" hash to 97, 98, 99 and 100, giving 97*31+98=3105,
   * 3105*31+99=96354 and 96354*31+100=2987074.
   */
  override fun hashCode(): Int {
    var result = lessonId.hashCode()
    result = 31 * result + quizId.hashCode()
    result = 31 * result + questionId.hashCode()
    result = 31 * result + commentId.hashCode()
    return result
  }

  /**
   * Prints all four IDs, showing which lesson, quiz, question and comment the query targets.
   */
  override fun toString(): String =
      "QuizQuestionCommentChildrenQuery(lessonId=$lessonId, quizId=$quizId, questionId=$questionId, commentId=$commentId)"

  /**
   * Root of the response tree; the lesson field is declared non-optional, so every Data carries a
   * Lesson.
   */
  public data class Data(public val lesson: Lesson) : Operation.Data {
    public companion object {
      /**
       * The arguments map binds the lesson field's id argument to the lessonId variable by name,
       * mirroring lesson(id: $lessonId) in the query. The false value marks the field as required.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("lesson", "lesson", mapOf(Pair("id", mapOf(Pair("kind", "Variable"), Pair("variableName", "lessonId")))), false, emptyList()))
    }

      /**
       * Writes lesson as a nested object through its own marshaller, which recurses down the tree.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], lesson.marshaller())
      }
  }

  /**
   * Result of lesson, which the query selects as either a Lesson or a NotAuthorizedProblem. The
   * two nullable branches hold whichever matched, and __typename names the concrete type.
   */
  public data class Lesson(
    public val __typename: String,
    public val asLesson: AsLesson?,
    public val asNotAuthorizedProblem: AsNotAuthorizedProblem?
  ) {
    public companion object {
      /**
       * Index 0 is the plain __typename string. Indices 1 and 2 are fragment entries with type
       * conditions Lesson and NotAuthorizedProblem, matching the two inline fragments in the
       * query.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))),
        ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem"))))
      )
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // A missing branch is passed as a null marshaller; both branch calls are made on every
          // write, asLesson first.
          writer.writeFragment(asLesson?.marshaller())
          writer.writeFragment(asNotAuthorizedProblem?.marshaller())
      }
  }

  /**
   * Lesson branch carrying the lesson name and the quiz chosen by quizId; both are required.
   */
  public data class AsLesson(
    public val __typename: String,
    public val name: String,
    public val quiz: Quiz
  ) {
    public companion object {
      /**
       * The quiz entry binds its id argument to the quizId variable, as quiz(id: $quizId) does in
       * the query.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null),
          ResponseField.forObject("quiz", "quiz", mapOf(Pair("id", mapOf(Pair("kind",
          "Variable"), Pair("variableName", "quizId")))), false, null))
    }

      /**
       * Writes by index in RESPONSE_FIELDS order: __typename at 0, name at 1, quiz at 2.
       * Reordering the array without this block would pair values with the wrong field
       * descriptions.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeObject(RESPONSE_FIELDS[2], quiz.marshaller())
      }
  }

  /**
   * The quiz result, with one type-conditioned branch for Quiz; asQuiz is null when that branch is
   * absent.
   */
  public data class Quiz(public val __typename: String, public val asQuiz: AsQuiz?) {
    public companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Quiz"))))
      )
    }

      /**
       * Same pattern as Lesson's marshaller but with a single fragment call.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeFragment(asQuiz?.marshaller())
      }
  }

  /**
   * Quiz branch holding the question chosen by questionId.
   */
  public data class AsQuiz(public val __typename: String, public val question: Question) {
    public companion object {
      /**
       * The question entry binds id to the questionId variable and is required.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("question", "question", mapOf(Pair("id", mapOf(Pair("kind",
          "Variable"), Pair("variableName", "questionId")))), false, emptyList()))
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], question.marshaller())
      }
  }

  /**
   * The question result; only the Question branch is selected, so asQuestion is the one place the
   * question data can appear.
   */
  public data class Question(public val __typename: String, public val asQuestion: AsQuestion?) {
    public companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Question"))))
          )
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeFragment(asQuestion?.marshaller())
      }
  }

  /**
   * Question branch. canCreateComment says whether a new comment may be added, and comment is the
   * one chosen by commentId; both are required objects.
   */
  public data class AsQuestion(
    public val __typename: String,
    public val canCreateComment: CanCreateComment,
    public val comment: Comment
  ) {
    public companion object {
      /**
       * canCreateComment takes no arguments (null map), while comment binds id to commentId, as
       * comment(id: $commentId) does in the query.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forObject("canCreateComment", "canCreateComment", null, false, null),
          ResponseField.forObject(
          "comment", "comment",
          mapOf(Pair("id", mapOf(Pair("kind","Variable"), Pair("variableName","commentId")))),
          false, null))
    }

      /**
       * Writes __typename, then canCreateComment and comment as nested objects, each through its
       * own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], canCreateComment.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], comment.marshaller())
      }
  }

  /**
   * The comment result, either a Comment or a NotFoundProblem. As with Lesson, both branches are
   * nullable and __typename names the matched type.
   */
  public data class Comment(
    public val __typename: String,
    public val asComment: AsComment?,
    public val asNotFoundProblem: AsNotFoundProblem?
  ) {
    public companion object {
      /**
       * Type conditions Comment and NotFoundProblem, at indices 1 and 2, match the two inline
       * fragments under comment in the query.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("Comment")))),
        ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))))
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeFragment(asComment?.marshaller())
          writer.writeFragment(asNotFoundProblem?.marshaller())
      }
  }

  /**
   * Comment branch. children holds the direct replies, and fragments carries the comment's own
   * fields read through the CommentQuestion fragment.
   */
  public data class AsComment(
    public val __typename: String,
    public val children: List<Child>,
    public val fragments: Fragments
  ) {
    /**
     * Wraps the CommentQuestion fragment type from app.graphql. Its fragment entry has no type
     * condition because the enclosing branch already applies only to Comment.
     */
    public data class Fragments(public val commentQuestion: CommentQuestion) {
      public companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
      }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(commentQuestion.marshaller())
        }
    }

    public companion object {
      /**
       * The marshaller below uses index 0 for __typename and index 1 for the children list. The
       * comment's own fields go through Fragments rather than through an entry here.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forList("children", "children", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))
    }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              // Writes each Child as an object in list order. values is nullable in the callback,
              // so the safe call writes no items when it is null.
              writer.writeList(RESPONSE_FIELDS[1], children) { values, listItemWriter ->
                    values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
              }
              // Marshals the fragment into the same writer rather than a nested object, so the
              // CommentQuestion fields sit beside __typename and children, as a fragment spread
              // does in the query.
              fragments.marshaller().marshal(writer)
        }
  }

  /**
   * NotFoundProblem branch, whose data arrives only through the ProblemInterface fragment.
   */
  public data class AsNotFoundProblem(public val __typename: String, public val fragments: Fragments) {
    /**
     * problemInterface is nullable, so this wrapper can exist even when no fragment data was read.
     */
    public data class Fragments(public val problemInterface: ProblemInterface?) {
      public companion object {
        /**
         * The type condition lists the concrete problem type names that the ProblemInterface
         * fragment is read for. The same list appears in AsNotAuthorizedProblem.Fragments, so both
         * must change together when a problem type is added or removed.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
            "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
            "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
            "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
            "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
            "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
            "LessonCommentCreateProblem", "LessonCommentUpdateProblem",
            "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem",
            "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem",
            "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
            "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
            "StoreWatchedSecondsV2InvalidSecondsProblem",
            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }

        /**
         * Passes a null marshaller when problemInterface is absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(problemInterface?.marshaller())
        }
    }

    public companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
    }

        /**
         * Writes __typename from index 0, then merges the fragment fields into the same level.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              fragments.marshaller().marshal(writer)
        }
  }

  /**
   * NotAuthorizedProblem branch of lesson. reason is an optional AccountErrorCode, and status and
   * message come through ProblemInterface.
   */
  public data class AsNotAuthorizedProblem(
    public val __typename: String,
    public val reason: AccountErrorCode?,
    public val fragments: Fragments
  ) {
    public data class Fragments(public val problemInterface: ProblemInterface?) {
      public companion object {
        /**
         * Identical to the list in AsNotFoundProblem.Fragments; keep the two in step.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
            "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
            "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
            "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
            "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
            "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
            "LessonCommentCreateProblem", "LessonCommentUpdateProblem",
            "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem",
            "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem",
            "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
            "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
            "StoreWatchedSecondsV2InvalidSecondsProblem",
            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(problemInterface?.marshaller())
        }
    }

    public companion object {
      /**
       * reason is declared as an enum field with optional set to true, unlike the required
       * __typename entries.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forEnum("reason", "reason", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null))
    }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              // The enum is written as its rawValue string through writeString; a null reason
              // writes null.
              writer.writeString(RESPONSE_FIELDS[1], reason?.rawValue)
              fragments.marshaller().marshal(writer)
        }
  }

  /**
   * One element of children; its fields come only from the Comment fragment held in fragments.
   */
  public data class Child(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    /**
     * Fully qualified as app.graphql.Comment to avoid a clash with the nested Comment result class
     * declared in this file.
     */
    public data class Fragments(public val comment: app.graphql.Comment) {
      public companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
      }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(comment.marshaller())
        }
    }

    public companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
    }

        /**
         * Writes __typename, then merges the Comment fragment's fields into the same list-item
         * object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              fragments.marshaller().marshal(writer)
        }
  }

  /**
   * Wrapper for the permission flag; value is required, so it is a non-null Boolean.
   */
  public data class CanCreateComment(public val __typename: String, public val `value`: Boolean) {
    public companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forBoolean("value", "value", emptyMap(), false, emptyList()))
    }

      /**
       * Writes __typename, then the Boolean described at index 1.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], `value`)
      }
  }

  // Writes the query variables as ID-typed inputs.
  private inner class QuizQuestionCommentChildrenVariablesWriter : InputFieldMarshaller {
    /**
     * Writes each variable as a custom ID scalar, matching the ID! declarations in QUERY_DOCUMENT,
     * in the same order as valueMap.
     */
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom("lessonId", CustomScalarType.ID, lessonId)
      writer.writeCustom("quizId", CustomScalarType.ID, quizId)
      writer.writeCustom("questionId", CustomScalarType.ID, questionId)
      writer.writeCustom("commentId", CustomScalarType.ID, commentId)
    }
  }

  // Reads the required top-level lesson field of the response.
  private class QuizQuestionCommentChildrenDataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Reads the field described by Data.RESPONSE_FIELDS[0], using TripleRecordAdapter for the
      // object. The !! throws a NullPointerException if the reader returns null, in line with
      // lesson being non-optional.
      return Data(lesson = responseReader.readObject<Lesson>(Data.RESPONSE_FIELDS[0], TripleRecordAdapter)!!)
    }
  }

  public companion object {
    /**
     * name() must equal the operation name declared in the query text,
     * QuizQuestionCommentChildren.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "QuizQuestionCommentChildren"
    }

    /**
     * Kotlin raw strings still interpolate $, so ${'$'} inserts a literal dollar sign for each
     * GraphQL variable. trimMargin strips each line up to its | margin before the minifier runs. A
     * field added here needs matching RESPONSE_FIELDS entries, properties and marshaller writes in
     * the classes above.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query QuizQuestionCommentChildren(${'$'}lessonId: ID!, ${'$'}quizId: ID!, ${'$'}questionId: ID!, ${'$'}commentId: ID!) {
      |  lesson(id: ${'$'}lessonId) {
      |    __typename
      |    ... on Lesson {
      |      name
      |      quiz(id: ${'$'}quizId) {
      |        __typename
      |        ... on Quiz {
      |          question(id: ${'$'}questionId) {
      |            __typename
      |            ... on Question {
      |              canCreateComment {
      |                __typename
      |                value
      |              }
      |              comment(id: ${'$'}commentId) {
      |                __typename
      |                ... on Comment {
      |                  ...CommentQuestion
      |                  children {
      |                    __typename
      |                    ...Comment
      |                  }
      |                }
      |                ... on NotFoundProblem {
      |                  ...ProblemInterface
      |                }
      |              }
      |            }
      |          }
      |        }
      |      }
      |    }
      |    ... on NotAuthorizedProblem {
      |      reason
      |      ...ProblemInterface
      |    }
      |  }
      |}
      |fragment CommentQuestion on Comment {
      |  __typename
      |  ...Comment
      |}
      |fragment Comment on Comment {
      |  __typename
      |  id
      |  text
      |  localizedCreatedAt
      |  likesCount
      |  childrenCount
      |  createdAt
      |  fromAdmin
      |  reported
      |  liked
      |  canReport {
      |    __typename
      |    value
      |  }
      |  canUpdate {
      |    __typename
      |    value
      |  }
      |  canDestroy {
      |    __typename
      |    value
      |  }
      |  canLike {
      |    __typename
      |    value
      |  }
      |  user {
      |    __typename
      |    id
      |    fullName
      |    avatar {
      |      __typename
      |      url
      |    }
      |  }
      |}
      |fragment ProblemInterface on ProblemInterface {
      |  __typename
      |  status
      |  message
      |}
      """.trimMargin()
    )
  }
}
