/*
 * Defines the QuizQuestions GraphQL query: it holds the lesson and quiz IDs, turns them into
 * request variables and sends them with the minified QUERY_DOCUMENT. SimpleOperationResponseParser
 * parses responses, using the QuestionMapper that responseFieldMapper supplies to build Data. The
 * nested classes follow the query's shape: Data, Lesson, AsLesson, Quiz, AsQuiz, Passing. Each
 * marshaller indexes its FIELDS array by position, so array order and marshaller order must stay
 * in step.
 */
package app.codec2

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import app.graphql.QuizPassingQuestions
import okio.ByteString
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Both IDs are required strings. As constructor properties they alone make up the data class's
 * equality.
 */
data class QuizQuestionsQuery(
        val lessonId: String,
        val quizId: String
) : Query<QuizQuestionsQuery.Data, QuizQuestionsQuery.Data, Operation.Variables> {
    /**
     * Every parse overload ends here. The ByteString forms copy into an okio Buffer first, and the
     * one-argument forms use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<QuizQuestionsQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<QuizQuestionsQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<QuizQuestionsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<QuizQuestionsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersist false and withQueryDocument true, so the full query text goes in the
     * body. The no-argument form below does the same with the default adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    /**
     * Kept out of Java serialization and, since it is declared in the body, out of equals and
     * hashCode. It reads the outer IDs each time it is used instead of holding its own copies.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Writes lessonId and then quizId as ID custom scalars. The names must match the
            // $lessonId and $quizId variables declared in QUERY_DOCUMENT.
            return InputFieldMarshaller { writer ->
                writer.writeCustom("lessonId", CustomScalarType.ID, this@QuizQuestionsQuery.lessonId)
                writer.writeCustom("quizId", CustomScalarType.ID, this@QuizQuestionsQuery.quizId)
            }
        }

        // Builds a new map of the raw string IDs under the same two names on each call, so a
        // caller that changes it does not affect later calls.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["lessonId"] = this@QuizQuestionsQuery.lessonId
            result["quizId"] = this@QuizQuestionsQuery.quizId
            return result
        }
    }

    override fun operationId():String = OPERATION_ID

    override fun queryDocument():String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Data serves as both the data type and the wrapped type, so it is returned unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Creates a new QuestionMapper on each call, and that mapper reads only the lesson field of
     * Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return QuestionMapper()
    }

    override fun name(): OperationName = OPERATION_NAME

    data class Data(
            val lesson: Lesson
    ) : Operation.Data {
        companion object {
            /**
             * Binds the lesson field's id argument to the lessonId variable. The false flag marks
             * the field non-optional, which matches the non-null lesson property.
             */
            val FIELD_LESSON = ResponseField.forObject("lesson", "lesson", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "lessonId")), false, null)

            val FIELDS: Array<ResponseField> = arrayOf(
                    FIELD_LESSON
            )
        }

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], lesson.marshaller())
        }
    }

    data class Lesson(
            val __typename: String,

            val asLesson: AsLesson?
    ) {
        companion object {
            val FIELD_TYPENAME = ResponseField.forString("__typename", "__typename", null, false, null)

            /**
             * Carries a Lesson type condition and describes the "... on Lesson" selection whose
             * result asLesson holds.
             */
            val FIELD_TYPENAME_1 = ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson"))
            ))

            val FIELDS: Array<ResponseField> = arrayOf(
                    FIELD_TYPENAME,
                    FIELD_TYPENAME_1
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // asLesson is null for a result of another type, and then null is passed instead of a
            // marshaller.
            writer.writeFragment(asLesson?.marshaller())
        }
    }

    data class AsLesson(
            val __typename: String,

            val quiz: Quiz
    ) {
        companion object {
            val FIELD_TYPENAME = ResponseField.forString("__typename", "__typename", null, false, null)

            /**
             * Binds quiz's id argument to the quizId variable and marks the field required, which
             * is why quiz is non-null here.
             */
            val FIELD_QUIZ = ResponseField.forObject("quiz", "quiz", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "quizId")), false, null)

            val FIELDS: Array<ResponseField> = arrayOf(
                    FIELD_TYPENAME,
                    FIELD_QUIZ
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], quiz.marshaller())
        }
    }

    data class Quiz(
            val __typename: String,

            val asQuiz: AsQuiz?
    ) {
        companion object {
            val FIELD_TYPENAME = ResponseField.forString("__typename", "__typename", null, false, null)

            /**
             * Follows the Lesson pattern one level down: the type condition is Quiz, and it covers
             * the "... on Quiz" selection that asQuiz holds.
             */
            val FIELD_TYPENAME_1 = ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Quiz"))
            ))

            val FIELDS: Array<ResponseField> = arrayOf(
                    FIELD_TYPENAME,
                    FIELD_TYPENAME_1
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asQuiz?.marshaller())
        }
    }

    data class AsQuiz(
            val __typename: String,

            val passing: Passing?
    ) {
        companion object {
            val FIELD_TYPENAME = ResponseField.forString("__typename", "__typename", null, false, null)

            /**
             * Unlike the fields above, passing is flagged optional (true), which is why the
             * passing property is nullable.
             */
            val FIELD_PASSING = ResponseField.forObject("passing", "passing", null, true, null)

            val FIELDS: Array<ResponseField> = arrayOf(
                    FIELD_TYPENAME,
                    FIELD_PASSING
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // When passing is null, writeObject receives null instead of a nested marshaller.
            writer.writeObject(FIELDS[1], passing?.marshaller())
        }
    }

    data class Passing(
            val __typename: String,

            val fragments: Fragments
    ) {
        companion object {
            val FIELD_TYPENAME = ResponseField.forString("__typename", "__typename", null, false, null)

            // Second typename entry, used when reading the fragment spread
            val FIELD_TYPENAME_1 = ResponseField.forString("__typename", "__typename", null, false, null)

            /**
             * Both entries are the same __typename string field, and marshaller uses only index 0.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    FIELD_TYPENAME,
                    FIELD_TYPENAME_1
            )
        }

        /**
         * Holds the QuizPassingQuestions fragment spread on passing. Its single FIELDS entry is a
         * fragment field with no conditions attached.
         */
        data class Fragments (
                val quizPassingQuestions: QuizPassingQuestions
        ) {
        companion object {
            val FIELD_TYPENAME = ResponseField.forFragment("__typename", "__typename", null)

            val FIELDS: Array<ResponseField> = arrayOf(
                    FIELD_TYPENAME
            )
        }


        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(quizPassingQuestions.marshaller())
        }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Runs the fragments marshaller on this same writer, so the fragment's fields are
            // written inside this passing object rather than under a nested key.
            fragments.marshaller().marshal(writer)
        }
    }

    companion object {
        const val OPERATION_ID: String = "e16a25bd5e4690e79d9fcbb3a7957f3b850d99d91384c659fd4893a0a2df9f46"

        /**
         * Minified once, when the companion object is first initialized; ${'$'} yields a literal
         * dollar sign inside the Kotlin string. The text selects lesson(id), then quiz(id) on a
         * Lesson, then passing with the QuizPassingQuestions fragment on a Quiz, and the other
         * fragments it defines nest under that one.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query QuizQuestions(${'$'}lessonId: ID!, ${'$'}quizId: ID!) {\n  lesson(id: ${'$'}lessonId) {\n    __typename\n    ... on Lesson {\n      quiz(id: ${'$'}quizId) {\n        __typename\n        ... on Quiz {\n          passing {\n            __typename\n            ...QuizPassingQuestions\n          }\n        }\n      }\n    }\n  }\n}\nfragment QuizPassingQuestions on QuizPassing {\n  __typename\n  questions {\n    __typename\n    ...QuizPassingQuestion\n  }\n}\nfragment QuizPassingQuestion on QuizPassingQuestion {\n  __typename\n  answers {\n    __typename\n    ...QuizPassingAnswer\n  }\n  id\n  kind\n  status\n  text\n  question {\n    __typename\n    id\n    canCreateComment {\n      __typename\n      value\n    }\n    explanation {\n      __typename\n      ...QuestionExplanation\n    }\n  }\n}\nfragment QuizPassingAnswer on QuizPassingAnswer {\n  __typename\n  ... on QuizPassingTextAnswer {\n    ...QuizPassingTextAnswer\n  }\n}\nfragment QuizPassingTextAnswer on QuizPassingTextAnswer {\n  __typename\n  id\n  correct\n  selected\n  text\n}\nfragment QuestionExplanation on QuestionExplanation {\n  __typename\n  ... on VideoExplanation {\n    id\n    name\n    streamManifest {\n      __typename\n      dash\n    }\n    duration\n    startSecond\n    endSecond\n  }\n  ... on PictureExplanation {\n    url\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "QuizQuestions"
        }
    }
}
