/*
 * Defines the ShortQuizQuery GraphQL operation, which takes a lesson ID and a quiz ID, and the
 * Kotlin types that its response maps onto. A request body is composed from QUERY_DOCUMENT and
 * from the variables, which VariablesMarshaller writes as ID scalars. The response is read through
 * ResponseMapper into Data, then into Lesson, and then into one of the As* variants. Each model
 * class pairs a FIELDS array with a marshaller() that writes the same fields back, and nested
 * models marshal into their parent's writer. The lessonId and quizId constructor values are
 * referred to by name in QUERY_DOCUMENT, in the argument maps of FIELDS, in valueMap and in
 * VariablesMarshaller, so all four must keep the same names.
 */
package app.codec2

import app.graphql.ProblemInterface
import app.graphql.ShortQuiz
import app.graphql.input.AccountErrorCode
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

data class ShortQuizQuery(val lessonId: String, val quizId: String) :
    Query<ShortQuizQuery.Data, ShortQuizQuery.Data, Operation.Variables> {
    /**
     * Every parse overload ends here, passing this operation and the scalar adapters to
     * SimpleOperationResponseParser.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ShortQuizQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so that byte-string input goes through the same
     * BufferedSource path as streamed input.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ShortQuizQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<ShortQuizQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<ShortQuizQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false and true selects no automatic persisted query and includes the full query
     * document, as the three-argument overload below names these flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables = object : Operation.Variables() {

        // A LinkedHashMap keeps insertion order. For lessonId "L1" and quizId "Q7", the map
        // iterates as lessonId=L1, then quizId=Q7, which is the same order that
        // VariablesMarshaller writes them in.
        override fun valueMap(): Map<String, Any> {
            val map = LinkedHashMap<String, Any>()
            map["lessonId"] = this@ShortQuizQuery.lessonId
            map["quizId"] = this@ShortQuizQuery.quizId
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            // The marshaller holds a reference to the enclosing query, so it writes the current
            // constructor values rather than a copy taken earlier.
            return VariablesMarshaller(this@ShortQuizQuery)
        }
    }

    /**
     * Each call returns a new mapper, which holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

    /**
     * Data serves as both the raw and the wrapped type parameter, so wrapping returns the value
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * This overload lets the caller choose both flags, whereas the overloads above fix them to
     * false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * Returns the shared OPERATION instance from the companion object.
     */
    override fun name(): OperationName = OPERATION

    override fun operationId(): String = "c2b5fc211fb523535baf2c55cc7eefc127f64926d0f05922403ffe1be76f604b"

    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Lesson holds the lesson result as its typename plus three nullable variants. FIELDS[1] to
     * FIELDS[3] carry type conditions for Lesson, NotAuthorizedProblem and NotFoundProblem,
     * matching asLesson, asNotAuthorizedProblem and asNotFoundProblem in that order.
     */
    data class Lesson constructor(
        val __typename: String,
        val asLesson: AsLesson?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
        val asNotFoundProblem: AsNotFoundProblem?
    ) {
        companion object {

            // One type condition per possible result of the lesson field
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename","__typename", null, false, null),
                ResponseField.forFragment("__typename","__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))),
                ResponseField.forFragment("__typename","__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
                ResponseField.forFragment("__typename","__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
            )
        }

        /**
         * The typename is written first, followed by each variant. A variant that is null passes
         * null to writeFragment instead of a marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asLesson?.marshaller())
            writer.writeFragment(asNotAuthorizedProblem?.marshaller())
            writer.writeFragment(asNotFoundProblem?.marshaller())
        }
    }

    /**
     * AsNotFoundProblem is the NotFoundProblem variant: the typename plus a wrapper around the
     * ProblemInterface fragment. Its marshaller writes the typename using only FIELDS[0].
     */
    data class AsNotFoundProblem constructor(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
        /**
         * The type condition below lists the problem typenames for the ProblemInterface spread.
         * The same list appears in AsNotAuthorizedProblem.Fragments, so adding a problem type
         * means editing both lists.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf(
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
                                ))
                        ))
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        /**
         * The fragment fields are marshaled into this same writer rather than through writeObject.
         * As a result, the ProblemInterface fields sit beside __typename and are not nested under
         * a key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * AsNotAuthorizedProblem is the NotAuthorizedProblem variant. It adds a reason enum that
     * FIELDS[1] declares optional, so a response without a reason still maps.
     */
    data class AsNotAuthorizedProblem constructor(
        val __typename: String,
        val reason: AccountErrorCode?,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename","__typename", null, false, null),
                ResponseField.forEnum("reason","reason", null, true, null),
                ResponseField.forString("__typename","__typename", null, false, null)
            )
        }
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf(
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
                                ))
                        ))
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The enum is written as its rawValue string, and a null reason writes a null value
            // under the reason field.
            writer.writeString(FIELDS[1], reason?.rawValue)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * AsLesson is the Lesson variant, with a non-null quiz and course. The argument map on
     * FIELDS[1] names the variable quizId, and that name must match the key used in valueMap.
     */
    data class AsLesson constructor(
        val __typename: String,
        val quiz: Quiz,
        val course: Course
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename","__typename", null, false, null),
                ResponseField.forObject(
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
                ResponseField.forObject("course","course", null, false, null)
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // quiz and course are written as nested objects, each through its own marshaller.
            writer.writeObject(FIELDS[1], quiz.marshaller())
            writer.writeObject(FIELDS[2], course.marshaller())
        }
    }
    /**
     * Course carries the course typename and its id, which FIELDS declares as the custom ID
     * scalar.
     */
    data class Course constructor(
        val __typename: String,
        val id: String
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("id", "id", emptyMap(), false, CustomScalarType.ID, emptyList())
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // FIELDS is inferred as an array of ResponseField, so the cast is needed to reach
            // writeCustom. Reordering FIELDS so that index 1 is no longer the custom-type field
            // would make this cast throw.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }
    }

    /**
     * Quiz wraps a ShortQuiz fragment, which its type condition applies only when the typename is
     * "Quiz".
     */
    data class Quiz constructor(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
        data class Fragments(
            val shortQuiz: ShortQuiz?
        ) {
            companion object {

                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf(
                                    "Quiz"
                                ))
                        ))
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(shortQuiz?.marshaller())
            }
        }

        /**
         * The fragment marshals into the same writer, so the ShortQuiz fields end up beside the
         * quiz's __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Data is the root of the response. The lesson field is required, and it is selected with its
     * id argument bound to the lessonId variable.
     */
    data class Data constructor(
        val lesson: Lesson
    ) : Operation.Data {
        companion object {
            // lesson(id: $lessonId)
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("lesson", "lesson", mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "lessonId"
                        )
                    ), false, emptyList())
            )
        }

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], lesson.marshaller())
        }
    }

    /**
     * VariablesMarshaller writes both variables as the custom ID scalar, in the same
     * lessonId-then-quizId order that valueMap uses.
     */
    class VariablesMarshaller constructor(
        private val query: ShortQuizQuery
    ) : InputFieldMarshaller {

        // Both variables are written as ID scalars
        override fun marshal(writer: InputFieldWriter) {
            writer.writeCustom("lessonId", CustomScalarType.ID, query.lessonId)
            writer.writeCustom("quizId", CustomScalarType.ID, query.quizId)
        }
    }

    class ResponseMapper : ResponseFieldMapper<Data> {
        /**
         * The !! throws if the lesson object is missing or null, which keeps the lesson property
         * of Data non-null. Mapping of the lesson object itself is done by QuadRecordReader.
         */
        override fun map(responseReader: ResponseReader): Data = Data(
            lesson = responseReader.readObject(Data.FIELDS[0], QuadRecordReader)!!
        )
    }

    companion object {

        /**
         * The ${"$"} sequence puts a literal dollar sign into the raw string, since otherwise
         * $lessonId would be read as a Kotlin template. trimMargin strips everything up to each
         * "|" margin, and minify then compacts the text. The fragment definitions for ShortQuiz,
         * QuizProgress, Thumbnail and ProblemInterface are included because every fragment that is
         * spread must be defined in the same document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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
         * The name returned here matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION = object : OperationName {
            override fun name() = "ShortQuizQuery"
        }
    }
}
