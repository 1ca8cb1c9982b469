/*
 * Defines a GraphQL query that fetches one lesson by id, together with the data classes its
 * response maps to and from. Requests are built by composeRequestBody from this operation, its
 * minified document and the single id variable. Responses go through
 * SimpleOperationResponseParser, and responseFieldMapper reads the top-level lesson object with
 * ComplexRecordReader. Each nested class keeps a companion FIELDS array describing its response
 * fields, and its marshaller writes values back against those same entries. A lesson result
 * carries a Lesson fragment plus nullable views for the NotAuthorizedProblem and NotFoundProblem
 * branches.
 */
package app.codec2

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.ProblemInterface
import okio.ByteString
import app.graphql.input.AccountErrorCode
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * As a data class, two queries with the same id are equal; the id flows unchanged into both the
 * variables map and the ID-scalar marshaller below.
 */
data class LessonQuery(
  val id: String,
) : Query<LessonQuery.Data, LessonQuery.Data, Operation.Variables> {
    /**
     * All four parse overloads end here, handing this operation and the adapters to
     * SimpleOperationResponseParser.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<LessonQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * A new Buffer is filled with the bytes so the ByteString can be read as a BufferedSource by
     * the overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<LessonQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This overload and the next fall back to ScalarTypeAdapters.DEFAULT instead of caller-given
     * adapters.
     */
    override fun parse(source: BufferedSource): Response<LessonQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<LessonQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Same as the three-argument composeRequestBody with withAutoPersist false and
     * withQueryDocument true, so the full query document is included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  // The lesson id is the query's only variable, sent as an ID scalar.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on each call; the key "id" matches the $id variable declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["id"] = this@LessonQuery.id
    }

    // Written as the ID custom scalar, so it is serialized through whatever adapter the
    // ScalarTypeAdapters give for CustomScalarType.ID.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomScalarType.ID, this@LessonQuery.id)
    }
  }

  /**
   * Returns the fixed OPERATION_ID constant whatever the id variable holds.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the operation's data type and its wrapped type, so wrapping returns the argument
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * withAutoPersist and withQueryDocument are passed straight through; the shorter overloads above
   * fix them as false and true.
   */
  override fun composeRequestBody(
    withAutoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withAutoPersist, withQueryDocument,
      scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // The lesson object is read through ComplexRecordReader under Data.FIELDS[0]; a null result
      // makes the `!!` throw a NullPointerException.
      return Data(
          responseReader.readObject(Data.FIELDS[0], ComplexRecordReader)!!)
    }
  }

  companion object {
    /**
     * The name "Lesson" matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): kotlin.String = "Lesson"
    }

    /**
     * Minified once, when the companion is initialised; the document declares $id as ID! and pulls
     * in the Lesson fragment with its nested content, progress, thumbnail and ProblemInterface
     * fragments.
     */
    val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
        "query Lesson(\$id: ID!) {\n  lesson(id: \$id) {\n    __typename\n    ...Lesson\n    ... on NotAuthorizedProblem {\n      reason\n      ...ProblemInterface\n    }\n    ... on NotFoundProblem {\n      ...ProblemInterface\n    }\n  }\n}\nfragment Lesson on Lesson {\n  __typename\n  id\n  name\n  completed\n  free\n  progress {\n    __typename\n    ...LessonProgress\n  }\n  course {\n    __typename\n    ... on Course {\n      id\n      name\n      userSubscription {\n        __typename\n        ... on UserSubscription {\n          status\n        }\n      }\n    }\n  }\n  chapter {\n    __typename\n    ... on Chapter {\n      id\n      name\n    }\n  }\n  nextLesson {\n    __typename\n    id\n    free\n  }\n  previousLesson {\n    __typename\n    id\n    free\n  }\n  contents {\n    __typename\n    ...Video\n    ...ShortQuiz\n    ...DrabeRex\n  }\n}\nfragment LessonProgress on LessonProgress {\n  __typename\n  id\n  status\n  score\n}\nfragment Video on Video {\n  __typename\n  id\n  name\n  duration\n  commentsCount\n  canCreateComment {\n    __typename\n    value\n  }\n  userReaction\n  serviceId\n  lesson {\n    __typename\n    course {\n      __typename\n      id\n    }\n  }\n  progress {\n    __typename\n    ...VideoProgress\n  }\n  thumbnail {\n    __typename\n    ...Thumbnail\n  }\n  streamManifest {\n    __typename\n    dash\n  }\n}\nfragment ShortQuiz on Quiz {\n  __typename\n  id\n  name\n  questionsCount\n  commentsCount\n  timeLimit\n  userReaction\n  progress {\n    __typename\n    ...QuizProgress\n  }\n  thumbnail {\n    __typename\n    ...Thumbnail\n  }\n}\nfragment DrabeRex on DrabeRex {\n  __typename\n  id\n  name\n  kind\n  fileSize\n  commentsCount\n  canCreateComment {\n    __typename\n    value\n  }\n  pages\n  userReaction\n  url\n  progress {\n    __typename\n    ...DrabeRexProgress\n  }\n  thumbnail {\n    __typename\n    ...Thumbnail\n  }\n}\nfragment VideoProgress on VideoProgress {\n  __typename\n  seconds\n  status\n  finished\n}\nfragment Thumbnail on Thumbnail {\n  __typename\n  large\n  small\n}\nfragment QuizProgress on QuizProgress {\n  __typename\n  status\n  finished\n  score\n}\nfragment DrabeRexProgress on DrabeRexProgress {\n  __typename\n  status\n  finished\n}\nfragment ProblemInterface on ProblemInterface {\n  __typename\n  status\n  message\n}")

    const val OPERATION_ID: kotlin.String =
        "02ec7bc4a29166bb0a7402084d798f25bade6eba929b30d28afbaa3217a783a5"
  }

  data class Data(
    val lesson: Lesson
  ) : Operation.Data {
    companion object {
      /**
       * The argument map passes the lesson field's id argument as a reference to the variable
       * named "id" rather than as a literal; false marks the field as non-optional.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("lesson", "lesson", mapOf(
          "id" to mapOf(
          "kind" to "Variable",
          "variableName" to "id")), false,
          null))
    }

    /**
     * Writes the lesson back under the same FIELDS[0] entry used to read it, leaving its contents
     * to Lesson.marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], lesson.marshaller())
    }
  }

  /**
   * __typename holds the concrete type that came back; fragments holds the Lesson view, and the
   * two nullable As fields hold the problem-type branches.
   */
  data class Lesson(
    val __typename: String,
    val fragments: Fragments,
    val asNotAuthorizedProblem: LessonQuery.AsNotAuthorizedProblem?,
    val asNotFoundProblem: LessonQuery.AsNotFoundProblem?
  ) {
    companion object {
      /**
       * Entries 0 and 1 both describe __typename; entries 2 and 3 are fragment fields conditioned
       * on the NotAuthorizedProblem and NotFoundProblem type names. This class's marshaller uses
       * only FIELDS[0].
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
          arrayOf(
          "NotAuthorizedProblem"
          )))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
          arrayOf(
          "NotFoundProblem"
          )))))
    }

    data class Fragments(
      val lesson: app.graphql.Lesson?
    ) {
      companion object {
        /**
         * The single fragment entry carries a type condition on Lesson, so the fragment applies
         * only when __typename is Lesson.
         */
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))))
      }

      /**
       * When lesson is null, null is handed to writeFragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(lesson?.marshaller())
      }
    }

    /**
     * Writes __typename first, then each problem branch, then the Lesson fragment; a branch that
     * is null passes null to writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeFragment(asNotAuthorizedProblem?.marshaller())
      writer.writeFragment(asNotFoundProblem?.marshaller())
      // The Fragments marshaller runs against this same writer, so its fields land in this object
      // rather than under a new one.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * The NotAuthorizedProblem branch of the result, adding a nullable reason to the shared
   * ProblemInterface fragment.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: LessonQuery.AsNotAuthorizedProblem.Fragments
  ) {
    companion object {
      /**
       * Entries 0 and 2 both describe __typename; entry 1 is reason, declared as an enum and
       * marked optional by true.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forEnum("reason", "reason", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null))
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        /**
         * The type condition lists every problem type name, so the ProblemInterface fragment
         * applies to any of them, NotAuthorizedProblem and NotFoundProblem included.
         */
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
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
            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The enum goes out as its rawValue string through writeString, or as null when no reason
      // was given.
      writer.writeString(FIELDS[1], reason?.rawValue)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * The NotFoundProblem branch, which carries nothing beyond __typename and the ProblemInterface
   * fragment.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: LessonQuery.AsNotFoundProblem.Fragments
  ) {
    companion object {
      /**
       * Both entries describe __typename; only FIELDS[0] is written by the marshaller below.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        /**
         * Same type-name list as in AsNotAuthorizedProblem.Fragments; changing one list without
         * the other makes the two branches accept different problem types.
         */
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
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
            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // As in Lesson, the fragment's fields are written into this same object.
      fragments.marshaller().marshal(writer)
    }
  }
}
