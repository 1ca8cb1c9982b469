/*
 * Holds one quiz question from a GraphQL response and converts it both ways. fromResponse reads
 * each field from an Apollo ResponseReader by position in RESPONSE_FIELDS, and marshaller writes
 * the same fields back in the same order. The nested Question, CanCreateComment, Explanation and
 * Answer types each carry their own RESPONSE_FIELDS and marshaller, and the outer marshaller
 * delegates to them. Answers, CanCreateComment and Explanation are built by readers passed in by
 * name, while Question is built by its own companion invoke.
 */
package app.graphql

import app.graphql.input.AnswerResult
import app.graphql.input.CustomScalarType
import app.graphql.input.QuestionType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class QuizPassingQuestion(
    val __typename: String,
    val answers: List<Answer>,
    val id: String,
    val kind: QuestionType,
    val status: AnswerResult?,
    val text: Any,
    val question: Question?
) {
    companion object {
        /**
         * fromResponse and marshaller use these entries by index, from 0 (__typename) to 6
         * (question), so inserting or reordering an entry shifts every read and write below. The
         * fourth argument marks a field optional, and only status and question are optional.
         */
        val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("answers", "answers", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forEnum("kind", "kind", null, false, null),
            ResponseField.forEnum("status", "status", null, true, null),
            ResponseField.forCustomType("text", "text", null, false, CustomScalarType.HTML, null),
            ResponseField.forObject("question", "question", null, true, null)
        )

        /**
         * Every required field is unwrapped with !!. A response missing __typename, answers, id,
         * kind or text, or holding a null answers element, throws NullPointerException rather than
         * yielding a partial object.
         */
        fun fromResponse(reader: ResponseReader): QuizPassingQuestion {
            val RESPONSE_FIELDS = RESPONSE_FIELDS
            val _typename = reader.readString(RESPONSE_FIELDS[0])!!
            // ReplyReader reads each element as an object. map { it!! } then turns List<Answer?>
            // into List<Answer> and fails on the first null element.
            val _answers = reader.readList<Answer>(RESPONSE_FIELDS[1]) { it.readObject<Answer>(ReplyReader) }!!
                .map { it!! }
            // The cast is needed because the array is typed as plain ResponseField, and it
            // succeeds only while index 2 holds the forCustomType entry.
            val _id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
            val _kind = QuestionType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
            val _status = reader.readString(RESPONSE_FIELDS[4])
            // Raw values without a matching constant fall back to UNKNOWN__
            var _status2 = _status?.let {
                // The loop keeps the first constant whose rawValue equals the string. A null
                // status skips this block entirely, so _status2 stays null instead of becoming
                // UNKNOWN__.
                var orInstance: AnswerResult? = null
                for (element in AnswerResult.values()) {
                    if (element.rawValue == it) {
                        orInstance = element
                        break
                    }
                }
                (orInstance ?: AnswerResult.UNKNOWN__)
            }
            // text is an HTML custom scalar kept as Any, and marshaller passes this same value
            // back to writeCustom.
            val _text = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
            // The nullable result is kept as it is, so an absent question gives null, while a
            // present one is built by Question's companion invoke.
            val _question = reader.readObject<Question>(RESPONSE_FIELDS[6]) { Question.invoke(it) }

            return QuizPassingQuestion(
                _typename, _answers, _id, _kind, _status2, _text, _question
            )
        }
    }

    data class Answer(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val quizPassingAnswer: QuizPassingAnswer
        ) {
            companion object {
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(quizPassingAnswer.marshaller())
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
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

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller runs on this same writer, so the fragment's fields go into
            // this object rather than into a nested one.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Wraps one required Boolean. marshaller writes __typename and then value, using indexes 0 and
     * 1 of its own RESPONSE_FIELDS.
     */
    data class CanCreateComment(
        val __typename: String,
        val value: Boolean
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean("value", "value", null, false, null)
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], value)
        }
    }

    /**
     * Has the same shape as Answer, with the QuestionExplanation fragment in place of
     * QuizPassingAnswer.
     */
    data class Explanation(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val questionExplanation: QuestionExplanation
        ) {
            companion object {
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(questionExplanation.marshaller())
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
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

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    data class Question(
        val __typename: String,
        val id: String,
        val canCreateComment: CanCreateComment,
        val explanation: Explanation?
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forObject("canCreateComment", "canCreateComment", null, false, null),
                ResponseField.forObject("explanation", "explanation", null, true, null)
            )

            /**
             * As an operator invoke on the companion, this can be called as Question(reader). A
             * null canCreateComment throws through !!, while a null explanation is kept.
             */
            operator fun invoke(reader: ResponseReader): Question {
                val RESPONSE_FIELDS = RESPONSE_FIELDS
                val _typename = reader.readString(RESPONSE_FIELDS[0])!!
                val _id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val _canCreateComment = reader.readObject<CanCreateComment>(RESPONSE_FIELDS[2], SchoolFilterReader)!!
                val _explanation = reader.readObject<Explanation>(RESPONSE_FIELDS[3], QuizPassingQuestionExplanationParser)

                return Question(
                    _typename, _id, _canCreateComment, _explanation
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(RESPONSE_FIELDS[2], canCreateComment.marshaller())
            // When explanation is null, the safe call passes a null marshaller for this field
            // instead of skipping the write.
            writer.writeObject(RESPONSE_FIELDS[3], explanation?.marshaller())
        }
    }

    /**
     * Writes the fields with the same indexes and in the same order as fromResponse reads them.
     * Enums go out as their rawValue strings, and a null status or question is passed on as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each Answer is written as a list item through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[1], answers) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[3], kind.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], status?.rawValue)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, text)
        writer.writeObject(RESPONSE_FIELDS[6], question?.marshaller())
    }
}
