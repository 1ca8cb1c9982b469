/*
 * Sends the GraphQL mutation RemoveUserReactionVideo, which calls removeUserReaction on
 * lesson.video with a single "input" variable, and maps the JSON reply into nested data classes.
 * On the request side, variables() exposes the input through InputVariablesMarshaller and
 * valueMap. Each composeRequestBody overload hands the operation to OperationRequestBodyComposer,
 * which uses QUERY_DOCUMENT, OPERATION_NAME and operationId. On the response side, every parse
 * overload ends in SimpleOperationResponseParser, which reads the reply through
 * responseFieldMapper() into Data, then Lesson, Video and RemoveUserReaction. Each response class
 * keeps a RESPONSE_FIELDS array, and its marshaller() writes fields back by index into that array.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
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
import app.graphql.input.LessonVideoRemoveUserReactionInput
import app.graphql.input.LessonVideoRemoveUserReactionInputAdapter
import app.graphql.input.ReactionType

/**
 * Being a data class, equality, hashCode and toString cover only input, so two mutations with
 * equal input compare equal; the variables property is declared in the body and is left out.
 */
data class RemoveUserReactionVideoMutation(
  val input: LessonVideoRemoveUserReactionInput
) :
    Mutation<RemoveUserReactionVideoMutation.Data, RemoveUserReactionVideoMutation.Data, Operation.Variables> {
    /**
     * The response parser reads the source with this operation's responseFieldMapper and the given
     * adapters; IOException from the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveUserReactionVideoMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload does all the
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveUserReactionVideoMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part in this overload.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<RemoveUserReactionVideoMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Combines the ByteString path with ScalarTypeAdapters.DEFAULT, so it ends in the same parser
     * as the other overloads.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<RemoveUserReactionVideoMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The fixed flags are autoPersistQueries = false and withQueryDocument = true, following the
     * parameter order of the three-argument overload below, so the full query text goes into the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT instead of
     * caller-supplied adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the "input" variable
    override fun marshaller(): InputFieldMarshaller = InputVariablesMarshaller(this@RemoveUserReactionVideoMutation)

    // Variable values by name
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The key "input" has to match the $input variable declared in QUERY_DOCUMENT and the
      // "variableName" used in Video.RESPONSE_FIELDS.
      this["input"] = this@RemoveUserReactionVideoMutation.input
    }
  }

  // Operation id
  override fun operationId(): String =
      "759e80c375ca1ea2697dc6ec9344c2d209908321b6f11ff6ff08a448719f9366"

  // The parsed Data is returned as is
  override fun wrapData(data: Data?): Data? = data

  // Maps the response into Data
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = RemoveUserReactionVideoDataParser()

  // Query document
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The returned name, "RemoveUserReactionVideo", equals the mutation name written in
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  // Operation variables
  override fun variables(): Operation.Variables = variables

  // Builds the request body
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the parsed reply; lesson is nullable because its ResponseField is marked optional.
   */
  data class Data(
    val lesson: Lesson?
  ) : Operation.Data {
      // A null lesson hands a null marshaller to writeObject for the "lesson" field.
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.lesson?.marshaller())
      }

    companion object {
      /**
       * The arguments to forObject are response name, field name, arguments, optional flag and
       * conditions; true here is what allows lesson to be null.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("lesson",
          "lesson", emptyMap(), true, emptyList()))
    }
  }

  /**
   * Selection under the root "lesson" field: its __typename plus the nullable video object.
   */
  data class Lesson(
    val __typename: String,
    val video: Video?
  ) {
      /**
       * Writes fields in index order, [0] __typename then [1] video, matching RESPONSE_FIELDS
       * below.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Lesson.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@Lesson.video?.marshaller())
      }

    companion object {
      /**
       * __typename is declared non-optional (false) while video is optional (true), which matches
       * the Kotlin nullability of the two properties.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("video", "video", emptyMap(), true, emptyList()))
    }
  }

  /**
   * Selection under lesson.video; it holds the result of the removeUserReaction call.
   */
  data class Video(
    val __typename: String,
    val removeUserReaction: RemoveUserReaction?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Video.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@Video.removeUserReaction?.marshaller())
      }

    /**
     * The arrays are built once per class, when the companion object is initialized.
     */
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = run {
        // "kind" = "Variable" marks the argument as a reference to the operation variable named
        // "input", rather than a literal value.
        val removeUserReactionInputArguments = mapOf("kind" to "Variable",
            "variableName" to "input")
        // The outer key is the argument name on removeUserReaction; the inner map says its value
        // comes from the variable "input", matching removeUserReaction(input: $input) in the
        // query.
        val removeUserReactionArguments = mapOf("input" to removeUserReactionInputArguments)
        arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false,
            emptyList()),
            ResponseField.forObject("removeUserReaction", "removeUserReaction",
            removeUserReactionArguments, true, emptyList()))
      }
    }
  }

  /**
   * Result of removeUserReaction: __typename is always present and each As* property belongs to
   * one type condition in RESPONSE_FIELDS, indexes 1 to 4.
   */
  data class RemoveUserReaction(
    val __typename: String,
    val asLessonVideoRemoveUserReactionData: AsLessonVideoRemoveUserReactionData?,
    val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
      /**
       * Writes __typename and then the four branches in the same order as their fragment entries;
       * any branch that is null passes a null marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@RemoveUserReaction.__typename)
          writer.writeFragment(this@RemoveUserReaction.asLessonVideoRemoveUserReactionData?.marshaller())
          writer.writeFragment(this@RemoveUserReaction.asNotAuthenticatedProblem?.marshaller())
          writer.writeFragment(this@RemoveUserReaction.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@RemoveUserReaction.asNotFoundProblem?.marshaller())
      }

    companion object {
      /**
       * Each fragment entry has the response name "__typename" and a type condition naming one
       * type. For example, a reply whose __typename is "NotFoundProblem" meets only the condition
       * at index 4.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = run {
        val lessonVideoRemoveUserReactionDataTypes = arrayOf("LessonVideoRemoveUserReactionData")
        val notAuthenticatedProblemTypes = arrayOf("NotAuthenticatedProblem")
        val notAuthorizedProblemTypes = arrayOf("NotAuthorizedProblem")
        val notFoundProblemTypes = arrayOf("NotFoundProblem")
        arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf(*lessonVideoRemoveUserReactionDataTypes)))),
            ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf(*notAuthenticatedProblemTypes)))),
            ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf(*notAuthorizedProblemTypes)))),
            ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf(*notFoundProblemTypes)))))
      }
    }
  }

  /**
   * Success branch. Its video is declared non-optional (false) in RESPONSE_FIELDS, unlike the
   * outer Video.
   */
  data class AsLessonVideoRemoveUserReactionData(
    val __typename: String,
    val video: Video1
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsLessonVideoRemoveUserReactionData.__typename)
          // Because video is non-null, its marshaller is called directly without a safe call.
          writer.writeObject(RESPONSE_FIELDS[1], this@AsLessonVideoRemoveUserReactionData.video.marshaller())
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forObject(
          "video", "video", emptyMap(), false, emptyList()))
    }
  }

  /**
   * Kept separate from Video because this selection is __typename and userReaction, not
   * removeUserReaction.
   */
  data class Video1(
    val __typename: String,
    val userReaction: ReactionType?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Video1.__typename)
          // The enum is written as its rawValue string; a null userReaction writes null, which the
          // optional flag on the enum field allows.
          writer.writeString(RESPONSE_FIELDS[1], this@Video1.userReaction?.rawValue)
      }

    companion object {
      /**
       * userReaction is read as an enum field and marked optional (true).
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forEnum("userReaction", "userReaction", emptyMap(), true, emptyList()))
    }
  }

  /**
   * Chosen when __typename is NotAuthenticatedProblem; the shared problem fields are held in
   * Fragments, not as direct properties.
   */
  data class AsNotAuthenticatedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthenticatedProblem.__typename)
          // The fragment marshaller writes into the same writer, so status and message sit at the
          // same level as __typename instead of under a nested key.
          this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()))
    }

    /**
     * Wraps the data of the ProblemInterface fragment spread; the query document selects
     * __typename, status and message in that fragment.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        /**
         * A null problemInterface passes a null marshaller to writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * The type condition lists 24 type names, NotAuthenticatedProblem among them, and the
         * fragment applies when __typename is any of them. The enclosing branch is already limited
         * to NotAuthenticatedProblem, so that entry is the one met here.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }
    }
  }

  /**
   * Same shape as AsNotAuthenticatedProblem, chosen when __typename is NotAuthorizedProblem.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthorizedProblem.__typename)
          // As in the other problem branches, the fragment fields go into the same writer right
          // after __typename.
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()))
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * This list is the same as the one in the other two Fragments classes; a change to one
         * should be made in all three so that the branches behave alike.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }
    }
  }

  /**
   * Same shape as the other problem branches, chosen when __typename is NotFoundProblem.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotFoundProblem.__typename)
          // Fragment fields are written at the level of this object, after __typename.
          this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString(
          "__typename", "__typename", emptyMap(), false, emptyList()))
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * Same 24-name condition as in the other Fragments classes; NotFoundProblem is the entry
         * that applies to this branch.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }
    }
  }

  /**
   * Mapper returned by responseFieldMapper(); the response parser starts reading the reply here.
   */
  class RemoveUserReactionVideoDataParser : ResponseFieldMapper<Data> {
    // Reads the root "lesson" object and wraps it in Data
    override fun map(reader: ResponseReader): Data {
      // Reads only the root "lesson" field through Data.RESPONSE_FIELDS[0], with ExitLessonReader
      // passed as the reader for that object.
      val lesson = reader.readObject<Lesson>(Data.RESPONSE_FIELDS[0], ExitLessonReader)
      // Whatever readObject returns, null included, becomes Data.lesson unchanged.
      return Data(lesson)
    }
  }

  /**
   * Keeps the mutation, not a copy of its input, and reads input when marshal is called.
   */
  class InputVariablesMarshaller(private val mutation: RemoveUserReactionVideoMutation) :
      InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter): Unit {
      // The object is written under the name "input", matching $input in QUERY_DOCUMENT;
      // LessonVideoRemoveUserReactionInputAdapter writes the fields of the input.
      writer.writeObject("input", LessonVideoRemoveUserReactionInputAdapter(mutation.input))
    }
  }

  companion object {
    /**
     * ${'$'} produces a literal dollar sign, since "$input" in a Kotlin string would be a
     * template. trimMargin strips the "|" prefixes before minify compacts the text, and the
     * ProblemInterface fragment is defined at the end for the three spreads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation RemoveUserReactionVideo(${'$'}input: LessonVideoRemoveUserReactionInput!) {
      |  lesson {
      |    __typename
      |    video {
      |      __typename
      |      removeUserReaction(input: ${'$'}input) {
      |        __typename
      |        ... on LessonVideoRemoveUserReactionData {
      |          video {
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
     * Built once in the companion object and returned by name() on every call.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveUserReactionVideo"
    }
  }
}
