package app.codec

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.AndroidPurchaseInfoInput
import app.graphql.input.AndroidPurchaseInfoInputMarshaller

data class AndroidPurchaseMutation(
    val paymentInfo: AndroidPurchaseInfoInput
) : g5.k_2 {
  override fun d(): String = AndroidPurchaseMutation.queryDocument

  override fun a(): String = "a91eedceba50636250d3da9efe2b7c24fed350e21f48e5655c19120ab68d82a7"

  override fun c(data: g5.l_2.a_2): Any = data as Data

  override fun e(): g5.l_2.b_2 = variables

  override fun name(): g5.m_2 = operationName

  // Reads the response into Data.
  override fun b(): i5.m_2<Data> = object : i5.m_2<Data> {
    // Fields are read by their index in each FIELDS array, so reordering an array without changing
    // these indexes misreads the response. Each __typename read ends in !!, so a response missing
    // one throws NullPointerException instead of yielding a partial Data.
    override fun a(responseReader: i5.o_2): Data {
      val purchases = responseReader.a(Data.FIELDS[0]) { reader ->
        Purchases(
            reader.f(Purchases.FIELDS[0])!!,
            reader.a(Purchases.FIELDS[1]) { androidPurchaseReader ->
              AndroidPurchase(
                  androidPurchaseReader.f(AndroidPurchase.FIELDS[0])!!,
                  androidPurchaseReader.e(AndroidPurchase.FIELDS[1]) { problemReader ->
                    AsNotAuthorizedProblem(
                        problemReader.f(AsNotAuthorizedProblem.FIELDS[0])!!,
                        problemReader.f(AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.valueOf(it) },
                        AsNotAuthorizedProblem.Fragments(
                            problemReader.e(AsNotAuthorizedProblem.Fragments.FIELDS[0]) { fragmentReader ->
                              ProblemInterface(fragmentReader)
                            })
                    )
                  },
                  androidPurchaseReader.e(AndroidPurchase.FIELDS[2]) { problemReader ->
                    AsPurchasesInvalidGooglePlayPurchaseProblem(
                        problemReader.f(AsPurchasesInvalidGooglePlayPurchaseProblem.FIELDS[0])!!,
                        AsPurchasesInvalidGooglePlayPurchaseProblem.Fragments(
                            problemReader.e(AsPurchasesInvalidGooglePlayPurchaseProblem.Fragments.FIELDS[0]) { fragmentReader ->
                              ProblemInterface(fragmentReader)
                            })
                    )
                  }
              )
            }
        )
      }
      return Data(purchases)
    }
  }

  override fun f(
    persistQuery: Boolean,
    sendDocument: Boolean,
    scalarTypeAdapters: g5.r_2
  ): lr.h_2 = i5.h_2.a(this, persistQuery, sendDocument, scalarTypeAdapters)

  @Transient
  private val variables: g5.l_2.b_2 = object : g5.l_2.b_2() {
    // The key "paymentInfo" must match the $paymentInfo variable in queryDocument and the
    // variableName in Purchases.FIELDS[1].
    override fun c(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["paymentInfo"] = this@AndroidPurchaseMutation.paymentInfo
    }

    override fun b(): i5.f_2 = object : i5.f_2 {
      override fun a(writer: i5.g_2) {
        // Writes the same single variable as c(), so the two must change together.
        writer.d("paymentInfo", AndroidPurchaseInfoInputMarshaller(paymentInfo))
      }
    }
  }

  /**
   * Holds the NotAuthorizedProblem branch. An absent reason stays null, but an unrecognised string
   * makes AccountErrorCode.valueOf throw IllegalArgumentException, which fails the whole read.
   */
  data class AsNotAuthorizedProblem(
    val typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        /**
         * Lists every concrete type the ProblemInterface fragment applies to. The same list is
         * repeated in AsPurchasesInvalidGooglePlayPurchaseProblem.Fragments, and the two copies
         * are identical.
         */
        val FIELDS: Array<g5.p_2> = arrayOf(
            g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false,
                listOf(g5.p_2.e_2(listOf(
                "AccountDeleteProblem", "AccountUpdateLocaleProblem",
                "CartProductAddCourseSubscriptionProblem",
                "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
                "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
                "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                "CourseUnavailableInCountryProblem",
                "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem",
                "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem",
                "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                "PurchasesInvalidAppStoreReceiptProblem",
                "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
                "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                "StoreWatchedSecondsV2InvalidSecondsProblem",
                "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }
    }

    companion object {
      /**
       * The reader uses only index 0 (__typename) and index 1 (reason).
       */
      val FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2.h("__typename", "__typename", null, false, null),
          g5.p_2.c("reason", "reason", null, true, null),
          g5.p_2.h("__typename", "__typename", null, false, null)
      )
    }
  }

  data class AsPurchasesInvalidGooglePlayPurchaseProblem(
    val typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        val FIELDS: Array<g5.p_2> = arrayOf(
            g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false,
                listOf(g5.p_2.e_2(listOf(
                "AccountDeleteProblem", "AccountUpdateLocaleProblem",
                "CartProductAddCourseSubscriptionProblem",
                "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
                "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
                "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                "CourseUnavailableInCountryProblem",
                "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem",
                "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem",
                "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                "PurchasesInvalidAppStoreReceiptProblem",
                "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
                "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                "StoreWatchedSecondsV2InvalidSecondsProblem",
                "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }
    }

    companion object {
      /**
       * Only index 0 is read, and it supplies typename.
       */
      val FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename",
              emptyMap(),
              false,
              emptyList()),
          g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename",
              emptyMap(),
              false,
              emptyList())
      )
    }
  }

  data class AndroidPurchase(
    val typename: String,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asPurchasesInvalidGooglePlayPurchaseProblem: AsPurchasesInvalidGooglePlayPurchaseProblem?
  ) {
    companion object {
      /**
       * Index 0 is the concrete __typename. Indexes 1 and 2 each carry one type condition,
       * matching the two inline fragments in queryDocument. A single __typename can match at most
       * one of them.
       */
      val FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2.h("__typename", "__typename", null, false, null),
          g5.p_2.d("__typename", "__typename",
              listOf(g5.p_2.e_2(listOf("NotAuthorizedProblem")))),
          g5.p_2.d("__typename", "__typename",
              listOf(g5.p_2.e_2(listOf("PurchasesInvalidGooglePlayPurchaseProblem"))))
      )
    }
  }

  data class Purchases(
    val typename: String,
    val androidPurchase: AndroidPurchase?
  ) {
    companion object {
      /**
       * Binds input.paymentInfo to the operation variable "paymentInfo", mirroring
       * androidPurchase(input: {paymentInfo: $paymentInfo}).
       */
      val FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          g5.p_2(g5.p_2.d_2.OBJECT, "androidPurchase", "androidPurchase",
              mapOf("input" to mapOf("paymentInfo" to mapOf("kind" to "Variable",
              "variableName" to "paymentInfo"))),
              true,
              emptyList())
      )
    }
  }

  data class Data(
    val purchases: Purchases?
  ) : g5.l_2.a_2 {
    companion object {
      val FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(g5.p_2.d_2.OBJECT, "purchases", "purchases", emptyMap(), true, emptyList())
      )
    }
  }

  companion object {
    /**
     * The ProblemInterface fragment definition is appended to the operation because GraphQL
     * rejects a document that spreads an undefined fragment.
     */
    val queryDocument: String = i5.k_2.a("mutation AndroidPurchase(\$paymentInfo: AndroidPurchaseInfoInput!) {\n"
        + "  purchases {\n"
        + "    __typename\n"
        + "    androidPurchase(input: {paymentInfo: \$paymentInfo}) {\n"
        + "      __typename\n"
        + "      ... on NotAuthorizedProblem {\n"
        + "        reason\n"
        + "        ...ProblemInterface\n"
        + "      }\n"
        + "      ... on PurchasesInvalidGooglePlayPurchaseProblem {\n"
        + "        ...ProblemInterface\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ProblemInterface on ProblemInterface {\n"
        + "  __typename\n"
        + "  status\n"
        + "  message\n"
        + "}")

    val operationName: g5.m_2 = object : g5.m_2 {
      // Must equal the operation name declared in queryDocument.
      override fun name(): String = "AndroidPurchase"
    }
  }
}
