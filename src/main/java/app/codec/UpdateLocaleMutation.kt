/*
 * Defines a GraphQL mutation that sends an AccountUpdateLocaleInput and reads back either the
 * user's updated locale or a problem object. UpdateLocaleMutation owns the input, exposes it as
 * the single operation variable "input", and builds request bodies from the minified
 * QUERY_DOCUMENT. Every parse overload ends in SimpleOperationResponseParser, which obtains
 * DataFieldMapper through responseFieldMapper and builds Data from the root account field. The
 * nested data classes mirror the selection set one level per object. Each has a FIELDS array whose
 * positions its marshaller indexes, so FIELDS order and marshaller write order must stay in step.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.AccountUpdateLocaleInput
import app.graphql.input.AccountUpdateLocaleInputAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Uses Data for both the raw and the wrapped data type parameters, which is why wrapData can
 * return its argument unchanged. As a data class, its equality and hashCode rest only on input;
 * the variables object is declared in the body, so it takes no part in them.
 */
data class UpdateLocaleMutation(
    val input: AccountUpdateLocaleInput
) : Mutation<UpdateLocaleMutation.Data, UpdateLocaleMutation.Data, Operation.Variables> {
    /**
     * Every parse call ends here. The other three overloads all funnel into this one, and the
     * parser builds Data through the mapper returned by responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateLocaleMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateLocaleMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without explicit adapters, custom scalars fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<UpdateLocaleMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes through the ByteString overload with DEFAULT adapters, and from there through the
     * Buffer path to the source-based parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<UpdateLocaleMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes shouldAutoPersist = false and withQueryDocument = true, going by the parameter names
     * of the three-argument overload below. The body therefore always carries the full query text;
     * only the adapters differ from the no-argument form.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as above, with default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on every call with one entry keyed "input". That key matches the $input
        // variable declared in QUERY_DOCUMENT and the variableName referenced in Account.FIELDS.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("input", input)
}

        // Serializes the variable through AccountUpdateLocaleInputAdapter under the same "input"
        // key. Renaming it here would need matching changes in valueMap, the query text and the
        // updateLocale argument map.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeObject("input", AccountUpdateLocaleInputAdapter(input))
}
}

    /**
     * Returns the text minified once in the companion object, not recomputed per call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns a fixed string constant; nothing in this class computes it from QUERY_DOCUMENT.
     */
    override fun operationId(): String = "5bbfea5a2b164e2ece3ed6b21ec022937d8d0cf8f95322a7d44dfcd38f045251"

    /**
     * The two shorter overloads reduce to this general form. All three hand the operation itself
     * to OperationRequestBodyComposer together with the chosen flags.
     */
    override fun composeRequestBody(
        shouldAutoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, shouldAutoPersist,
            withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the same instance on every call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Makes a new mapper per call; the mapper keeps no state between calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

    override fun wrapData(data: Data?): Data? = data

    /**
     * Models the account selection. updateLocale may be null because Account.FIELDS marks that
     * field optional.
     */
    data class Account(
        @JvmField
        val __typename: String,
        @JvmField
        val updateLocale: UpdateLocale?
    ) {
        /**
         * Writes fields in FIELDS order. A null updateLocale is passed to writeObject as null
         * rather than skipped.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Account.__typename)
            writer.writeObject(FIELDS[1], this@Account.updateLocale?.marshaller())
        }

        /**
         * Holds the result union. __typename names the concrete type, and there is one nullable
         * branch property for each of the three inline fragments in QUERY_DOCUMENT.
         */
        data class UpdateLocale(
            @JvmField
            val __typename: String,
            @JvmField
            val asAccountUpdateLocaleData: AsAccountUpdateLocaleData?,
            @JvmField
            val asAccountUpdateLocaleProblem: AsAccountUpdateLocaleProblem?,
            @JvmField
            val asNotAuthorizedProblem: AsNotAuthorizedProblem?
        ) {
            /**
             * Writes the typename from FIELDS[0], then passes each branch's marshaller, or null
             * for an absent branch, to writeFragment. The order matches FIELDS[1] to FIELDS[3].
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(FIELDS[0], this@UpdateLocale.__typename)
                writer.writeFragment(this@UpdateLocale.asAccountUpdateLocaleData?.marshaller())
                writer.writeFragment(this@UpdateLocale.asAccountUpdateLocaleProblem?.marshaller())
                writer.writeFragment(this@UpdateLocale.asNotAuthorizedProblem?.marshaller())
            }

            /**
             * Branch for AccountUpdateLocaleData. user is non-null, matching the non-optional user
             * entry in this class's FIELDS.
             */
            data class AsAccountUpdateLocaleData(
                @JvmField
                val __typename: String,
                @JvmField
                val user: User
            ) {
                /**
                 * Calls user.marshaller() without a null check, since the property type forbids
                 * null.
                 */
                fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(FIELDS[0], this@AsAccountUpdateLocaleData.__typename)
                    writer.writeObject(FIELDS[1], this@AsAccountUpdateLocaleData.user.marshaller())
                }

                /**
                 * The user selection. locale is required, as both its type and FIELDS[1] declare.
                 */
                data class User(
                    @JvmField
                    val __typename: String,
                    @JvmField
                    val locale: Locale
                ) {
                    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                        writer.writeString(FIELDS[0], this@User.__typename)
                        writer.writeObject(FIELDS[1], this@User.locale.marshaller())
                    }

                    /**
                     * The locale's own fields arrive only through the Locale fragment, which is
                     * held in fragments.
                     */
                    data class Locale(
                        @JvmField
                        val __typename: String,
                        @JvmField
                        val fragments: Fragments
                    ) {
                        /**
                         * Fragment fields are marshalled into the same writer after __typename, so
                         * they land in the locale object itself rather than in a nested one. Only
                         * FIELDS[0] is indexed here.
                         */
                        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                            writer.writeString(FIELDS[0], this@Locale.__typename)
                            this@Locale.fragments.marshaller().marshal(writer)
                        }

                        /**
                         * The property type is fully qualified because the enclosing class named
                         * Locale would otherwise shadow app.graphql.Locale.
                         */
                        data class Fragments(
                            @JvmField
                            val locale: app.graphql.Locale
                        ) {
                            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                                writer.writeFragment(this@Fragments.locale.marshaller())
                            }

                            /**
                             * The Locale fragment entry has a null condition list, unlike the
                             * ProblemInterface fragment entries below, which are gated by type
                             * names.
                             */
                            companion object {
                                @JvmField
                                val FIELDS: Array<ResponseField> = arrayOf(
                                    ResponseField.forFragment("__typename", "__typename", null)
                                )
                            }
                        }

                        companion object {
                            @JvmField
                            val FIELDS: Array<ResponseField> = arrayOf(
                                ResponseField.forString("__typename", "__typename", null, false, null),
                                ResponseField.forString("__typename", "__typename", null, false, null)
                            )
                        }
                    }

                    /**
                     * Index 0 holds __typename and index 1 the required locale object, matching
                     * the two writes in User.marshaller.
                     */
                    companion object {
                        @JvmField
                        val FIELDS: Array<ResponseField> = arrayOf(
                            ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forObject("locale", "locale", null, false, null)
                        )
                    }
                }

                /**
                 * user is declared non-optional (false), agreeing with the non-null user property.
                 */
                companion object {
                    @JvmField
                    val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forObject("user", "user", null, false, null)
                    )
                }
            }

            /**
             * Branch for AccountUpdateLocaleProblem. All of its fields beyond __typename come from
             * the ProblemInterface fragment.
             */
            data class AsAccountUpdateLocaleProblem(
                @JvmField
                val __typename: String,
                @JvmField
                val fragments: Fragments
            ) {
                /**
                 * Follows the same pattern as Locale: typename first, then the fragment's fields
                 * written into the same writer.
                 */
                fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(FIELDS[0], this@AsAccountUpdateLocaleProblem.__typename)
                    this@AsAccountUpdateLocaleProblem.fragments.marshaller().marshal(writer)
                }

                /**
                 * problemInterface is nullable, and a null value is handed on to writeFragment as
                 * null.
                 */
                data class Fragments(
                    @JvmField
                    val problemInterface: ProblemInterface?
                ) {
                    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                        writer.writeFragment(this@Fragments.problemInterface?.marshaller())
                    }

                    /**
                     * AccountUpdateLocaleProblem appears in this list of 24 type names, so the
                     * fragment condition covers this branch. The identical list is repeated in
                     * AsNotAuthorizedProblem.Fragments.
                     */
                    companion object {
                        // The ProblemInterface fragment applies to every concrete problem type.
                        @JvmField
                        val FIELDS: Array<ResponseField> = arrayOf(
                            ResponseField.forFragment("__typename", "__typename",
                                    listOf(ResponseField.Condition.typeCondition(arrayOf(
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
                                    ))))
                        )
                    }
                }

                /**
                 * Only FIELDS[0] is indexed by this branch's marshaller.
                 */
                companion object {
                    @JvmField
                    val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forString("__typename", "__typename", null, false, null)
                    )
                }
            }

            /**
             * Branch for NotAuthorizedProblem. It adds the optional reason enum alongside the
             * ProblemInterface fields, mirroring the selection in QUERY_DOCUMENT.
             */
            data class AsNotAuthorizedProblem(
                @JvmField
                val __typename: String,
                @JvmField
                val reason: AccountErrorCode?,
                @JvmField
                val fragments: Fragments
            ) {
                /**
                 * Writes in this order: typename, reason, then the fragment fields. That matches
                 * FIELDS[0] and FIELDS[1].
                 */
                fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.__typename)
                    // Writes the enum's rawValue string, or null when reason is absent, because
                    // FIELDS[1] is an optional enum field.
                    writer.writeString(FIELDS[1], this@AsNotAuthorizedProblem.reason?.rawValue)
                    this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
                }

                data class Fragments(
                    @JvmField
                    val problemInterface: ProblemInterface?
                ) {
                    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                        writer.writeFragment(this@Fragments.problemInterface?.marshaller())
                    }

                    /**
                     * NotAuthorizedProblem is in this list, so the fragment condition covers this
                     * branch as well.
                     */
                    companion object {
                        // The ProblemInterface fragment applies to every concrete problem type.
                        @JvmField
                        val FIELDS: Array<ResponseField> = arrayOf(
                            ResponseField.forFragment("__typename", "__typename",
                                    listOf(ResponseField.Condition.typeCondition(arrayOf(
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
                                    ))))
                        )
                    }
                }

                /**
                 * Holds three entries; the marshaller above indexes only 0 and 1.
                 */
                companion object {
                    @JvmField
                    val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forEnum("reason", "reason", null, true, null),
                        ResponseField.forString("__typename", "__typename", null, false, null)
                    )
                }
            }

            /**
             * Positions 1 to 3 pair each branch with a single type name, in the order the
             * marshaller writes the branches. For example, a __typename of NotAuthorizedProblem
             * meets only the condition at index 3.
             */
            companion object {
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.typeCondition(arrayOf("AccountUpdateLocaleData")))),
                    ResponseField.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.typeCondition(arrayOf("AccountUpdateLocaleProblem")))),
                    ResponseField.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem"))))
                )
            }
        }

        /**
         * updateLocale is optional (true). Its argument map marks input as a reference to the
         * operation variable named input rather than a literal value, which ties it to valueMap.
         */
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("updateLocale", "updateLocale",
                    mapOf<String, Any?>(
                        "input" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ), true, null)
            )
        }
    }

    /**
     * Root of the response. account is optional, per Data.FIELDS.
     */
    data class Data(
        @JvmField
        val account: Account?
    ) : Operation.Data {
        /**
         * Writes account, or null when it is absent.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.account?.marshaller())
        }

        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("account", "account", null, true, null)
            )
        }
    }

    // Reads the response root into Data.
    class DataFieldMapper : ResponseFieldMapper<Data> {
        /**
         * Reads only the root account field, with TagRecordReader as the object reader. A null
         * account stays null in the returned Data.
         */
        override fun map(responseReader: ResponseReader): Data {
            val account = responseReader.readObject<Account>(Data.FIELDS[0], TagRecordReader)

            return Data(account)
        }
    }

    companion object {
        /**
         * In the raw string, ${'$'} produces a literal dollar sign, because raw strings still
         * interpolate $. trimMargin strips each line up to '|', and the minifier runs once when
         * the companion initializes. Both named fragments are defined here because the body
         * spreads ...Locale and ...ProblemInterface.
         */
        @JvmField
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation UpdateLocale(${'$'}input: AccountUpdateLocaleInput!) {
    |  account {
    |    __typename
    |    updateLocale(input: ${'$'}input) {
    |      __typename
    |      ... on AccountUpdateLocaleData {
    |        user {
    |          __typename
    |          locale {
    |            __typename
    |            ...Locale
    |          }
    |        }
    |      }
    |      ... on AccountUpdateLocaleProblem {
    |        ...ProblemInterface
    |      }
    |      ... on NotAuthorizedProblem {
    |        reason
    |        ...ProblemInterface
    |      }
    |    }
    |  }
    |}
    |fragment Locale on Locale {
    |  __typename
    |  value
    |  name
    |}
    |fragment ProblemInterface on ProblemInterface {
    |  __typename
    |  status
    |  message
    |}
    """.trimMargin())

        /**
         * The returned name matches the mutation name UpdateLocale declared in QUERY_DOCUMENT.
         */
        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UpdateLocale"
        }
    }
}
