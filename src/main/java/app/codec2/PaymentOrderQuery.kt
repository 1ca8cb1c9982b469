/*
 * Defines one GraphQL query that fetches an account's payment by order number, and maps its
 * response in both directions. A caller builds the query with an orderNumber. The variables object
 * and PaymentOrderVariablesWriter put that value into the request body, which composeRequestBody
 * builds together with the minified QUERY_DOCUMENT. On the way back, every parse overload ends in
 * Apollo's SimpleOperationResponseParser, which calls PaymentOrderResponseMapper to build the
 * nested Data, Account and Payment classes. Each nested class also has a marshaller that writes
 * the same fields back, so the indices used by the mapper and the marshallers must stay aligned
 * with each class's RESPONSE_FIELDS array.
 */
package app.codec2

import app.graphql.PaymentOrder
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
 * As a data class, two queries with the same orderNumber are equal. Both Data type parameters of
 * Query are the same class because wrapData returns its input unchanged.
 */
data class PaymentOrderQuery(val orderNumber: String) : Query<PaymentOrderQuery.Data, PaymentOrderQuery.Data, Operation.Variables> {
    /**
     * Every other parse overload funnels into this one. The parser reads the JSON and passes it to
     * responseFieldMapper() to build Data, wrapped in a Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<PaymentOrderQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the ByteString form can reuse the stream-based
     * parser above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<PaymentOrderQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT. This is enough here because every scalar the mapper reads
     * is a String or an enum read as a String.
     */
    override fun parse(source: BufferedSource): Response<PaymentOrderQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<PaymentOrderQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersist false and withQueryDocument true: the body carries the full QUERY_DOCUMENT text
     * alongside the variables, not only an operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    companion object {
        // Built once when the companion object loads. Because the server sees only this string, it
        // has to contain every fragment it spreads: PaymentOrder and, transitively,
        // CourseOrderItem, CourseBundleOrderItem, DiscountedMoney, Money and ProblemInterface.
        // Each selection asks for __typename because the fragment reads below compare type
        // conditions against it.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query PaymentOrder(\$orderNumber: String!) {\n" +
                "  account {\n" +
                "    __typename\n" +
                "    payment(orderNumber: \$orderNumber) {\n" +
                "      __typename\n" +
                "      ... on Payment {\n" +
                "        order {\n" +
                "          __typename\n" +
                "          ...PaymentOrder\n" +
                "        }\n" +
                "        details {\n" +
                "          __typename\n" +
                "          ... on CyraLioDetails {\n" +
                "            transactionId\n" +
                "            paymentId\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      ... on NotAuthorizedProblem {\n" +
                "        reason\n" +
                "        ...ProblemInterface\n" +
                "      }\n" +
                "      ... on NotFoundProblem {\n" +
                "        ...ProblemInterface\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment PaymentOrder on Order {\n" +
                "  __typename\n" +
                "  id\n" +
                "  completedAt\n" +
                "  couponCode\n" +
                "  status\n" +
                "  items {\n" +
                "    __typename\n" +
                "    ...CourseOrderItem\n" +
                "    ...CourseBundleOrderItem\n" +
                "  }\n" +
                "  total {\n" +
                "    __typename\n" +
                "    ...DiscountedMoney\n" +
                "  }\n" +
                "}\n" +
                "fragment CourseOrderItem on CourseSubscriptionOrderItem {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  expiresOn\n" +
                "  gradeName\n" +
                "  horizontalImageUrl\n" +
                "  squareImageUrl\n" +
                "  price {\n" +
                "    __typename\n" +
                "    ...DiscountedMoney\n" +
                "  }\n" +
                "}\n" +
                "fragment CourseBundleOrderItem on CourseBundleSubscriptionOrderItem {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  expiresOn\n" +
                "  gradeName\n" +
                "  images {\n" +
                "    __typename\n" +
                "    large\n" +
                "    medium\n" +
                "    thumbnail\n" +
                "  }\n" +
                "  price {\n" +
                "    __typename\n" +
                "    ...DiscountedMoney\n" +
                "  }\n" +
                "}\n" +
                "fragment DiscountedMoney on DiscountedMoney {\n" +
                "  __typename\n" +
                "  discount {\n" +
                "    __typename\n" +
                "    ...Money\n" +
                "  }\n" +
                "  discountedAmount {\n" +
                "    __typename\n" +
                "    ...Money\n" +
                "  }\n" +
                "  originalAmount {\n" +
                "    __typename\n" +
                "    ...Money\n" +
                "  }\n" +
                "}\n" +
                "fragment Money on Money {\n" +
                "  __typename\n" +
                "  currency\n" +
                "  value\n" +
                "  valueWithSubunits\n" +
                "}\n" +
                "fragment ProblemInterface on ProblemInterface {\n" +
                "  __typename\n" +
                "  status\n" +
                "  message\n" +
                "}"
        )

