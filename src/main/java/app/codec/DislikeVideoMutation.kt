package app.codec

import app.graphql.ProblemInterface
import app.graphql.input.ItemIdInputMarshaller
import app.graphql.input.LessonVideoDislikeInput
import app.graphql.input.ReactionType
import java.io.IOException

/**
 * The only state is input; the query text, operation name and response layout are shared
 * constants.
 */
class DislikeVideoMutation(
    val input: LessonVideoDislikeInput
) : g5.k_2<DislikeVideoMutation.Data, DislikeVideoMutation.Data, g5.l_2.b_2> {

    /**
     * Excluded from Java serialization; the object is built from input when the mutation is
     * constructed.
     */
    @Transient
    @JvmField
    val variables: g5.l_2.b_2 = object : g5.l_2.b_2 {
        override fun b(): i5.f_2 = object : i5.f_2 {
            @Throws(IOException::class)
            override fun a(writer: i5.g_2) {
                // The key must equal the $input variable name declared in QUERY_DOCUMENT.
                writer.d("input", ItemIdInputMarshaller(input))
            }
        }

        override fun c(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map lists its entries in the order they
            // are put.
            val map: MutableMap<String, Any?> = LinkedHashMap()
            map["input"] = input
            return map
        }
    }

    override fun b(): i5.m_2<Data> = DislikeVideoDataMapper()

    /**
     * The raw and wrapped data types are both Data, so the value passes through unchanged.
     */
    override fun c(data: Data): Data = data

    override fun d(): String = QUERY_DOCUMENT

    override fun e(): g5.l_2.b_2 = variables

    override fun name(): g5.m_2 = OPERATION_NAME

    override fun a(): String =
        "a2dd1c2715b9ba55278a18434c9e7a84ba47590ee1ebcc9503d5f1fe326dcdb1"

    /**
     * All three flags and this mutation are forwarded to i5.h_2.a unchanged.
     */
    override fun f(
        autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: g5.r_2): lr.h_2 =
        i5.h_2.a(
            this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Equality and hashing use only input, so two instances built from equal inputs are
     * interchangeable as map keys or in sets.
     */
    override fun equals(other: Any?): Boolean =
        (other as? DislikeVideoMutation)?.input == this.input

    override fun hashCode(): Int = this.input.hashCode()

    override fun toString(): String = "DislikeVideoMutation(input=$input)"

    data class Data(
        val lesson: Lesson?
    ) : g5.l_2.a_2 {
        override fun toString(): String = "Data(lesson=$lesson)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.OBJECT, "lesson", "lesson", emptyMap(), true, emptyList())
            )
        }
    }

    data class Lesson(
        val typename: String,
        val video: LessonVideo?
    ) {
        override fun toString(): String = "Lesson(__typename=$typename, video=$video)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.OBJECT, "video", "video", emptyMap(), true, emptyList())
            )
        }
    }

    data class LessonVideo(
        val typename: String,
        val dislike: Dislike?
    ) {
        /**
         * The label "Video" differs from the class name LessonVideo, so logged text will not match
         * the class name.
         */
        override fun toString(): String = "Video(__typename=$typename, dislike=$dislike)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.OBJECT, "dislike", "dislike", mapOf(
                "input" to mapOf(
                "kind" to "Variable",
                "variableName" to "input"
                )
                ), true, emptyList())
            )
        }
    }

    data class Dislike(
        val typename: String,
        val asLessonVideoDislikeData: DislikeDataFragment?,
        val asNotAuthenticatedProblem: NotAuthenticatedFragment?,
        val asNotAuthorizedProblem: NotAuthorizedFragment?,
        val asNotFoundProblem: NotFoundFragment?
    ) {
        override fun toString(): String =
            "Dislike(__typename=$typename, asLessonVideoDislikeData=$asLessonVideoDislikeData, " +
                "asNotAuthenticatedProblem=$asNotAuthenticatedProblem, " +
                "asNotAuthorizedProblem=$asNotAuthorizedProblem, asNotFoundProblem=$asNotFoundProblem)"

        companion object {
            /**
             * Entry order follows the constructor: plain __typename first, then one conditional
             * entry per type condition, in the same order as the four as* properties.
             */
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                g5.p_2.h("__typename", "__typename", null, false, null),
                g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(
                    listOf("LessonVideoDislikeData")
                )
                )),
                g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(
                    listOf("NotAuthenticatedProblem")
                )
                )),
                g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(
                    listOf("NotAuthorizedProblem")
                )
                )),
                g5.p_2.d("__typename", "__typename", listOf(g5.p_2.e_2(
                    listOf("NotFoundProblem")
                )
                ))
            )
        }
    }

    data class NotAuthorizedFragment(
        val typename: String,
        val fragments: NotAuthorizedProblemFragments
    ) {
        override fun toString(): String = "AsNotAuthorizedProblem(__typename=$typename, fragments=$fragments)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class NotAuthorizedProblemFragments(
            val problemInterface: ProblemInterface?
        ) {
            override fun toString(): String = "Fragments(problemInterface=$problemInterface)"

            companion object {
                @kotlin.jvm.JvmField
                val RESPONSE_FIELDS = arrayOf(
                    g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(
                        listOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    )
                    ))
                )
            }
        }
    }

    data class NotAuthenticatedFragment(
        val typename: String,
        val fragments: NotAuthenticatedProblemFragments
    ) {
        override fun toString(): String = "AsNotAuthenticatedProblem(__typename=$typename, fragments=$fragments)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class NotAuthenticatedProblemFragments(
            val problemInterface: ProblemInterface?
        ) {
            override fun toString(): String = "Fragments(problemInterface=$problemInterface)"

            companion object {
                @kotlin.jvm.JvmField
                val RESPONSE_FIELDS = arrayOf(
                    g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(
                        listOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    )
                    ))
                )
            }
        }
    }

    data class NotFoundFragment(
        val typename: String,
        val fragments: NotFoundProblemFragments
    ) {
        override fun toString(): String = "AsNotFoundProblem(__typename=$typename, fragments=$fragments)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class NotFoundProblemFragments(
            val problemInterface: ProblemInterface?
        ) {
            override fun toString(): String = "Fragments(problemInterface=$problemInterface)"

            companion object {
                @kotlin.jvm.JvmField
                val RESPONSE_FIELDS = arrayOf(
                    g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(g5.p_2.e_2(
                        listOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    )
                    ))
                )
            }
        }
    }

    data class DislikeDataFragment(
        val typename: String,
        val video: VideoReaction
    ) {
        override fun toString(): String = "AsLessonVideoDislikeData(__typename=$typename, video=$video)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.OBJECT, "video", "video", emptyMap(), false, emptyList())
            )
        }
    }

    data class VideoReaction(
        val typename: String,
        val userReaction: ReactionType?
    ) {
        /**
         * The label "Video1" differs from the class name VideoReaction.
         */
        override fun toString(): String = "Video1(__typename=$typename, userReaction=$userReaction)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.ENUM, "userReaction", "userReaction", emptyMap(), true, emptyList())
            )
        }
    }

    class DislikeVideoDataMapper : i5.m_2<Data> {
        override fun a(reader: i5.o_2): Data {
            // Index 0 is the only entry in Data.RESPONSE_FIELDS. Reordering or growing that array
            // changes what this reads.
            return Data(
                lesson = reader.a(Data.RESPONSE_FIELDS[0], DislikeVideoLessonReader.INSTANCE)
            )
        }
    }

    companion object {
        /**
         * Every field and type condition in this text must stay in step with the RESPONSE_FIELDS
         * arrays below. The variable is declared non-null (LessonVideoDislikeInput!).
         */
        @JvmField
        val QUERY_DOCUMENT: String = i5.k_2.a("mutation DislikeVideo(\$input: LessonVideoDislikeInput!) {\n  lesson {\n    __typename\n    video {\n      __typename\n      dislike(input: \$input) {\n        __typename\n        ... on LessonVideoDislikeData {\n          video {\n            __typename\n            userReaction\n          }\n        }\n        ... on NotAuthenticatedProblem {\n          ...ProblemInterface\n        }\n        ... on NotAuthorizedProblem {\n          ...ProblemInterface\n        }\n        ... on NotFoundProblem {\n          ...ProblemInterface\n        }\n      }\n    }\n  }\n}\nfragment ProblemInterface on ProblemInterface {\n  __typename\n  status\n  message\n}")

        @JvmField
        val OPERATION_NAME: g5.m_2 = object : g5.m_2 {
            override fun name(): String {
                // Must match the operation name "DislikeVideo" in QUERY_DOCUMENT.
                return "DislikeVideo"
            }
        }
    }
}
