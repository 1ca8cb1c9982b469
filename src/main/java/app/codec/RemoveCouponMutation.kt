/*
 * Describes the RemoveCoupon GraphQL mutation for the Apollo client: one CartCouponRemoveInput is
 * sent as the input variable, together with the full minified query document.
 * SimpleOperationResponseParser parses the response through RemoveCouponDataMapper into the nested
 * types Data, Cart, Coupon, Remove, AsCartCouponRemoveData and Cart1. The layout of each nested
 * type is given by the ResponseField entries in its companion FIELDS array. Each nested type's
 * marshaller writes its fields back through those same FIELDS entries. Equality and hashing are
 * value-based, and the mutation itself compares by input alone.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.Cart as CartFragment
import app.graphql.input.CartCouponRemoveInput
import app.graphql.input.CartCouponRemoveInputMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The same Data type serves as both response data and wrapped data, since wrapData returns its
 * argument unchanged; input is the only state and is fixed at construction.
 */
class RemoveCouponMutation(
    val input: CartCouponRemoveInput
) : Mutation<RemoveCouponMutation.Data, RemoveCouponMutation.Data, Operation.Variables> {
    /**
     * Parses a response stream with this operation's field mapper; the adapters decide how custom
     * scalars are decoded, and read failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveCouponMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the actual
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveCouponMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both adapter-free overloads fall back to ScalarTypeAdapters.DEFAULT rather than
     * caller-supplied adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<RemoveCouponMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<RemoveCouponMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the
     * whole query text and makes no persisted-query request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same two flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * A fixed identifier string returned unchanged on every call; it is not computed from
     * QUERY_DOCUMENT here.
     */
    override fun operationId(): String =
        "058c2bf98573a222e8404b14875567fe1e722d564a0659e05403c0b51720f5d6"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Identity: this mutation's Data is already the wrapped type, and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the shared companion OPERATION_NAME, the same object for every instance.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the one Variables object built at construction, not a new one per call.
     */
    override fun variables(): Operation.Variables = variablesFactory

    /**
     * Lets the caller choose both flags; the overloads above fix them to false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variablesFactory: Operation.Variables = object : Operation.Variables() {
        // A new mutable map is built on every call. The key "input" has to match the $input
        // variable declared in QUERY_DOCUMENT and the variableName referenced in Coupon.FIELDS.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
            "input" to input
        )

        // Serialization of the variables is handed to RemoveCouponVariablesMarshaller, which
        // writes the same input under the same key.
        override fun marshaller(): InputFieldMarshaller = RemoveCouponVariablesMarshaller(this@RemoveCouponMutation)
    }

    /**
     * A new mapper is created per call; it holds no state, so instances are interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = RemoveCouponDataMapper()

    /**
     * Two mutations are equal when their inputs are equal; the exact-class check means an instance
     * of a subclass never equals a RemoveCouponMutation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RemoveCouponMutation

        if (input != other.input) return false

        return true
    }

    /**
     * Consistent with equals, since both depend only on input.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "RemoveCouponMutation(input=$input)"

    /**
     * Top-level response data; cart is nullable because its ResponseField is marked optional.
     */
    class Data(
        val cart: Cart?
    ) : Operation.Data {
        /**
         * Writes cart under FIELDS[0]; a null cart hands a null marshaller to writeObject for that
         * field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.cart?.marshaller())
        }

        /**
         * Exact-class check, then cart by value; two Data instances whose cart is null are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Data

            if (cart != other.cart) return false

            return true
        }

        /**
         * A null cart hashes to 0, which agrees with equals treating two null carts as equal.
         */
        override fun hashCode(): Int = cart?.hashCode() ?: 0

        override fun toString(): String = "Data(cart=$cart)"

        companion object {
            /**
             * Single entry: the optional object field cart, with no arguments and no conditions.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "cart",
                    "cart",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * Outer cart selection: typename is required and coupon optional, matching its two FIELDS
     * entries by index.
     */
    class Cart(
        val typename: String,
        val coupon: Coupon?
    ) {
        /**
         * Fields are written in FIELDS order, index 0 and then 1.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Cart.typename)
            writer.writeObject(FIELDS[1], this@Cart.coupon?.marshaller())
        }

        /**
         * Compares typename first, then coupon, each through its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Cart

            if (typename != other.typename) return false
            if (coupon != other.coupon) return false

            return true
        }

        /**
         * Combines hashes with the multiplier 31: with a typename hash of 2 and a null coupon, the
         * result is 31 * 2 + 0 = 62.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (coupon?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Cart(__typename=$typename, coupon=$coupon)"

        companion object {
            /**
             * __typename has the optional flag false, while coupon may be null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "coupon",
                    "coupon",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * Coupon selection; remove holds the result of calling remove with the mutation's input.
     */
    class Coupon(
        val typename: String,
        val remove: Remove?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Coupon.typename)
            writer.writeObject(FIELDS[1], this@Coupon.remove?.marshaller())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Coupon

            if (typename != other.typename) return false
            if (remove != other.remove) return false

            return true
        }

        /**
         * Same 31-multiplier scheme as Cart, with 0 standing in for a null remove.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (remove?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Coupon(__typename=$typename, remove=$remove)"

        companion object {
            /**
             * The argument map of remove names the operation variable input instead of a literal
             * value, so the argument is resolved against the operation's variables. Renaming the
             * variable means changing this map, valueMap and the query text together.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "remove",
                    "remove",
                    mapOf<String, Any?>(
                        "input" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * Remove result. The concrete data is exposed as asCartCouponRemoveData only when the object's
     * type is CartCouponRemoveData; for other types that property is null.
     */
    class Remove(
        val typename: String,
        val asCartCouponRemoveData: AsCartCouponRemoveData?
    ) {
        /**
         * writeFragment receives null when asCartCouponRemoveData is null, so for other result
         * types this object contributes only __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Remove.typename)
            writer.writeFragment(this@Remove.asCartCouponRemoveData?.marshaller())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Remove

            if (typename != other.typename) return false
            if (asCartCouponRemoveData != other.asCartCouponRemoveData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (asCartCouponRemoveData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Remove(__typename=$typename, asCartCouponRemoveData=$asCartCouponRemoveData)"

        companion object {
            /**
             * The second entry is a fragment descriptor whose type condition restricts it to
             * objects of type CartCouponRemoveData.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("CartCouponRemoveData"))
                    )
                )
            )
        }
    }

    /**
     * Typed view of a remove result of type CartCouponRemoveData; its cart is optional and is read
     * as Cart1.
     */
    class AsCartCouponRemoveData(
        val typename: String,
        val cart: Cart1?
    ) {
        /**
         * Writes __typename and then the optional cart, in FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsCartCouponRemoveData.typename)
            writer.writeObject(FIELDS[1], this@AsCartCouponRemoveData.cart?.marshaller())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AsCartCouponRemoveData

            if (typename != other.typename) return false
            if (cart != other.cart) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (cart?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "AsCartCouponRemoveData(__typename=$typename, cart=$cart)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "cart",
                    "cart",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * Inner cart whose full contents come from the shared Cart fragment held in fragments, which
     * is never null.
     */
    class Cart1(
        val typename: String,
        val fragments: Fragments
    ) {
        /**
         * After its own __typename, this runs the fragment's marshaller on the same writer, so the
         * fragment's fields land inline in this object rather than under a nested key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Cart1.typename)
            this@Cart1.fragments.marshaller().marshal(writer)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Cart1

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        /**
         * fragments is non-null, so its hash is used directly with no 0 fallback.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String = "Cart1(__typename=$typename, fragments=$fragments)"

        /**
         * Holds the result of the ...Cart spread; CartFragment is app.graphql.Cart imported under
         * an alias so it does not clash with the nested Cart class.
         */
        class Fragments(
            val cart: CartFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.cart.marshaller())
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Fragments

                if (cart != other.cart) return false

                return true
            }

            /**
             * Fragments compares and hashes only by the cart fragment.
             */
            override fun hashCode(): Int = cart.hashCode()

            override fun toString(): String = "Fragments(cart=$cart)"

            companion object {
                /**
                 * A fragment descriptor with an empty condition list, so the Cart fragment applies
                 * to every object read here.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    companion object {
        /**
         * Minified once, when the companion is first initialized, and shared by all instances. Its
         * nesting of cart, coupon, remove, the CartCouponRemoveData condition and ...Cart has to
         * line up with the nested types and their FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation RemoveCoupon(\$input: CartCouponRemoveInput!) {\n  cart {\n    __typename\n    coupon {\n      __typename\n      remove(input: \$input) {\n        __typename\n        ... on CartCouponRemoveData {\n          cart {\n            __typename\n            ...Cart\n          }\n        }\n      }\n    }\n  }\n}\nfragment Cart on Cart {\n  __typename\n  id\n  couponCode\n  total {\n    __typename\n    ...DiscountedMoneyWithSubunits\n  }\n  items {\n    __typename\n    ...CartItem\n  }\n}\nfragment DiscountedMoneyWithSubunits on DiscountedMoney {\n  __typename\n  discount {\n    __typename\n    ...MoneyWithSubunits\n  }\n  discountedAmount {\n    __typename\n    ...MoneyWithSubunits\n  }\n  originalAmount {\n    __typename\n    ...MoneyWithSubunits\n  }\n}\nfragment MoneyWithSubunits on Money {\n  __typename\n  currency\n  valueWithSubunits\n}\nfragment CartItem on CartItem {\n  __typename\n  id\n  price {\n    __typename\n    ...DiscountedMoneyWithSubunits\n  }\n  product {\n    __typename\n    ...CourseIntervalSubscriptionOption\n    ...CourseExpirationSubscriptionOption\n  }\n}\nfragment CourseIntervalSubscriptionOption on CourseIntervalSubscriptionOption {\n  __typename\n  id\n  name\n  course {\n    __typename\n    ...ShortCourseWithSubscriptionOptions\n  }\n  expiresOn\n  interval\n  prolongsAccess\n}\nfragment CourseExpirationSubscriptionOption on CourseExpirationSubscriptionOption {\n  __typename\n  id\n  name\n  course {\n    __typename\n    ...ShortCourseWithSubscriptionOptions\n  }\n  expiresOn\n  prolongsAccess\n}\nfragment ShortCourseWithSubscriptionOptions on Course {\n  __typename\n  grade {\n    __typename\n    ...Grade\n  }\n  id\n  squareImageUrl\n  name\n  userSubscription {\n    __typename\n    ...UserSubscription\n  }\n  subscriptionOptions {\n    __typename\n    ...CourseIntervalSubscriptionOptionWithoutCourse\n    ...CourseExpirationSubscriptionOptionWithoutCourse\n  }\n}\nfragment Grade on Grade {\n  __typename\n  id\n  level {\n    __typename\n    name\n  }\n}\nfragment UserSubscription on UserSubscription {\n  __typename\n  expires\n  expiresOn\n  status\n  timeRemaining\n}\nfragment CourseIntervalSubscriptionOptionWithoutCourse on CourseIntervalSubscriptionOption {\n  __typename\n  id\n  name\n  expiresOn\n  interval\n  price {\n    __typename\n    ...Money\n  }\n  googlePlayInformation {\n    __typename\n    ...GooglePlayInformation\n  }\n  prolongsAccess\n}\nfragment CourseExpirationSubscriptionOptionWithoutCourse on CourseExpirationSubscriptionOption {\n  __typename\n  id\n  name\n  expiresOn\n  price {\n    __typename\n    ...Money\n  }\n  googlePlayInformation {\n    __typename\n    ...GooglePlayInformation\n  }\n  prolongsAccess\n}\nfragment Money on Money {\n  __typename\n  currency\n  value\n  valueWithSubunits\n}\nfragment GooglePlayInformation on GooglePlayInformation {\n  __typename\n  price {\n    __typename\n    ...Money\n  }\n  productId\n}"
        )

        /**
         * Matches the mutation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RemoveCoupon"
        }
    }

    /**
     * Builds Data by reading the optional cart field with StringAndEntryDecoder, which has to
     * yield this file's Cart type for Data to accept it. A null cart in the response gives
     * Data(cart = null).
     */
    class RemoveCouponDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(
            cart = responseReader.readObject(Data.FIELDS[0], StringAndEntryDecoder)
        )
    }

    /**
     * Writes the mutation's input as a nested object under the key input through
     * CartCouponRemoveInputMarshaller. The key has to agree with valueMap and with the $input
     * variable.
     */
    class RemoveCouponVariablesMarshaller(
        private val mutation: RemoveCouponMutation
    ) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeObject("input", CartCouponRemoveInputMarshaller(mutation.input))
        }
    }
}
