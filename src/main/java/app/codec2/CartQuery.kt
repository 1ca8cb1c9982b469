/*
 * Defines the parameterless Cart GraphQL operation for Apollo: it supplies the minified query
 * document, the name and the identifier, composes request bodies and parses responses. Parsing
 * runs through SimpleOperationResponseParser, which hands the response reader to
 * CartResponseReader to build CartData. The nested CartInfo and CartInfoFragments hold the
 * typename and the Cart fragment. Marshalling goes the other way, from CartData down through
 * CartInfo to the fragment's own marshaller. Every parse and compose overload funnels into one
 * BufferedSource parse or one composer call, and ScalarTypeAdapters.DEFAULT fills in when no
 * adapters are given.
 */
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
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class CartQuery : Query<CartQuery.CartData, CartQuery.CartData, Operation.Variables> {
    /**
     * This is the single real parse path; the other three overloads convert their input or supply
     * default adapters and end up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CartQuery.CartData> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CartQuery.CartData> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, as does the ByteString overload below.
     */
    override fun parse(source: BufferedSource): Response<CartQuery.CartData> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CartQuery.CartData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both shorthand overloads pass autoPersistQueries false and withQueryDocument true, so the
     * body carries the full QUERY_DOCUMENT text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * A new CartResponseReader is created on each call; it reads the top-level cart field into
     * CartData.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<CartData> = CartResponseReader()
    /**
     * Data and wrapped data are the same type here, so the parsed value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: CartData?): CartData? = data

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The full overload lets callers choose automatic persisted queries and whether to include the
     * document text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
       return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Fixed identifier returned as is; this code does not derive it from QUERY_DOCUMENT, so
     * editing the document leaves it unchanged.
     */
    override fun operationId(): String = "b536224a12440949e31df3253fcc8a9d2ca832d1c2a1b459b8a430a1d4d0e268"

    /**
     * Cart object as returned by the query: its __typename plus the fields gathered by the Cart
     * fragment spread.
     */
    data class CartInfo (
        val typeName: String,
        val fragments: CartInfoFragments
    ) {
        override fun toString(): String = "Cart(__typename=$typeName, fragments=$fragments)"

        /**
         * Holds the parsed Cart fragment; its marshaller writes the fragment's fields through the
         * Cart type's own marshaller.
         */
        data class CartInfoFragments (
            val cartFragment: Cart
        ) {
            override fun toString(): String = "Fragments(cart=$cartFragment)"

            companion object {
                val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(cartFragment.marshaller())
            }
        }
        companion object {
            /**
             * The marshaller below reads only entry 0; both entries describe the same non-null
             * __typename string.
             */
            val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Writes __typename first, then lets the fragment marshaller write the Cart fields into
         * the same writer, so both land at one object level.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(POSSIBLE_TYPES[0], typeName)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Top-level result; cart is null when the server returns no cart, which the optional flag in
     * POSSIBLE_TYPES allows.
     */
    data class CartData (
        val cart: CartInfo?
        //this value can be nullable
    ) : Operation.Data {
        override fun toString(): String = "Data(cart=$cart)"

        companion object {
            val POSSIBLE_TYPES: Array<ResponseField> = arrayOf(
                ResponseField.forObject("cart", "cart", emptyMap(), true, emptyList())
            )
        }

        /**
         * A null cart writes a null object value instead of calling a marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(POSSIBLE_TYPES[0], cart?.marshaller())
        }
    }
    companion object {
        /**
         * Built once when the companion is initialized; trimIndent drops the shared indentation
         * before the minifier compacts the text. The query takes no arguments, which matches the
         * empty variables. The Cart fragment pulls in the money, item, course and subscription
         * fragments defined below it.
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
         * Its name matches the query name Cart declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "Cart"
        }
    }
}
