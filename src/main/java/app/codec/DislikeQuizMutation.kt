/*
 * Describes one GraphQL mutation for the Apollo client and converts it in both directions: its
 * request goes out and its response comes back as a tree of immutable data classes. The outer
 * class holds the single `input` value. From it, the class derives the variables, the request body
 * and its equality; it also exposes a fixed name, document and identifier. Parsing goes from the
 * `parse` overloads through `SimpleOperationResponseParser` to `responseFieldMapper` and then to
 * `DislikeQuizData.invoke`. Each nested class pairs a `FIELDS` array with a `marshaller` that
 * writes its values back by index into that array. The `dislike` result carries `__typename` plus
 * four nullable branches, each tied by type condition to one concrete GraphQL type.
 */
package app.codec

import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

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
import app.graphql.input.IdMutationInputAdapter
import app.graphql.input.LessonQuizDislikeInput
import app.graphql.input.ReactionType
import java.io.IOException

/**
 * The only state is the constructor `input`. The variables, `equals`, `hashCode` and `toString`
 * are all derived from it, so two instances built from equal inputs behave identically.
 */
class DislikeQuizMutation(
    val input: LessonQuizDislikeInput
) : Mutation<DislikeQuizMutation.DislikeQuizData, DislikeQuizMutation.DislikeQuizData, Operation.Variables> {
    /**
     * Reads the whole JSON response from `source`. The parser builds the typed tree through
     * `responseFieldMapper`. Read failures surface as `IOException`.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DislikeQuizMutation.DislikeQuizData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio `Buffer`, so that byte input goes through the same
     * `BufferedSource` path as streamed input.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DislikeQuizMutation.DislikeQuizData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters. The fields selected here are strings and one enum, which
     * are read as plain strings.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<DislikeQuizMutation.DislikeQuizData> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<DislikeQuizMutation.DislikeQuizData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two flags map to `autoPersistQueries = false` and `withQueryDocument = true`, following
     * the parameter order of the general overload below. So this body always carries the full
     * query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, with the default scalar adapters filled in.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. The key `input` must match `$input` in `DOCUMENT` and the
    // variable name used by the `dislike` field argument in `LessonQuiz.FIELDS`.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("input", input)
    }


    // Supplies the writer that serializes variables into the request body. It is separate from
    // `valueMap`, which exposes the raw object.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
          // The qualified `this@DislikeQuizMutation` reaches the outer instance from inside two
          // nested anonymous objects. The input is handed to the writer wrapped in
          // `IdMutationInputAdapter` under the same `input` key.
          writer.writeObject("input", IdMutationInputAdapter(this@DislikeQuizMutation.input))
        }
      }

    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the already minified text, so the minifier runs once per class load rather than once
   * per request.
   */
  override fun queryDocument(): String = DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * A constant identifier handed to the body composer alongside the document. It is not computed
   * from `DOCUMENT` at runtime, so editing the document does not change it.
   */
  override fun operationId(): String = "29ffde58630c6a6633ed5cd3bab6291d126ca04004cc658cae6cc42838f573ba"

  /**
   * Returns the data unchanged, because the operation's data type and its wrapped result type are
   * the same class here.
   */
  override fun wrapData(data: DislikeQuizData?): DislikeQuizData? = data

  /**
   * The general form. The other `composeRequestBody` overloads fix the two flags and delegate to
   * the same composer.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ):
    ByteString {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )
  }

  /**
   * Creates a new mapper on each call. It reads only the root, delegating to
   * `DislikeQuizData.invoke`, which starts at the top-level `lesson` field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<DislikeQuizData> {
    return object : ResponseFieldMapper<DislikeQuizData> {
      override fun map(responseReader: ResponseReader): DislikeQuizData = DislikeQuizData.invoke(responseReader)
    }
  }

  /**
   * Equality ignores identity-only state such as the cached `variables` object and compares just
   * `input`. Equal inputs therefore yield equal mutations.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is DislikeQuizMutation) {
      return false
    }
    if (input != other.input) {
      return false
    }

    return true
  }

  /**
   * Consistent with `equals`: it hashes only `input`.
   */
  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String {
    return StringBuilder("DislikeQuizMutation(input=")
        .append(input)
        .append(")")
        .toString()
  }

  /**
   * Root of the response tree. `lesson` is nullable because its `FIELDS` entry is declared
   * optional (`true`).
   */
  data class DislikeQuizData(
    val lesson: Lesson?
  ) : Operation.Data {
      /**
       * Writes `lesson` as a nested object under `FIELDS[0]`. A null `lesson` produces a null
       * marshaller for that field.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@DislikeQuizData.lesson?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is DislikeQuizData) {
        return false
      }
      if (lesson != other.lesson) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      // A null `lesson` hashes to 0, so two empty results have equal hashes and compare equal.
      return lesson?.hashCode() ?: 0
    }

    override fun toString(): String {
      return StringBuilder("Data(lesson=")
          .append(lesson)
          .append(")")
          .toString()
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "lesson", "lesson",
          emptyMap(), true, emptyList())
      )

      // The nested lesson object is mapped by the shared lesson reader.
      operator fun invoke(responseReader: ResponseReader): DislikeQuizData = DislikeQuizData(
          lesson = responseReader.readObject(FIELDS[0], InboxQueryCreator)
      )
    }
  }

  /**
   * `__typename` is non-null because its `FIELDS` entry is marked not optional (`false`). `quiz`
   * may be absent.
   */
  data class Lesson(
    val __typename: String,
    val quiz: LessonQuiz?
  ) {
      /**
       * Writes in `FIELDS` order: the index 0 string first, then the index 1 object. Reordering
       * `FIELDS` without changing these indices would pair values with the wrong field.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Lesson.__typename)
          writer.writeObject(FIELDS[1], this@Lesson.quiz?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Lesson) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (quiz != other.quiz) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Standard 31-multiplier combination. For example, if `__typename` hashes to `h` and `quiz`
      // is null, the result is `31 * h + 0`.
      result = 31 * result + (quiz?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return StringBuilder("Lesson(__typename=")
          .append(__typename)
          .append(", quiz=")
          .append(quiz)
          .append(")")
          .toString()
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject(
              "quiz", "quiz",
          emptyMap(), true, emptyList())
      )
    }
  }

  /**
   * Holds the quiz under the lesson. The server's answer to the mutation sits in the nullable
   * `dislike` field.
   */
  data class LessonQuiz(
    val __typename: String,
    val dislike: LessonQuizDislike?
  ) {
      /**
       * Writes `__typename`, then the `dislike` subtree. `dislike` is written as null when the
       * server returned none.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@LessonQuiz.__typename)
          writer.writeObject(FIELDS[1], this@LessonQuiz.dislike?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is LessonQuiz) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (dislike != other.dislike) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (dislike?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return StringBuilder("Quiz(__typename=")
          .append(__typename)
          .append(", dislike=")
          .append(dislike)
          .append(")")
          .toString()
    }

    companion object {
      /**
       * The `dislike` field's arguments map points at the operation variable named `input` instead
       * of a literal value, matching `dislike(input: $input)` in `DOCUMENT`.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("dislike", "dislike",

          mapOf(
              "input" to
              mapOf(
                  "kind" to "Variable",
                  "variableName" to "input")
              ),
          true, emptyList())
      )
    }
  }

  /**
   * Models the `dislike` result, whose concrete type is given by `__typename`. Each `as*` field
   * holds the data for one possible concrete type and stays null otherwise.
   */
  data class LessonQuizDislike(
    val __typename: String,
    val asLessonQuizDislikeData: AsLessonQuizDislikeData?,
    val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
      /**
       * Writes `__typename`, then each branch in the same order as `FIELDS[1]` to `FIELDS[4]`.
       * Null branches are passed as null marshallers.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@LessonQuizDislike.__typename)
          writer.writeFragment(this@LessonQuizDislike.asLessonQuizDislikeData?.marshaller())
          writer.writeFragment(this@LessonQuizDislike.asNotAuthenticatedProblem?.marshaller())
          writer.writeFragment(this@LessonQuizDislike.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@LessonQuizDislike.asNotFoundProblem?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is LessonQuizDislike) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (asLessonQuizDislikeData != other.asLessonQuizDislikeData) {
        return false
      }
      if (asNotAuthenticatedProblem != other.asNotAuthenticatedProblem) {
        return false
      }
      if (asNotAuthorizedProblem != other.asNotAuthorizedProblem) {
        return false
      }
      if (asNotFoundProblem != other.asNotFoundProblem) {
        return false
      }

      return true
    }

    /**
     * Folds all five fields with the 31 multiplier. A missing branch contributes 0 at its step, so
     * the field order affects the hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asLessonQuizDislikeData?.hashCode() ?: 0)
      result = 31 * result + (asNotAuthenticatedProblem?.hashCode() ?: 0)
      result = 31 * result + (asNotAuthorizedProblem?.hashCode() ?: 0)
      result = 31 * result + (asNotFoundProblem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return StringBuilder("Dislike(__typename=")
          .append(__typename)
          .append(", asLessonQuizDislikeData=")
          .append(asLessonQuizDislikeData)
          .append(", asNotAuthenticatedProblem=")
          .append(asNotAuthenticatedProblem)
          .append(", asNotAuthorizedProblem=")
          .append(asNotAuthorizedProblem)
          .append(", asNotFoundProblem=")
          .append(asNotFoundProblem)
          .append(")")
          .toString()
    }

    companion object {
      /**
       * Index 0 is the plain `__typename` string. Indices 1 to 4 are fragment entries, each with a
       * type condition listing exactly one concrete type, in the same order as the four `as*`
       * constructor parameters.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf(
              "LessonQuizDislikeData"
          )))),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf(
              "NotAuthenticatedProblem"
          )))),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf(
              "NotAuthorizedProblem"
          )))),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
      )
    }
  }

  /**
   * Success branch. Here `quiz` is required, because its `FIELDS` entry is not optional.
   */
  data class AsLessonQuizDislikeData(
    val __typename: String,
    val quiz: Quiz
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsLessonQuizDislikeData.__typename)
          // `quiz` is non-null, so its marshaller is called directly, with no safe call.
          writer.writeObject(FIELDS[1], this@AsLessonQuizDislikeData.quiz.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is AsLessonQuizDislikeData) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (quiz != other.quiz) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Unlike the nullable fields elsewhere, `quiz` needs no null fallback here.
      result = 31 * result + quiz.hashCode()
      return result
    }

    override fun toString(): String {
      return StringBuilder("AsLessonQuizDislikeData(__typename=")
          .append(__typename)
          .append(", quiz=")
          .append(quiz)
          .append(")")
          .toString()
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("quiz", "quiz",
          emptyMap(), false, emptyList())
      )
    }
  }

  /**
   * The quiz state after the mutation. `userReaction` is an enum that may be null.
   */
  data class Quiz(
    val __typename: String,
    val userReaction: ReactionType?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Quiz.__typename)
          // The enum is written as a string using its `rawValue`. A null reaction writes null
          // under `FIELDS[1]`.
          writer.writeString(FIELDS[1], this@Quiz.userReaction?.rawValue)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Quiz) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (userReaction != other.userReaction) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null reaction contributes 0. For example, with `__typename` hash `h` the result is `31 *
      // h`.
      result = 31 * result + (userReaction?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return StringBuilder("Quiz1(__typename=")
          .append(__typename)
          .append(", userReaction=")
          .append(userReaction)
          .append(")")
          .toString()
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forEnum("userReaction", "userReaction",
          emptyMap(), true, emptyList())
      )
    }
  }

  /**
   * Branch used when the concrete type is `NotAuthenticatedProblem`. Its problem details are
   * reached through `fragments`.
   */
  data class AsNotAuthenticatedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthenticatedProblem.__typename)
          // The fragment marshaller writes to the same writer, so the fragment's fields sit beside
          // `__typename` in this object rather than nested under a new key.
          this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is AsNotAuthenticatedProblem) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return StringBuilder("AsNotAuthenticatedProblem(__typename=")
          .append(__typename)
          .append(", fragments=")
          .append(fragments)
          .append(")")
          .toString()
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    /**
     * Wraps the `ProblemInterface` fragment data. The data is nullable, and it is written as a
     * fragment, not as a field.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        /**
         * Delegates to the fragment's own marshaller. A null fragment is passed to `writeFragment`
         * as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is Fragments) {
          return false
        }
        if (problemInterface != other.problemInterface) {
          return false
        }

        return true
      }

      override fun hashCode(): Int {
        // A missing fragment hashes to 0.
        return problemInterface?.hashCode() ?: 0
      }

      override fun toString(): String {
        return StringBuilder("Fragments(problemInterface=")
            .append(problemInterface)
            .append(")")
            .toString()
      }

      companion object {
        // Spread of the ProblemInterface fragment on every type implementing it.
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
                "__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
            ))))
        )
      }
    }
  }

  /**
   * Branch used when the concrete type is `NotAuthorizedProblem`. It is laid out the same way as
   * the not-authenticated branch.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.__typename)
          // Writes the fragment fields flat into this object, after `__typename`.
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is AsNotAuthorizedProblem) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return StringBuilder("AsNotAuthorizedProblem(__typename=")
          .append(__typename)
          .append(", fragments=")
          .append(fragments)
          .append(")")
          .toString()
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    /**
     * Holds the `ProblemInterface` fragment data for the not-authorized branch.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        /**
         * Passes a null marshaller when no fragment data is present.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is Fragments) {
          return false
        }
        if (problemInterface != other.problemInterface) {
          return false
        }

        return true
      }

      override fun hashCode(): Int {
        return problemInterface?.hashCode() ?: 0
      }

      override fun toString(): String {
        return StringBuilder("Fragments(problemInterface=")
            .append(problemInterface)
            .append(")")
            .toString()
      }

      companion object {
        // Spread of the ProblemInterface fragment on every type implementing it.
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
                "__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
            ))))
        )
      }
    }
  }

  /**
   * Branch used when the concrete type is `NotFoundProblem`. It has the same shape as the other
   * two problem branches.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotFoundProblem.__typename)
          // Writes the fragment's fields into the same object, after `__typename`.
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is AsNotFoundProblem) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return StringBuilder("AsNotFoundProblem(__typename=")
          .append(__typename)
          .append(", fragments=")
          .append(fragments)
          .append(")")
          .toString()
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    /**
     * Holds the `ProblemInterface` fragment data for the not-found branch.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        /**
         * Delegates to the fragment's marshaller, or passes null when the fragment is absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is Fragments) {
          return false
        }
        if (problemInterface != other.problemInterface) {
          return false
        }

        return true
      }

      override fun hashCode(): Int {
        return problemInterface?.hashCode() ?: 0
      }

      override fun toString(): String {
        return StringBuilder("Fragments(problemInterface=")
            .append(problemInterface)
            .append(")")
            .toString()
      }

      companion object {
        // Spread of the ProblemInterface fragment on every type implementing it.
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
                "__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
            ))))
        )
      }
    }
  }

  companion object {
    /**
     * The returned name must equal the operation name declared in `DOCUMENT` (`mutation
     * DislikeQuiz`).
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DislikeQuiz"

    }

    /**
     * `${'$'}` inserts a literal dollar sign, because a bare `$input` inside a Kotlin raw string
     * would be parsed as a template. `trimIndent` strips the indentation before minifying. The
     * `ProblemInterface` fragment definition must stay in the text because three branches spread
     * it. `__typename` is selected at every level so that each `FIELDS` entry has a value to read.
     */
    val DOCUMENT: String = QueryDocumentMinifier.minify("""
mutation DislikeQuiz(${'$'}input: LessonQuizDislikeInput!) {
  lesson {
    __typename
    quiz {
      __typename
      dislike(input: ${'$'}input) {
        __typename
        ... on LessonQuizDislikeData {
          quiz {
            __typename
            userReaction
          }
        }
        ... on NotAuthenticatedProblem {
          ...ProblemInterface
        }
        ... on NotAuthorizedProblem {
          ...ProblemInterface
        }
        ... on NotFoundProblem {
          ...ProblemInterface
        }
      }
    }
  }
}
fragment ProblemInterface on ProblemInterface {
  __typename
  status
  message
}
""".trimIndent())
  }
}
