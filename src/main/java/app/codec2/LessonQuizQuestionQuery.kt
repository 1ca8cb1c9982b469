/*
 * Defines the LessonQuizQuestion GraphQL query, which fetches one question of one quiz in one
 * lesson, each selected by one of the three constructor IDs. Outgoing requests combine
 * QUERY_DOCUMENT, OPERATION_ID and the variables object, whose marshaller writes each ID as an ID
 * scalar. Responses are parsed by SimpleOperationResponseParser, which takes DataMapper from
 * responseFieldMapper() to build the nested Data, Lesson, AsLesson, Quiz, AsQuiz and Question
 * values. Each nested type keeps a FIELDS array describing its response keys and a marshaller that
 * writes values back in FIELDS order, so FIELDS indexes, constructor order and the query text have
 * to change together.
 */
package app.codec2

import app.graphql.QuizQuestion
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class LessonQuizQuestionQuery(val lessonId: String, val quizId: String, val questionId: String) :
    Query<LessonQuizQuestionQuery.Data, LessonQuizQuestionQuery.Data, Operation.Variables> {
    /**
     * Every parse overload ends here; the parser reads the whole body from the source and maps its
     * data part with this operation's responseFieldMapper().
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<LessonQuizQuestionQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the ByteString form can reuse the
     * BufferedSource path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<LessonQuizQuestionQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The one-argument parse forms use ScalarTypeAdapters.DEFAULT; callers that need other custom
     * scalar adapters must call the two-argument forms.
     */
    override fun parse(source: BufferedSource): Response<LessonQuizQuestionQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<LessonQuizQuestionQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short composeRequestBody forms pass persistQueries = false and withQueryDocument =
     * true, so the full QUERY_DOCUMENT text is sent; the three-argument override lets the caller
     * choose both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@LessonQuizQuestionQuery)
        }

        override fun valueMap(): MutableMap<String, Any?> {
            // LinkedHashMap keeps insertion order, so LessonQuizQuestionQuery("L1", "Q1", "X1")
            // yields {lessonId=L1, quizId=Q1, questionId=X1}, keys matching the $-variables in
            // QUERY_DOCUMENT.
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
         * The text selects Lesson and Quiz through inline fragments, adds status through the
         * ProblemInterface inline fragment and spreads QuizQuestion, whose definition is appended
         * to the same string; the minified form is built once when the companion object is
         * initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "LessonQuizQuestion"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Lets the caller decide whether to send the persisted-query id and whether to include
     * QUERY_DOCUMENT in the body.
     */
    override fun composeRequestBody(
        persistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            persistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * DataMapper holds no fields, so a fresh instance per call behaves the same as a shared one.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Data is both the raw and the wrapped type of this query, so the parsed value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Root of the response; lesson is non-null, so a response whose lesson reads as null throws in
     * DataMapper instead of yielding Data.
     */
    data class Data(val lesson: Lesson) : Operation.Data {
        companion object {
            /**
             * The id argument is bound to the lessonId variable, as in lesson(id: $lessonId), and
             * the false argument marks the field as not optional.
             */
            val FIELDS = arrayOf(ResponseField.forObject("lesson", "lesson", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "lessonId")), false, emptyList()))
        }

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], lesson.marshaller())
        }
    }

    /**
     * Wraps whatever type the lesson field resolves to; asLesson carries the Lesson-only fields
     * and may be null.
     */
    data class Lesson(val __typename: String, val asLesson: AsLesson?) {
        companion object {
            /**
             * FIELDS[1] is a fragment entry guarded by a type condition on Lesson, so its content
             * applies only to objects whose __typename is Lesson.
             */
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf(
                            *arrayOf(
                                "Lesson"
                            )
                        ))
                ))
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // When asLesson is null, the safe call hands writeFragment a null marshaller instead
            // of dereferencing it.
            writer.writeFragment(asLesson?.marshaller())
        }
    }

    data class AsLesson(val __typename: String, val quiz: Quiz) {
        companion object {
            /**
             * quiz takes its id from the quizId variable, as in quiz(id: $quizId), and is
             * required.
             */
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("quiz", "quiz", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "quizId")), false, emptyList())
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], quiz.marshaller())
        }
    }

    /**
     * Mirrors Lesson one level down: asQuiz carries the Quiz-only fields and may be null.
     */
    data class Quiz(val __typename: String, val asQuiz: AsQuiz?) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf(
                            *arrayOf(
                                "Quiz"
                            )
                        ))
                ))
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asQuiz?.marshaller())
        }
    }

    data class AsQuiz(val __typename: String, val question: Question) {
        companion object {
            /**
             * question takes its id from the questionId variable, as in question(id: $questionId),
             * and is required.
             */
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("question", "question", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "questionId")), false, emptyList())
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], question.marshaller())
        }
    }

    /**
     * Keeps the QuizQuestion fragment data in fragments and, for problem types, the status from
     * the ProblemInterface inline fragment.
     */
    data class Question(val __typename: String, val fragments: Fragments, val asProblemInterface: AsProblemInterface?) {
        data class Fragments(val quizQuestion: QuizQuestion?) {
            companion object {
                /**
                 * The QuizQuestion spread is conditioned on the type Question.
                 */
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(*arrayOf("Question")))))
                )
                val EMPTY: Fragments? = null
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(quizQuestion?.marshaller())
            }
        }
        companion object {
            /**
             * FIELDS[0] and FIELDS[1] both describe __typename, and the marshaller writes only
             * FIELDS[0]; FIELDS[2] ties asProblemInterface to a __typename from the listed problem
             * types, so a question whose type is, for example, NotFoundProblem meets the condition
             * and one with any unlisted type does not.
             */
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf(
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
                            ))
                    )
                )
            )
        }

        /**
         * Writes __typename first, then the problem fragment if present, then the QuizQuestion
         * fragment by running the nested Fragments marshaller directly on the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asProblemInterface?.marshaller())
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Fields of the ProblemInterface inline fragment; status is a non-null Int, so a problem value
     * always carries a number.
     */
    data class AsProblemInterface(val __typename: String, val status: Int) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt("status", "status", emptyMap(), false, emptyList())
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], status)
        }
    }

    class VariablesMarshaller(
        val query: LessonQuizQuestionQuery
    ) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Each value is written as CustomScalarType.ID to match the ID! declarations; the
            // names here must equal the $-variables in QUERY_DOCUMENT and the keys in valueMap.
            writer.writeCustom(
                "lessonId", CustomScalarType.ID, query.lessonId
            )
            writer.writeCustom("quizId", CustomScalarType.ID, query.quizId)
            writer.writeCustom("questionId", CustomScalarType.ID, query.questionId)
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Reads the lesson field with QuadRecordReader2 as the nested reader; a null result
            // throws NullPointerException through !! because Data requires lesson.
            return Data(reader.readObject<Lesson>(Data.FIELDS[0], QuadRecordReader2)!!)
        }
    }
}
