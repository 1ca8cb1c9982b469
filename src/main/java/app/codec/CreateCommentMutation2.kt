package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import okio.BufferedSource
import okio.Buffer
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.Comment
import app.graphql.ProblemInterface
import app.graphql.input.CustomScalarType
import app.graphql.input.LessonCommentCreateInput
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
import java.io.IOException

/**
 * Creates a lesson comment and, in the same round trip, reads back the created comment and the
 * comment count of the quiz named by materialId. All three arguments are required by the document.
 */
data class CreateCommentMutation2(val lessonId: String, val materialId: String, val input: LessonCommentCreateInput) :
    Mutation<CreateCommentMutation2.Data, CreateCommentMutation2.Data, Operation.Variables> {
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateCommentMutation2.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateCommentMutation2.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<CreateCommentMutation2.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<CreateCommentMutation2.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        // These keys must equal the variable names declared in QUERY_DOCUMENT and the
        // "variableName" entries in the argument maps of QueryField, AsLesson and
        // CommentRootField. Renaming one side alone breaks the link. Each call builds a new map,
        // so changes a caller makes to it never reach the mutation.
        override fun valueMap() = mutableMapOf<String, Any>().also { map ->
            map["lessonId"] = lessonId
            map["materialId"] = materialId
            map["input"] = input
        }

        override fun marshaller() = VariablesWriter(this@CreateCommentMutation2)
    }


    /**
     * Each call returns a new DataMapper; it keeps no state between responses.
     */
    override fun responseFieldMapper() = DataMapper()

    /**
     * Data is both the response type and the wrapped type, so the value is returned unchanged and
     * a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables() = variables

    /**
     * With withQueryDocument set to false, QUERY_DOCUMENT is left out of the body and the request
     * depends on operationId alone.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) =
        OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    /**
     * With autoPersist, OperationRequestBodyComposer sends this value so the server can identify
     * the stored document. It has to be regenerated together with QUERY_DOCUMENT, or it no longer
     * identifies this document.
     */
    override fun operationId() =
        "4e23a8de9e3ce055432c426a07f6f372f5176134220dc9736dd9115e49e17947"

    /**
     * Top-level lesson object. comment is declared optional, so a response without it still maps,
     * with comment set to null.
     */
    class LessonField(
        val typename: String,
        val comment: CommentRootField?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@LessonField.typename)
            writer.writeObject(fields[1], this@LessonField.comment?.marshaller())
        }


        companion object {
            /**
             * DataMapper reads index 0 as typename and index 1 as comment, so this order must stay
             * fixed.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("comment", "comment", null, true, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LessonField) return false

            if (typename != other.typename) return false
            if (comment != other.comment) return false

            return true
        }

        override fun hashCode() = typename.hashCode().times(31).plus(comment?.hashCode() ?: 0)

        override fun toString() = "Lesson(__typename=$typename, comment=$comment)"
    }

    /**
     * Root of the response. lesson is nullable because the field is declared optional.
     */
    class Data(val lesson: LessonField?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(fields[0], this@Data.lesson?.marshaller())
        }


        companion object {
            val fields: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject("lesson", "lesson", null, true, null)
                )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (lesson != other.lesson) return false

            return true
        }

        override fun hashCode() = lesson?.hashCode() ?: 0

        override fun toString() = "Data(lesson=$lesson)"
    }

    /**
     * Equality covers only the three arguments. The variables object is not compared, so two
     * instances built with equal arguments are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCommentMutation2) return false

        if (lessonId != other.lessonId) return false
        if (materialId != other.materialId) return false
        if (input != other.input) return false

        return true
    }

    /**
     * Same 31-multiplier scheme as the nested classes. For example, hashes of 1, 2 and 3 for
     * lessonId, materialId and input give (1*31+2)*31+3 = 1026. Equal arguments always give equal
     * hashes, which matches equals.
     */
    override fun hashCode() = lessonId.hashCode().times(31)
        .plus(materialId.hashCode())
        .times(31)
        .plus(input.hashCode())

    /**
     * This prints the GraphQL operation name instead of the class name.
     */
    override fun toString() = "CreateCommentAndGetQuizCommentsCountMutation(lessonId=$lessonId, " +
            "materialId=$materialId, " +
            "input=$input" +
            ')'

    class VariablesWriter(private val mutation: CreateCommentMutation2) : InputFieldMarshaller {

        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            // Both IDs go through the ID custom scalar, so the adapter registered for
            // CustomScalarType.ID in ScalarTypeAdapters decides how they are written.
            writer.writeCustom("lessonId", CustomScalarType.ID, mutation.lessonId)
            writer.writeCustom("materialId", CustomScalarType.ID, mutation.materialId)
            // The input object writes its own fields through its marshaller; this writer only
            // names the variable.
            writer.writeObject("input", mutation.input.marshaller())
        }
    }

    // Reads the response one selection set per lambda; inline fragments yield null when their type condition fails.
    class DataMapper : ResponseFieldMapper<Data> {

        /**
         * Each fields[n] read here picks its field by position in the array it indexes. Reordering
         * any fields array without changing these reads puts values into the wrong property. Every
         * `!!` matches a field declared non-null. If the server sends null at one of those places,
         * mapping throws NullPointerException and no partial Data is returned.
         */
        override fun map(responseReader: ResponseReader): Data {
            // A null lesson in the response skips this lambda and gives Data(null). The nullable
            // comment and create objects below behave the same way.
            val lesson = responseReader.readObject<LessonField>(Data.fields[0]) { lessonReader ->
                LessonField(
                    typename = lessonReader.readString(LessonField.fields[0])!!,
                    comment = lessonReader.readObject<CommentRootField>(LessonField.fields[1]) { commentReader ->
                        CommentRootField(
                            typename = commentReader.readString(CommentRootField.fields[0])!!,
                            create = commentReader.readObject<CreateField>(CommentRootField.fields[1]) { createReader ->
                                CreateField(
                                    typename = createReader.readString(CreateField.fields[0])!!,
                                    asLessonCommentCreateData = createReader.readFragment<AsLessonCommentCreateData>(
                                        CreateField.fields[1]
                                    ) { dataReader ->
                                        AsLessonCommentCreateData(
                                            typename = dataReader.readString(AsLessonCommentCreateData.fields[0])!!,
                                            comment = dataReader.readObject<CommentField>(
                                                AsLessonCommentCreateData.fields[1]
                                            ) { commentFieldReader ->
                                                CommentField(
                                                    typename = commentFieldReader.readString(CommentField.fields[0])!!,
                                                    fragments = CommentField.CommentFragments(
                                                        comment = commentFieldReader.readFragment<Comment>(
                                                            CommentField.CommentFragments.fields[0]
                                                        ) { fragmentReader -> Comment.fromReader(fragmentReader) }!!
                                                    )
                                                )
                                            }!!,
                                            query = dataReader.readObject<QueryField>(
                                                AsLessonCommentCreateData.fields[2]
                                            ) { queryReader ->
                                                QueryField(
                                                    typename = queryReader.readString(QueryField.fields[0])!!,
                                                    lesson = queryReader.readObject<QueryField.LessonFragment>(
                                                        QueryField.fields[1]
                                                    ) { lessonFragmentReader ->
                                                        QueryField.LessonFragment(
                                                            typename = lessonFragmentReader.readString(
                                                                QueryField.LessonFragment.fields[0]
                                                            )!!,
                                                            asLesson = lessonFragmentReader.readFragment<QueryField.AsLesson>(
                                                                QueryField.LessonFragment.fields[1]
                                                            ) { asLessonReader ->
                                                                QueryField.AsLesson(
                                                                    typename = asLessonReader.readString(
                                                                        QueryField.AsLesson.fields[0]
                                                                    )!!,
                                                                    quiz = asLessonReader.readObject<QueryField.QuizField>(
                                                                        QueryField.AsLesson.fields[1]
                                                                    ) { quizReader ->
                                                                        QueryField.QuizField(
                                                                            typename = quizReader.readString(
                                                                                QueryField.QuizField.fields[0]
                                                                            )!!,
                                                                            asQuiz = quizReader.readFragment<QueryField.AsQuiz>(
                                                                                QueryField.QuizField.fields[1]
                                                                            ) { asQuizReader ->
                                                                                QueryField.AsQuiz(
                                                                                    typename = asQuizReader.readString(
                                                                                        QueryField.AsQuiz.fields[0]
                                                                                    )!!,
                                                                                    id = asQuizReader.readCustomType<String>(
                                                                                        QueryField.AsQuiz.fields[1] as ResponseField.CustomTypeField
                                                                                    )!!,
                                                                                    commentsCount = asQuizReader.readInt(
                                                                                        QueryField.AsQuiz.fields[2]
                                                                                    )!!
                                                                                )
                                                                            }
                                                                        )
                                                                    }!!
                                                                )
                                                            }
                                                        )
                                                    }!!
                                                )
                                            }!!
                                        )
                                    },
                                    asLessonCommentCreateProblem = createReader.readFragment<AsLessonCommentCreateProblem>(
                                        CreateField.fields[2]
                                    ) { problemReader ->
                                        AsLessonCommentCreateProblem(
                                            typename = problemReader.readString(
                                                AsLessonCommentCreateProblem.fields[0]
                                            )!!,
                                            fragments = AsLessonCommentCreateProblem.ProblemFragments(
                                                problemInterface = problemReader.readFragment<ProblemInterface>(
                                                    AsLessonCommentCreateProblem.ProblemFragments.fields[0]
                                                ) { fragmentReader -> ProblemInterface.parse(fragmentReader) }
                                            )
                                        )
                                    },
                                    asNotAuthenticatedProblem = createReader.readFragment<AsNotAuthenticatedProblem>(
                                        CreateField.fields[3]
                                    ) { problemReader ->
                                        AsNotAuthenticatedProblem(
                                            typename = problemReader.readString(
                                                AsNotAuthenticatedProblem.fields[0]
                                            )!!,
                                            fragments = AsNotAuthenticatedProblem.NotAuthenticatedProblemFragments(
                                                problemInterface = problemReader.readFragment<ProblemInterface>(
                                                    AsNotAuthenticatedProblem.NotAuthenticatedProblemFragments.fields[0]
                                                ) { fragmentReader -> ProblemInterface.parse(fragmentReader) }
                                            )
                                        )
                                    },
                                    asNotAuthorizedProblem = createReader.readFragment<AsNotAuthorizedProblem>(
                                        CreateField.fields[4]
                                    ) { problemReader ->
                                        AsNotAuthorizedProblem(
                                            typename = problemReader.readString(
                                                AsNotAuthorizedProblem.fields[0]
                                            )!!,
                                            fragments = AsNotAuthorizedProblem.NotAuthorizedProblemFragments(
                                                problemInterface = problemReader.readFragment<ProblemInterface>(
                                                    AsNotAuthorizedProblem.NotAuthorizedProblemFragments.fields[0]
                                                ) { fragmentReader -> ProblemInterface.parse(fragmentReader) }
                                            )
                                        )
                                    },
                                    asNotFoundProblem = createReader.readFragment<AsNotFoundProblem>(
                                        CreateField.fields[5]
                                    ) { problemReader ->
                                        AsNotFoundProblem(
                                            typename = problemReader.readString(
                                                AsNotFoundProblem.fields[0]
                                            )!!,
                                            fragments = AsNotFoundProblem.NotFoundProblemFragments(
                                                problemInterface = problemReader.readFragment<ProblemInterface>(
                                                    AsNotFoundProblem.NotFoundProblemFragments.fields[0]
                                                ) { fragmentReader -> ProblemInterface.parse(fragmentReader) }
                                            )
                                        )
                                    }
                                )
                            }
                        )
                    }
                )
            }
            return Data(lesson)
        }
    }

    /**
     * Wraps the Comment fragment. fragments is required, so a comment object whose fragment cannot
     * be read makes the whole mapping fail.
     */
    class CommentField(val typename: String, val fragments: CommentFragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@CommentField.typename)
            this@CommentField.fragments.marshaller().marshal(writer)
        }


        class CommentFragments(val comment: Comment) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@CommentFragments.comment.marshaller())
            }


            companion object {
                /**
                 * This field has no type condition, so the Comment fragment is read for every
                 * comment object, and the mapper asserts that the result is non-null.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CommentFragments) return false

                if (comment != other.comment) return false

                return true
            }

            override fun hashCode() = comment.hashCode()

            override fun toString() = "Fragments(comment=$comment)"
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommentField) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode() = typename.hashCode().times(31).plus(fragments.hashCode())

        override fun toString() = "Comment1(__typename=$typename, fragments=$fragments)"
    }

    /**
     * Root re-query inside the mutation payload. lesson is required here, so a null there throws
     * during mapping.
     */
    class QueryField(
        val typename: String,
        val lesson: LessonFragment
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@QueryField.typename)
            writer.writeObject(fields[1], this@QueryField.lesson.marshaller())
        }


        /**
         * asLesson is null when the node looked up by lessonId is not a Lesson. In that case no
         * quiz is read and no commentsCount is available.
         */
        class LessonFragment(val typename: String, val asLesson: AsLesson?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], this@LessonFragment.typename)
                writer.writeFragment(this@LessonFragment.asLesson?.marshaller())
            }


            companion object {
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LessonFragment) return false

                if (typename != other.typename) return false
                if (asLesson != other.asLesson) return false

                return true
            }

            override fun hashCode() = typename.hashCode().times(31).plus(asLesson?.hashCode() ?: 0)

            override fun toString() = "Lesson1(__typename=$typename, asLesson=$asLesson)"
        }

        /**
         * quiz is required: a Lesson without a quiz for this materialId makes the mapping throw.
         */
        class AsLesson(val typename: String, val quiz: QuizField) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], this@AsLesson.typename)
                writer.writeObject(fields[1], this@AsLesson.quiz.marshaller())
            }


            companion object {
                /**
                 * The quiz is looked up by the materialId variable, not by lessonId, so
                 * "materialId" must stay a key in valueMap.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                        "quiz",
                        "quiz",
                        mapOf(
                            "id" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "materialId"
                            )
                        ),
                        false,
                        null
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AsLesson) return false

                if (typename != other.typename) return false
                if (quiz != other.quiz) return false

                return true
            }

            override fun hashCode() = typename.hashCode().times(31).plus(quiz.hashCode())

            override fun toString() = "AsLesson(__typename=$typename, quiz=$quiz)"
        }

        /**
         * asQuiz is null when quiz resolves to a type other than Quiz, and then id and
         * commentsCount are unavailable.
         */
        class QuizField(val typename: String, val asQuiz: AsQuiz?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], this@QuizField.typename)
                writer.writeFragment(this@QuizField.asQuiz?.marshaller())
            }


            companion object {
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("Quiz")))
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is QuizField) return false

                if (typename != other.typename) return false
                if (asQuiz != other.asQuiz) return false

                return true
            }

            override fun hashCode() =
                typename.hashCode().times(31).plus(asQuiz?.hashCode() ?: 0)

            override fun toString() = "Quiz(__typename=$typename, asQuiz=$asQuiz)"
        }

        /**
         * All three values are required. id arrives through the ID custom scalar and commentsCount
         * as a plain Int.
         */
        class AsQuiz(
            val typename: String,
            val id: String,
            val commentsCount: Int
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], this@AsQuiz.typename)
                writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@AsQuiz.id)
                writer.writeInt(fields[2], this@AsQuiz.commentsCount)
            }


            companion object {
                /**
                 * Index 1 is created by forCustomType. That is why the mapper can cast it to
                 * ResponseField.CustomTypeField, which readCustomType requires.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                        null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forInt("commentsCount", "commentsCount", null, false, null)
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AsQuiz) return false

                if (typename != other.typename) return false
                if (id != other.id) return false
                if (commentsCount != other.commentsCount) return false

                return true
            }

            /**
             * Worked example: with a typename hash of 1, an id hash of 2 and commentsCount 3, the
             * result is (1*31+2)*31+3 = 1026. Int arithmetic wraps on overflow without error.
             */
            override fun hashCode() =
                typename.hashCode().times(31).plus(id.hashCode()).times(31)
                    .plus(commentsCount)

            override fun toString() = "AsQuiz(" +
                    "__typename=$typename, " +
                    "id=$id, " +
                    "commentsCount=$commentsCount" +
                    ')'
        }

        companion object {
            /**
             * The lesson is fetched again by lessonId inside the payload, so the same response
             * carries the quiz's commentsCount next to the created comment.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QueryField) return false

            if (typename != other.typename) return false
            if (lesson != other.lesson) return false

            return true
        }

        override fun hashCode() = typename.hashCode().times(31).plus(lesson.hashCode())

        override fun toString() = "Query(__typename=$typename, lesson=$lesson)"
    }

    /**
     * Present only when create's __typename is LessonCommentCreateData. Both comment and query are
     * required inside it.
     */
    class AsLessonCommentCreateData(
        val typename: String,
        val comment: CommentField,
        val query: QueryField
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@AsLessonCommentCreateData.typename)
            writer.writeObject(fields[1], this@AsLessonCommentCreateData.comment.marshaller())
            writer.writeObject(fields[2], this@AsLessonCommentCreateData.query.marshaller())
        }


        companion object {
            /**
             * DataMapper reads index 1 into comment and index 2 into query, in that order.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forObject("comment", "comment", null, false, null),
                ResponseField.forObject("query", "query", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsLessonCommentCreateData) return false

            if (typename != other.typename) return false
            if (comment != other.comment) return false
            if (query != other.query) return false

            return true
        }

        override fun hashCode() =
            typename.hashCode().times(31).plus(comment.hashCode()).times(31)
                .plus(query.hashCode())

        override fun toString() = "AsLessonCommentCreateData(" +
                "__typename=$typename, " +
                "comment=$comment, " +
                "query=$query" +
                ')'
    }

    /**
     * Set only when create's __typename is LessonCommentCreateProblem. status and message are
     * carried in fragments.problemInterface.
     */
    class AsLessonCommentCreateProblem(val typename: String, val fragments: ProblemFragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@AsLessonCommentCreateProblem.typename)
            this@AsLessonCommentCreateProblem.fragments.marshaller().marshal(writer)
        }


        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsLessonCommentCreateProblem) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode() = typename.hashCode().times(31).plus(fragments.hashCode())

        override fun toString() =
            "AsLessonCommentCreateProblem(__typename=$typename, fragments=$fragments)"

        /**
         * problemInterface is null when __typename is not in the list below. The list contains
         * LessonCommentCreateProblem, the type the enclosing inline fragment requires, so it is
         * filled whenever this class was built.
         */
        class ProblemFragments(val problemInterface: ProblemInterface?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@ProblemFragments.problemInterface?.marshaller())
            }


            companion object {
                val fields: Array<ResponseField> = arrayOf(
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

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ProblemFragments) return false

                if (problemInterface != other.problemInterface) return false

                return true
            }

            override fun hashCode() = problemInterface?.hashCode() ?: 0

            override fun toString() = "Fragments(problemInterface=$problemInterface)"
        }
    }

    /**
     * Set only when create's __typename is NotAuthenticatedProblem; the problem details are in
     * fragments.problemInterface.
     */
    class AsNotAuthenticatedProblem(val typename: String, val fragments: NotAuthenticatedProblemFragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@AsNotAuthenticatedProblem.typename)
            this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
        }


        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsNotAuthenticatedProblem) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode() = typename.hashCode().times(31).plus(fragments.hashCode())

        override fun toString() =
            "AsNotAuthenticatedProblem(__typename=$typename, fragments=$fragments)"

        /**
         * Same rule as ProblemFragments: NotAuthenticatedProblem is in the list, so it is filled
         * whenever the enclosing fragment matched.
         */
        class NotAuthenticatedProblemFragments(val problemInterface: ProblemInterface?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@NotAuthenticatedProblemFragments.problemInterface?.marshaller())
            }


            companion object {
                val fields: Array<ResponseField> = arrayOf(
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

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NotAuthenticatedProblemFragments) return false

                if (problemInterface != other.problemInterface) return false

                return true
            }

            override fun hashCode() = problemInterface?.hashCode() ?: 0

            override fun toString() = "Fragments(problemInterface=$problemInterface)"
        }
    }

    /**
     * Set only when create's __typename is NotAuthorizedProblem; the problem details are in
     * fragments.problemInterface.
     */
    class AsNotAuthorizedProblem(val typename: String, val fragments: NotAuthorizedProblemFragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@AsNotAuthorizedProblem.typename)
            this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
        }


        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsNotAuthorizedProblem) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode() = typename.hashCode().times(31).plus(fragments.hashCode())

        override fun toString() = "AsNotAuthorizedProblem(" +
                "__typename=$typename, " +
                "fragments=$fragments" +
                ')'

        /**
         * Same rule as ProblemFragments: NotAuthorizedProblem is in the list, so it is filled
         * whenever the enclosing fragment matched.
         */
        class NotAuthorizedProblemFragments(val problemInterface: ProblemInterface?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@NotAuthorizedProblemFragments.problemInterface?.marshaller())
            }


            companion object {
                val fields: Array<ResponseField> = arrayOf(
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

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NotAuthorizedProblemFragments) return false

                if (problemInterface != other.problemInterface) return false

                return true
            }

            override fun hashCode() = problemInterface?.hashCode() ?: 0

            override fun toString() = "Fragments(problemInterface=$problemInterface)"
        }
    }

    /**
     * Set only when create's __typename is NotFoundProblem; the problem details are in
     * fragments.problemInterface.
     */
    class AsNotFoundProblem(val typename: String, val fragments: NotFoundProblemFragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@AsNotFoundProblem.typename)
            this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
        }


        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsNotFoundProblem) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode() = typename.hashCode().times(31).plus(fragments.hashCode())

        override fun toString() = "AsNotFoundProblem(__typename=$typename, fragments=$fragments)"

        /**
         * Same rule as ProblemFragments: NotFoundProblem is in the list, so it is filled whenever
         * the enclosing fragment matched.
         */
        class NotFoundProblemFragments(val problemInterface: ProblemInterface?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@NotFoundProblemFragments.problemInterface?.marshaller())
            }


            companion object {
                val fields: Array<ResponseField> = arrayOf(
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

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NotFoundProblemFragments) return false

                if (problemInterface != other.problemInterface) return false

                return true
            }

            override fun hashCode() = problemInterface?.hashCode() ?: 0

            override fun toString() = "Fragments(problemInterface=$problemInterface)"
        }
    }

    /**
     * Each as* property has a different type condition, so at most one of them is non-null for a
     * given __typename. A __typename that matches none of the five conditions leaves all five null
     * and sets only typename. Callers tell success from each kind of problem by checking which
     * property is set.
     */
    class CreateField(val typename: String, val asLessonCommentCreateData: AsLessonCommentCreateData?,
                      val asLessonCommentCreateProblem: AsLessonCommentCreateProblem?, val asNotAuthenticatedProblem:
                      AsNotAuthenticatedProblem?, val asNotAuthorizedProblem: AsNotAuthorizedProblem?, val
    asNotFoundProblem:
    AsNotFoundProblem?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@CreateField.typename)
            writer.writeFragment(this@CreateField.asLessonCommentCreateData?.marshaller())
            writer.writeFragment(this@CreateField.asLessonCommentCreateProblem?.marshaller())
            writer.writeFragment(this@CreateField.asNotAuthenticatedProblem?.marshaller())
            writer.writeFragment(this@CreateField.asNotAuthorizedProblem?.marshaller())
            writer.writeFragment(this@CreateField.asNotFoundProblem?.marshaller())
        }


        companion object {
            /**
             * Index 0 is the plain __typename. Indices 1 to 5 are the inline fragments, in the
             * order DataMapper reads them into asLessonCommentCreateData through
             * asNotFoundProblem.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("LessonCommentCreateData")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("LessonCommentCreateProblem")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))
                )
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateField) return false

            if (typename != other.typename) return false
            if (asLessonCommentCreateData != other.asLessonCommentCreateData) return false
            if (asLessonCommentCreateProblem != other.asLessonCommentCreateProblem) return false
            if (asNotAuthenticatedProblem != other.asNotAuthenticatedProblem) return false
            if (asNotAuthorizedProblem != other.asNotAuthorizedProblem) return false
            if (asNotFoundProblem != other.asNotFoundProblem) return false

            return true
        }

        /**
         * A null branch contributes 0. For example, with only typename set and its hash equal to
         * 5, the result is 5*31^5 = 143145755.
         */
        override fun hashCode() =
            typename.hashCode().times(31).plus(asLessonCommentCreateData?.hashCode() ?: 0).times(31)
                .plus(asLessonCommentCreateProblem?.hashCode() ?: 0).times(31)
                .plus(asNotAuthenticatedProblem?.hashCode() ?: 0).times(31)
                .plus(asNotAuthorizedProblem?.hashCode() ?: 0).times(31)
                .plus(asNotFoundProblem?.hashCode() ?: 0)

        override fun toString() = "Create(" +
                "__typename=$typename, " +
                "asLessonCommentCreateData=$asLessonCommentCreateData, " +
                "asLessonCommentCreateProblem=$asLessonCommentCreateProblem, " +
                "asNotAuthenticatedProblem=$asNotAuthenticatedProblem, " +
                "asNotAuthorizedProblem=$asNotAuthorizedProblem, " +
                "asNotFoundProblem=$asNotFoundProblem" +
                ')'
    }

    /**
     * typename is required, but create may be null. A null mutation result therefore maps to null
     * instead of throwing.
     */
    class CommentRootField(val typename: String, val create: CreateField?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], this@CommentRootField.typename)
            writer.writeObject(fields[1], this@CommentRootField.create?.marshaller())
        }


        companion object {
            /**
             * create receives the whole input variable. It is declared optional here, which is why
             * CommentRootField.create is nullable.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "create",
                    "create",
                    mapOf(
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    true,
                    null
                )
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommentRootField) return false

            if (typename != other.typename) return false
            if (create != other.create) return false

            return true
        }

        override fun hashCode() = typename.hashCode().times(31).plus(create?.hashCode() ?: 0)

        override fun toString() = "Comment(__typename=$typename, create=$create)"
    }

    companion object {
        val OPERATION_NAME = object : OperationName {

            // This name is sent as the operation name and matches the name after `mutation` in
            // QUERY_DOCUMENT; change both together.
            override fun name() = "CreateCommentAndGetQuizCommentsCount"
        }

        /**
         * ${'$'} produces a literal dollar sign, because a bare $ in a Kotlin raw string starts a
         * template. trimMargin strips everything up to and including each leading |, and minify
         * then compacts the whitespace. The Comment and ProblemInterface fragment definitions are
         * included because the spreads above refer to them by name, and GraphQL requires every
         * spread fragment to be defined in the same document.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
      |mutation CreateCommentAndGetQuizCommentsCount(${'$'}lessonId: ID!, ${'$'}materialId: ID!, ${'$'}input: LessonCommentCreateInput!) {
      |  lesson {
      |    __typename
      |    comment {
      |      __typename
      |      create(input: ${'$'}input) {
      |        __typename
      |        ... on LessonCommentCreateData {
      |          comment {
      |            __typename
      |            ...Comment
      |          }
      |          query {
      |            __typename
      |            lesson(id: ${'$'}lessonId) {
      |              __typename
      |              ... on Lesson {
      |                quiz(id: ${'$'}materialId) {
      |                  __typename
      |                  ... on Quiz {
      |                    id
      |                    commentsCount
      |                  }
      |                }
      |              }
      |            }
      |          }
      |        }
      |        ... on LessonCommentCreateProblem {
      |          ...ProblemInterface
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
      |fragment Comment on Comment {
      |  __typename
      |  id
      |  text
      |  localizedCreatedAt
      |  likesCount
      |  childrenCount
      |  createdAt
      |  fromAdmin
      |  reported
      |  liked
      |  canReport {
      |    __typename
      |    value
      |  }
      |  canUpdate {
      |    __typename
      |    value
      |  }
      |  canDestroy {
      |    __typename
      |    value
      |  }
      |  canLike {
      |    __typename
      |    value
      |  }
      |  user {
      |    __typename
      |    id
      |    fullName
      |    avatar {
      |      __typename
      |      url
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
    }
}
