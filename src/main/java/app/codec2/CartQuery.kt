package app.codec2

import app.graphql.Cart
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * Query with no variables that fetches the current cart. The data type is also the wrapped result
 * type, so wrapData hands its input back unchanged.
 */
class CartQuery : Query<CartQuery.CartData, CartQuery.CartData, Operation.Variables> {
    override fun responseFieldMapper(): ResponseFieldMapper<CartData> = CartResponseReader()
    override fun wrapData(data: CartData?): CartData? = data

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The document declares no variables, so the shared empty set is sent.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The two flags decide whether operationId, the document, or both go into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
       return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Fixed id used for persisted queries. Keep it in step with QUERY_DOCUMENT whenever the
     * document text changes.
     */
    override fun operationId(): String = "b536224a12440949e31df3253fcc8a9d2ca832d1c2a1b459b8a430a1d4d0e268"

    /**
     * Holds the cart object's __typename plus the Cart fragment read from that same object.
     */
    data class CartInfo (
        val typeName: String,
        val fragments: CartInfoFragments
    ) {
        override fun toString(): String = "Cart(__typename=$typeName, fragments=$fragments)"

        data class CartInfoFragments (
            val cartFragment: Cart
        ) {
            override fun toString(): String = "Fragments(cart=$cartFragment)"

            companion object {
                /**
                 * The fragment is read from the cart object itself, so the field carries only
                 * __typename.
                 */
                val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
        companion object {
            val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * cart may be absent from the response, so it stays nullable and the reader does not force it.
     */
    data class CartData (
        val cart: CartInfo?
        //this value can be nullable
    ) : Operation.Data {
        override fun toString(): String = "Data(cart=$cart)"

        companion object {
            /**
             * CartResponseReader reads index 0. The true argument marks the field optional,
             * matching the nullable property.
             */
            val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(
                ResponseField.forObject("cart", "cart", emptyMap(), true, emptyList())
            )
        }
    }
    companion object {
        /**
         * trimIndent runs before minify. Every fragment reached from the query, however deeply
         * nested, must be defined here, because GraphQL rejects a spread of an undefined fragment.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
        query Cart {
          cart {
            __typename
            ...Cart
          }
        }
        fragment Cart on Cart {
          __typename
          id
          couponCode
          total {
            __typename
            ...DiscountedMoneyWithSubunits
          }
          items {
            __typename
            ...CartItem
          }
        }
        fragment DiscountedMoneyWithSubunits on DiscountedMoney {
          __typename
          discount {
            __typename
            ...MoneyWithSubunits
          }
          discountedAmount {
            __typename
            ...MoneyWithSubunits
          }
          originalAmount {
            __typename
            ...MoneyWithSubunits
          }
        }
        fragment MoneyWithSubunits on Money {
          __typename
          currency
          valueWithSubunits
        }
        fragment CartItem on CartItem {
          __typename
          id
          price {
            __typename
            ...DiscountedMoneyWithSubunits
          }
          product {
            __typename
            ...CourseIntervalSubscriptionOption
            ...CourseExpirationSubscriptionOption
          }
        }
        fragment CourseIntervalSubscriptionOption on CourseIntervalSubscriptionOption {
          __typename
          id
          name
          course {
            __typename
            ...ShortCourseWithSubscriptionOptions
          }
          expiresOn
          interval
          prolongsAccess
        }
        fragment CourseExpirationSubscriptionOption on CourseExpirationSubscriptionOption {
          __typename
          id
          name
          course {
            __typename
            ...ShortCourseWithSubscriptionOptions
          }
          expiresOn
          prolongsAccess
        }
        fragment ShortCourseWithSubscriptionOptions on Course {
          __typename
          grade {
            __typename
            ...Grade
          }
          id
          squareImageUrl
          name
          userSubscription {
            __typename
            ...UserSubscription
          }
          subscriptionOptions {
            __typename
            ...CourseIntervalSubscriptionOptionWithoutCourse
            ...CourseExpirationSubscriptionOptionWithoutCourse
          }
        }
        fragment Grade on Grade {
          __typename
          id
          level {
            __typename
            name
          }
        }
        fragment UserSubscription on UserSubscription {
          __typename
          expires
          expiresOn
          status
          timeRemaining
        }
        fragment CourseIntervalSubscriptionOptionWithoutCourse on CourseIntervalSubscriptionOption {
          __typename
          id
          name
          expiresOn
          interval
          price {
            __typename
            ...Money
          }
          googlePlayInformation {
            __typename
            ...GooglePlayInformation
          }
          prolongsAccess
        }
        fragment CourseExpirationSubscriptionOptionWithoutCourse on CourseExpirationSubscriptionOption {
          __typename
          id
          name
          expiresOn
          price {
            __typename
            ...Money
          }
          googlePlayInformation {
            __typename
            ...GooglePlayInformation
          }
          prolongsAccess
        }
        fragment Money on Money {
          __typename
          currency
          value
          valueWithSubunits
        }
        fragment GooglePlayInformation on GooglePlayInformation {
          __typename
          price {
            __typename
            ...Money
          }
          productId
        }
    """.trimIndent())
        /**
         * Must match the operation name declared in QUERY_DOCUMENT, which is Cart.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "Cart"
        }
    }
}
