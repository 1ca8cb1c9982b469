/*
 * Defines a GraphQL mutation that reports a lesson comment and turns the server's reply into
 * nested Kotlin data classes. A caller builds it from a LessonCommentReportInput.
 * composeRequestBody sends QUERY_DOCUMENT together with the single "input" variable, which
 * InputMarshaller writes. parse hands the reply to SimpleOperationResponseParser, which starts
 * from DataMapper to build Data. The reply is a tree of lesson, then comment, then report, and
 * report has one nullable slot for each type condition: the success branch carrying the updated
 * comment, or one of three problem types that share the ProblemInterface fragment. Each nested
 * class writes its fields back in the order of its FIELDS array, so FIELDS, the marshallers and
 * QUERY_DOCUMENT must change together.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.Comment as CommentFragment
import app.graphql.ProblemInterface
import app.graphql.input.LessonCommentReportInput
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
import java.io.IOException
import java.util.LinkedHashMap
import okio.ByteString

/**
 * Only input is in the primary constructor, so two mutations built from equal inputs are equal and
 * hash alike as data classes. Data serves both as the parsed type and as the wrapped type of the
 * Mutation.
 */
data class ReportCommentMutation(val input: LessonCommentReportInput): Mutation<ReportCommentMutation.Data, ReportCommentMutation.Data, Operation.Variables> {
    /**
     * Delegates to SimpleOperationResponseParser with this operation, so parsing goes through
     * responseFieldMapper and the given adapters. An IOException from reading the source
     * propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ReportCommentMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into a fresh okio Buffer so that it can reach the BufferedSource
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ReportCommentMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This overload and the next one fall back to ScalarTypeAdapters.DEFAULT and then chain into
     * the two-argument versions.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<ReportCommentMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<ReportCommentMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false and true asks for no automatic persistence and for the full query document,
     * which is the same as calling the three-argument overload with those values.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Returns a new DataMapper on each call; the mapper keeps no state between responses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  override fun variables() = variables

  /**
   * The data type and the wrapped type are the same class, so the argument is returned unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument() = QUERY_DOCUMENT

  /**
   * Returns a fixed identifier string for this operation. Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the document does not change it.
   */
  override fun operationId() = "b729e78cb9393e25456f8f05ab125a29f5271577b6f68e8fc9f9313a7c08c0d3"

  override fun name() = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Holds exactly one entry under the key "input", and that key must match $input in
    // QUERY_DOCUMENT. The value is the input object itself, not a serialized form of it.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply { this["input"] = input }

