/*
 * Represents the RemoveProduct mutation: it holds the cart product removal input, supplies the
 * minified query document, a fixed operation id and name, builds request bodies and turns server
 * responses back into typed objects. Requests go through composeRequestBody, which hands this
 * object to OperationRequestBodyComposer, while the variables object writes input through
 * CartProductRemoveInputAdapter. Responses go through the parse overloads into
 * SimpleOperationResponseParser, and responseFieldMapper builds Data from the cart field with
 * RemoveProductCartReader. The nested classes mirror the selection tree of cart, product, remove
 * and its two inline fragments, and each marshaller writes its fields in the order of its
 * SELECTIONS array.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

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

import app.graphql.ProblemInterface
import app.graphql.input.CartProductRemoveInput
import app.graphql.input.CartProductRemoveInputAdapter

/**
 * Equality and hashCode come from input alone, since it is the only constructor property; the type
 * arguments make the response data and the wrapped data the same Data type, which is why wrapData
 * can return its argument unchanged.
 */
data class RemoveProductMutation(
    val input: CartProductRemoveInput,
) : Mutation<RemoveProductMutation.Data, RemoveProductMutation.Data, Operation.Variables> {
    /**
     * Base parse path that the other three overloads reach; it hands the stream, this operation
     * and the scalar adapters to SimpleOperationResponseParser, which can throw IOException on
     * unreadable input.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveProductMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload above does the
     * actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RemoveProductMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply on this path.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<RemoveProductMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Call chain for a ByteString: this overload, then the ByteString overload with DEFAULT
     * adapters, then the Buffer wrap, then SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<RemoveProductMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed flags in the order of the three-argument overload below: autoPersistQueries false and
     * withQueryDocument true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    companion object {
        // Constant identifier handed out by operationId(), and through it to
        // OperationRequestBodyComposer; nothing here computes it from QUERY_DOCUMENT.
        const val OPERATION_ID: String = "7f560cac8200e5d7541e2fcb30ef89320dfe597ff9785a3e26ea97f36fd02c0d"
        // Built once when the companion loads: trimIndent strips the shared indentation, then
        // QueryDocumentMinifier.minify compacts the text. ${'$'} emits a literal dollar sign,
        // because a bare dollar before input in a Kotlin raw string would start a string template.
        // Every fragment spread is defined in the same document, including those reached only
        // through other fragments, such as MoneyWithSubunits via DiscountedMoneyWithSubunits, as
        // GraphQL requires for each spread used.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            mutation RemoveProduct(${'$'}input: CartProductRemoveInput!) {
              cart {
                __typename
                product {
                  __typename
                  remove(input: ${'$'}input) {
                    __typename
                    ... on CartProductRemoveData {
                      cart {
                        __typename
                        ...Cart
                      }
                    }
                    ... on NotFoundProblem {
                      ...ProblemInterface
                    }
                  }
                }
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
            fragment ProblemInterface on ProblemInterface {
              __typename
              status
              message
            }
            """.trimIndent(),
        )
        // The name matches the mutation name declared at the top of QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RemoveProduct"
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the shared companion object, so every RemoveProductMutation reports the same
     * OperationName instance.
     */
    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on every call with a single entry keyed input, the same name as the
        // variable declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()

            result["input"] = input

            return result
        }

        // Returns a new marshaller on each call; the qualified this@RemoveProductMutation reaches
        // the mutation's input from inside the nested anonymous objects, and
        // CartProductRemoveInputAdapter decides how its fields are written under the input key.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeObject("input", CartProductRemoveInputAdapter(this@RemoveProductMutation.input))
                }
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Reads only the top-level cart field, Data.SELECTIONS[0], and leaves its contents to
     * RemoveProductCartReader; the field is declared optional and Data.cart is nullable to hold a
     * missing cart.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data =
            Data(responseReader.readObject(Data.SELECTIONS[0], RemoveProductCartReader))
    }

    override fun wrapData(data: Data?): Data? = data

    /**
     * General form that the two shorter overloads reduce to; each argument is passed unchanged to
     * OperationRequestBodyComposer.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters,
    )

    /**
     * Root of the response tree; its marshaller writes cart under SELECTIONS[0], the same field
     * responseFieldMapper reads, so parsing and marshalling use one field definition.
     */
    data class Data(
        val cart: Cart?,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(SELECTIONS[0], this@Data.cart?.marshaller())
        }

        companion object {
            /**
             * One entry: cart, optional, with no arguments and no conditions.
             */
            val SELECTIONS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("cart", "cart", emptyMap(), true, emptyList()),
            )
        }
    }

    /**
     * Top-level cart object; __typename is declared required while product may be null.
     */
    data class Cart(
        val __typename: String,
        val product: Product?,
    ) {
        /**
         * Writes by index into SELECTIONS, with index 0 as __typename and index 1 as product, so
         * reordering SELECTIONS would pair values with the wrong fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(SELECTIONS[0], this@Cart.__typename)
            writer.writeObject(SELECTIONS[1], this@Cart.product?.marshaller())
        }

        companion object {
            val SELECTIONS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("product", "product", emptyMap(), true, emptyList()),
            )
        }
    }

    /**
     * The cart's product node, which carries the result of remove.
     */
    data class Product(
        val __typename: String,
        val remove: Remove?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(SELECTIONS[0], this@Product.__typename)
            writer.writeObject(SELECTIONS[1], this@Product.remove?.marshaller())
        }

        companion object {
            /**
             * The argument map ties the input argument of remove to the operation variable named
             * input (kind Variable), mirroring remove(input: ...) in QUERY_DOCUMENT instead of
             * embedding a literal value.
             */
            val SELECTIONS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject(
                    "remove",
                    "remove",
                    mapOf(
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input",
                        ),
                    ),
                    true,
                    emptyList()),
            )
        }
    }

    /**
     * Result of remove, which the document selects through two inline fragments;
     * asCartProductRemoveData and asNotFoundProblem hold the two possible shapes and are both
     * nullable.
     */
    data class Remove(
        val __typename: String,
        val asCartProductRemoveData: AsCartProductRemoveData?,
        val asNotFoundProblem: AsNotFoundProblem?,
    ) {
        /**
         * Writes __typename, then passes each variant's marshaller to writeFragment; a variant
         * that is null passes null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(SELECTIONS[0], this@Remove.__typename)
            writer.writeFragment(this@Remove.asCartProductRemoveData?.marshaller())
            writer.writeFragment(this@Remove.asNotFoundProblem?.marshaller())
        }

        companion object {
            /**
             * Index 0 is the plain __typename; indexes 1 and 2 are fragment fields whose type
             * conditions name CartProductRemoveData and NotFoundProblem, the same types as the two
             * inline fragments on remove in QUERY_DOCUMENT.
             */
            val SELECTIONS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("CartProductRemoveData"))),
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))),
                ),
            )
        }
    }

    /**
     * Success shape of remove: the updated cart, which may be null.
     */
    data class AsCartProductRemoveData(
        val __typename: String,
        val cart: Cart1?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(SELECTIONS[0], this@AsCartProductRemoveData.__typename)
            writer.writeObject(SELECTIONS[1], this@AsCartProductRemoveData.cart?.marshaller())
        }

        companion object {
            val SELECTIONS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("cart", "cart", emptyMap(), true, emptyList()),
            )
        }
    }

    /**
     * Cart inside the success result; apart from __typename it has no direct fields and takes its
     * contents from the Cart fragment.
     */
    data class Cart1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Writes __typename under SELECTIONS[0], then lets Fragments write the Cart fragment
         * fields through the same writer, so both land in one object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(SELECTIONS[0], this@Cart1.__typename)
            this@Cart1.fragments.marshaller().marshal(writer)
        }

        companion object {
            val SELECTIONS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            )
        }

        /**
         * Wraps app.graphql.Cart, the type for the Cart fragment in QUERY_DOCUMENT; it is
         * non-null, so every Cart1 holds fragment data.
         */
        data class Fragments(val cart: app.graphql.Cart) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.cart.marshaller())
            }

            companion object {
                /**
                 * One fragment field without type conditions, matching the unconditional Cart
                 * spread.
                 */
                val SELECTIONS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()),
                )
            }
        }
    }

    /**
     * Failure shape of remove for a NotFoundProblem result; its status and message come through
     * the ProblemInterface fragment.
     */
    data class AsNotFoundProblem(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Same two-step write as Cart1: __typename first, then the fragment fields through the
         * same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(SELECTIONS[0], this@AsNotFoundProblem.__typename)
            this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
        }

        companion object {
            val SELECTIONS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            )
        }

        /**
         * Unlike Cart1.Fragments, problemInterface is nullable, so the marshaller may hand null to
         * writeFragment.
         */
        data class Fragments(val problemInterface: ProblemInterface?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }

            companion object {
                /**
                 * The type condition lists many problem type names with NotFoundProblem among
                 * them, so the ProblemInterface fragment is tied to any of the listed types rather
                 * than to NotFoundProblem alone.
                 */
                val SELECTIONS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(
                            ResponseField.Condition.typeCondition(
                                arrayOf(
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
                                ),
                            ),
                        )),
                )
            }
        }
    }
}
