/*
 * Defines a GraphQL query that fetches one page of comments on a quiz question, along with the
 * lesson name, the question id, its comment count and its canCreateComment flag, plus the typed
 * tree that the response is read into and written back from. A caller builds the query from three
 * ID strings and an optional cursor. variables() exposes them both as a map and through
 * QuizQuestionCommentsVariablesMarshaller, and composeRequestBody turns the query into a request
 * body. parse hands the response source and this query to SimpleOperationResponseParser, and
 * responseFieldMapper supplies the mapper that builds Data. Each nested class declares its
 * response keys in a companion fields array that its marshaller indexes when writing. The lesson
 * and question levels can each resolve to a problem type instead of the requested object, so those
 * classes carry one nullable property per inline fragment beside __typename.
 */
package app.codec2

import app.graphql.CommentQuestion
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * The three IDs are always sent as variables, while startFrom is an Input, whose defined flag
 * tells a caller who never set it apart from one who set it. Data-class equality covers only these
 * four constructor properties; the variables object declared in the body plays no part.
 */
data class QuizQuestionCommentsQuery(
    val lessonId: String,
    val quizId: String,
    val questionId: String,
    val startFrom: Input<String>,
) : Query<QuizQuestionCommentsQuery.Data, QuizQuestionCommentsQuery.Data, Operation.Variables> {
    /**
     * The other three parse overloads all end up here, so parsing behaviour is decided by this
     * call alone.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<QuizQuestionCommentsQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and delegates to the
     * stream overload with the same adapters.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<QuizQuestionCommentsQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as ID are read with the default
     * adapters; callers that need their own adapters must use the two-argument form.
     */
    override fun parse(source: BufferedSource): Response<QuizQuestionCommentsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains through the ByteString overload above with default adapters and then on to the stream
     * overload.
     */
    override fun parse(byteString: ByteString): Response<QuizQuestionCommentsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional flags line up with the three-argument form below: autoPersistQueries is false
     * and withQueryDocument is true, so the full document text goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Produces the same body as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call, so a caller that mutates it does not change later
        // calls. Its keys must equal the $-variable names in QUERY_DOCUMENT. When startFrom is
        // defined with a null value, the key is still put and maps to null, which is not the same
        // as leaving the key out.
        override fun valueMap() = mutableMapOf<String, Any?>().also {
            it["lessonId"] = lessonId
            it["quizId"] = quizId
            it["questionId"] = questionId
            // The cursor is only sent when the caller defined it
            if (startFrom.defined) it["startFrom"] = startFrom.value
        }
        // Writing the variables into the request goes through this marshaller, which writes the
        // same four names but types the three IDs as the ID scalar.
        override fun marshaller() = QuizQuestionCommentsVariablesMarshaller(this@QuizQuestionCommentsQuery)
    }
    /**
     * Returns the shared constant, whose name matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME
    /**
     * A fixed identifier string, the same for every instance whatever its arguments.
     */
    override fun operationId() = "cd2e256c77fda938499c542210337752b982a1dbbbbe74bf85cc7218f50daeb4"
    /**
     * Every instance shares the same minified document; only the variables differ between calls.
     */
    override fun queryDocument() = QUERY_DOCUMENT
    override fun variables() = variables
    /**
     * Data serves as both the raw and the wrapped result type, so the value is returned unchanged,
     * null included.
     */
    override fun wrapData(data: Data?) = data
    /**
     * A new mapper on each call; the mapper class has no fields, so sharing it or recreating it
     * gives the same result.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = QuizQuestionCommentsDataMapper()
    /**
     * Passes both flags to the composer unchanged; the shorter overloads above fix them to false
     * and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )

    /**
     * Root of the response. lesson is non-null, and the mapper reads it with a non-null assertion,
     * so a missing lesson fails during mapping instead of leaving a null here.
     */
    data class Data(
        val lesson: Lesson,
    ) : Operation.Data {
        override fun toString(): String {
            return "Data(" +
                "lesson=$lesson" +
                ")"
        }

        // Equality depends only on lesson, so two separately parsed responses with equal lesson
        // trees compare equal.
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (lesson != other.lesson) return false

            return true
        }

        // The hash is just lesson's hash, which is consistent with equals comparing only lesson.
        override fun hashCode(): Int {
            var result = lesson.hashCode()
            return result
        }

        companion object {
            /**
             * fields[0] is the lesson field. Its id argument is bound by name to the lessonId
             * variable, and false marks the field as not optional. Both the mapper and
             * marshaller() read index 0, so the entry's position must be kept.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "lesson",
                    "lesson",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "lessonId"
                        )
                    ),
                    false,
                    null
                )
            )
        }

        // Writes lesson as a nested object under fields[0] and leaves its contents to
        // Lesson.marshaller.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(fields[0], lesson.marshaller())
        }
    }

    /**
     * Result of lesson(id:), which can be a Lesson or a NotAuthorizedProblem. __typename is always
     * present, and the typed payload sits in asLesson or asNotAuthorizedProblem, each of which may
     * be null.
     */
    data class Lesson(
        val __typename: String,
        val asLesson: AsLesson?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    ) {
        override fun toString(): String {
            return "Lesson(" +
                "__typename=$__typename, " +
                "asLesson=$asLesson, " +
                "asNotAuthorizedProblem=$asNotAuthorizedProblem" +
                ")"
        }

        /**
         * Compares __typename and both fragment slots; two nulls in the same slot count as equal.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Lesson) return false

            if (__typename != other.__typename) return false
            if (asLesson != other.asLesson) return false
            if (asNotAuthorizedProblem != other.asNotAuthorizedProblem) return false

            return true
        }

        /**
         * A null fragment adds 0. For example, with asNotAuthorizedProblem null the result is 31 *
         * (31 * h(__typename) + h(asLesson)) + 0, with Int overflow wrapping.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (asLesson?.hashCode() ?: 0)
            result = 31 * result + (asNotAuthorizedProblem?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Index 0 is the __typename string. Indices 1 and 2 are fragment fields whose type
             * conditions, Lesson and NotAuthorizedProblem, tie each inline fragment to a
             * __typename value.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))
                )
            )
        }

        /**
         * __typename is written first, ahead of the fragments.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            // The fragment marshaller is passed when asLesson is present, otherwise null.
            writer.writeFragment(asLesson?.marshaller())
            // The same holds for the problem fragment; both calls are made whichever type was
            // returned.
            writer.writeFragment(asNotAuthorizedProblem?.marshaller())
        }
    }

    /**
     * Payload when lesson resolves to NotAuthorizedProblem: a nullable reason enum plus the
     * ProblemInterface fields held in fragments.
     */
    data class AsNotAuthorizedProblem(
        val __typename: String,
        val reason: AccountErrorCode?,
        val fragments: Fragments,
    ) {
        override fun toString(): String {
            return "AsNotAuthorizedProblem(" +
                "__typename=$__typename, " +
                "reason=$reason, " +
                "fragments=$fragments" +
                ")"
        }

        /**
         * reason is compared as an enum value, and fragments structurally through
         * Fragments.equals.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsNotAuthorizedProblem) return false

            if (__typename != other.__typename) return false
            if (reason != other.reason) return false
            if (fragments != other.fragments) return false

            return true
        }

        /**
         * reason hashes to 0 when it is null; fragments is non-null, so its hash is used directly.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (reason?.hashCode() ?: 0)
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            /**
             * fields[1] declares reason as an optional enum (true), so the field may be null in
             * the response.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forEnum(
                    "reason",
                    "reason",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )
        }

        /**
         * Holds the ProblemInterface fragment data for this problem; the property is nullable.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?,
        ) {
            override fun toString(): String {
                return "Fragments(" +
                    "problemInterface=$problemInterface" +
                    ")"
            }

            /**
             * Compares only problemInterface, so two holders that are both empty are equal.
             */
            override operator fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (problemInterface != other.problemInterface) return false

                return true
            }

            /**
             * problemInterface is nullable, and Kotlin's hashCode on a nullable receiver returns 0
             * for null, so an empty holder hashes to 0.
             */
            override fun hashCode(): Int {
                var result = problemInterface.hashCode()
                return result
            }

            companion object {
                /**
                 * The type condition lists the 24 concrete problem types that the ProblemInterface
                 * spread may apply to, NotAuthorizedProblem among them. A typename missing from
                 * this list does not meet the condition, and the identical list in
                 * AsNotFoundProblem.Fragments is a separate copy that has to be kept in step.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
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
                            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))
                        )
                    )
            }

            /**
             * Hands the fragment's marshaller to writeFragment, or null when problemInterface is
             * null.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        /**
         * Writes __typename and reason, then runs the fragments marshaller on the same writer, so
         * the ProblemInterface fields sit beside them rather than inside a nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            // The enum is written as its rawValue string, and a null reason writes null.
            writer.writeString(fields[1], reason?.rawValue)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Payload when lesson is a Lesson: its name and the quiz selected by the quizId variable. Both
     * are non-null here.
     */
    data class AsLesson(
        val __typename: String,
        val name: String,
        val quiz: Quiz,
    ) {
        override fun toString(): String {
            return "AsLesson(" +
                "__typename=$__typename, " +
                "name=$name, " +
                "quiz=$quiz" +
                ")"
        }

        /**
         * Comparing quiz recurses through Quiz, AsQuiz and Question down to every comment node in
         * the page.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsLesson) return false

            if (__typename != other.__typename) return false
            if (name != other.name) return false
            if (quiz != other.quiz) return false

            return true
        }

        /**
         * Each step is result = 31 * result + hash of the next property, in declaration order, so
         * reordering the properties changes hash values but not equality.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + quiz.hashCode()
            return result
        }

        companion object {
            /**
             * quiz carries an id argument bound to the quizId variable, and false marks it as
             * required.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "name",
                    "name",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "quiz",
                    "quiz",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "quizId"
                        )
                    ),
                    false,
                    null
                )
            )
        }

        /**
         * Writes the three entries by index, with quiz as a nested object whose contents come from
         * Quiz.marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], name)
            writer.writeObject(fields[2], quiz.marshaller())
        }
    }

    /**
     * Result of quiz(id:). Only a Quiz inline fragment is selected at this level, and no problem
     * type is, so asQuiz is the single typed slot and may be null.
     */
    data class Quiz(
        val __typename: String,
        val asQuiz: AsQuiz?,
    ) {
        override fun toString(): String {
            return "Quiz(" +
                "__typename=$__typename, " +
                "asQuiz=$asQuiz" +
                ")"
        }

        /**
         * Compares __typename and the single fragment slot.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Quiz) return false

            if (__typename != other.__typename) return false
            if (asQuiz != other.asQuiz) return false

            return true
        }

        /**
         * A null asQuiz adds 0, so the result is 31 * h(__typename) when no fragment is held.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (asQuiz?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * One type-condition fragment for Quiz follows the __typename string.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Quiz")))
                )
            )
        }

        /**
         * Writes __typename, then passes the Quiz fragment marshaller, or null, to writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeFragment(asQuiz?.marshaller())
        }
    }

    /**
     * Quiz payload: the question selected by the questionId variable, which is non-null.
     */
    data class AsQuiz(
        val __typename: String,
        val question: Question,
    ) {
        override fun toString(): String {
            return "AsQuiz(" +
                "__typename=$__typename, " +
                "question=$question" +
                ")"
        }

        /**
         * question equality descends into every comment in the page, so comparing two results
         * takes time that grows with the page size.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsQuiz) return false

            if (__typename != other.__typename) return false
            if (question != other.question) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + question.hashCode()
            return result
        }

        companion object {
            /**
             * question's id argument is bound to the questionId variable, and the field is
             * required.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "question",
                    "question",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "questionId"
                        )
                    ),
                    false,
                    null
                )
            )
        }

        /**
         * question is written as a nested object under fields[1].
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeObject(fields[1], question.marshaller())
        }
    }

    /**
     * Result of question(id:), either a Question or a NotFoundProblem. It uses the same layout as
     * Lesson: __typename plus one nullable property per inline fragment.
     */
    data class Question(
        val __typename: String,
        val asQuestion: AsQuestion?,
        val asNotFoundProblem: AsNotFoundProblem?,
    ) {
        override fun toString(): String {
            return "Question(" +
                "__typename=$__typename, " +
                "asQuestion=$asQuestion, " +
                "asNotFoundProblem=$asNotFoundProblem" +
                ")"
        }

        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Question) return false

            if (__typename != other.__typename) return false
            if (asQuestion != other.asQuestion) return false
            if (asNotFoundProblem != other.asNotFoundProblem) return false

            return true
        }

        /**
         * Null fragment slots add 0, just as in Lesson.hashCode.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (asQuestion?.hashCode() ?: 0)
            result = 31 * result + (asNotFoundProblem?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * The type conditions Question and NotFoundProblem sit at indices 1 and 2, after the
             * __typename string.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Question")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))
                )
            )
        }

        /**
         * Writes __typename, then passes each fragment marshaller, or null, to writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeFragment(asQuestion?.marshaller())
            writer.writeFragment(asNotFoundProblem?.marshaller())
        }
    }

    /**
     * NotFoundProblem payload. Unlike AsNotAuthorizedProblem it selects no reason and holds only
     * the ProblemInterface fragment.
     */
    data class AsNotFoundProblem(
        val __typename: String,
        val fragments: Fragments,
    ) {
        override fun toString(): String {
            return "AsNotFoundProblem(" +
                "__typename=$__typename, " +
                "fragments=$fragments" +
                ")"
        }

        /**
         * Compares __typename and the fragments holder.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsNotFoundProblem) return false

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        /**
         * fragments is non-null, so its hash always enters the chain, even when the holder itself
         * is empty and hashes to 0.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )
        }

        /**
         * Holds the ProblemInterface fragment data for NotFoundProblem, with the same shape as the
         * holder in AsNotAuthorizedProblem.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?,
        ) {
            override fun toString(): String {
                return "Fragments(" +
                    "problemInterface=$problemInterface" +
                    ")"
            }

            override operator fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (problemInterface != other.problemInterface) return false

                return true
            }

            /**
             * A null problemInterface hashes to 0 through Kotlin's nullable hashCode.
             */
            override fun hashCode(): Int {
                var result = problemInterface.hashCode()
                return result
            }

            companion object {
                /**
                 * This is the same 24-name condition as in AsNotAuthorizedProblem.Fragments, kept
                 * as its own copy, so an edit to one list is not seen by the other.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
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
                            "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))
                        )
                    )
            }

            /**
             * Passes the fragment marshaller to writeFragment, or null when problemInterface is
             * absent.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        /**
         * The problem fields are written into the same writer right after __typename, with no
         * nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Question payload: the canCreateComment flag object, the question id, the total comment count
     * and one page of comments read after the startFrom cursor. commentsCount is its own response
     * field and is not derived from nodes.
     */
    data class AsQuestion(
        val __typename: String,
        val canCreateComment: CanCreateComment,
        val id: String,
        val commentsCount: Int,
        val comments: Comments,
    ) {
        override fun toString(): String {
            return "AsQuestion(" +
                "__typename=$__typename, " +
                "canCreateComment=$canCreateComment, " +
                "id=$id, " +
                "commentsCount=$commentsCount, " +
                "comments=$comments" +
                ")"
        }

        /**
         * All five properties must match, including the full comments page.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsQuestion) return false

            if (__typename != other.__typename) return false
            if (canCreateComment != other.canCreateComment) return false
            if (id != other.id) return false
            if (commentsCount != other.commentsCount) return false
            if (comments != other.comments) return false

            return true
        }

        /**
         * commentsCount is an Int and enters the chain as its own value; for commentsCount 3 that
         * step is 31 * result + 3.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + canCreateComment.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + commentsCount
            result = 31 * result + comments.hashCode()
            return result
        }

        companion object {
            /**
             * id is declared as the custom ID scalar. comments passes the startFrom variable as
             * its after argument; because $startFrom is declared as a nullable String, leaving it
             * undefined still yields a valid request.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "canCreateComment",
                    "canCreateComment",
                    null,
                    false,
                    null
                ),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomScalarType.ID,
                    null
                ),
                ResponseField.forInt(
                    "commentsCount",
                    "commentsCount",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "comments",
                    "comments",
                    mapOf(
                        "after" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "startFrom"
                        )
                    ),
                    false,
                    null
                )
            )
        }

        /**
         * Entries are written in index order, with canCreateComment and comments as nested
         * objects.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeObject(fields[1], canCreateComment.marshaller())
            // The cast is needed because writeCustom takes a CustomTypeField, and it holds because
            // fields[2] is built with forCustomType.
            writer.writeCustom(fields[2] as ResponseField.CustomTypeField, id)
            writer.writeInt(fields[3], commentsCount)
            writer.writeObject(fields[4], comments.marshaller())
        }
    }

    /**
     * One page of comments. nodes may be null as a whole and may contain null entries, while
     * pageInfo is required.
     */
    data class Comments(
        val __typename: String,
        val pageInfo: PageInfo,
        val nodes: List<Node?>?,
    ) {
        override fun toString(): String {
            return "Comments(" +
                "__typename=$__typename, " +
                "pageInfo=$pageInfo, " +
                "nodes=$nodes" +
                ")"
        }

        /**
         * nodes is compared with List.equals, element by element, so the same comments in a
         * different order are unequal.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Comments) return false

            if (__typename != other.__typename) return false
            if (pageInfo != other.pageInfo) return false
            if (nodes != other.nodes) return false

            return true
        }

        /**
         * A null nodes list adds 0; a non-null list uses List.hashCode, which folds in each
         * element in order.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + pageInfo.hashCode()
            result = 31 * result + (nodes?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * nodes is declared optional (true), which matches the nullable List property.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "pageInfo",
                    "pageInfo",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "nodes",
                    "nodes",
                    null,
                    true,
                    null
                )
            )
        }

        /**
         * pageInfo is written as a nested object ahead of the list.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeObject(fields[1], pageInfo.marshaller())
            // The lambda receives nodes as values. A null list skips the loop, and each null
            // element is passed to writeObject as null.
            writer.writeList(fields[2], nodes) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
        }
    }

    /**
     * Cursor state for the comment page. Because startFrom feeds comments(after:), the next page
     * is requested by a new query whose startFrom is this endCursor, and hasNextPage tells whether
     * such a page exists.
     */
    data class PageInfo(
        val __typename: String,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?,
    ) {
        override fun toString(): String {
            return "PageInfo(" +
                "__typename=$__typename, " +
                "endCursor=$endCursor, " +
                "hasNextPage=$hasNextPage, " +
                "hasPreviousPage=$hasPreviousPage, " +
                "startCursor=$startCursor" +
                ")"
        }

        /**
         * Cursors are compared by string value, and null equals only null.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) return false

            if (__typename != other.__typename) return false
            if (endCursor != other.endCursor) return false
            if (hasNextPage != other.hasNextPage) return false
            if (hasPreviousPage != other.hasPreviousPage) return false
            if (startCursor != other.startCursor) return false

            return true
        }

        /**
         * Booleans add 1 for true and 0 for false. With both cursors null, hasNextPage true and
         * hasPreviousPage false, the steps give 31h, 961h + 1, 29791h + 31 and then 923521h + 961,
         * where h is __typename's hash and Int overflow wraps.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (endCursor?.hashCode() ?: 0)
            result = 31 * result + (if (hasNextPage) 1 else 0)
            result = 31 * result + (if (hasPreviousPage) 1 else 0)
            result = 31 * result + (startCursor?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * The two cursors are optional (true), while both booleans and __typename are
             * required.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "endCursor",
                    "endCursor",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean(
                    "hasNextPage",
                    "hasNextPage",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean(
                    "hasPreviousPage",
                    "hasPreviousPage",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "startCursor",
                    "startCursor",
                    null,
                    true,
                    null
                )
            )
        }

        /**
         * Writes the five entries in index order; null cursors are written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], endCursor)
            writer.writeBoolean(fields[2], hasNextPage)
            writer.writeBoolean(fields[3], hasPreviousPage)
            writer.writeString(fields[4], startCursor)
        }
    }

    /**
     * One comment in the page: __typename plus the CommentQuestion fragment data, which is
     * required here.
     */
    data class Node(
        val __typename: String,
        val fragments: Fragments,
    ) {
        override fun toString(): String {
            return "Node(" +
                "__typename=$__typename, " +
                "fragments=$fragments" +
                ")"
        }

        /**
         * Equality covers __typename and the full comment fragment.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )
        }

        /**
         * commentQuestion is non-null, unlike the ProblemInterface holders above. Its fragment
         * field below carries no type condition (null).
         */
        data class Fragments(
            val commentQuestion: CommentQuestion,
        ) {
            override fun toString(): String {
                return "Fragments(" +
                    "commentQuestion=$commentQuestion" +
                    ")"
            }

            /**
             * Equality is decided entirely by the CommentQuestion fragment value.
             */
            override operator fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (commentQuestion != other.commentQuestion) return false

                return true
            }

            /**
             * commentQuestion is non-null, so its own hashCode is used with no null case.
             */
            override fun hashCode(): Int {
                var result = commentQuestion.hashCode()
                return result
            }

            companion object {
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )
            }

            /**
             * Always passes a marshaller to writeFragment, since the fragment is never null here.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(commentQuestion.marshaller())
            }
        }

        /**
         * Writes __typename, then the comment's fragment fields directly into the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * A boolean wrapped in its own object with __typename; the flag itself is in value.
     */
    data class CanCreateComment(
        val __typename: String,
        val `value`: Boolean,
    ) {
        override fun toString(): String {
            return "CanCreateComment(" +
                "__typename=$__typename, " +
                "value=$value" +
                ")"
        }

        /**
         * Compares __typename and the boolean.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CanCreateComment) return false

            if (__typename != other.__typename) return false
            if (value != other.value) return false

            return true
        }

        /**
         * value adds 1 for true and 0 for false, so true gives 31 * h(__typename) + 1.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (if (value) 1 else 0)
            return result
        }

        companion object {
            /**
             * Both entries are required, so value is never null in the response.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean(
                    "value",
                    "value",
                    null,
                    false,
                    null
                )
            )
        }

        /**
         * Writes __typename, then the boolean under the value key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeBoolean(fields[1], `value`)
        }
    }

    companion object {
        /**
         * Shared by every instance; name() returns the same operation name that QUERY_DOCUMENT
         * declares.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
                    override fun name() = "QuizQuestionComments"
                }
        /**
         * Minified once when the class is initialized. Besides the query, the text carries the
         * CommentQuestion, Comment and ProblemInterface fragment definitions that its spreads
         * refer to. Any change to the selections must be matched in the fields arrays and data
         * classes above, since each fields entry names a response key from this document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query QuizQuestionComments(\$lessonId: ID!, \$quizId: ID!, \$questionId: ID!, \$startFrom: String) {\n  lesson(id: \$lessonId) {\n    __typename\n    ... on Lesson {\n      name\n      quiz(id: \$quizId) {\n        __typename\n        ... on Quiz {\n          question(id: \$questionId) {\n            __typename\n            ... on Question {\n              canCreateComment {\n                __typename\n                value\n              }\n              id\n              commentsCount\n              comments(after: \$startFrom) {\n                __typename\n                pageInfo {\n                  __typename\n                  endCursor\n                  hasNextPage\n                  hasPreviousPage\n                  startCursor\n                }\n                nodes {\n                  __typename\n                  ...CommentQuestion\n                }\n              }\n            }\n            ... on NotFoundProblem {\n              ...ProblemInterface\n            }\n          }\n        }\n      }\n    }\n    ... on NotAuthorizedProblem {\n      reason\n      ...ProblemInterface\n    }\n  }\n}\nfragment CommentQuestion on Comment {\n  __typename\n  ...Comment\n}\nfragment Comment on Comment {\n  __typename\n  id\n  text\n  localizedCreatedAt\n  likesCount\n  childrenCount\n  createdAt\n  fromAdmin\n  reported\n  liked\n  canReport {\n    __typename\n    value\n  }\n  canUpdate {\n    __typename\n    value\n  }\n  canDestroy {\n    __typename\n    value\n  }\n  canLike {\n    __typename\n    value\n  }\n  user {\n    __typename\n    id\n    fullName\n    avatar {\n      __typename\n      url\n    }\n  }\n}\nfragment ProblemInterface on ProblemInterface {\n  __typename\n  status\n  message\n}")
    }
}
