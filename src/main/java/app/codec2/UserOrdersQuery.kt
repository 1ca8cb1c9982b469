/*
 * Defines the UserOrders GraphQL query: its text, fixed id, name and the typed tree that holds its
 * response. The query takes no variables. Every parse overload ends in
 * SimpleOperationResponseParser with this query, and responseFieldMapper supplies
 * UserOrdersMapper, which reads the top-level account through ChapterReader2. The response tree
 * runs Data, Account, Orders, then one of two branches: AsUserOrders with a list of orders
 * carrying the UserOrder fragment, or AsNotAuthorizedProblem with a reason and the
 * ProblemInterface fragment. Each model's marshaller writes the same tree back out in FIELDS
 * order, calling the child marshallers for nested objects and fragments.
 */
package app.codec2

import app.graphql.ProblemInterface
import app.graphql.UserOrder
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
class UserOrdersQuery() : Query<UserOrdersQuery.Data, UserOrdersQuery.Data,
    Operation.Variables> {
    /**
     * The other three parse overloads funnel into this one, either by copying bytes into a Buffer
     * or by supplying ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UserOrdersQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are written into a fresh okio Buffer so that the BufferedSource overload can read
     * them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UserOrdersQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<UserOrdersQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<UserOrdersQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short forms pass false for autoPersistQueries and true for withQueryDocument, so the
     * request body always carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * No variables are declared, so the shared empty instance is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * A new mapper is created on each call; it holds no fields, so instances are interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UserOrdersMapper()

    override fun wrapData(data: Data?): Data? = data

    /**
     * Lets a caller choose automatic persisted queries and whether the query text is sent. The
     * shorter overloads fix these to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries,
            withQueryDocument, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root of the response. account is nullable, which matches the true optional flag in its
     * ResponseField declaration.
     */
    data class Data(
        val account: Account?
    ) : Operation.Data {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("account", "account", emptyMap(), true, emptyList())
            )
        }

        /**
         * A null account makes account?.marshaller() yield null, so a null object is written for
         * the field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], account?.marshaller())
        }
    }

    /**
     * Both fields are non-null, which matches the false optional flags in their ResponseField
     * declarations.
     */
    data class Account(
        val __typename: String,
        val orders: Orders
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("orders", "orders", emptyMap(), false, emptyList())
            )
        }

        /**
         * Fields are written in FIELDS order, and orders is nested by calling its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], orders.marshaller())
        }
    }

    /**
     * A polymorphic result with one nullable property per type-conditioned fragment in FIELDS.
     * __typename records which concrete type the server returned.
     */
    data class Orders(
        val __typename: String,
        val asUserOrders: AsUserOrders?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?
    ) {
        companion object {

            /**
             * FIELDS[1] and FIELDS[2] are fragment fields keyed by __typename with the type
             * conditions UserOrders and NotAuthorizedProblem. A reader fills a branch only when
             * the type name matches its condition.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("UserOrders")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))
                )
            )
        }

        /**
         * An absent branch passes null to writeFragment, so only the branches that are set add
         * their fields after __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asUserOrders?.marshaller())
            writer.writeFragment(asNotAuthorizedProblem?.marshaller())
        }
    }

    /**
     * The UserOrders branch. Inside this class List means the nested UserOrdersQuery.List, so the
     * collection type has to be written as kotlin.collections.List.
     */
    data class AsUserOrders(
        val __typename: String,
        val list: kotlin.collections.List<List>
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("list", "list", emptyMap(), false, emptyList())
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Each order is written as an object through its own marshaller. The safe call is
            // needed because the lambda's values parameter is nullable.
            writer.writeList(FIELDS[1], list) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }
    }

    /**
     * One order entry: its type name plus the UserOrder fragment, held in Fragments.
     */
    data class List(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * The UserOrder fragment is non-null here, so every entry carries full order details.
         */
        data class Fragments(
            val userOrder: UserOrder
        ) {
            companion object {
                val FIELDS: Array<ResponseField> =
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList()))
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(userOrder.marshaller())
            }
        }

        /**
         * The fragment's fields are written into this same writer rather than as a nested object.
         * For example, an order's id and total sit beside __typename in one flat object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * The NotAuthorizedProblem branch. reason is an optional enum, and status and message come
     * through the ProblemInterface fragment.
     */
    data class AsNotAuthorizedProblem(
        val __typename: String,
        val reason: AccountErrorCode?,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("reason", "reason", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }


        /**
         * problemInterface is nullable because the fragment applies only to the problem types
         * listed in its condition.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            companion object {
                /**
                 * The fragment is read only when __typename equals one of these names. For
                 * example, NotAuthorizedProblem matches and UserOrders does not.
                 */
                val FIELDS: Array<ResponseField> =
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(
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
                                        "UpdatePushNotificationKeyInvalidRefreshTokenProblem",
                                    ))
                            ))
                    )
            }

            /**
             * A null fragment passes null to writeFragment, so no problem fields are added.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        /**
         * __typename comes first, then reason, then the flattened fragment fields, following
         * FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The enum is written as its rawValue string. A null reason writes null.
            writer.writeString(FIELDS[1], reason?.rawValue)
            // As in List, the fragment's fields are merged into this object instead of being
            // nested.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Maps only the top level of the response; everything below account is delegated to
     * ChapterReader2.
     */
    class UserOrdersMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // readObject may return null for account, which Data accepts because the field is
            // optional.
            return responseReader.run {
                Data(
                    account = readObject(Data.FIELDS[0], ChapterReader2)
                )
            }
        }
    }

    companion object {
        /**
         * A fixed id sent with requests. Nothing here derives it from QUERY_DOCUMENT, so editing
         * the document leaves it unchanged.
         */
        const val OPERATION_ID =
            "d6d7d10db3fb6b8ab8ee042e6f43408154964eb914fbe55ef97c76440abe6ffe"

        /**
         * The query text plus every fragment it spreads. Each spread (UserOrder, DiscountedMoney,
         * Money, CourseOrderItem, CourseBundleOrderItem, ProblemInterface) must be defined in this
         * same string for the document to be valid GraphQL. Minify runs once, when the companion
         * object is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
    query UserOrders {
      account {
        __typename
        orders {
          __typename
          ... on UserOrders {
            list {
              __typename
              ...UserOrder
            }
          }
          ... on NotAuthorizedProblem {
            reason
            ...ProblemInterface
          }
        }
      }
    }
    fragment UserOrder on Order {
      __typename
      id
      completedAt
      couponCode
      gateway
      platform
      total {
        __typename
        ...DiscountedMoney
      }
      items {
        __typename
        ...CourseOrderItem
        ...CourseBundleOrderItem
      }
    }
    fragment DiscountedMoney on DiscountedMoney {
      __typename
      discount {
        __typename
        ...Money
      }
      discountedAmount {
        __typename
        ...Money
      }
      originalAmount {
        __typename
        ...Money
      }
    }
    fragment Money on Money {
      __typename
      currency
      value
      valueWithSubunits
    }
    fragment CourseOrderItem on CourseSubscriptionOrderItem {
      __typename
      id
      name
      expiresOn
      gradeName
      horizontalImageUrl
      squareImageUrl
      price {
        __typename
        ...DiscountedMoney
      }
    }
    fragment CourseBundleOrderItem on CourseBundleSubscriptionOrderItem {
      __typename
      id
      name
      expiresOn
      gradeName
      images {
        __typename
        large
        medium
        thumbnail
      }
      price {
        __typename
        ...DiscountedMoney
      }
    }
    fragment ProblemInterface on ProblemInterface {
      __typename
      status
      message
    }
        """.trimIndent()
        )

        /**
         * The name returned by name(); it matches the query name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UserOrders"
        }
    }
}
