package app.codec2

import app.graphql.ProblemInterface
import app.graphql.ShortQuiz
import app.graphql.input.AccountErrorCode
import app.graphql.input.CustomScalarType

/**
 * Holds the two IDs bound to $lessonId and $quizId in QUERY_DOCUMENT. Both are non-null, matching
 * the ID! declarations there.
 */
data class ShortQuizQuery(val lessonId: String, val quizId: String) :
    g5.n_2<ShortQuizQuery.Data, ShortQuizQuery.Data, g5.l_2.b_2> {

    @Transient
    private val variables = object : g5.l_2.b_2() {

        override fun c(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so lessonId always comes before quizId, the
            // same order the query declares them in.
            val map = LinkedHashMap<String, Any>()
            map["lessonId"] = this@ShortQuizQuery.lessonId
            map["quizId"] = this@ShortQuizQuery.quizId
            return map
        }

        override fun b(): i5.f_2 {
            // Each call builds a new marshaller that reads the fields of this query instance.
            return VariablesMarshaller(this@ShortQuizQuery)
        }
    }

    /**
     * ResponseMapper keeps no state, so a fresh one per call is equivalent to sharing one.
     */
    override fun b(): i5.m_2<Data> = ResponseMapper()

    /**
     * Returns the data unchanged, since the raw and the wrapped result types are both Data.
     */
    override fun c(data: Data): Data = data

    /**
     * Returns the same variables object on every call.
     */
    override fun e(): g5.l_2.b_2 = variables

    override fun f(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: g5.r_2
    ): lr.h_2 = i5.h_2.a(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    override fun name(): g5.m_2 = OPERATION

    override fun a(): String = "c2b5fc211fb523535baf2c55cc7eefc127f64926d0f05922403ffe1be76f604b"

    override fun d(): String = QUERY_DOCUMENT
    /**
     * The three nullable fields line up with the three inline fragments under lesson in
     * QUERY_DOCUMENT. The constructor does not check how many of them are set.
     */
    data class Lesson constructor(
        val __typename: String,
        val asLesson: AsLesson?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
        val asNotFoundProblem: AsNotFoundProblem?
    ) {
        companion object {

            // One type condition per possible result of the lesson field
            val FIELDS: Array<g5.p_2> = arrayOf(
                g5.p_2.h("__typename","__typename", null, false, null),
                g5.p_2.d("__typename","__typename", listOf(g5.p_2.e_2(listOf("Lesson")))),
                g5.p_2.d("__typename","__typename", listOf(g5.p_2.e_2(listOf("NotAuthorizedProblem")))),
                g5.p_2.d("__typename","__typename", listOf(g5.p_2.e_2(listOf("NotFoundProblem"))))
            )
        }
    }

    /**
     * Selects no fields of its own beyond the ProblemInterface spread, so all its content sits in
     * fragments.
     */
    data class AsNotFoundProblem constructor(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {

            val FIELDS: Array<g5.p_2> = arrayOf(
                g5.p_2(
                    g5.p_2.d_2.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                g5.p_2(
                    g5.p_2.d_2.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
        /**
         * This type list must stay identical to the one in AsNotAuthorizedProblem.Fragments,
         * because both back the same ProblemInterface spread.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            companion object {
                val FIELDS = arrayOf(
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
                                    "UpdatePushNotificationKeyInvalidRefreshTokenProblem"
                                )
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * reason is nullable here, so a response without it still builds this object.
     */
    data class AsNotAuthorizedProblem constructor(
        val __typename: String,
        val reason: AccountErrorCode?,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * The query selects reason only on NotAuthorizedProblem, not on NotFoundProblem.
             */
            val FIELDS: Array<g5.p_2> = arrayOf(
                g5.p_2.h("__typename","__typename", null, false, null),
                g5.p_2.c("reason","reason", null, true, null),
                g5.p_2.h("__typename","__typename", null, false, null)
            )
        }
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            companion object {
                val FIELDS = arrayOf(
                    g5.p_2(
                        g5.p_2.d_2.FRAGMENT,"__typename","__typename", emptyMap(),false,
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
                                    "UpdatePushNotificationKeyInvalidRefreshTokenProblem"
                                )
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * quiz and course are non-nullable, so a Lesson result without either cannot be represented.
     */
    data class AsLesson constructor(
        val __typename: String,
        val quiz: Quiz,
        val course: Course
    ) {
        companion object {
            /**
             * Each variableName must equal a key written in variables.c(). Renaming one without
             * the other leaves the argument unbound.
             */
            val FIELDS: Array<g5.p_2> = arrayOf(
                g5.p_2.h("__typename","__typename", null, false, null),
                g5.p_2.g(
                    "quiz",
                    "quiz",
                    // quiz(id: $quizId)
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "quizId"
                        )
                    ),
                    false,
                    null
                ),
                g5.p_2.g("course","course", null, false, null)
            )
        }
    }
    /**
     * id is read through CustomScalarType.ID, the same scalar type the variables are written with.
     */
    data class Course constructor(
        val __typename: String,
        val id: String
    ) {
        companion object {
            val FIELDS = arrayOf(
                g5.p_2(
                    g5.p_2.d_2.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                g5.p_2.c_2(
                    "id",
                    "id",
                    emptyMap(),
                    false,
                    emptyList(),
                    CustomScalarType.ID
                )
            )
        }
    }

    data class Quiz constructor(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {

            val FIELDS: Array<g5.p_2> = arrayOf(
                g5.p_2(
                    g5.p_2.d_2.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                g5.p_2(
                    g5.p_2.d_2.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
        /**
         * The type list holds only "Quiz", matching the type condition of fragment ShortQuiz.
         */
        data class Fragments(
            val shortQuiz: ShortQuiz?
        ) {
            companion object {

                val FIELDS = arrayOf(
                    g5.p_2(
                        g5.p_2.d_2.FRAGMENT,"__typename","__typename", emptyMap(),false,
                        listOf(
                            g5.p_2.e_2(
                                listOf(
                                    "Quiz"
                                )
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * lesson is non-nullable, which ResponseMapper enforces with !!.
     */
    data class Data constructor(
        val lesson: Lesson
    ) : g5.l_2.a_2 {
        companion object {
            // lesson(id: $lessonId)
            val FIELDS: Array<g5.p_2> = arrayOf(
                g5.p_2(
                    g5.p_2.d_2.OBJECT,
                    "lesson",
                    "lesson",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "lessonId"
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    class VariablesMarshaller constructor(
        private val query: ShortQuizQuery
    ) : i5.f_2 {

        // Both variables are written as ID scalars
        override fun a(writer: i5.g_2) {
            writer.c("lessonId", CustomScalarType.ID, query.lessonId)
            writer.c("quizId", CustomScalarType.ID, query.quizId)
        }
    }

    class ResponseMapper : i5.m_2<Data> {
        /**
         * A missing or null lesson throws NullPointerException here instead of producing a Data.
         */
        override fun a(responseReader: i5.o_2): Data = Data(
            lesson = responseReader.a(Data.FIELDS[0], QuadRecordReader)!!
        )
    }

    companion object {

        /**
         * ${"$"} puts a literal dollar sign into the raw string, since a bare $ there would start
         * a Kotlin template. trimMargin strips everything up to and including each leading |. A
         * GraphQL document must define every fragment it spreads, so QuizProgress and Thumbnail,
         * which are spread by ShortQuiz, are included too.
         */
        val QUERY_DOCUMENT: String = i5.k_2.a(
            """
            |query ShortQuizQuery(${"$"}lessonId: ID!, ${"$"}quizId: ID!) {
            |  lesson(id: ${"$"}lessonId) {
            |    __typename
            |    ... on Lesson {
            |      quiz(id: ${"$"}quizId) {
            |        __typename
            |        ...ShortQuiz
            |      }
            |      course {
            |        __typename
            |        id
            |      }
            |    }
            |    ... on NotAuthorizedProblem {
            |      reason
            |      ...ProblemInterface
            |    }
            |    ... on NotFoundProblem {
            |      ...ProblemInterface
            |    }
            |  }
            |}
            |fragment ShortQuiz on Quiz {
            |  __typename
            |  id
            |  name
            |  questionsCount
            |  commentsCount
            |  timeLimit
            |  userReaction
            |  progress {
            |    __typename
            |    ...QuizProgress
            |  }
            |  thumbnail {
            |    __typename
            |    ...Thumbnail
            |  }
            |}
            |fragment QuizProgress on QuizProgress {
            |  __typename
            |  status
            |  finished
            |  score
            |}
            |fragment Thumbnail on Thumbnail {
            |  __typename
            |  large
            |  small
            |}
            |fragment ProblemInterface on ProblemInterface {
            |  __typename
            |  status
            |  message
            |}
            """.trimMargin()
        )

        /**
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION = object : g5.m_2 {
            override fun name() = "ShortQuizQuery"
        }
    }
}