        // The returned name must equal the operation name declared in QUERY_DOCUMENT, "query
        // PaymentOrder".
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "PaymentOrder"
        }
    }

    /**
     * Built once per query instance from orderNumber, and handed out by variables() on every
     * request.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Both valueMap and the marshaller expose orderNumber. A new variable must be added in
        // both places and in the $orderNumber-style declaration at the top of QUERY_DOCUMENT, or
        // the request and the document disagree.
        override fun valueMap(): Map<String, Any?> = mutableMapOf(
            "orderNumber" to orderNumber,
        )

        override fun marshaller(): InputFieldMarshaller = PaymentOrderVariablesWriter(this@PaymentOrderQuery)
    }

    /**
     * The general form behind the two shorter overloads, which fix autoPersist to false and
     * withQueryDocument to true.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Identity: the parsed Data is also the operation's result type, so no wrapping is needed.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = PaymentOrderResponseMapper()
    override fun operationId() = "c2d5dd9fd067ce77c03a27524e05414beb1bee0364db5a4ff4d9a60bb96ffc09"

    /**
     * account is declared optional (the fourth forObject argument is true). A response with
     * "account": null therefore parses to Data(null) rather than failing.
     */
    data class Data(val account: Account?) : Operation.Data {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("account", "account", null, true, null),
            )
        }

        /**
         * account?.marshaller() passes null when account is absent, matching the optional field it
         * was read from.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], account?.marshaller())
        }
    }

    data class Account(val __typename: String, val payment: Payment) {
        companion object {
            /**
             * The payment field's argument map refers to the query variable orderNumber by name
             * rather than holding a literal value. The real value therefore comes from variables()
             * for each request.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("payment", "payment", mapOf("orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber")), false, null),
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // payment is non-null in Account, so a payment object is always written under this
            // field.
            writer.writeObject(RESPONSE_FIELDS[1], payment.marshaller())
        }
    }

    /**
     * The three as* fields are the variants of the payment result. Each type condition names a
     * single distinct type, so for one __typename at most one of them is non-null. A type that
     * none of them names leaves all three null, and only __typename is kept.
     */
    data class Payment(
        val __typename: String,
        val asPayment: AsPayment?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
        val asNotFoundProblem: AsNotFoundProblem?,
    ) {
        companion object {
            /**
             * All four entries share the response name __typename. Index 0 reads it as a string,
             * and indices 1 to 3 are fragment reads gated by the type name, in the same order the
             * mapper uses.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Payment")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))),
            )
        }

        /**
         * Writes __typename first and then each variant in fixed order. Variants that were not
         * matched contribute a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asPayment?.marshaller())
            writer.writeFragment(asNotAuthorizedProblem?.marshaller())
            writer.writeFragment(asNotFoundProblem?.marshaller())
        }
    }

    data class AsPayment(val __typename: String, val order: Order, val details: Details?) {
        companion object {
            /**
             * order is required, so a Payment without it fails the parse. details is optional and
             * may be null.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("order", "order", null, false, null),
                ResponseField.forObject("details", "details", null, true, null),
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], order.marshaller())
            // details?.marshaller() is null when the response had no details.
            writer.writeObject(RESPONSE_FIELDS[2], details?.marshaller())
        }
    }

    /**
     * Details of a type other than CyraLioDetails keep only __typename, with
     * asCyraLioDetails null.
     */
    data class Details(val __typename: String, val asCyraLioDetails: AsCyraLioDetails?) {
        companion object {
            /**
             * Index 1 is read only when __typename is exactly CyraLioDetails. Any other details
             * type leaves asCyraLioDetails null, as the class comment says.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CyraLioDetails")))),
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asCyraLioDetails?.marshaller())
        }
    }

    data class AsCyraLioDetails(val __typename: String, val transactionId: String?, val paymentId: String) {
        companion object {
            /**
             * paymentId is required and transactionId may be null. The mapper applies !! only to
             * paymentId.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("transactionId", "transactionId", null, true, null),
                ResponseField.forString("paymentId", "paymentId", null, false, null),
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // transactionId may be null here and is written as such.
            writer.writeString(RESPONSE_FIELDS[1], transactionId)
            writer.writeString(RESPONSE_FIELDS[2], paymentId)
        }
    }

    /**
     * reason is read as a raw string and converted through AccountErrorCode.safeValueOf. The
     * marshaller writes reason?.rawValue back, so the enum travels on the wire as its raw text.
     */
    data class AsNotAuthorizedProblem(val __typename: String, val reason: AccountErrorCode?, val fragments: Fragments) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("reason", "reason", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )
        }

        /**
         * Holds the ProblemInterface fragment spread. It is read from and written to the same JSON
         * object as the outer fields, not from a nested one.
         */
        data class Fragments(val problemInterface: ProblemInterface?) {
            companion object {
                /**
                 * The condition lists every problem type that this code accepts for
                 * ProblemInterface. problemInterface is parsed only when __typename is in the
                 * list. Both NotAuthorizedProblem and NotFoundProblem are listed, so it is read
                 * for either variant; a type absent from the list would leave it null.
                 */
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))),
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        /**
         * Writes __typename and reason, then lets the fragments marshaller write into the same
         * writer. The fragment's status and message therefore land beside them on one object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A missing reason writes null, matching the optional enum field.
            writer.writeString(RESPONSE_FIELDS[1], reason?.rawValue)
            fragments.marshaller().marshal(writer)
        }
    }


    /**
     * Same shape as AsNotAuthorizedProblem without the reason field. Its only data comes through
     * the ProblemInterface fragment.
     */
    data class AsNotFoundProblem(val __typename: String, val fragments: Fragments) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )
        }

        data class Fragments(val problemInterface: ProblemInterface?) {
            companion object {
                /**
                 * Must list the same types as AsNotAuthorizedProblem.Fragments for both problem
                 * variants to parse their ProblemInterface the same way.
                 */
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))),
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        /**
         * Writes __typename, then inlines the fragment's fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Wraps the order object, whose contents come entirely from the PaymentOrder fragment.
     */
    data class Order(val __typename: String, val fragments: Fragments) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )
        }

        data class Fragments(val paymentOrder: PaymentOrder) {
            companion object {
                /**
                 * Passing null as the condition means no type check. The PaymentOrder fragment is
                 * read for every order, and the mapper treats a null result as an error.
                 */
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null),
                )
            }

            /**
             * paymentOrder is non-null, so its marshaller always writes the fragment's fields.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(paymentOrder.marshaller())
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Inlines the PaymentOrder fields next to __typename on the same order object.
            fragments.marshaller().marshal(writer)
        }
    }

    // Builds the Data tree from the response, reading the payment variants through their type conditions.
    class PaymentOrderResponseMapper : ResponseFieldMapper<Data> {
        /**
         * Each readObject or readFragment lambda gets a reader positioned on that nested object,
         * which is why the name reader is shadowed at every level. Each !! marks a required field.
         * A missing __typename, payment, order, paymentId or PaymentOrder result throws
         * NullPointerException and fails the whole parse. account, details, transactionId, reason
         * and both problemInterface values stay nullable. The nested classes PaymentOrder and
         * ProblemInterface are built by their own fromResponse and parse functions.
         */
        override fun map(responseReader: ResponseReader): Data = Data(
            account = responseReader.readObject<Account>(Data.RESPONSE_FIELDS[0]) { reader ->
                Account(
                    __typename = reader.readString(Account.RESPONSE_FIELDS[0])!!,
                    payment = reader.readObject<Payment>(Account.RESPONSE_FIELDS[1]) { reader ->
                        Payment(
                            __typename = reader.readString(Payment.RESPONSE_FIELDS[0])!!,
                            asPayment = reader.readFragment<AsPayment>(Payment.RESPONSE_FIELDS[1]) { reader ->
                                AsPayment(
                                    __typename = reader.readString(AsPayment.RESPONSE_FIELDS[0])!!,
                                    order = reader.readObject<Order>(AsPayment.RESPONSE_FIELDS[1]) { reader ->
                                        Order(
                                            __typename = reader.readString(Order.RESPONSE_FIELDS[0])!!,
                                            fragments = Order.Fragments(
                                                paymentOrder = reader.readFragment<PaymentOrder>(Order.Fragments.RESPONSE_FIELDS[0]) { reader ->
                                                    PaymentOrder.fromResponse(reader)
                                                }!!,
                                            )
                                        )
                                    }!!,
                                    details = reader.readObject<Details>(AsPayment.RESPONSE_FIELDS[2]) { reader ->
                                        Details(
                                            __typename = reader.readString(Details.RESPONSE_FIELDS[0])!!,
                                            asCyraLioDetails = reader.readFragment<AsCyraLioDetails>(Details.RESPONSE_FIELDS[1]) { reader ->
                                                AsCyraLioDetails(
                                                    __typename = reader.readString(AsCyraLioDetails.RESPONSE_FIELDS[0])!!,
                                                    transactionId = reader.readString(AsCyraLioDetails.RESPONSE_FIELDS[1]),
                                                    paymentId = reader.readString(AsCyraLioDetails.RESPONSE_FIELDS[2])!!,
                                                )
                                            }
                                        )
                                    }
                                )
                            },
                            asNotAuthorizedProblem = reader.readFragment<AsNotAuthorizedProblem>(Payment.RESPONSE_FIELDS[2]) { reader ->
                                AsNotAuthorizedProblem(
                                    __typename = reader.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
                                    reason = reader.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
                                    fragments = AsNotAuthorizedProblem.Fragments(
                                        problemInterface = reader.readFragment<ProblemInterface>(AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0]) { reader ->
                                            ProblemInterface.parse(reader)
                                        }
                                    )
                                )
                            },
                            asNotFoundProblem = reader.readFragment<AsNotFoundProblem>(Payment.RESPONSE_FIELDS[3]) { reader ->
                                AsNotFoundProblem(
                                    __typename = reader.readString(AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
                                    fragments = AsNotFoundProblem.Fragments(
                                        problemInterface = reader.readFragment<ProblemInterface>(AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0]) { reader ->
                                            ProblemInterface.parse(reader)
                                        }
                                    )
                                )
                            },
                        )
                    }!!
                )
            }
        )
    }

    // Writes the query variables into the request.
    class PaymentOrderVariablesWriter(val query: PaymentOrderQuery) : InputFieldMarshaller {
        /**
         * Writes the variable into the request's variables object under the name declared in
         * QUERY_DOCUMENT.
         */
        override fun marshal(writer: InputFieldWriter) {
            // The key must match both the valueMap key and $orderNumber in the query text. A
            // mismatch sends the value under a name the server does not expect.
            writer.writeString("orderNumber", query.orderNumber)
        }
    }
}
