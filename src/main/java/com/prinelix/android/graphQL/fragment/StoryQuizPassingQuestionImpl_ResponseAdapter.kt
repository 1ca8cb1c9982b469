/*
 * Converts the JSON of a story quiz question, with its answers, inner question and explanation, to
 * and from the StoryQuizPassingQuestion model. Each nested object has its own adapter, and the top
 * adapter reaches them through ListAdapter, obj and nullable wrappers. Explanation and Answer read
 * __typename, then rewind and hand the same object to another fragment's reader, so they rely on
 * being reached through obj(true). Every reader keeps listed fields in nullable locals during a
 * selectName loop and checks required ones only after it ends.
 */
package com.prinelix.android.graphQL.fragment

import adapters.htmlStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.QuestionType_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

object StoryQuizPassingQuestionImpl_ResponseAdapter {
    /**
     * Builds an explanation from its __typename plus the QuestionExplanation fragment, both taken
     * from the same JSON object.
     */
    object Explanation : Adapter<com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Explanation> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Explanation {
            var __typename: String? = null
            loop@ while (true) {
                // selectName yields the index of a name in RESPONSE_NAMES, so 0 is __typename; any
                // other result takes the else branch and ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break@loop
                }
            }

            // The fragment fields are read again from the start of the object
            reader.rewind()
            // rewind needs a reader that can go back over the object, which is what obj(true)
            // supplies by buffering it before this adapter runs.
            val questionExplanation = QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.fromJson(reader, customScalarAdapters)

            // __typename is required, so an object without it makes missingField fail the parse
            // instead of building an Explanation.
            return com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Explanation(
                __typename = __typename ?: missingField(reader, "__typename"),
                questionExplanation = questionExplanation
            )
        }

        /**
         * Opens no object itself: obj wraps these calls, and the fragment's fields are written
         * into that same object after __typename, the flat shape fromJson reads back.
         */
        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Explanation) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.toJson(writer, customScalarAdapters, value.questionExplanation)
        }
    }

    /**
     * Same two-pass shape as Explanation, with the second pass going to readStoryQuizPassingAnswer
     * over the rewound answer object.
     */
    object Answer : Adapter<com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Answer> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Answer {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break@loop
                }
            }

            // The fragment fields are read again from the start of the object
            reader.rewind()
            val storyQuizPassingAnswer = StoryQuizPassingAnswerImpl_ResponseAdapter.StoryQuizPassingAnswer.fromJson(reader, customScalarAdapters)

            return com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Answer(
                __typename = __typename ?: missingField(reader, "__typename"),
                storyQuizPassingAnswer = storyQuizPassingAnswer
            )
        }

        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Answer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            StoryQuizPassingAnswerImpl_ResponseAdapter.StoryQuizPassingAnswer.toJson(writer, customScalarAdapters, value.storyQuizPassingAnswer)
        }
    }

    /**
     * id is required, while explanation may be absent or JSON null.
     */
    object Question : Adapter<com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Question> {
        val RESPONSE_NAMES: List<String> = listOf("id", "explanation")

        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Question {
            var id: String? = null
            // Stays null both when the key is missing and when its value is JSON null, because
            // nullable() maps a null value to null.
            var explanation: com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Explanation? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> explanation = Explanation.obj(true).nullable().fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Explanation?
                    else -> break@loop
                }
            }

            // Only id goes through missingField, so an object like {"id":"7"} yields a Question
            // with id "7" and a null explanation.
            return com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Question(
                id = id ?: missingField(reader, "id"),
                explanation = explanation
            )
        }

        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Question) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("explanation")
            // Uses the same wrapper chain as the read side, so a null explanation is written as
            // JSON null.
            Explanation.obj(true).nullable().toJson(writer, customScalarAdapters, value.explanation)
        }
    }

    /**
     * fromJson and toJson only forward to the read and write functions, which other adapters can
     * call directly on a reader already inside the object.
     */
    object StoryQuizPassingQuestion : Adapter<com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion> {
        /**
         * The order here fixes the indexes in the when below and matches the order in which
         * writeStoryQuizPassingQuestion emits the keys.
         */
        val RESPONSE_NAMES: List<String> = listOf("answers", "id", "kind", "status", "text", "question")

        fun readStoryQuizPassingQuestion(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion {
            var answers: ArrayList<com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Answer>? = null
            var id: String? = null
            var kind: QuestionType? = null
            var status: QuizPassingQuestionStatus? = null
            var text: String? = null
            var question: com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Question? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each answer goes through Answer.obj(true), which buffers the element so
                    // Answer.fromJson can rewind over it.
                    0 -> answers = ListAdapter(Answer.obj(true)).fromJson(reader, customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Answer>
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    2 -> kind = QuestionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // status goes through nullable(), so an explicit null is accepted; kind on the
                    // line above uses the plain enum reader and is required.
                    3 -> status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters) as QuizPassingQuestionStatus?
                    4 -> text = htmlStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    5 -> question = Question.obj(false).nullable().fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion.Question?
                    else -> break@loop
                }
            }

            // answers, id, kind and text must be present or missingField fails the parse; JSON
            // with answers [], id "q1", a kind and text but no status or question gives an empty
            // list and null status and question, while dropping text fails on "text".
            return com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion(
                answers = answers ?: missingField(reader, "answers"),
                id = id ?: missingField(reader, "id"),
                kind = kind ?: missingField(reader, "kind"),
                status = status,
                text = text ?: missingField(reader, "text"),
                question = question
            )
        }

        /**
         * Writes all six keys in RESPONSE_NAMES order; question goes through obj(false) because
         * Question.fromJson reads in one pass and never rewinds.
         */
        fun writeStoryQuizPassingQuestion(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion) {
            writer.name("answers")
            ListAdapter(Answer.obj(true)).toJson(writer, customScalarAdapters, value.answers)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("kind")
            QuestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)

            writer.name("status")
            QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

            writer.name("text")
            htmlStringAdapter.toJson(writer, customScalarAdapters, value.text)

            writer.name("question")
            Question.obj(false).nullable().toJson(writer, customScalarAdapters, value.question)
        }

        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion {
            return readStoryQuizPassingQuestion(reader, customScalarAdapters)
        }

        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestion) {
            writeStoryQuizPassingQuestion(writer, customScalarAdapters, value)
        }
    }
}
