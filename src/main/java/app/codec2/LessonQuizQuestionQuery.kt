package app.codec2

import app.graphql.QuizQuestion
import app.graphql.input.CustomScalarType

/**
 * All three IDs are required: the document declares each as ID!, so none may be left out.
 */
data class LessonQuizQuestionQuery(val lessonId: String, val quizId: String, val questionId: String) :
    g5.n_2<LessonQuizQuestionQuery.Data, LessonQuizQuestionQuery.Data, g5.l_2.b_2> {

    /**
     * The variables object only reads the constructor properties, so it is left out of Java
     * serialization and can be rebuilt from them.
     */
    @Transient
    val variables: g5.l_2.b_2 = object : g5.l_2.b_2 {
        override fun b(): i5.f_2 {
            return VariablesMarshaller(this@LessonQuizQuestionQuery)
        }

        override fun c(): MutableMap<String, Any?> {
            // A LinkedHashMap keeps the keys in the order lessonId, quizId, questionId, the same
            // order the document declares and VariablesMarshaller writes. Each key must match a
            // $-variable name in QUERY_DOCUMENT exactly.
            val valueMap = LinkedHashMap<String, Any?>()
            valueMap["lessonId"] = lessonId
            valueMap["quizId"] = quizId
            valueMap["questionId"] = questionId
            return valueMap
        }

    }

    companion object {
        const val OPERATION_ID =
            "ec191ad775f6c33823cfcef7011ef5195dd9129a893bdd955ee8571ee23df62c"
        /**
         * The nesting lesson → quiz → question mirrors Data → Lesson → AsLesson → Quiz → AsQuiz →
         * Question. Every level asks for __typename so that the `... on Lesson`, `... on Quiz` and
         * `... on ProblemInterface` conditions can be checked. The QuizQuestion fragment is in the
         * same string because the query spreads it.
         */
        val QUERY_DOCUMENT: String = i5.k_2.a(
            "query LessonQuizQuestion(\$lessonId: ID!, \$quizId: ID!, \$questionId: ID!) {\n" +
                "  lesson(id: \$lessonId) {\n" +
                "    __typename\n" +
                "    ... on Lesson {\n" +
                "      quiz(id: \$quizId) {\n" +
                "        __typename\n" +
                "        ... on Quiz {\n" +
                "          question(id: \$questionId) {\n" +
                "            __typename\n" +
                "            ...QuizQuestion\n" +
                "            ... on ProblemInterface {\n" +
                "              status\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment QuizQuestion on Question {\n" +
                "  __typename\n" +
                "  id\n" +
                "  answers {\n" +
                "    __typename\n" +
                "    ... on TextAnswer {\n" +
                "      text\n" +
                "    }\n" +
                "  }\n" +
                "  kind\n" +
                "  text\n" +
                "  canCreateComment {\n" +
                "    __typename\n" +
                "    value\n" +
                "  }\n" +
                "}"
        )

        /**
         * Must equal the operation name in QUERY_DOCUMENT, "LessonQuizQuestion".
         */
        val OPERATION_NAME: g5.m_2 = object : g5.m_2 {
            override fun name(): String {
                return "LessonQuizQuestion"
            }
        }
    }

    override fun a(): String {
        return OPERATION_ID
    }

    override fun f(
        persistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: g5.r_2
    ): lr.h_2 {
        return i5.h_2.a(
            this,
            persistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun e(): g5.l_2.b_2 {
        return variables
    }

    override fun d(): String {
        return QUERY_DOCUMENT
    }

    override fun b(): i5.m_2<Data> {
        return DataMapper()
    }

    /**
     * The raw and wrapped data types are both Data, so the value is passed through as is.
     */
    override fun c(data: Data?): Data? {
        return data
    }

    override fun name(): g5.m_2 {
        return OPERATION_NAME
    }

    data class Data(val lesson: Lesson) : g5.l_2.a_2 {
        companion object {
            /**
             * The argument binds lesson's id to the variable named lessonId. Renaming it means
             * changing this map, the document and VariablesMarshaller together.
             */
            val FIELDS = arrayOf(g5.p_2(
                g5.p_2.d_2.OBJECT,
                "lesson",
                "lesson",
                mapOf("id" to mapOf("kind" to "Variable", "variableName" to "lessonId")),
                false,
                emptyList()
            ))
        }
    }

    data class Lesson(val __typename: String, val asLesson: AsLesson?) {
        companion object {
            /**
             * The second entry carries the `... on Lesson` type condition. asLesson is nullable
             * because a lesson whose __typename is not "Lesson" does not match it.
             */
            val FIELDS = arrayOf(g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(
                    g5.p_2.e_2(
                        listOf(
                            *arrayOf(
                                "Lesson"
                            )
                        )
                    )
                )
                )
            )
        }
    }

    data class AsLesson(val __typename: String, val quiz: Quiz) {
        companion object {
            /**
             * quiz's id is bound to the quizId variable by name, in the same way lesson is bound
             * to lessonId.
             */
            val FIELDS = arrayOf(g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(
                    g5.p_2.d_2.OBJECT,
                    "quiz",
                    "quiz",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "quizId")),
                    false,
                    emptyList()
                )
            )
        }
    }

    data class Quiz(val __typename: String, val asQuiz: AsQuiz?) {
        companion object {
            /**
             * This holds the `... on Quiz` condition, which is why asQuiz is nullable.
             */
            val FIELDS = arrayOf(g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(
                    g5.p_2.e_2(
                        listOf(
                            *arrayOf(
                                "Quiz"
                            )
                        )
                    )
                )
                )
            )
        }
    }

    data class AsQuiz(val __typename: String, val question: Question) {
        companion object {
            val FIELDS = arrayOf(g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(
                    g5.p_2.d_2.OBJECT,
                    "question",
                    "question",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "questionId")),
                    false,
                    emptyList()
                )
            )
        }
    }

    data class Question(val __typename: String, val fragments: Fragments, val asProblemInterface: AsProblemInterface?) {
        data class Fragments(val quizQuestion: QuizQuestion?) {
            companion object {
                /**
                 * The "Question" condition matches the `...QuizQuestion` spread, whose fragment is
                 * declared on Question.
                 */
                val FIELDS = arrayOf(g5.p_2(
                    g5.p_2.d_2.FRAGMENT,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    listOf(g5.p_2.e_2(listOf(*arrayOf("Question"))))
                )
                )
                val EMPTY: Fragments? = null
            }
        }
        companion object {
            /**
             * The type-condition list writes out `... on ProblemInterface` as concrete type names.
             * A __typename missing from this list does not match the condition.
             */
            val FIELDS = arrayOf(g5.p_2.h("__typename", "__typename", null, false, null),
                g5.p_2.h("__typename", "__typename", null, false, null),
                g5.p_2.d("__typename", "__typename",
                    listOf(
                        g5.p_2.e_2(
                            listOf(
                                *arrayOf(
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
            )
        }
    }

    data class AsProblemInterface(val __typename: String, val status: Int) {
        companion object {
            /**
             * status is read as a non-null Int, matching the `status` field selected under
             * ProblemInterface.
             */
            val FIELDS = arrayOf(g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.INT, "status", "status", emptyMap(), false, emptyList())
            )
        }
    }

    class VariablesMarshaller(
        val query: LessonQuizQuestionQuery
    ) : i5.f_2 {
        /**
         * Every variable is written as CustomScalarType.ID to match its ID! declaration, in the
         * same order as c().
         */
        override fun a(writer: i5.g_2) {
            writer.c(
                "lessonId", CustomScalarType.ID, query.lessonId
            )
            writer.c("quizId", CustomScalarType.ID, query.quizId)
            writer.c("questionId", CustomScalarType.ID, query.questionId)
        }
    }

    class DataMapper : i5.m_2<Data> {
        override fun a(reader: i5.o_2): Data {
            // Data.lesson is non-null, so an absent lesson throws NullPointerException here.
            return Data(reader.a<Lesson>(Data.FIELDS[0], TeacherMapper)!!)
        }
    }
}
