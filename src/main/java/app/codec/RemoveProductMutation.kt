package app.codec

import app.graphql.ProblemInterface
import app.graphql.input.CartProductRemoveInput
import app.graphql.input.CartProductRemoveInputAdapter

data class RemoveProductMutation(
    val input: CartProductRemoveInput,
) : g5.k_2<RemoveProductMutation.Data, RemoveProductMutation.Data, g5.l_2.b_2> {
    companion object {
        const val OPERATION_ID: String = "7f560cac8200e5d7541e2fcb30ef89320dfe597ff9785a3e26ea97f36fd02c0d"
        /**
         * Every fragment spread in this text is also defined in it, including nested ones such as
         * MoneyWithSubunits under DiscountedMoneyWithSubunits. GraphQL rejects a document that
         * spreads an undefined fragment, so a definition must stay while any spread of it remains.
         * ${'$'} puts a literal dollar sign into the raw string, so $input reaches the text
         * instead of being read as a Kotlin template.
         */
        val QUERY_DOCUMENT: String = i5.k_2.a(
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
        /**
         * Returns the same name the document declares after "mutation". The two are separate
         * literals and must be kept equal by hand.
         */
        val OPERATION_NAME: g5.m_2 = object : g5.m_2 {
            override fun name(): String = "RemoveProduct"
        }
    }

    /**
     * a(), d() and name() return companion constants, so every instance reports identical values
     * whatever its input.
     */
    override fun a(): String = OPERATION_ID

    override fun d(): String = QUERY_DOCUMENT

    override fun name(): g5.m_2 = OPERATION_NAME

    /**
     * Excluded from Java serialization. Because this is a body property, the generated equals,
     * hashCode and toString use only input and ignore it.
     */
    @Transient
    private val variables = object : g5.l_2.b_2() {
        // Builds a fresh map on each call. The key "input" must match the $input variable in the
        // document and the variableName bound in Product.SELECTIONS.
        override fun c(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()

            result["input"] = input

            return result
        }

        override fun b(): i5.f_2 {
            return object : i5.f_2 {
                override fun a(writer: i5.g_2) {
                    // Writes under the same "input" key, but wraps the value in
                    // CartProductRemoveInputAdapter rather than passing the object itself.
                    writer.d("input", CartProductRemoveInputAdapter(this@RemoveProductMutation.input))
                }
            }
        }
    }

    override fun e(): g5.l_2.b_2 = variables

    override fun b(): i5.m_2<Data> = object : i5.m_2<Data> {
        // Index 0 is the only selection of Data: the root "cart" field.
        override fun a(responseReader: i5.o_2): Data =
            Data(responseReader.a(Data.SELECTIONS[0], RemoveProductCartReader))
    }

    /**
     * Data is both the raw and the wrapped type here, so the value passes through unchanged, null
     * included.
     */
    override fun c(data: Data?): Data? = data

    override fun f(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: g5.r_2,
    ): lr.h_2 = i5.h_2.a(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters,
    )

    data class Data(
        val cart: Cart?,
    ) : g5.l_2.a_2 {
        companion object {
            /**
             * Across these SELECTIONS, the fifth argument is true exactly where the matching
             * Kotlin property is nullable. It is false for __typename, which is always present.
             */
            val SELECTIONS: Array<g5.p_2> = arrayOf(
                g5.p_2(g5.p_2.d_2.OBJECT, "cart", "cart", emptyMap(), true, emptyList()),
            )
        }
    }

    data class Cart(
        val __typename: String,
        val product: Product?,
    ) {
        companion object {
            val SELECTIONS: Array<g5.p_2> = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.OBJECT, "product", "product", emptyMap(), true, emptyList()),
            )
        }
    }

    data class Product(
        val __typename: String,
        val remove: Remove?,
    ) {
        companion object {
            /**
             * The arguments map binds remove's input argument to the operation variable named
             * "input". Renaming that variable means changing the document, this map and both
             * variable writers together.
             */
            val SELECTIONS: Array<g5.p_2> = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(
                    g5.p_2.d_2.OBJECT,
                    "remove",
                    "remove",
                    mapOf(
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input",
                        ),
                    ),
                    true,
                    emptyList(),
                ),
            )
        }
    }

    data class Remove(
        val __typename: String,
        val asCartProductRemoveData: AsCartProductRemoveData?,
        val asNotFoundProblem: AsNotFoundProblem?,
    ) {
        companion object {
            /**
             * Entry 0 is the plain __typename. Entries 1 and 2 each carry one type name, mirroring
             * the two inline fragments on remove in the document, and sit in the same order as
             * asCartProductRemoveData and asNotFoundProblem.
             */
            val SELECTIONS: Array<g5.p_2> = arrayOf(
                g5.p_2.h("__typename", "__typename", null, false, null),
                g5.p_2.d(
                    "__typename",
                    "__typename",
                    listOf(g5.p_2.e_2(listOf("CartProductRemoveData"))),
                ),
                g5.p_2.d(
                    "__typename",
                    "__typename",
                    listOf(g5.p_2.e_2(listOf("NotFoundProblem"))),
                ),
            )
        }
    }

    data class AsCartProductRemoveData(
        val __typename: String,
        val cart: Cart1?,
    ) {
        companion object {
            val SELECTIONS: Array<g5.p_2> = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.OBJECT, "cart", "cart", emptyMap(), true, emptyList()),
            )
        }
    }

    data class Cart1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object {
            val SELECTIONS: Array<g5.p_2> = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
            )
        }

        /**
         * The Cart fragment selection has no type condition, because the document spreads Cart
         * only on a cart field. This is why cart here is non-null.
         */
        data class Fragments(val cart: app.graphql.Cart) {
            companion object {
                val SELECTIONS: Array<g5.p_2> = arrayOf(
                    g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList()),
                )
            }
        }
    }

    data class AsNotFoundProblem(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object {
            val SELECTIONS: Array<g5.p_2> = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
            )
        }

        /**
         * Unlike Cart1.Fragments, this fragment is conditioned on a list of concrete problem type
         * names, and problemInterface is nullable. The list includes NotFoundProblem, the only
         * type under which this document spreads ProblemInterface.
         */
        data class Fragments(val problemInterface: ProblemInterface?) {
            companion object {
                val SELECTIONS: Array<g5.p_2> = arrayOf(
                    g5.p_2(
                        g5.p_2.d_2.FRAGMENT,
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        listOf(
                            g5.p_2.e_2(
                                listOf(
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
                        ),
                    ),
                )
            }
        }
    }
}
