/*
 * Describes one GraphQL query that fetches an account's payment for a given order number, together
 * with the classes that hold its typed result and write it back out. A caller builds the query
 * with an order number; variables and VariablesMarshaller put that number into the request, and
 * composeRequestBody pairs it with QUERY_DOCUMENT. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which reads the result through DataMapper into Data, then
 * Account, then Payment. Payment keeps the response __typename and one nullable branch per inline
 * fragment in the document: Payment, NotAuthorizedProblem or NotFoundProblem. Each result class
 * keeps a RESPONSE_FIELDS table, and its marshaller writes values back against those entries by
 * index.
 */
package app.codec2

import app.graphql.PaymentOrderGlobal
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * The order number is the only constructor property, so two queries for the same number compare
 * equal; it is sent as the non-null String variable the document declares.
 */
data class PaymentOrderGlobalQuery(
  val orderNumber: String
) : Query<PaymentOrderGlobalQuery.Data, PaymentOrderGlobalQuery.Data, Operation.Variables> {
    /**
     * Every parse path ends here: the ByteString overloads wrap their bytes in a Buffer, and the
     * overloads without adapters fill in ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<PaymentOrderGlobalQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload above can read
     * them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<PaymentOrderGlobalQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<PaymentOrderGlobalQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<PaymentOrderGlobalQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, in the parameter order
     * of the three-argument overload, so the default body carries the full document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call holding the single entry orderNumber, whose key matches the
    // $orderNumber variable in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["orderNumber"] = orderNumber

      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // this@PaymentOrderGlobalQuery refers to the enclosing query rather than this anonymous
      // Variables object, so the marshaller reads orderNumber from the query itself.
      return VariablesMarshaller(this@PaymentOrderGlobalQuery)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query's data and wrapped-data types are both Data, so the parsed value is handed back
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Returns a new DataMapper on each call; the mapper keeps no state between calls.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * The returned name matches the operation name on the document's first line, query
   * PaymentOrderGlobal.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * A constant string; nothing in this class derives it from QUERY_DOCUMENT, so editing the
   * document leaves it unchanged.
   */
  override fun operationId(): String = "91bde0e12ac0c5a2c54dc4ef52de74c75ef13dd4e0e889ca27e44000bc9b6850"

  /**
   * Lets the caller choose both flags; the no-argument and adapter-only overloads above call
   * through with false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the result; account is nullable, matching the optional flag, true, on its
   * ResponseField.
   */
  data class Data(
    val account: Account?
  ) : Operation.Data {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("account", "account", emptyMap(), true, emptyList())
      )
    }

    // Passes account's marshaller, or null when account is null, for the single root object field.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], account?.marshaller())
    }
  }

  /**
   * Both fields are required: their ResponseField entries use false for the optional flag, and the
   * Kotlin types are non-null to match.
   */
  data class Account(
    val __typename: String,
    val payment: Payment
  ) {
    companion object {
      /**
       * The payment entry carries its argument as a map whose kind is Variable and variableName is
       * orderNumber, tying the field to the query's orderNumber value rather than to a literal; it
       * mirrors payment(orderNumber: $orderNumber) in the document.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("payment", "payment", mapOf("orderNumber" to mapOf(
              "kind" to "Variable",
              "variableName" to "orderNumber"
          )), false, emptyList())
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // payment is non-null, so its marshaller is written unconditionally here.
      writer.writeObject(RESPONSE_FIELDS[1], payment.marshaller())
    }
  }

  /**
   * Each nullable As property stands for one inline fragment on payment in the document, while
   * __typename carries the concrete type name from the response.
   */
  data class Payment(
    val __typename: String,
    val asPayment: AsPayment?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
    companion object {
      /**
       * Entries 1 to 3 are fragment fields keyed on __typename, each with a type condition naming
       * one type; they line up with asPayment, asNotAuthorizedProblem and asNotFoundProblem in
       * that order.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Payment")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
      )
    }

    /**
     * Writes __typename first, then each branch's fragment; a null branch passes a null marshaller
     * to writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asPayment?.marshaller())
      writer.writeFragment(asNotAuthorizedProblem?.marshaller())
      writer.writeFragment(asNotFoundProblem?.marshaller())
    }
  }

  /**
   * In this branch order is required and details is optional, as the optional flags false and true
   * on entries 1 and 2 show.
   */
  data class AsPayment(
    val __typename: String,
    val order: Order,
    val details: Details?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("order", "order", null, false, null),
          ResponseField.forObject("details", "details", null, true, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], order.marshaller())
      // When details is null, a null marshaller is written for the details object.
      writer.writeObject(RESPONSE_FIELDS[2], details?.marshaller())
    }
  }

  /**
   * Apart from __typename, Order holds no fields of its own; its data comes in through the
   * PaymentOrderGlobal fragment kept in fragments.
   */
  data class Order(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    /**
     * Wraps the named spread ...PaymentOrderGlobal; its single RESPONSE_FIELDS entry has an empty
     * condition list, and the fragment is declared on Order in the document.
     */
    data class Fragments(val paymentOrderGlobal: PaymentOrderGlobal) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(paymentOrderGlobal.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's marshaller writes into the same writer, so its fields land beside
      // __typename in the order object rather than in a nested one.
      fragments.marshaller().marshal(writer)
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
      /**
       * Entry 1 is the CyraLioDetails type condition that backs asCyraLioDetails.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CyraLioDetails"))))
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asCyraLioDetails?.marshaller())
    }
  }

  /**
   * transactionId may be null in the response while paymentId is required, matching the optional
   * flags true and false on entries 1 and 2.
   */
  data class AsCyraLioDetails(
    val __typename: String,
    val transactionId: String?,
    val paymentId: String
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("transactionId", "transactionId", null, true, null),
          ResponseField.forString("paymentId", "paymentId", null, false, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null transactionId is passed through to writeString as null.
      writer.writeString(RESPONSE_FIELDS[1], transactionId)
      writer.writeString(RESPONSE_FIELDS[2], paymentId)
    }
  }

  /**
   * reason is a nullable AccountErrorCode; the status and message fields of ProblemInterface
   * arrive through fragments.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("reason", "reason", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(val problemInterface: ProblemInterface?) {
      companion object {
        /**
         * The type condition lists the type names the ProblemInterface fragment may apply to;
         * NotAuthorizedProblem is among them, so the fragment matches this branch.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }

      /**
       * problemInterface is nullable, so writeFragment receives null when it is missing.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string, or null when no reason came back.
      writer.writeString(RESPONSE_FIELDS[1], reason?.rawValue)
      // Writes the ProblemInterface fields into the same writer after reason, flattening them into
      // this object.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Same shape as AsNotAuthorizedProblem without reason: only __typename and the ProblemInterface
   * fragment.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(val problemInterface: ProblemInterface?) {
      companion object {
        /**
         * Same type list as AsNotAuthorizedProblem.Fragments; NotFoundProblem is in it, so the
         * fragment applies to this branch.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in the other branches, the fragment's fields are written into the current writer rather
      // than a nested object.
      fragments.marshaller().marshal(writer)
    }
  }

  // Writes the query variables into the request.
  class VariablesMarshaller(
    val query: PaymentOrderGlobalQuery
  ) : InputFieldMarshaller {
    /**
     * Writes orderNumber under the same key valueMap uses; both must stay in step with the
     * $orderNumber name in QUERY_DOCUMENT.
     */
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("orderNumber", query.orderNumber)
    }
  }

  // Reads the response's root "account" object into Data.
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Reads the single root field account through AccountReader; the result may be null since
      // that field is marked optional.
      val account = responseReader.readObject(Data.RESPONSE_FIELDS[0], AccountReader)
      return Data(account)
    }
  }

  companion object {
    /**
     * trimMargin strips each line up to and including its leading |, and minify then compacts the
     * whitespace. ${'$'} yields a literal dollar sign, since a bare $orderNumber in a Kotlin
     * string would be read as a template. The text also defines every fragment reached from the
     * query, PaymentOrderGlobal, DiscountedMoney, Money, CourseOrderItem, CourseBundleOrderItem
     * and ProblemInterface, because a GraphQL document must define each fragment it spreads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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
     * Created once in the companion object and shared by every instance through name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PaymentOrderGlobal"
    }
  }
}
