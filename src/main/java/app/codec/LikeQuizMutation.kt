/*
 * Defines a GraphQL mutation that sends one LessonQuizLikeInput and models the nested reply lesson
 * → quiz → like, where like resolves to either the updated quiz reaction or one of three problem
 * types. The operation exposes its minified query text, fixed id and name, and a variables object
 * built from input; OperationRequestBodyComposer builds request bodies from these. Responses come
 * in through the parse overloads, which all end in SimpleOperationResponseParser with this
 * operation, whose responseFieldMapper() returns QuizDataMapper to build Data. Each nested data
 * class pairs a responseFields array with a marshaller that writes its fields back by array index,
 * so the two must stay in the same order.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.LessonQuizLikeInput
import app.graphql.input.LessonQuizLikeInputMarshaller
import app.graphql.input.ReactionType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * Equality and hashing depend only on input, so two instances built from equal inputs behave as
 * the same key in a map or set.
 */
class LikeQuizMutation(
    val input: LessonQuizLikeInput
) : Mutation<LikeQuizMutation.Data, LikeQuizMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here; the parser receives this operation, which supplies the
     * response mapper and wrapData(), together with the given adapters for custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<LikeQuizMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the ByteString can be read as a BufferedSource;
     * each call gets its own buffer.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<LikeQuizMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when no adapters are given.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<LikeQuizMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * For example, parse(byteString) calls parse(byteString, DEFAULT), which wraps the bytes in a
     * Buffer and reaches the BufferedSource overload and then the parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<LikeQuizMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersist false and withQueryDocument true, so the body is the same as calling the
     * three-argument overload with those flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same two flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    // Built once per instance and handed out by variables()
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Writes input under the key "input" through LessonQuizLikeInputMarshaller; that key
            // must match $input in QUERY_DOCUMENT and the variable name bound in Quiz's like field
            // arguments.
            override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller.invoke { writer ->
                    writer.writeObject("input", LessonQuizLikeInputMarshaller(input))
                }
            // linkedMapOf keeps insertion order; with its single entry the map is {"input" to
            // input}, holding the input object itself rather than its marshalled form.
            override fun valueMap(): Map<String, Any?> =
                linkedMapOf<String, Any?>(
                    "input" to input
                )
        }

    /**
     * Returns the same cached object on every call, so its marshaller and valueMap always read the
     * input this instance was built with.
     */
    override fun variables(): Operation.Variables =
        variables

    /**
     * A new mapper is created on each call; the mapper shown holds no state of its own.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        QuizDataMapper()

    /**
     * Data is both the response type and the wrapped type here, so the parsed value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? =
        data

    override fun queryDocument(): String =
        QUERY_DOCUMENT

    /**
     * Returned unchanged from the companion constant; it never depends on input.
     */
    override fun operationId(): String =
        OPERATION_ID

    override fun name(): OperationName =
        OPERATION_NAME

    /**
     * The two no-argument-flag overloads above delegate to the same composer call with fixed
     * flags; this one lets the caller pick both.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is-check means an instance of any other class,
        // subclass included, is never equal; a null other has a null javaClass and also returns
        // false.
        if (javaClass != other?.javaClass) return false
        other as LikeQuizMutation
        if (input != other.input) return false
        return true
    }

    /**
     * Kept consistent with equals: equal inputs always give equal hash codes.
     */
    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "LikeQuizMutation(input=$input)"
    }

    /**
     * The quiz as returned inside LessonQuizLikeData; userReaction is nullable, matching the
     * optional flag true on its response field.
     */
    data class Quiz1(
        val __typename: String,
        val userReaction: ReactionType?
    ) {
        /**
         * Writes by index into responseFields, so index 0 must stay __typename and index 1
         * userReaction.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(responseFields[0], this@Quiz1.__typename)
            // Writes the enum's rawValue as a string, or null when there is no reaction, even
            // though the field is declared with forEnum.
            writer.writeString(responseFields[1], this@Quiz1.userReaction?.rawValue)
        }

        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forEnum("userReaction", "userReaction", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Success branch of like; quiz is non-null, matching the optional flag false on its quiz
     * field.
     */
    data class AsLessonQuizLikeData(
        val __typename: String,
        val quiz: Quiz1
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(responseFields[0], this@AsLessonQuizLikeData.__typename)
            // The nested quiz is written through Quiz1's own marshaller as a child object.
            writer.writeObject(responseFields[1], this@AsLessonQuizLikeData.quiz.marshaller())
        }

        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("quiz", "quiz", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Problem branch for NotAuthenticatedProblem; its details come through the ProblemInterface
     * fragment held in fragments.
     */
    data class AsNotAuthenticatedProblem(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(responseFields[0], this@AsNotAuthenticatedProblem.__typename)
            // The fragment marshaller writes into the same writer after __typename, so the
            // fragment's fields sit at this object's level rather than under a nested key.
            this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
        }

        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Holds the ProblemInterface fragment, which may be null.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            /**
             * When problemInterface is null, writeFragment receives a null marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }

            companion object {
                /**
                 * The fragment applies only when __typename is one of the listed names; the list
                 * includes the concrete type of the enclosing class.
                 */
                val responseFields: Array<ResponseField> = arrayOf(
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
                        )))
                    )
                )
            }
        }
    }

    /**
     * Same shape as AsNotAuthenticatedProblem, for NotAuthorizedProblem; its Fragments type
     * condition list is identical.
     */
    data class AsNotAuthorizedProblem(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(responseFields[0], this@AsNotAuthorizedProblem.__typename)
            this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
        }

        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }

            companion object {
                val responseFields: Array<ResponseField> = arrayOf(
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
                        )))
                    )
                )
            }
        }
    }

    /**
     * Same shape again, for NotFoundProblem, with the same fragment type condition list.
     */
    data class AsNotFoundProblem(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(responseFields[0], this@AsNotFoundProblem.__typename)
            this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
        }

        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }

            companion object {
                val responseFields: Array<ResponseField> = arrayOf(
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
                        )))
                    )
                )
            }
        }
    }

    /**
     * Result of the like field. Each As* property pairs with one single-name type condition in
     * responseFields; for example, a __typename of NotFoundProblem matches only the fourth
     * condition, which belongs to asNotFoundProblem.
     */
    data class Like(
        val __typename: String,
        val asLessonQuizLikeData: AsLessonQuizLikeData?,
        val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
        val asNotFoundProblem: AsNotFoundProblem?
    ) {
        /**
         * __typename is written as a plain field, then each branch as a fragment into the same
         * writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(responseFields[0], this@Like.__typename)
            // A null branch passes a null marshaller, so absent branches contribute nothing of
            // their own.
            writer.writeFragment(this@Like.asLessonQuizLikeData?.marshaller())
            writer.writeFragment(this@Like.asNotAuthenticatedProblem?.marshaller())
            writer.writeFragment(this@Like.asNotAuthorizedProblem?.marshaller())
            writer.writeFragment(this@Like.asNotFoundProblem?.marshaller())
        }

        companion object {
            /**
             * Index 0 is __typename; indices 1 to 4 are the fragment conditions, in the same order
             * as the As* properties.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("LessonQuizLikeData")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("NotAuthenticatedProblem")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("NotAuthorizedProblem")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("NotFoundProblem")
                        )
                    )
                )
            )
        }
    }

    /**
     * The quiz under lesson; like is nullable, matching its optional flag true.
     */
    data class Quiz(
        val __typename: String,
        val like: Like?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(responseFields[0], this@Quiz.__typename)
            // When like is null, writeObject receives a null marshaller for the like field.
            writer.writeObject(responseFields[1], this@Quiz.like?.marshaller())
        }

        companion object {
            /**
             * The like field's argument map binds its input argument to the operation variable
             * named input, the same key the variables marshaller writes; renaming either side
             * alone breaks the binding.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("like", "like",
                    mapOf(
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    true, emptyList()
                )
            )
        }
    }

    /**
     * Top-level lesson object; its quiz may be null.
     */
    data class Lesson(
        val __typename: String,
        val quiz: Quiz?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(responseFields[0], this@Lesson.__typename)
            // Recurses into Quiz's marshaller, or passes null when quiz is absent.
            writer.writeObject(responseFields[1], this@Lesson.quiz?.marshaller())
        }

        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("quiz", "quiz", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Root of the parsed response; lesson is the only top-level field and may be null.
     */
    data class Data(
        val lesson: Lesson?
    ) : Operation.Data {
        /**
         * Marshalling starts here and recurses through the Lesson, Quiz and Like marshallers down
         * to Quiz1 or the problem fragments.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(responseFields[0], this@Data.lesson?.marshaller())
        }

        companion object {
            /**
             * QuizDataMapper reads the lesson with this field at index 0.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forObject("lesson", "lesson", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Constants shared by all instances and returned by operationId(), queryDocument() and name().
     */
    companion object {
        const val OPERATION_ID: String =
            "af8d03ec88530ebb50d267123529533ce774eff428042253996411b61005a864"

        /**
         * ${'$'} yields a literal dollar sign, so "${'$'}input" becomes "$input" and is not taken
         * as a Kotlin string template; trimMargin strips everything up to each leading "|", and
         * the minifier then compacts the text once, when the companion is initialized.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                """
                |mutation LikeQuiz(${'$'}input: LessonQuizLikeInput!) {
                |  lesson {
                |    __typename
                |    quiz {
                |      __typename
                |      like(input: ${'$'}input) {
                |        __typename
                |        ... on LessonQuizLikeData {
                |          quiz {
                |            __typename
                |            userReaction
                |          }
                |        }
                |        ... on NotAuthenticatedProblem {
                |          ...ProblemInterface
                |        }
                |        ... on NotAuthorizedProblem {
                |          ...ProblemInterface
                |        }
                |        ... on NotFoundProblem {
                |          ...ProblemInterface
                |        }
                |      }
                |    }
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
         * The name "LikeQuiz" matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "LikeQuiz"
            }
    }
}
