/*
 * Describes the SubmitChoiceAnswer GraphQL mutation for Apollo: it carries one
 * LessonQuizSubmitChoiceAnswerInput, writes it as the variable named input, and sends
 * QUERY_DOCUMENT along with it. The response is shaped as Data, then Lesson, then Quiz, then
 * SubmitChoiceAnswer, whose branches depend on the __typename the server returns. Every nested
 * type keeps a FIELDS array of response descriptors that follows its selection in the query text,
 * and its marshaller writes the object back by those descriptors. The variable key, the $input
 * declaration in the query and the argument reference in Quiz.FIELDS must all stay named input so
 * that request and response line up.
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

import app.graphql.ProblemInterface
import app.graphql.QuizPassingQuestion
import app.graphql.input.LessonQuizSubmitChoiceAnswerInput
import app.graphql.input.LessonQuizSubmitChoiceAnswerInputMarshaller

/**
 * Data serves as both the raw and the wrapped result type, because wrapData returns its argument
 * unchanged. Input is the only constructor property, so two instances with equal input are equal
 * objects.
 */
data class SubmitChoiceAnswerMutation(val input: LessonQuizSubmitChoiceAnswerInput) :
    Mutation<SubmitChoiceAnswerMutation.Data, SubmitChoiceAnswerMutation.Data, Operation.Variables> {
    /**
     * Every parse overload ends here. Apollo's SimpleOperationResponseParser reads the JSON
     * response and maps its data with the mapper from responseFieldMapper(), so each parse gets a
     * fresh DataMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<SubmitChoiceAnswerMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer, so the ByteString form goes through the same stream
     * parser as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<SubmitChoiceAnswerMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar conversions apply. The ByteString
     * overload below does the same.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<SubmitChoiceAnswerMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<SubmitChoiceAnswerMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersist to false and withQueryDocument to true, so the body carries the full
     * QUERY_DOCUMENT text. The no-argument form below differs only in using the default adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is already the result type, so nothing is wrapped and a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Marked transient so that Java serialization of the mutation skips this anonymous object. The
     * object holds a reference back to the enclosing mutation through input and the marshaller.
     */
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Builds a new map on every call, with the single key input. That key must match the
            // $input variable declared in QUERY_DOCUMENT.
            override fun valueMap(): Map<String, Any> {
                val result = mutableMapOf<String, Any>()
                result["input"] = input
                return result
            }

            // Each call hands the enclosing mutation to a new VariablesMarshaller, which reads
            // input from it only when marshal runs.
            override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@SubmitChoiceAnswerMutation)
        }

    /**
     * DataMapper keeps no state, so creating one per call costs nothing beyond the allocation.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * The general form behind the two shorter overloads above, which pass false for autoPersist
     * and true for withQueryDocument.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this@SubmitChoiceAnswerMutation,
            autoPersist,
            withQueryDocument,
            scalarTypeAdapters
        )

    /**
     * Root of the response. Lesson is null when the server sends no lesson, which its optional
     * descriptor permits.
     */
    data class Data(val lesson: Lesson?) : Operation.Data {
        // Writes lesson under its descriptor. A null lesson passes null in place of a nested
        // marshaller.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.lesson?.marshaller())
        }

        // Null and objects of other types compare unequal. Lesson is compared with ==, so the
        // check recurses through each nested type's own equals.
        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            when {
                other !is Data -> false
                this.lesson != other.lesson -> false
                else -> true
            }
        }

        // Agrees with equals: a null lesson hashes to 0, so two Data without a lesson are equal
        // and both hash to 0.
        override fun hashCode(): Int = lesson?.hashCode() ?: 0

        override fun toString(): String = "Data(lesson=$lesson)"

        companion object {
            /**
             * The arguments are the response name, the field name, no arguments, optional = true
             * and no conditions. This lets the response hold a null lesson.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "lesson",
                    "lesson",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }


    class DataMapper : ResponseFieldMapper<SubmitChoiceAnswerMutation.Data> {
        override fun map(responseReader: ResponseReader): SubmitChoiceAnswerMutation.Data {
            // Reads the lesson object through StartMapper, keyed by Data.FIELDS[0]. The result may
            // be null because that field is optional.
            val lesson =
                responseReader.readObject<SubmitChoiceAnswerMutation.Lesson>(
                    SubmitChoiceAnswerMutation.Data.FIELDS[0], StartMapper
                )
            return SubmitChoiceAnswerMutation.Data(
                lesson
            )
        }
    }

    /**
     * Writes the input object under the key input, using
     * LessonQuizSubmitChoiceAnswerInputMarshaller. The key must equal the variable name in
     * QUERY_DOCUMENT.
     */
    class VariablesMarshaller(val mutation: SubmitChoiceAnswerMutation) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            val input = mutation.input
            writer.writeObject("input", LessonQuizSubmitChoiceAnswerInputMarshaller(input))
        }
    }


    /**
     * __typename is required by its descriptor, while quiz is optional and may be null.
     */
    data class Lesson(val __typename: String, val quiz: Quiz?) {
        /**
         * Writes __typename first and then quiz, following FIELDS and the lesson selection in
         * QUERY_DOCUMENT.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Lesson.__typename)
            writer.writeObject(FIELDS[1], this@Lesson.quiz?.marshaller())
        }

        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            when {
                other !is Lesson -> false
                this.__typename != other.__typename -> false
                this.quiz != other.quiz -> false
                else -> true
            }
        }

        /**
         * Folds the fields as hash * 31 + next. For example, a __typename hash of 2 and a null
         * quiz give 2 * 31 + 0 = 62.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (quiz?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Lesson(__typename=$__typename, quiz=$quiz)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "quiz",
                    "quiz",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * Holds the mutation's result. submitChoiceAnswer may be null because its descriptor is
     * optional.
     */
    data class Quiz(
        val __typename: String,
        val submitChoiceAnswer: SubmitChoiceAnswer?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Quiz.__typename)
            writer.writeObject(FIELDS[1], this@Quiz.submitChoiceAnswer?.marshaller())
        }

        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            when {
                other !is Quiz -> false
                this.__typename != other.__typename -> false
                this.submitChoiceAnswer != other.submitChoiceAnswer -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (submitChoiceAnswer?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Quiz(__typename=$__typename, submitChoiceAnswer=$submitChoiceAnswer)"

        companion object {
            /**
             * The submitChoiceAnswer descriptor records its argument as a reference to the
             * operation variable input, not as a literal. It therefore depends on the same key
             * that valueMap and VariablesMarshaller use.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "submitChoiceAnswer",
                    "submitChoiceAnswer",
                    mapOf(
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    true,
                    emptyList()
                )
            )
        }
    }


    /**
     * Result of submitChoiceAnswer. Each as* property stands for one inline fragment of the query,
     * whose type condition is listed in FIELDS. A branch whose condition the returned type does
     * not meet is left null, which the nullable properties allow.
     */
    data class SubmitChoiceAnswer(
        val __typename: String,
        val asLessonQuizSubmitChoiceAnswerData: AsLessonQuizSubmitChoiceAnswerData?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
        val asProblemInterface: AsProblemInterface?
    ) {
        /**
         * Writes __typename, then each fragment in the order of FIELDS[1] to FIELDS[3]. A null
         * branch passes null in place of a marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@SubmitChoiceAnswer.__typename)
            writer.writeFragment(this@SubmitChoiceAnswer.asLessonQuizSubmitChoiceAnswerData?.marshaller())
            writer.writeFragment(this@SubmitChoiceAnswer.asNotAuthorizedProblem?.marshaller())
            writer.writeFragment(this@SubmitChoiceAnswer.asProblemInterface?.marshaller())
        }

        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            when {
                other !is SubmitChoiceAnswer -> false
                this.__typename != other.__typename -> false
                this.asLessonQuizSubmitChoiceAnswerData != other.asLessonQuizSubmitChoiceAnswerData -> false
                this.asNotAuthorizedProblem != other.asNotAuthorizedProblem -> false
                this.asProblemInterface != other.asProblemInterface -> false
                else -> true
            }
        }

        /**
         * With a __typename hash of 1 and all three branches null, the result is ((1 * 31) * 31) *
         * 31 = 29791. Any non-null branch adds its own hash at its step.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (asLessonQuizSubmitChoiceAnswerData?.hashCode() ?: 0)
            result = result * 31 + (asNotAuthorizedProblem?.hashCode() ?: 0)
            result = result * 31 + (asProblemInterface?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "SubmitChoiceAnswer(__typename=$__typename, asLessonQuizSubmitChoiceAnswerData=$asLessonQuizSubmitChoiceAnswerData, asNotAuthorizedProblem=$asNotAuthorizedProblem, asProblemInterface=$asProblemInterface)"

        companion object {
            /**
             * Index 0 reads __typename and indexes 1 to 3 carry the three type conditions.
             * NotAuthorizedProblem appears in both the second and the third list, so a response of
             * that type satisfies both asNotAuthorizedProblem and asProblemInterface.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "LessonQuizSubmitChoiceAnswerData"
                            )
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

    /**
     * Branch for LessonQuizSubmitChoiceAnswerData. Question is required, so this branch cannot be
     * built without it.
     */
    data class AsLessonQuizSubmitChoiceAnswerData(
        val __typename: String,
        val question: Question
    ) {
        /**
         * question is non-null, so its marshaller is called directly with no null check.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsLessonQuizSubmitChoiceAnswerData.__typename)
            writer.writeObject(FIELDS[1], this@AsLessonQuizSubmitChoiceAnswerData.question.marshaller())
        }

        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            when {
                other !is AsLessonQuizSubmitChoiceAnswerData -> false
                this.__typename != other.__typename -> false
                this.question != other.question -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + question.hashCode()
            return result
        }

        override fun toString(): String =
            "AsLessonQuizSubmitChoiceAnswerData(__typename=$__typename, question=$question)"

        companion object {
            /**
             * The question descriptor passes optional = false, which matches the non-null
             * property.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "question",
                    "question",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * Pairs the type name with Fragments, which carries the fields selected through the
     * ...QuizPassingQuestion spread.
     */
    data class Question(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The fragments' marshaller writes into the same writer. The fragment's fields therefore
         * sit beside __typename at this level rather than under a nested key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Question.__typename)
            this@Question.fragments.marshaller().marshal(writer)
        }

        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            when {
                other !is Question -> false
                this.__typename != other.__typename -> false
                this.fragments != other.fragments -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String =
            "Question(__typename=$__typename, fragments=$fragments)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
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
         * Holds the single named fragment spread in question. It is non-null and is the only value
         * compared and hashed.
         */
        data class Fragments(val quizPassingQuestion: QuizPassingQuestion) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.quizPassingQuestion.marshaller())
            }

            override fun equals(other: Any?): Boolean = if (this === other) {
                true
            } else {
                when {
                    other !is Fragments -> false
                    this.quizPassingQuestion != other.quizPassingQuestion -> false
                    else -> true
                }
            }

            override fun hashCode(): Int = quizPassingQuestion.hashCode()

            override fun toString(): String = "Fragments(quizPassingQuestion=$quizPassingQuestion)"

            companion object {
                /**
                 * The condition list is empty, so the fragment applies whatever __typename the
                 * question carries.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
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
     * Branch for NotAuthorizedProblem. Its fields come from the ...ProblemInterface spread, which
     * is held in Fragments.
     */
    data class AsNotAuthorizedProblem(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Like Question's marshaller, it writes __typename and then lets Fragments write into the
         * same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.__typename)
            this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
        }

        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            when {
                other !is AsNotAuthorizedProblem -> false
                this.__typename != other.__typename -> false
                this.fragments != other.fragments -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String =
            "AsNotAuthorizedProblem(__typename=$__typename, fragments=$fragments)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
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
         * problemInterface may be null. The condition in FIELDS lists the types for which the
         * ProblemInterface fragment is read, and NotAuthorizedProblem is among them.
         */
        data class Fragments(val problemInterface: ProblemInterface?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }

            override fun equals(other: Any?): Boolean = if (this === other) {
                true
            } else {
                when {
                    other !is Fragments -> false
                    this.problemInterface != other.problemInterface -> false
                    else -> true
                }
            }

            /**
             * Agrees with equals: a null problemInterface hashes to 0.
             */
            override fun hashCode(): Int = problemInterface?.hashCode() ?: 0

            override fun toString(): String = "Fragments(problemInterface=$problemInterface)"

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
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

    /**
     * Branch for any type in the third condition list. Status is a non-null Int, so its descriptor
     * marks it as required.
     */
    data class AsProblemInterface(val __typename: String, val status: Int) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsProblemInterface.__typename)
            // Writes status with writeInt against FIELDS[1], the Int descriptor declared below.
            writer.writeInt(FIELDS[1], this@AsProblemInterface.status)
        }

        override fun equals(other: Any?): Boolean = if (this === other) {
            true
        } else {
            when {
                other !is AsProblemInterface -> false
                this.__typename != other.__typename -> false
                this.status != other.status -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + status.hashCode()
            return result
        }

        override fun toString(): String =
            "AsProblemInterface(__typename=$__typename, status=$status)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forInt(
                    "status",
                    "status",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    companion object {
        /**
         * A constant returned by operationId(). It is a literal and is not computed from
         * QUERY_DOCUMENT at runtime.
         */
        val OPERATION_ID: String =
            "5f9114d005008b07db9b81dd463a0ef00f754faf0f16df9b0f3267488d086f55"

        /**
         * trimMargin strips each leading | and ${'$'} produces a literal dollar sign inside the
         * raw string. QueryDocumentMinifier then compacts the text once, when the companion is
         * initialized. The fragment definitions after the mutation back its ... spreads, and the
         * order of each selection must follow the matching FIELDS array.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation SubmitChoiceAnswer(${'$'}input: LessonQuizSubmitChoiceAnswerInput!) {
      |  lesson {
      |    __typename
      |    quiz {
      |      __typename
      |      submitChoiceAnswer(input: ${'$'}input) {
      |        __typename
      |        ... on LessonQuizSubmitChoiceAnswerData {
      |          question {
      |            __typename
      |            ...QuizPassingQuestion
      |          }
      |        }
      |        ... on NotAuthorizedProblem {
      |          ...ProblemInterface
      |        }
      |        ... on ProblemInterface {
      |          status
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment QuizPassingQuestion on QuizPassingQuestion {
      |  __typename
      |  answers {
      |    __typename
      |    ...QuizPassingAnswer
      |  }
      |  id
      |  kind
      |  status
      |  text
      |  question {
      |    __typename
      |    id
      |    canCreateComment {
      |      __typename
      |      value
      |    }
      |    explanation {
      |      __typename
      |      ...QuestionExplanation
      |    }
      |  }
      |}
      |fragment QuizPassingAnswer on QuizPassingAnswer {
      |  __typename
      |  ... on QuizPassingTextAnswer {
      |    ...QuizPassingTextAnswer
      |  }
      |}
      |fragment QuizPassingTextAnswer on QuizPassingTextAnswer {
      |  __typename
      |  id
      |  correct
      |  selected
      |  text
      |}
      |fragment QuestionExplanation on QuestionExplanation {
      |  __typename
      |  ... on VideoExplanation {
      |    id
      |    name
      |    streamManifest {
      |      __typename
      |      dash
      |    }
      |    duration
      |    startSecond
      |    endSecond
      |  }
      |  ... on PictureExplanation {
      |    url
      |  }
      |}
      |fragment ProblemInterface on ProblemInterface {
      |  __typename
      |  status
      |  message
      |}
      """.trimMargin())

        /**
         * Returned by name(). It matches the operation name declared at the top of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SubmitChoiceAnswer"
        }
    }
}
