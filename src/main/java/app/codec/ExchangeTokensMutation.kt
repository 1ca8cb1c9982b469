package app.codec

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.AuthExchangeTokensInput
import app.graphql.input.AuthExchangeTokensInputMarshaller

data class ExchangeTokensMutation(
  val input: AuthExchangeTokensInput
) : g5.k_2<ExchangeTokensMutation.Data, ExchangeTokensMutation.Data, g5.l_2.b_2> {
  /**
   * Kept out of serialization. Data-class equality already ignores this property, because only
   * constructor properties count.
   */
  @Transient
  private val variables: g5.l_2.b_2 = object : g5.l_2.b_2 {
    // Builds a fresh map on each call. The key "input" must match $input in QUERY_DOCUMENT and the
    // variableName in Auth.RESPONSE_FIELDS.
    override fun c(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    override fun b(): i5.f_2 {
      // The writer reads input from this mutation each time it writes.
      return ExchangeTokensVariablesWriter(this@ExchangeTokensMutation)
    }
  }

  override fun a(): String =
    "b5e33949a08524ae4a403e7892e3cc3a5833063ee0b465d19504a1431027b9a6"

  override fun d(): String = QUERY_DOCUMENT

  /**
   * The response is returned unchanged, since both data type parameters are Data.
   */
  override fun c(data: Data?): Data? = data

  override fun e(): g5.l_2.b_2 = variables

  override fun name(): g5.m_2 = OPERATION_NAME

  override fun b(): i5.m_2<Data> = ExchangeTokensDataMapper()

  override fun f(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: g5.r_2
  ): lr.h_2 = i5.h_2.a(
    this,
    autoPersist,
    withQueryDocument,
    scalarTypeAdapters
  )

  data class ExchangeTokens(
    val `__typename`: String,
    val asAuthExchangeTokensData: AsAuthExchangeTokensData?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?
  ) {
    companion object {
      /**
       * The two conditional entries follow the inline fragments in QUERY_DOCUMENT, one for
       * AuthExchangeTokensData and one for NotAuthorizedProblem.
       */
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2.h("__typename", "__typename", null, false, null),
          g5.p_2.d(
              "__typename",
              "__typename",
              listOf(
                  g5.p_2.e_2(
                      listOf("AuthExchangeTokensData")
                  )
              )
          ),
          g5.p_2.d(
              "__typename",
              "__typename",
              listOf(
                  g5.p_2.e_2(
                      listOf("NotAuthorizedProblem")
                  )
              )
          )
      )
    }
  }

  data class Data(
    val auth: Auth?
  ) : g5.l_2.a_2 {
    companion object {
      /**
       * The boolean follows the property's nullability: false for the non-null __typename, true
       * for nullable auth and reason.
       */
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(
              g5.p_2.d_2.OBJECT,
              "auth",
              "auth",
              emptyMap(),
              true,
              emptyList()
          )
      )
    }
  }

  data class AsNotAuthorizedProblem(
    val `__typename`: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        /**
         * The ProblemInterface fragment is read only when __typename is one of these names.
         */
        val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
            g5.p_2.d(
                "__typename",
                "__typename",
                listOf(
                    g5.p_2.e_2(
                        listOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
                            "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
                            "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                            "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem",
                            "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem",
                            "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem",
                            "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                            "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                            "PurchasesInvalidAppStoreReceiptProblem",
                            "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
                            "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                            "StoreWatchedSecondsV2InvalidSecondsProblem",
                            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    )
                )
            )
        )
      }
    }

    companion object {
      /**
       * Readers index these arrays by position, so the order, including the repeated __typename,
       * must not change.
       */
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2.h("__typename", "__typename", null, false, null),
          g5.p_2.c("reason", "reason", null, true, null),
          g5.p_2.h("__typename", "__typename", null, false, null)
      )
    }
  }

  data class AsAuthExchangeTokensData(
    val `__typename`: String,
    val refreshToken: String,
    val accessToken: String
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2.h("__typename", "__typename", null, false, null),
          g5.p_2.h("refreshToken", "refreshToken", null, false, null),
          g5.p_2.h("accessToken", "accessToken", null, false, null)
      )
    }
  }

  data class Auth(
    val `__typename`: String,
    val exchangeTokens: ExchangeTokens?
  ) {
    companion object {
      /**
       * The exchangeTokens argument names the variable "input", which must match the key used by
       * c() and by the variables writer.
       */
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2.h("__typename", "__typename", null, false, emptyList()),
          g5.p_2(
              g5.p_2.d_2.OBJECT,
              "exchangeTokens",
              "exchangeTokens",
              mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
              true,
              emptyList()
          )
      )
    }
  }

  class ExchangeTokensDataMapper : i5.m_2<Data> {
    override fun a(responseReader: i5.o_2): Data {
      // Index 0 is the only field, auth. A null auth gives Data(null).
      val auth = responseReader.a<Auth>(Data.RESPONSE_FIELDS[0], CourseFieldsReader)
      return Data(auth)
    }
  }

  class ExchangeTokensVariablesWriter(
    private val exchangeTokensMutation: ExchangeTokensMutation
  ) : i5.f_2 {
    override fun a(writer: i5.g_2) {
      // Written under "input", the name declared as non-null AuthExchangeTokensInput! in the
      // mutation signature.
      writer.d("input",
          AuthExchangeTokensInputMarshaller(exchangeTokensMutation.input))
    }
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the text, so Kotlin does not try to interpolate
     * $input.
     */
    val QUERY_DOCUMENT: String = i5.k_2.a("""
        mutation ExchangeTokens(${'$'}input: AuthExchangeTokensInput!) {
          auth {
            __typename
            exchangeTokens(input: ${'$'}input) {
              __typename
              ... on AuthExchangeTokensData {
                refreshToken
                accessToken
              }
              ... on NotAuthorizedProblem {
                reason
                ...ProblemInterface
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

    val OPERATION_NAME: g5.m_2 = object : g5.m_2 {
      // Must equal the operation name in QUERY_DOCUMENT.
      override fun name(): String = "ExchangeTokens"
    }
  }
}
