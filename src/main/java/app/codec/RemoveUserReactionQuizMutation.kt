/*
 * Defines the RemoveUserReactionQuiz GraphQL mutation for the Apollo runtime. It carries one input
 * object, sends it as the $input variable along with the minified query document, and turns the
 * JSON reply into a tree of nested data classes. Parsing runs through
 * SimpleOperationResponseParser, which drives responseFieldMapper: that reads lesson, then hands
 * the quiz object to RemoveUserReactionQuizReader. Each nested class keeps a RESPONSE_FIELDS array
 * whose positions are shared by the reading code and by its own marshaller, which writes the same
 * fields back in the same order. The removeUserReaction result is a union resolved by __typename
 * into a data branch or one of three problem branches, and each problem branch inlines the shared
 * ProblemInterface fragment.
 */
package app.codec

import app.graphql.ProblemInterface
import app.graphql.input.LessonQuizRemoveUserReactionInput
import app.graphql.input.ReactionType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Removes the user's reaction from a quiz and reads back its userReaction (null once removed).
 */
data class RemoveUserReactionQuizMutation(
  val removeUserReaction: LessonQuizRemoveUserReactionInput
) : Mutation<RemoveUserReactionQuizMutation.Data, RemoveUserReactionQuizMutation.Data, Operation.Variables> {
  /**
   * Reads the JSON reply through Apollo's parser, which calls responseFieldMapper for the data
   * object; every other parse overload ends up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the overload above can read them as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the full query text and no persisted-query hash
   * (autoPersistQueries false, withQueryDocument true).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose persisted-query mode; with withQueryDocument false the query text is left
   * out of the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must equal the $input variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = this@RemoveUserReactionQuizMutation.removeUserReaction
    }

    // The marshaller serialises the input through the input's own marshaller under the same
    // "input" name, whereas valueMap exposes the object itself.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@RemoveUserReactionQuizMutation.removeUserReaction.marshaller())
    }
  }

  /** sha-256 of the minified QUERY_DOCUMENT. */
  override fun operationId(): String = "7231793454214142974dedab3bccc4afbb343f3d257ebe09d8badeb76a9230ec"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * OPERATION_NAME must match the name after "mutation" in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the response type and the wrapped type here, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Lesson's __typename is forced with !!, so a lesson object without one throws
   * NullPointerException. A null lesson or a null quiz passes through as null, matching their
   * optional flags.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader.readObject(Data.RESPONSE_FIELDS[0]) { r ->
      Lesson(r.readString(Lesson.RESPONSE_FIELDS[0])!!, r.readObject(Lesson.RESPONSE_FIELDS[1], RemoveUserReactionQuizReader))
    })
  }

  data class Data(
    val lesson: Lesson?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], lesson?.marshaller())
    }

    companion object {
      /**
       * The fourth argument marks the field optional, which is why lesson is nullable. Readers and
       * marshallers address fields by index into arrays like this one, so entries must not be
       * reordered.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("lesson", "lesson", null, true, null))
    }
  }

  data class Lesson(
    val typename: String,
    val quiz: Quiz?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order: __typename first, then quiz.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeObject(RESPONSE_FIELDS[1], quiz?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("quiz", "quiz", null, true, null))
    }
  }

  data class Quiz(
    val typename: String,
    val removeUserReaction: RemoveUserReaction?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeObject(RESPONSE_FIELDS[1], removeUserReaction?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's input argument to the operation variable named input.
       * That name must agree in three places: here, in valueMap, and in the query document.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("removeUserReaction", "removeUserReaction",
            mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), true, null))
    }
  }

  /** At most one of the four parts is set, by __typename. */
  data class RemoveUserReaction(
    val typename: String,
    val asLessonQuizRemoveUserReactionData: AsLessonQuizRemoveUserReactionData?,
    val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
    /**
     * Writes __typename, then offers every branch to writeFragment; branches that were not read
     * are passed as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeFragment(asLessonQuizRemoveUserReactionData?.marshaller())
      writer.writeFragment(asNotAuthenticatedProblem?.marshaller())
      writer.writeFragment(asNotAuthorizedProblem?.marshaller())
      writer.writeFragment(asNotFoundProblem?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the type name, and indexes 1 to 4 are fragments that are read only when
       * __typename equals their type condition. For example, a reply whose __typename is
       * NotFoundProblem fills asNotFoundProblem through index 4 and leaves the other three
       * branches null.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("LessonQuizRemoveUserReactionData")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))))
    }
  }

  data class AsLessonQuizRemoveUserReactionData(
    val typename: String,
    val quiz: UpdatedQuiz
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeObject(RESPONSE_FIELDS[1], quiz.marshaller())
    }

    companion object {
      /**
       * quiz is required (optional false) in this branch, unlike the outer lesson.quiz, so the
       * class holds a non-null UpdatedQuiz.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("quiz", "quiz", null, false, null))
    }
  }

  data class UpdatedQuiz(
    val typename: String,
    val userReaction: ReactionType?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      // The enum is written as its rawValue string, and a null reaction stays null.
      writer.writeString(RESPONSE_FIELDS[1], userReaction?.rawValue)
    }

    companion object {
      /**
       * forEnum with optional true lets userReaction be absent or null.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("userReaction", "userReaction", null, true, null))
    }
  }

  data class AsNotAuthenticatedProblem(
    val typename: String,
    val fragments: ProblemInterfaceFragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      // The fragment's fields go into the same writer as __typename rather than into a nested
      // object, because ...ProblemInterface is spread inline in the query.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))
    }

    data class ProblemInterfaceFragments(
      val problemInterface: ProblemInterface?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }

      companion object {
        /**
         * The fragment is conditioned on the whole ProblemInterface type list, so it is read for
         * any implementing __typename. Here that can only be NotAuthenticatedProblem, since this
         * branch is itself selected by that type.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(PROBLEM_INTERFACE_TYPES))))
      }
    }
  }

  data class AsNotAuthorizedProblem(
    val typename: String,
    val fragments: NotAuthorizedProblemFragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      // Uses the same inline fragment layout as AsNotAuthenticatedProblem.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))
    }

    data class NotAuthorizedProblemFragments(
      val problemInterface: ProblemInterface?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(PROBLEM_INTERFACE_TYPES))))
      }
    }
  }

  data class AsNotFoundProblem(
    val typename: String,
    val fragments: NotFoundProblemFragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      // Uses the same inline fragment layout as AsNotAuthenticatedProblem.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))
    }

    data class NotFoundProblemFragments(
      val problemInterface: ProblemInterface?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(PROBLEM_INTERFACE_TYPES))))
      }
    }
  }

  companion object {
    /**
     * Minified once when the companion initialises. ${'$'} puts a literal dollar sign into the raw
     * string, and trimMargin strips the leading bars. Any edit to this text also calls for a new
     * operationId, since the hash is taken over the minified document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation RemoveUserReactionQuiz(${'$'}input: LessonQuizRemoveUserReactionInput!) {
      |  lesson {
      |    __typename
      |    quiz {
      |      __typename
      |      removeUserReaction(input: ${'$'}input) {
      |        __typename
      |        ... on LessonQuizRemoveUserReactionData {
      |          quiz {
      |            __typename
      |            userReaction
      |          }
      |        }
      |        ... on NotAuthenticatedProblem {
      |          ...ProblemInterface
      |        }
      |        ... on NotAuthorizedProblem {
      |          ...ProblemInterface
      |        }
      |        ... on NotFoundProblem {
      |          ...ProblemInterface
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment ProblemInterface on ProblemInterface {
      |  __typename
      |  status
      |  message
      |}
    """.trimMargin())

    /**
     * Returns the operation name written on the query document's mutation line.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveUserReactionQuiz"
    }

    /** Every type that implements ProblemInterface. */
    private val PROBLEM_INTERFACE_TYPES = arrayOf(
        "AccountDeleteProblem", "AccountUpdateLocaleProblem",
        "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
        "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
        "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem",
        "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem",
        "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem",
        "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem",
        "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
        "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
        "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
        "StoreWatchedSecondsV2InvalidSecondsProblem",
        "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
  }
}
