package app.codec2

import app.graphql.PaymentOrderGlobal
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode

data class PaymentOrderGlobalQuery(
  val orderNumber: String
) : g5.n_2<PaymentOrderGlobalQuery.Data, PaymentOrderGlobalQuery.Data, g5.l_2.b_2> {
  @Transient
  val variables: g5.l_2.b_2 = object : g5.l_2.b_2() {
    // A fresh map is built on each call. Its only key, "orderNumber", must match the $orderNumber:
    // String! declaration in the document.
    override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["orderNumber"] = orderNumber

      return result
    }

    override fun b(): i5.f_2 {
      // The marshaller reads orderNumber from the enclosing query, so it writes the same value
      // that c() returns.
      return VariablesMarshaller(this@PaymentOrderGlobalQuery)
    }
  }

  override fun d(): String = QUERY_DOCUMENT

  /**
   * Data passes through unchanged, and null stays null.
   */
  override fun c(data: Data?): Data? = data

  override fun e(): g5.l_2.b_2 = variables

  override fun b(): i5.m_2<Data> = DataMapper()

  override fun name(): g5.m_2 = OPERATION_NAME

  override fun a(): String = "91bde0e12ac0c5a2c54dc4ef52de74c75ef13dd4e0e889ca27e44000bc9b6850"

  override fun f(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: g5.r_2
  ): lr.h_2 =
      i5.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The account may be null. The true flag on its field entry matches the nullable property, while
   * payment inside Account is non-null and flagged false.
   */
  data class Data(
    val account: Account?
  ) : g5.l_2.a_2 {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(g5.p_2.d_2.OBJECT, "account", "account", emptyMap(), true, emptyList())
      )
    }
  }

  data class Account(
    val __typename: String,
    val payment: Payment
  ) {
    companion object {
      /**
       * The payment argument is bound by reference to the variable named "orderNumber". Renaming
       * the variable means changing this map, the document and the variables map together.
       */
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          g5.p_2(g5.p_2.d_2.OBJECT, "payment", "payment", mapOf("orderNumber" to mapOf(
              "kind" to "Variable",
              "variableName" to "orderNumber"
          )), false, emptyList())
      )
    }
  }

  /**
   * The payment field resolves to one of three types. The __typename decides which As* property is
   * filled: "Payment", "NotAuthorizedProblem" or "NotFoundProblem", matching the inline fragments
   * in the document.
   */
  data class Payment(
    val __typename: String,
    val asPayment: AsPayment?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2.h("__typename", "__typename", null, false, null),
          g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(listOf("Payment")))),
          g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(listOf("NotAuthorizedProblem")))),
          g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(listOf("NotFoundProblem"))))
      )
    }
  }

  data class AsPayment(
    val __typename: String,
    val order: Order,
    val details: Details?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2.h("__typename", "__typename", null, false, null),
          g5.p_2.g("order", "order", null, false, null),
          g5.p_2.g("details", "details", null, true, null)
      )
    }
  }

  data class Order(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(val paymentOrderGlobal: PaymentOrderGlobal) {
      companion object {
        val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
            g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }
  }

  /**
   * Only CyraLioDetails fields are requested. For any other details type the document asks for
   * nothing but __typename.
   */
  data class Details(
    val __typename: String,
    val asCyraLioDetails: AsCyraLioDetails?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(listOf("CyraLioDetails"))))
      )
    }
  }

  /**
   * The paymentId is always present for this type; the transactionId may be null, as its true flag
   * shows.
   */
  data class AsCyraLioDetails(
    val __typename: String,
    val transactionId: String?,
    val paymentId: String
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2.h("__typename", "__typename", null, false, null),
          g5.p_2.h("transactionId", "transactionId", null, true, null),
          g5.p_2.h("paymentId", "paymentId", null, false, null)
      )
    }
  }

  /**
   * Besides the shared status and message, this branch carries a nullable reason code.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2.h("__typename", "__typename", null, false, null),
          g5.p_2.c("reason", "reason", null, true, null),
          g5.p_2.h("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(val problemInterface: ProblemInterface?) {
      companion object {
        /**
         * This type list must contain every type that can take the ProblemInterface fragment.
         * NotAuthorizedProblem is in it, so status and message are read for that branch. The list
         * in AsNotFoundProblem.Fragments is identical and must stay in sync.
         */
        val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
            g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(listOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }
    }
  }

  /**
   * Only the shared ProblemInterface fields are requested for this branch.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(val problemInterface: ProblemInterface?) {
      companion object {
        val RESPONSE_FIELDS: Array<g5.p_2> = arrayOf(
            g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(listOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }
    }
  }

  // Writes the query variables into the request.
  class VariablesMarshaller(
    val query: PaymentOrderGlobalQuery
  ) : i5.f_2 {
    override fun a(writer: i5.g_2) {
      writer.f("orderNumber", query.orderNumber)
    }
  }

  // Reads the response's root "account" object into Data.
  class DataMapper : i5.m_2<Data> {
    override fun a(responseReader: i5.o_2): Data {
      // Index 0 is the only entry in Data.RESPONSE_FIELDS, the nullable "account" field.
      // Reordering that array changes what is read here.
      val account = responseReader.a(Data.RESPONSE_FIELDS[0], AccountReader.INSTANCE)
      return Data(account)
    }
  }

  companion object {
    /**
     * The ${'$'} pieces produce a literal dollar sign, since a bare "$" would start a Kotlin
     * string template. trimMargin strips everything up to and including each leading "|", so every
     * document line must keep that margin.
     */
    val QUERY_DOCUMENT: String = i5.k_2.a(
        """
        |query PaymentOrderGlobal(${'$'}orderNumber: String!) {
        |  account {
        |    __typename
        |    payment(orderNumber: ${'$'}orderNumber) {
        |      __typename
        |      ... on Payment {
        |        order {
        |          __typename
        |          ...PaymentOrderGlobal
        |        }
        |        details {
        |          __typename
        |          ... on CyraLioDetails {
        |            transactionId
        |            paymentId
        |          }
        |        }
        |      }
        |      ... on NotAuthorizedProblem {
        |        reason
        |        ...ProblemInterface
        |      }
        |      ... on NotFoundProblem {
        |        ...ProblemInterface
        |      }
        |    }
        |  }
        |}
        |fragment PaymentOrderGlobal on Order {
        |  __typename
        |  id
        |  completedAt
        |  couponCode
        |  gateway
        |  platform
        |  status
        |  total {
        |    __typename
        |    ...DiscountedMoney
        |  }
        |  items {
        |    __typename
        |    ...CourseOrderItem
        |    ...CourseBundleOrderItem
        |  }
        |}
        |fragment DiscountedMoney on DiscountedMoney {
        |  __typename
        |  discount {
        |    __typename
        |    ...Money
        |  }
        |  discountedAmount {
        |    __typename
        |    ...Money
        |  }
        |  originalAmount {
        |    __typename
        |    ...Money
        |  }
        |}
        |fragment Money on Money {
        |  __typename
        |  currency
        |  value
        |  valueWithSubunits
        |}
        |fragment CourseOrderItem on CourseSubscriptionOrderItem {
        |  __typename
        |  id
        |  name
        |  expiresOn
        |  gradeName
        |  horizontalImageUrl
        |  squareImageUrl
        |  price {
        |    __typename
        |    ...DiscountedMoney
        |  }
        |}
        |fragment CourseBundleOrderItem on CourseBundleSubscriptionOrderItem {
        |  __typename
        |  id
        |  name
        |  expiresOn
        |  gradeName
        |  images {
        |    __typename
        |    large
        |    medium
        |    thumbnail
        |  }
        |  price {
        |    __typename
        |    ...DiscountedMoney
        |  }
        |}
        |fragment ProblemInterface on ProblemInterface {
        |  __typename
        |  status
        |  message
        |}
      """.trimMargin()
    )

    /**
     * This name must equal the operation name in QUERY_DOCUMENT. The fragment of the same name
     * lives in a separate namespace and does not clash.
     */
    val OPERATION_NAME: g5.m_2 = object : g5.m_2 {
      override fun name(): String = "PaymentOrderGlobal"
    }
  }
}
