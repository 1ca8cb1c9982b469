/*
 * Defines the RemoveUserReactionDrabeRex mutation. Its constructor input becomes the $input
 * variable, and the reply is mapped into Data, Lesson, OfflineMaterial and then
 * RemoveUserReaction, whose four nullable branches follow the four inline fragments of
 * QUERY_DOCUMENT. The parse overloads converge on SimpleOperationResponseParser, and the response
 * mapper starts the tree at Data.RESPONSE_FIELDS[0]. Each response class pairs a RESPONSE_FIELDS
 * array with a marshaller that writes by index into it, so that array order must match the readers
 * and the document.
 */
package app.codec

import app.graphql.ProblemInterface
import app.graphql.input.LessonDrabeRexRemoveUserReactionInput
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
 * Removes the user's reaction from a drabeRex and reads back its userReaction (null once removed).
 */
data class RemoveUserReactionDrabeRexMutation(
  val removeUserReaction: LessonDrabeRexRemoveUserReactionInput
) : Mutation<RemoveUserReactionDrabeRexMutation.Data, RemoveUserReactionDrabeRexMutation.Data, Operation.Variables> {
  /**
   * The other parse overloads end here. SimpleOperationResponseParser reads the JSON and builds
   * Data through responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The single-argument parse overloads use ScalarTypeAdapters.DEFAULT and otherwise behave like
   * the two-argument ones.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, going by the parameter order
   * of the three-argument overload below, so the full document is requested in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Forwards the caller's flags unchanged to OperationRequestBodyComposer.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Declared in the class body, not the constructor, so the data class's generated equals,
   * hashCode and copy ignore it. A copy gets its own variables object bound to the new
   * removeUserReaction.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must equal the $input variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // Stores the input object itself; the map is rebuilt on each call.
      this["input"] = this@RemoveUserReactionDrabeRexMutation.removeUserReaction
    }

    // Writes the same input under the same key, serialised by the input's own marshaller rather
    // than taken from valueMap.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@RemoveUserReactionDrabeRexMutation.removeUserReaction.marshaller())
    }
  }

  /** sha-256 of the minified QUERY_DOCUMENT. */
  override fun operationId(): String = "b9102a2dc5d82e497ed57d1aaf4a3e07077bc96ab010bbe9104985f8fe38cae3"

  /**
   * Returns the companion's document, which is minified once at class initialisation.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the per-instance variables object, not a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data needs no conversion, so the parsed value is returned unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Reads the lesson object at Data.RESPONSE_FIELDS[0] through SetUserInfoMapper, which maps that
   * nested object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader.readObject(Data.RESPONSE_FIELDS[0], SetUserInfoMapper))
  }

  /**
   * Root of the reply; lesson is nullable and marked optional (true) in RESPONSE_FIELDS.
   */
  data class Data(
    val lesson: Lesson?
  ) : Operation.Data {
    /**
     * Writes lesson under RESPONSE_FIELDS[0], passing null when lesson is absent.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], lesson?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("lesson", "lesson", null, true, null))
    }
  }

  /**
   * The lesson selection: __typename and the nullable drabeRex, at indexes 0 and 1.
   */
  data class Lesson(
    val typename: String,
    val drabeRex: OfflineMaterial?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeObject(RESPONSE_FIELDS[1], drabeRex?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("drabeRex", "drabeRex", null, true, null))
    }
  }

  /**
   * The drabeRex selected under lesson; its removeUserReaction field carries the mutation's
   * result.
   */
  data class OfflineMaterial(
    val typename: String,
    val removeUserReaction: RemoveUserReaction?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeObject(RESPONSE_FIELDS[1], removeUserReaction?.marshaller())
    }

    companion object {
      /**
       * The removeUserReaction argument map binds its input argument to the operation variable
       * named input, which is the same key valueMap and the variables marshaller write. Changing
       * one without the other breaks the binding.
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
    val asLessonDrabeRexRemoveUserReactionData: AsLessonDrabeRexRemoveUserReactionData?,
    val asNotAuthenticatedProblem: NotAuthenticatedProblemData?,
    val asNotAuthorizedProblem: NotAuthorizedProblemData?,
    val asNotFoundProblem: NotFoundProblemData?
  ) {
    /**
     * Writes __typename, then each of the four branches through writeFragment in RESPONSE_FIELDS
     * order; branches that are null pass null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeFragment(asLessonDrabeRexRemoveUserReactionData?.marshaller())
      writer.writeFragment(asNotAuthenticatedProblem?.marshaller())
      writer.writeFragment(asNotAuthorizedProblem?.marshaller())
      writer.writeFragment(asNotFoundProblem?.marshaller())
    }

    companion object {
      /**
       * Indexes 1 to 4 carry one type condition each, in the same order as the four branch
       * properties and the four inline fragments in QUERY_DOCUMENT.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("LessonDrabeRexRemoveUserReactionData")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))))
    }
  }

  /**
   * Success branch. Its drabeRex is non-null and declared non-optional (false), unlike the
   * nullable drabeRex under Lesson.
   */
  data class AsLessonDrabeRexRemoveUserReactionData(
    val typename: String,
    val drabeRex: UpdatedDrabeRex
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      writer.writeObject(RESPONSE_FIELDS[1], drabeRex.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("drabeRex", "drabeRex", null, false, null))
    }
  }

  /**
   * The drabeRex read back after removal, carrying only __typename and the nullable userReaction.
   */
  data class UpdatedDrabeRex(
    val typename: String,
    val userReaction: ReactionType?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      // The enum is written as its rawValue string, or as null when no reaction remains.
      writer.writeString(RESPONSE_FIELDS[1], userReaction?.rawValue)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("userReaction", "userReaction", null, true, null))
    }
  }

  /**
   * Problem branch for NotAuthenticatedProblem; it selects nothing of its own beyond the
   * ProblemInterface spread. NotAuthorizedProblemData and NotFoundProblemData repeat this shape as
   * separate types, so values from different branches never compare equal.
   */
  data class NotAuthenticatedProblemData(
    val typename: String,
    val fragments: ProblemInterfaceFragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
      // The spread fields are written into the same writer after __typename, not as a nested
      // object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Both entries are __typename; the marshaller writes only index 0.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))
    }

    /**
     * Wraps the spread. problemInterface is null when nothing was read for it, and its single
     * fragment field's type condition lists PROBLEM_INTERFACE_TYPES.
     */
    data class ProblemInterfaceFragments(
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

  /**
   * Same layout as NotAuthenticatedProblemData, for the branch whose type condition is
   * NotAuthorizedProblem.
   */
  data class NotAuthorizedProblemData(
    val typename: String,
    val fragments: ProblemInterfaceFragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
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
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(PROBLEM_INTERFACE_TYPES))))
      }
    }
  }

  /**
   * Same layout again, for the branch whose type condition is NotFoundProblem.
   */
  data class NotFoundProblemData(
    val typename: String,
    val fragments: ProblemInterfaceFragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], typename)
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
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(PROBLEM_INTERFACE_TYPES))))
      }
    }
  }

  companion object {
    /**
     * trimMargin strips each | prefix, and because the literal opens and closes with blank lines,
     * it drops those two lines before the minifier compacts the text. The ProblemInterface
     * fragment definition must stay in the document because three branches spread it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation RemoveUserReactionDrabeRex(${'$'}input: LessonDrabeRexRemoveUserReactionInput!) {
      |  lesson {
      |    __typename
      |    drabeRex {
      |      __typename
      |      removeUserReaction(input: ${'$'}input) {
      |        __typename
      |        ... on LessonDrabeRexRemoveUserReactionData {
      |          drabeRex {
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
     * Returned by name(); its string must equal the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveUserReactionDrabeRex"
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