    // Creates a new InputMarshaller bound to the enclosing mutation, so the request carries
    // whatever input this instance was built with.
    override fun marshaller(): InputFieldMarshaller {
      return InputMarshaller(this@ReportCommentMutation)
    }
  }

  /**
   * The general form: autoPersist and withQueryDocument are passed straight to
   * OperationRequestBodyComposer.
   */
  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Root of the reply. lesson is nullable because its field is declared optional in FIELDS.
   */
  data class Data(val lesson: Lesson?) : Operation.Data {
      /**
       * Writes lesson under FIELDS[0]; a null lesson passes a null marshaller, so the field is
       * written as null.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.lesson?.marshaller())
      }

    companion object {
      /**
       * The forObject arguments are, in order: response name, field name, no arguments, optional
       * true and no conditions.
       */
      val FIELDS = arrayOf(
        ResponseField.forObject("lesson", "lesson", null, true, null)
      )
    }
  }

  /**
   * Carries the lesson's __typename and its nullable comment; the marshaller order matches
   * FIELDS[0] and FIELDS[1].
   */
  data class Lesson(val __typename: String, val comment: Comment?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Lesson.__typename)
          writer.writeObject(FIELDS[1], this@Lesson.comment?.marshaller())
      }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("comment", "comment", null, true, null)
      )
    }
  }

  /**
   * The comment node whose report field runs the mutation. report is null when the server returns
   * null, because FIELDS[1] is optional.
   */
  data class Comment(val __typename: String, val report: Report?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Comment.__typename)
          writer.writeObject(FIELDS[1], this@Comment.report?.marshaller())
      }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        // The report field takes the mutation's "input" variable as its argument
        ResponseField.forObject("report", "report", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), true, null)
      )
    }
  }

  /**
   * The polymorphic result of the report call. Each as* property lines up with one fragment entry
   * in FIELDS[1] to FIELDS[4], and each entry names one concrete type. For example, FIELDS[4] has
   * the single type condition "NotFoundProblem".
   */
  data class Report(val __typename: String, val asLessonCommentReportData: AsLessonCommentReportData?, val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?, val asNotAuthorizedProblem: AsNotAuthorizedProblem?, val asNotFoundProblem: AsNotFoundProblem?) {
      /**
       * Writes __typename first and then each fragment in FIELDS order; a null fragment passes
       * null to writeFragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Report.__typename)
          writer.writeFragment(this@Report.asLessonCommentReportData?.marshaller())
          writer.writeFragment(this@Report.asNotAuthenticatedProblem?.marshaller())
          writer.writeFragment(this@Report.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@Report.asNotFoundProblem?.marshaller())
      }

    companion object {
      /**
       * All four fragment entries share the key "__typename" because inline fragments are told
       * apart by their type condition, not by a field name.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("LessonCommentReportData")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
      )
    }
  }

  /**
   * The success branch. Its comment is declared non-optional in FIELDS[1], so Comment1 is required
   * here, unlike the nullable comment under Lesson.
   */
  data class AsLessonCommentReportData(val __typename: String, val comment: Comment1) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsLessonCommentReportData.__typename)
          writer.writeObject(FIELDS[1], this@AsLessonCommentReportData.comment.marshaller())
      }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("comment", "comment", null, false, null)
      )
    }
  }

  /**
   * Wraps the shared Comment fragment, imported as CommentFragment so that it does not clash with
   * the nested Comment class above.
   */
  data class Comment1(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Comment1.__typename)
          // The fragment marshaller writes into the same writer, so the fragment's fields land at
          // this object's level rather than in a nested object.
          this@Comment1.fragments.marshaller().marshal(writer)
      }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * The comment property is not nullable, so the Comment fragment must be present whenever
     * Comment1 is built.
     */
    data class Fragments(val comment: CommentFragment) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.comment.marshaller())
        }

      companion object {
        val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
      }
    }
  }

  /**
   * The reply when the caller is not signed in. Its problem details come from the ProblemInterface
   * fragment held in Fragments.
   */
  data class AsNotAuthenticatedProblem(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthenticatedProblem.__typename)
          // Like Comment1, the fragment fields are written into this writer after __typename.
          this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * problemInterface is nullable. The condition list below names every problem type that spreads
     * the fragment, and NotAuthenticatedProblem is one of them.
     */
    data class Fragments(val problemInterface: ProblemInterface?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        // The ProblemInterface fragment applies to every problem type listed here
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename", listOf(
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
                )
              )
            )
          )
        )
      }
    }
  }

  /**
   * Same shape as AsNotAuthenticatedProblem, but for a caller who is signed in and lacks
   * permission.
   */
  data class AsNotAuthorizedProblem(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.__typename)
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Holds the ProblemInterface data for this branch; its condition list matches the other
     * problem branches entry for entry.
     */
    data class Fragments(val problemInterface: ProblemInterface?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename", listOf(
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
                )
              )
            )
          )
        )
      }
    }
  }

  /**
   * The reply when the lesson or comment is not found; it has the same shape as the other two
   * problem branches.
   */
  data class AsNotFoundProblem(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotFoundProblem.__typename)
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Holds the ProblemInterface data for this branch. Adding a new problem type to the schema
     * means adding it to all three condition lists.
     */
    data class Fragments(val problemInterface: ProblemInterface?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename", listOf(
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
                )
              )
            )
          )
        )
      }
    }
  }

  // Writes the mutation's input variable into the request.
  private class InputMarshaller internal constructor(private val mutation: ReportCommentMutation) : InputFieldMarshaller {
    /**
     * Runs when the request body is composed; an IOException from the input's marshaller
     * propagates.
     */
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      // The name "input" must agree with the valueMap key and with the $input variable in
      // QUERY_DOCUMENT, or the server receives an unbound variable.
      writer.writeObject("input", mutation.input.marshaller())
    }
  }

  /**
   * Entry point for parsing the reply; SimpleOperationResponseParser gets it through
   * responseFieldMapper.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Reads the lesson object under Data.FIELDS[0] with SystemFieldMapper as the object reader.
      // The result may be null because the field is optional.
      return Data(responseReader.readObject(Data.FIELDS[0], SystemFieldMapper))
    }
  }

  companion object {
    /**
     * trimMargin strips the leading "|" margins and minify compacts the text. ${'$'} yields a
     * literal dollar sign inside the raw string. The Comment and ProblemInterface fragment
     * definitions are part of the document because the operation spreads them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
    |mutation ReportComment(${'$'}input: LessonCommentReportInput!) {
    |  lesson {
    |    __typename
    |    comment {
    |      __typename
    |      report(input: ${'$'}input) {
    |        __typename
    |        ... on LessonCommentReportData {
    |          comment {
    |            __typename
    |            ...Comment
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
    """.trimMargin())

    /**
     * "ReportComment" matches the name after the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME = object : OperationName {
      override fun name() = "ReportComment"
    }
  }
}
