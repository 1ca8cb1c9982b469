/*
 * Defines the StartVideo GraphQL mutation for the Apollo client: it sends one
 * LessonVideoStartInput and models the response tree lesson, then video, then start, where start
 * may be a NotAuthorizedProblem or a NotFoundProblem, each carrying the shared ProblemInterface
 * fragment. Requests are composed from the minified document plus the variables, whose valueMap
 * and VariablesWriter both expose the single "input" value. Responses enter through parse, which
 * hands the source to SimpleOperationResponseParser, and that parser builds Data through
 * responseFieldMapper. Each nested class pairs a fields array with a marshaller that writes the
 * object back by those same indexes, so field order and marshaller order must stay aligned.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import app.graphql.input.AccountErrorCode
import app.graphql.input.LessonVideoStartInput
import app.graphql.input.LessonVideoStartInputAdapter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import app.graphql.ProblemInterface
import java.util.LinkedHashMap
import kotlin.jvm.Transient

/**
 * As a data class over the single input, equality and hashCode compare only input; Data serves as
 * both the response type and the wrapped data type.
 */
data class StartVideoMutation(val input: LessonVideoStartInput) : Mutation<StartVideoMutation.Data, StartVideoMutation.Data, Operation.Variables> {
  /**
   * Every parse overload ends here; the other three either wrap a ByteString in a new okio Buffer
   * or supply ScalarTypeAdapters.DEFAULT before delegating.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The adapter-taking and no-argument forms pass false for autoPersistQueries and true for
   * useHttpGet, following the parameter order of the three-argument overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // A new LinkedHashMap is built on each call; its one key "input" must match the $input
      // variable in the document and the key VariablesWriter writes.
      val result = LinkedHashMap<String, Any?>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // this@StartVideoMutation is needed because a plain this here is the anonymous Variables
      // object, which has no input of its own.
      return VariablesWriter(this@StartVideoMutation)
    }
  }

  /**
   * Returned as a constant; nothing in this class derives it from the document text.
   */
  override fun operationId(): String = "0a6dd9eb6cc953cbbe003cd1dfaf377471cc570f423f94970db0eca48ddcc7e5"

  override fun queryDocument(): String = document

  override fun variables(): Operation.Variables = variables

  /**
   * A new DataMapper on each call; it holds no state, so sharing or recreating it gives the same
   * result.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * Data is both the operation's data type and its wrapped type, so this is a plain cast that
   * keeps null as null.
   */
  override fun wrapData(data: Data?): Data? = data as Data?

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    useHttpGet: Boolean,
    customScalarAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, useHttpGet,
      customScalarAdapters)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of the response; lesson is nullable, matching the true optional flag in fields[0].
   */
  data class Data(
    val lesson: Lesson?
  ) : Operation.Data {
      /**
       * A null lesson passes null to writeObject in place of a marshaller.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(fields[0], this@Data.lesson?.marshaller())
      }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject("lesson", "lesson", null, true, emptyList())
      )
    }
  }

  /**
   * __typename is required (flag false) while video is optional; marshaller writes them in fields
   * order, index 0 then index 1.
   */
  data class Lesson(
    val __typename: String,
    val video: Video?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Lesson.__typename)
          writer.writeObject(fields[1], this@Lesson.video?.marshaller())
      }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("video", "video", null, true, emptyList())
      )
    }
  }

  data class Video(
    val __typename: String,
    val start: Start?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Video.__typename)
          writer.writeObject(fields[1], this@Video.start?.marshaller())
      }

    companion object {
      /**
       * The arguments map on start binds its input argument to the operation variable named input,
       * so the value supplied by variables() is what the server receives for start.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("start", "start", mapOf<String, Any>(
          "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), true, emptyList())
      )
    }
  }

  /**
   * Holds one optional slot per type-conditioned fragment: fields[1] applies when __typename is
   * NotAuthorizedProblem and fields[2] when it is NotFoundProblem; both are keyed by __typename
   * because a fragment has no response key of its own.
   */
  data class Start(
    val __typename: String,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Start.__typename)
          // Each branch goes through writeFragment rather than writeObject, so its fields are
          // written into the same object as __typename instead of under a nested key.
          writer.writeFragment(this@Start.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@Start.asNotFoundProblem?.marshaller())
      }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
      )
    }
  }

  /**
   * Besides __typename it carries the reason enum and the ProblemInterface fragment; the
   * fragment's values live in Fragments and are marshalled into the same writer.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@AsNotAuthorizedProblem.__typename)
          // The enum is written as its rawValue string; a null reason writes null.
          writer.writeString(fields[1], this@AsNotAuthorizedProblem.reason?.rawValue)
          // Delegates to Fragments, which writes problemInterface onto this same writer, so the
          // fragment's fields land beside reason in one object.
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * The type condition lists each concrete problem type the ProblemInterface fragment may
         * apply to; a __typename missing from the list does not match, so a new problem type has
         * to be added here and in the matching list of AsNotFoundProblem.Fragments.
         */
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }
    }

    companion object {
      /**
       * Indexes 0 and 1 are the ones marshaller writes; reason is an enum field marked optional,
       * so the server may send null.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("reason", "reason", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Same shape as AsNotAuthorizedProblem without reason, matching the NotFoundProblem branch of
   * the document, which selects only the ProblemInterface spread.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@AsNotFoundProblem.__typename)
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "StartVideo"
    }

    /**
     * The raw string uses ${'$'} to emit a literal dollar sign, trimMargin strips each line up to
     * its | marker, and the minifier compacts the text once when the companion initializes; the
     * ProblemInterface fragment at the end is what both problem branches spread.
     */
    val document: String = QueryDocumentMinifier.minify("""mutation StartVideo(${'$'}input: LessonVideoStartInput!) {
      |  lesson {
      |    __typename
      |    video {
      |      __typename
      |      start(input: ${'$'}input) {
      |        __typename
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
      |fragment ProblemInterface on ProblemInterface {
      |  __typename
      |  status
      |  message
      |}""".trimMargin())
  }

  /**
   * Reads only the root lesson object and hands its contents to StartVideoLessonMapper; the result
   * is not asserted non-null, so lesson stays null when the response has none.
   */
  class DataMapper: ResponseFieldMapper<Data> {
    override fun map(fieldReader: ResponseReader): Data =
        Data(fieldReader.readObject<Lesson>(Data.fields[0], StartVideoLessonMapper))
  }

  class VariablesWriter(
    private val mutation: StartVideoMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Written through LessonVideoStartInputAdapter under the same "input" key that valueMap
      // uses.
      writer.writeObject("input", LessonVideoStartInputAdapter(mutation.input))
    }
  }
}
