package app.codec

import app.graphql.ProblemInterface
import app.graphql.input.LessonVideoRemoveUserReactionInput
import app.graphql.input.LessonVideoRemoveUserReactionInputAdapter
import app.graphql.input.ReactionType

/**
 * As a data class, two instances with equal input are equal.
 */
data class RemoveUserReactionVideoMutation(
  val input: LessonVideoRemoveUserReactionInput
) :
    g5.k_2<RemoveUserReactionVideoMutation.Data, RemoveUserReactionVideoMutation.Data, g5.l_2.b_2> {
  @Transient
  private val variables: g5.l_2.b_2 = object : g5.l_2.b_2 {
    // Writes the "input" variable
    override fun b(): i5.f_2 = InputVariablesMarshaller(this@RemoveUserReactionVideoMutation)

    // Variable values by name
    override fun c(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The key must equal the variable name declared in QUERY_DOCUMENT.
      this["input"] = this@RemoveUserReactionVideoMutation.input
    }
  }

  // Operation id
  override fun a(): String =
      "759e80c375ca1ea2697dc6ec9344c2d209908321b6f11ff6ff08a448719f9366"

  // The parsed Data is returned as is
  override fun c(data: Data?): Data? = data

  // Maps the response into Data
  override fun b(): i5.m_2<Data> = RemoveUserReactionVideoDataParser()

  // Query document
  override fun d(): String = QUERY_DOCUMENT

  override fun name(): g5.m_2 = OPERATION_NAME

  // Operation variables
  override fun e(): g5.l_2.b_2 = variables

  // Builds the request body
  override fun f(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: g5.r_2
  ): lr.h_2 = i5.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val lesson: Lesson?
  ) : g5.l_2.a_2 {
    companion object {
      /**
       * The true flag pairs with the nullable lesson property. The non-null __typename fields use
       * false.
       */
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(g5.p_2(g5.p_2.d_2.OBJECT, "lesson",
          "lesson", emptyMap(), true, emptyList()))
    }
  }

  data class Lesson(
    val __typename: String,
    val video: Video?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(g5.p_2(g5.p_2.d_2.STRING,
          "__typename", "__typename", emptyMap(), false, emptyList()),
          g5.p_2(g5.p_2.d_2.OBJECT, "video", "video", emptyMap(), true, emptyList()))
    }
  }

  data class Video(
    val __typename: String,
    val removeUserReaction: RemoveUserReaction?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = run {
        // The argument points at the operation variable named "input" rather than an inline value.
        // This name must match $input in QUERY_DOCUMENT, the key set in the variables map and the
        // key the marshaller writes.
        val removeUserReactionInputArguments = mapOf("kind" to "Variable",
            "variableName" to "input")
        val removeUserReactionArguments = mapOf("input" to removeUserReactionInputArguments)
        arrayOf(g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false,
            emptyList()),
            g5.p_2(g5.p_2.d_2.OBJECT, "removeUserReaction", "removeUserReaction",
            removeUserReactionArguments, true, emptyList()))
      }
    }
  }

  /**
   * Holds one property for each inline fragment on removeUserReaction. Each As* property
   * corresponds to a single type condition in RESPONSE_FIELDS.
   */
  data class RemoveUserReaction(
    val __typename: String,
    val asLessonVideoRemoveUserReactionData: AsLessonVideoRemoveUserReactionData?,
    val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = run {
        val lessonVideoRemoveUserReactionDataTypes = arrayOf("LessonVideoRemoveUserReactionData")
        val notAuthenticatedProblemTypes = arrayOf("NotAuthenticatedProblem")
        val notAuthorizedProblemTypes = arrayOf("NotAuthorizedProblem")
        val notFoundProblemTypes = arrayOf("NotFoundProblem")
        // The first entry reads the plain __typename. Each of the next four applies only when
        // __typename is in its type list, one per "... on" branch of the document. The order
        // follows the constructor properties.
        arrayOf(g5.p_2.h("__typename", "__typename", null, false, null),
            g5.p_2.d("__typename", "__typename",
            listOf(g5.p_2.e_2(listOf(*lessonVideoRemoveUserReactionDataTypes)))),
            g5.p_2.d("__typename", "__typename",
            listOf(g5.p_2.e_2(listOf(*notAuthenticatedProblemTypes)))),
            g5.p_2.d("__typename", "__typename",
            listOf(g5.p_2.e_2(listOf(*notAuthorizedProblemTypes)))),
            g5.p_2.d("__typename", "__typename",
            listOf(g5.p_2.e_2(listOf(*notFoundProblemTypes)))))
      }
    }
  }

  /**
   * Here video is declared non-null, so the flag is false, unlike the nullable video under Lesson.
   */
  data class AsLessonVideoRemoveUserReactionData(
    val __typename: String,
    val video: Video1
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(g5.p_2(g5.p_2.d_2.STRING,
          "__typename", "__typename", emptyMap(), false, emptyList()), g5.p_2(g5.p_2.d_2.OBJECT,
          "video", "video", emptyMap(), false, emptyList()))
    }
  }

  /**
   * Named Video1 so it does not clash with the Video type of the outer selection. It carries the
   * reaction left after removal, which may be null.
   */
  data class Video1(
    val __typename: String,
    val userReaction: ReactionType?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(g5.p_2(g5.p_2.d_2.STRING,
          "__typename", "__typename", emptyMap(), false, emptyList()),
          g5.p_2(g5.p_2.d_2.ENUM, "userReaction", "userReaction", emptyMap(), true, emptyList()))
    }
  }

  data class AsNotAuthenticatedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * The second __typename entry lines up with the fragments property, which is read from the
       * same object as the first.
       */
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(g5.p_2(g5.p_2.d_2.STRING,
          "__typename", "__typename", emptyMap(), false, emptyList()), g5.p_2(g5.p_2.d_2.STRING,
          "__typename", "__typename", emptyMap(), false, emptyList()))
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        /**
         * The concrete types the ProblemInterface fragment is matched against. The three Fragments
         * classes carry identical lists, so a change to one should be made to all three.
         */
        val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(g5.p_2(g5.p_2.d_2.FRAGMENT,
            "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(listOf(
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

  data class AsNotAuthorizedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(g5.p_2(g5.p_2.d_2.STRING,
          "__typename", "__typename", emptyMap(), false, emptyList()), g5.p_2(g5.p_2.d_2.STRING,
          "__typename", "__typename", emptyMap(), false, emptyList()))
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(g5.p_2(g5.p_2.d_2.FRAGMENT,
            "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(listOf(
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

  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(g5.p_2(g5.p_2.d_2.STRING,
          "__typename", "__typename", emptyMap(), false, emptyList()), g5.p_2(g5.p_2.d_2.STRING,
          "__typename", "__typename", emptyMap(), false, emptyList()))
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(g5.p_2(g5.p_2.d_2.FRAGMENT,
            "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(listOf(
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

  class RemoveUserReactionVideoDataParser : i5.m_2<Data> {
    // Reads the root "lesson" object and wraps it in Data
    override fun a(reader: i5.o_2): Data {
      // Position 0 is the only "lesson" field. Reordering RESPONSE_FIELDS would break this index.
      // Data is always returned, even when lesson comes back null.
      val lesson = reader.a<Lesson>(Data.RESPONSE_FIELDS[0], LessonReader)
      return Data(lesson)
    }
  }

  class InputVariablesMarshaller(private val mutation: RemoveUserReactionVideoMutation) :
      i5.f_2 {
    override fun a(writer: i5.g_2): Unit {
      // Writes the input through its adapter under the same "input" name the document declares.
      writer.d("input", LessonVideoRemoveUserReactionInputAdapter(mutation.input))
    }
  }

  companion object {
    /**
     * ${'$'} yields a literal dollar sign, because a bare $input inside this raw string would be
     * read as a Kotlin string template. trimMargin removes everything up to and including each
     * leading '|'.
     */
    val QUERY_DOCUMENT: String = i5.k_2.a("""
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
     * Must equal the operation name in QUERY_DOCUMENT, "RemoveUserReactionVideo".
     */
    val OPERATION_NAME: g5.m_2 = object : g5.m_2 {
      override fun name(): String = "RemoveUserReactionVideo"
    }
  }
}
