/*
 * Defines a GraphQL mutation that sends one input object to addCourseSubscription on the cart's
 * product and reads back either the updated cart or a problem. The operation object gives Apollo
 * what the request needs: the minified document, an operation id, its name, and a variables object
 * that writes input under the key "input". Responses go through SimpleOperationResponseParser,
 * which builds Data with the operation's responseFieldMapper. The nested classes Data, Cart,
 * Product and AddCourseSubscription mirror the selection set. Each has a fields array whose order
 * its marshaller relies on, and the marshallers walk the same tree to write a model back out.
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

import app.graphql.Cart as CartFragment
import app.graphql.ProblemInterface
import app.graphql.input.CartProductAddCourseSubscriptionInput
import app.graphql.input.CartProductAddCourseSubscriptionInputMarshaller
import java.util.LinkedHashMap

/**
 * Holds the only per-request value; the variables object below captures this same immutable input,
 * so both always agree for a given instance.
 */
data class AddCourseSubscriptionFromCartMutation(
    val input: CartProductAddCourseSubscriptionInput
) : Mutation<AddCourseSubscriptionFromCartMutation.Data, AddCourseSubscriptionFromCartMutation.Data, Operation.Variables> {
    /**
     * Delegates to Apollo's parser, which reads the JSON body and hands the data part to
     * responseFieldMapper; the scalar adapters decide how custom scalars decode.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AddCourseSubscriptionFromCartMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
     * actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AddCourseSubscriptionFromCartMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This overload and the next fall back to ScalarTypeAdapters.DEFAULT, so custom scalars decode
     * with the default adapters only.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<AddCourseSubscriptionFromCartMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<AddCourseSubscriptionFromCartMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The false and true are includeQueryDocument and autoPersist, in the order of the explicit
     * overload further down: by default the document text is left out of the body and auto-persist
     * is requested.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    // Operation id sent with the request
    override fun operationId(): String = "2acb2308d14c6185255688d7334541b7aa085a365bb77c6084fd18c10affba15"

    /**
     * Returns the companion's document, which is built once for the class rather than once per
     * instance.
     */
    override fun queryDocument(): String = document

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The name "input" must match the $input variable declared in the document; the
                // input's own fields are written by the generated input marshaller.
                writer.writeObject("input", CartProductAddCourseSubscriptionInputMarshaller(input))
            }
        }

        // Exposes the same single variable as a map; LinkedHashMap keeps insertion order, which
        // here is just one entry.
        override fun valueMap(): Map<String, Any> {
            val map = LinkedHashMap<String, Any>()
            map["input"] = input
            return map
        }
    }

    /**
     * Returns the one cached object on every call instead of building a new one.
     */
    override fun variables(): Operation.Variables = variables

    // Reads the response data; the cart itself is read by CartMapper
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // Reads only the top-level "cart" field, declared optional in Data.fields, so a null
            // cart in the response yields Data with cart null; the nested reading is handed to
            // NamedTypedRefReader.
            return Data(responseReader.readObject(Data.fields[0], NamedTypedRefReader))
        }
    }

    /**
     * Data is already the operation's data type, so it is returned unwrapped, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The other composeRequestBody overloads forward here with fixed flags; a caller that needs
     * the full document text in the body passes includeQueryDocument as true.
     */
    override fun composeRequestBody(
        includeQueryDocument: Boolean,
        autoPersist: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        includeQueryDocument,
        autoPersist,
        scalarTypeAdapters
    )

    /**
     * The name comes from the companion singleton and matches the mutation name in the document.
     */
    override fun name(): OperationName = operationName
    
    /**
     * Root of the response tree; cart is nullable because fields[0] is declared optional (the
     * fourth argument, true).
     */
    data class Data(
        val cart: Cart?
    ) : Operation.Data {
        /**
         * A null cart passes a null marshaller to writeObject for fields[0], so the field is still
         * written through the writer.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(fields[0], this@Data.cart?.marshaller())
        }

        companion object {
            /**
             * Arguments are response name, field name, arguments, optional flag and conditions;
             * the marshaller and the mapper index this array, so index 0 must stay the cart field.
             */
            val fields = arrayOf(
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
     * Cart under the root: __typename is required (optional false) and product is optional.
     */
    data class Cart(
        val __typename: String,
        val product: Product?
    ) {
        /**
         * Writes in array order, index 0 __typename and then index 1 product, so the array and
         * these indexes must change together.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@Cart.__typename)
            writer.writeObject(fields[1], this@Cart.product?.marshaller())
        }

        companion object {
            val fields = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "product",
                    "product",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * Holds the mutation result, which may be null because fields[1] is optional.
     */
    data class Product(
        val __typename: String,
        val addCourseSubscription: AddCourseSubscription?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@Product.__typename)
            writer.writeObject(fields[1], this@Product.addCourseSubscription?.marshaller())
        }

        companion object {
            val fields = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "addCourseSubscription",
                    "addCourseSubscription",
                    mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
                    true,
                    emptyList()
                )
            )
        }
    }
    
    /**
     * The two "as" properties correspond to the two inline fragments in the document, each tied to
     * one concrete type name through the type conditions below; __typename is what those
     * conditions are checked against.
     */
    data class AddCourseSubscription(
        val __typename: String,
        val asCartProductAddCourseSubscriptionData: AsCartProductAddCourseSubscriptionData?,
        val asCartProductAddCourseSubscriptionProblem: AsCartProductAddCourseSubscriptionProblem?
    ) {
        /**
         * writeFragment is called for both branches, and a null branch passes a null marshaller; a
         * present branch writes its fields into this same object, not under a separate key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@AddCourseSubscription.__typename)
            writer.writeFragment(this@AddCourseSubscription.asCartProductAddCourseSubscriptionData?.marshaller())
            writer.writeFragment(this@AddCourseSubscription.asCartProductAddCourseSubscriptionProblem?.marshaller())
        }

        companion object {
            /**
             * Indexes 1 and 2 are fragment entries keyed on __typename, one per inline fragment;
             * unlike the other arrays, index 0 here passes null for arguments and conditions.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "CartProductAddCourseSubscriptionData"
                            )
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "CartProductAddCourseSubscriptionProblem"
                            )
                        )
                    )
                )
            )
        }
    }
    
    /**
     * Success branch; cart is non-null here because its field is declared not optional, unlike the
     * nullable cart at the root.
     */
    data class AsCartProductAddCourseSubscriptionData(
        val __typename: String,
        val cart: Cart1
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@AsCartProductAddCourseSubscriptionData.__typename)
            // No safe call is needed since cart cannot be null in this branch.
            writer.writeObject(fields[1], this@AsCartProductAddCourseSubscriptionData.cart.marshaller())
        }

        companion object {
            val fields = arrayOf(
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
                    false,
                    emptyList()
                )
            )
        }
    }
    
    /**
     * Cart returned by a successful add; its contents are carried in Fragments as the shared Cart
     * fragment model, imported as CartFragment.
     */
    data class Cart1(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@Cart1.__typename)
            // The fragment marshaller is run on the same writer, so the fragment's fields land
            // beside __typename instead of being nested.
            this@Cart1.fragments.marshaller().marshal(writer)
        }

        companion object {
            val fields = arrayOf(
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
        
        /**
         * Wraps the spread named fragment; cart is non-null here, so every Cart1 carries a
         * CartFragment.
         */
        data class Fragments(
            val cart: CartFragment
        ) {
            /**
             * Hands writing to the Cart fragment model's own marshaller through writeFragment.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.cart.marshaller())
            }

            companion object {
                /**
                 * This fragment entry has an empty condition list, unlike the ProblemInterface
                 * entry, which restricts by type name.
                 */
                val fields = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

            }
        }
    }

    /**
     * Failure branch; beyond __typename its only payload is the optional ProblemInterface
     * fragment.
     */
    data class AsCartProductAddCourseSubscriptionProblem(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@AsCartProductAddCourseSubscriptionProblem.__typename)
            // As with Cart1, the fragment is written into the same writer right after __typename.
            this@AsCartProductAddCourseSubscriptionProblem.fragments.marshaller().marshal(writer)
        }

        companion object {
            val fields = arrayOf(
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

        /**
         * problemInterface is nullable, matching the type-conditioned fragment entry below.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            /**
             * A null problemInterface passes a null marshaller to writeFragment.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }

            companion object {
                /**
                 * The condition lists 24 type names; it is met only when the response __typename
                 * equals one of them, so a problem type absent from this list does not meet it.
                 */
                val fields = arrayOf(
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
                                    "UpdatePushNotificationKeyInvalidRefreshTokenProblem"
                                )
                            )
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * trimMargin strips each line up to its | and the minifier then compacts the text; ${'$'}
         * puts a literal dollar sign into the raw string, so $input is not taken as a Kotlin
         * template. Every fragment spread by the mutation, directly or through other fragments, is
         * defined after it, because a GraphQL document must define each fragment it uses.
         */
        val document = QueryDocumentMinifier.minify("""
            |mutation AddCourseSubscriptionFromCart(${'$'}input: CartProductAddCourseSubscriptionInput!) {
            |  cart {
            |    __typename
            |    product {
            |      __typename
            |      addCourseSubscription(input: ${'$'}input) {
            |        __typename
            |        ... on CartProductAddCourseSubscriptionData {
            |          cart {
            |            __typename
            |            ...Cart
            |          }
            |        }
            |        ... on CartProductAddCourseSubscriptionProblem {
            |          ...ProblemInterface
            |        }
            |      }
            |    }
            |  }
            |}
            |fragment Cart on Cart {
            |  __typename
            |  id
            |  couponCode
            |  total {
            |    __typename
            |    ...DiscountedMoneyWithSubunits
            |  }
            |  items {
            |    __typename
            |    ...CartItem
            |  }
            |}
            |fragment DiscountedMoneyWithSubunits on DiscountedMoney {
            |  __typename
            |  discount {
            |    __typename
            |    ...MoneyWithSubunits
            |  }
            |  discountedAmount {
            |    __typename
            |    ...MoneyWithSubunits
            |  }
            |  originalAmount {
            |    __typename
            |    ...MoneyWithSubunits
            |  }
            |}
            |fragment MoneyWithSubunits on Money {
            |  __typename
            |  currency
            |  valueWithSubunits
            |}
            |fragment CartItem on CartItem {
            |  __typename
            |  id
            |  price {
            |    __typename
            |    ...DiscountedMoneyWithSubunits
            |  }
            |  product {
            |    __typename
            |    ...CourseIntervalSubscriptionOption
            |    ...CourseExpirationSubscriptionOption
            |  }
            |}
            |fragment CourseIntervalSubscriptionOption on CourseIntervalSubscriptionOption {
            |  __typename
            |  id
            |  name
            |  course {
            |    __typename
            |    ...ShortCourseWithSubscriptionOptions
            |  }
            |  expiresOn
            |  interval
            |  prolongsAccess
            |}
            |fragment CourseExpirationSubscriptionOption on CourseExpirationSubscriptionOption {
            |  __typename
            |  id
            |  name
            |  course {
            |    __typename
            |    ...ShortCourseWithSubscriptionOptions
            |  }
            |  expiresOn
            |  prolongsAccess
            |}
            |fragment ShortCourseWithSubscriptionOptions on Course {
            |  __typename
            |  grade {
            |    __typename
            |    ...Grade
            |  }
            |  id
            |  squareImageUrl
            |  name
            |  userSubscription {
            |    __typename
            |    ...UserSubscription
            |  }
            |  subscriptionOptions {
            |    __typename
            |    ...CourseIntervalSubscriptionOptionWithoutCourse
            |    ...CourseExpirationSubscriptionOptionWithoutCourse
            |  }
            |}
            |fragment Grade on Grade {
            |  __typename
            |  id
            |  level {
            |    __typename
            |    name
            |  }
            |}
            |fragment UserSubscription on UserSubscription {
            |  __typename
            |  expires
            |  expiresOn
            |  status
            |  timeRemaining
            |}
            |fragment CourseIntervalSubscriptionOptionWithoutCourse on CourseIntervalSubscriptionOption {
            |  __typename
            |  id
            |  name
            |  expiresOn
            |  interval
            |  price {
            |    __typename
            |    ...Money
            |  }
            |  googlePlayInformation {
            |    __typename
            |    ...GooglePlayInformation
            |  }
            |  prolongsAccess
            |}
            |fragment CourseExpirationSubscriptionOptionWithoutCourse on CourseExpirationSubscriptionOption {
            |  __typename
            |  id
            |  name
            |  expiresOn
            |  price {
            |    __typename
            |    ...Money
            |  }
            |  googlePlayInformation {
            |    __typename
            |    ...GooglePlayInformation
            |  }
            |  prolongsAccess
            |}
            |fragment Money on Money {
            |  __typename
            |  currency
            |  value
            |  valueWithSubunits
            |}
            |fragment GooglePlayInformation on GooglePlayInformation {
            |  __typename
            |  price {
            |    __typename
            |    ...Money
            |  }
            |  productId
            |}
            |fragment ProblemInterface on ProblemInterface {
            |  __typename
            |  status
            |  message
            |}
        """.trimMargin())

        /**
         * Singleton returned by name(); its string matches the mutation name declared in the
         * document.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String = "AddCourseSubscriptionFromCart"
        }
    }
}
