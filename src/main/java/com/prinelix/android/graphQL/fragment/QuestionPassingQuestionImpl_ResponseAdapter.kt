/*
 * Converts the QuestionPassingQuestion fragment between JSON and Kotlin objects, with one adapter
 * object per nested type. Reading starts in QuestionPassingQuestion, which hands the question,
 * answers and bookmark parts to the Question, Answer, Bookmarks and Node adapters. Explanation,
 * Answer and Node each read only __typename, then rewind and let another fragment's adapter read
 * the same JSON object again. Every read loop collects fields into nullable locals and then calls
 * missingField for each required one still null, so only question, status, explanation and
 * optionalText may be absent. Writing goes down the same tree in responseNames order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.list
import adapters.htmlStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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

/**
 * Groups the adapters for the fragment and its nested types. In each member, the order of
 * responseNames fixes the index that selectName returns and so the branch taken in the read loop.
 */
object QuestionPassingQuestionImpl_ResponseAdapter {

    /**
     * Top-level adapter. fromJson and toJson only forward to the read and write functions, so
     * other code can also call those functions directly.
     */
    object QuestionPassingQuestion: Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingQuestion> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingQuestion {
            return readQuestionPassingQuestion(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassingQuestion) {
            writeQuestionPassingQuestion(writer, customScalarAdapters, value)
        }

        /**
         * The position in this list is the branch number in readQuestionPassingQuestion. For
         * example, a "kind" key makes selectName return 2, and its value is then read through
         * QuestionType_ResponseAdapter.
         */
        val responseNames = listOf("id", "text", "kind", "question", "answers", "status")

        /**
         * Reads one JSON object whose keys may come in any order. Each recognised key overwrites
         * its local, so if a key repeats, the last value wins.
         */
        fun readQuestionPassingQuestion(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingQuestion {
            var id: String? = null
            var text: String? = null
            var kind: QuestionType? = null
            var question: com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Question? = null
            var answers: List<com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Answer>? = null
            var status: QuizPassingQuestionStatus? = null

            // Any selectName result outside 0..5 ends the loop, and that is how reading stops at
            // the end of the object.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> text = htmlStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    2 -> kind = QuestionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Question is read with obj(false), unbuffered, because its adapter never
                    // rewinds, while nullable() turns a JSON null into a null question.
                    3 -> question = Question.obj(false).nullable().fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Question?
                    4 -> answers = Answer.obj(true).list().fromJson(reader, customScalarAdapters) as List<com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Answer>?
                    5 -> status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters) as QuizPassingQuestionStatus?
                    else -> break
                }
            }

            // missingField does not return, which is why id, text, kind and answers can be passed
            // as non-null values afterwards. question and status are not checked and may stay
            // null.
            if (id == null) {
                missingField(reader, "id");
            }
            if (text == null) {
                missingField(reader, "text");
            }
            if (kind == null) {
                missingField(reader, "kind");
            }
            if (answers == null) {
                missingField(reader, "answers");
            }

            return com.prinelix.android.graphQL.fragment.QuestionPassingQuestion(
                id = id,
                text = text,
                kind = kind,
                question = question,
                answers = answers,
                status = status
            )
        }

        /**
         * Writes the six fields in the same order as responseNames, with each name followed by its
         * value. answers uses ListAdapter over the buffered Answer adapter, the same element
         * adapter used when reading.
         */
        fun writeQuestionPassingQuestion(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassingQuestion) {
            writer.name("id");
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("text");
            htmlStringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("kind");
            QuestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
            writer.name("question");
            Question.obj(false).nullable().toJson(writer, customScalarAdapters, value.question)
            writer.name("answers");
            ListAdapter(Answer.obj(true)).toJson(writer, customScalarAdapters, value.answers)
            writer.name("status");
            // status goes through nullable(), so a null status is written as a JSON null rather
            // than being left out.
            QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        }
    }


    /**
     * Adapter for the nested question object. Ten of its twelve fields are required, and only
     * explanation and optionalText may be missing or null.
     */
    object Question: Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Question> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Question {
            var id: String? = null
            var difficulty: Int? = null
            var core: Boolean? = null
            var usedInPastExam: Boolean? = null
            var explanation: com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Explanation? = null
            var optionalText: String? = null
            var contentQuestionsCount: Int? = null
            var canCreateContentQuestionValue: Boolean? = null
            var canNewContentQuestionValue: Boolean? = null
            var bookmarks: com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Bookmarks? = null
            var bookmarksCount: Int? = null
            var canNewBookmark: Boolean? = null

            while (true) {
                // This selectName uses Question's own responseNames, so index 9 means bookmarks
                // here. Explanation is read with obj(true) because its adapter rewinds, while
                // Bookmarks uses obj(false) because its adapter does not.
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> difficulty = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    2 -> core = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    3 -> usedInPastExam = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    4 -> explanation = Explanation.obj(true).nullable().fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Explanation?
                    5 -> optionalText = htmlStringAdapter.nullable().fromJson(reader, customScalarAdapters) as String?
                    6 -> contentQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    7 -> canCreateContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    8 -> canNewContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    9 -> bookmarks = Bookmarks.obj(false).fromJson(reader, customScalarAdapters) as com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Bookmarks?
                    10 -> bookmarksCount = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    11 -> canNewBookmark = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    else -> break
                }
            }

            // Every field except explanation and optionalText is checked here. A required key that
            // is absent makes missingField stop the read before the constructor runs.
            if (id == null) {
                missingField(reader, "id");
            }
            if (difficulty == null) {
                missingField(reader, "difficulty");
            }
            if (core == null) {
                missingField(reader, "core");
            }
            if (usedInPastExam == null) {
                missingField(reader, "usedInPastExam");
            }
            if (contentQuestionsCount == null) {
                missingField(reader, "contentQuestionsCount");
            }
            if (canCreateContentQuestionValue == null) {
                missingField(reader, "canCreateContentQuestionValue");
            }
            if (canNewContentQuestionValue == null) {
                missingField(reader, "canNewContentQuestionValue");
            }
            if (bookmarks == null) {
                missingField(reader, "bookmarks");
            }
            if (bookmarksCount == null) {
                missingField(reader, "bookmarksCount");
            }
            if (canNewBookmark == null) {
                missingField(reader, "canNewBookmark");
            }

            return com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Question(
                id = id,
                difficulty = difficulty,
                core = core,
                usedInPastExam = usedInPastExam,
                explanation = explanation,
                optionalText = optionalText,
                contentQuestionsCount = contentQuestionsCount,
                canCreateContentQuestionValue = canCreateContentQuestionValue,
                canNewContentQuestionValue = canNewContentQuestionValue,
                bookmarks = bookmarks,
                bookmarksCount = bookmarksCount,
                canNewBookmark = canNewBookmark
            )
        }

        // Each helper call writes the value and then the name of the following field
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Question) {
            writer.name("id");
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("difficulty");
            // The last argument is the next field's name. So "core" is emitted here, and the line
            // after writes the core value without a name call of its own.
            IntAdapter.toJson(writer, customScalarAdapters, value.difficulty)
            writer.name("core")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.core)
            writer.name("usedInPastExam")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.usedInPastExam)
            writer.name("explanation")
            // There is no name call before this because the previous helper already wrote
            // "explanation". nullable() writes a JSON null when value.explanation is null.
            Explanation.obj(true).nullable().toJson(writer, customScalarAdapters, value.explanation)
            writer.name("optionalText");
            htmlStringAdapter.nullable().toJson(writer, customScalarAdapters, value.optionalText)
            // contentQuestionsCount starts a new helper chain, which hands the names on through
            // canCreateContentQuestionValue and canNewContentQuestionValue to "bookmarks".
            writer.name("contentQuestionsCount");
            IntAdapter.toJson(writer, customScalarAdapters, value.contentQuestionsCount)
            writer.name("canCreateContentQuestionValue")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateContentQuestionValue)
            writer.name("canNewContentQuestionValue")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewContentQuestionValue)
            writer.name("bookmarks")
            // This object gets its name from the previous helper. bookmarksCount then needs an
            // explicit name call because Bookmarks writes only its own object.
            Bookmarks.obj(false).toJson(writer, customScalarAdapters, value.bookmarks)
            writer.name("bookmarksCount");
            IntAdapter.toJson(writer, customScalarAdapters, value.bookmarksCount)
            writer.name("canNewBookmark")
            // canNewBookmark's name was written by the helper on the previous line, so only its
            // value is written here. Because it is the last field, no further name follows.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewBookmark)
        }

        /**
         * There are twelve entries, indices 0 to 11, and each matches a branch of the read loop
         * above. Reordering them would send values into the wrong locals.
         */
        val responseNames = listOf("id", "difficulty", "core", "usedInPastExam", "explanation", "optionalText",
            "contentQuestionsCount", "canCreateContentQuestionValue", "canNewContentQuestionValue", "bookmarks",
            "bookmarksCount", "canNewBookmark")
    }


    /**
     * Adapter for the explanation object. It reads __typename and then lets QuestionExplanation's
     * adapter read the rest of the same object. The rewind is only possible because Question reads
     * this adapter through obj(true), which buffers the object.
     */
    object Explanation: Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Explanation> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Explanation {
            var typeName: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            // Moves the reader back to the start of the current object. Without this, the reader
            // would sit at the object's end and the fragment adapter would see no fields.
            reader.rewind()
            val questionExplanation = QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.fromJson(reader, customScalarAdapters)

            // The typename check runs only after the embedded fragment has been read, so a missing
            // __typename is reported after that read.
            if (typeName == null) {
                missingField(reader, "__typename");
            }

            return com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Explanation(
                __typename = typeName,
                questionExplanation = questionExplanation
            )
        }

        /**
         * The fragment's fields are written into the same JSON object right after __typename. This
         * matches the flat shape that fromJson expects to read back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Explanation) {
            writer.name("__typename");
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.toJson(writer, customScalarAdapters, value.questionExplanation)
        }

        val responseNames = listOf("__typename")
    }


    /**
     * Reads the bookmark connection, which has one required nodes list. Each element is read
     * buffered because the Node adapter rewinds.
     */
    object Bookmarks: Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Bookmarks> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Bookmarks {
            var nodes: List<com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Node>? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters) as List<com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Node>?
                    else -> break
                }
            }

            if (nodes == null) {
                missingField(reader, "nodes");
            }

            return com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Bookmarks(
                nodes = nodes
            )
        }

        /**
         * Writes nodes with ListAdapter over the same buffered Node adapter used for reading, so a
         * round trip keeps the same element format.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Bookmarks) {
            writer.name("nodes");
            ListAdapter(Node.obj(true)).toJson(writer, customScalarAdapters, value.nodes)
        }

        val responseNames = listOf("nodes")
    }


    /**
     * Adapter for each answer in the answers list. It follows the same pattern as Explanation, but
     * the embedded fragment is QuestionPassingAnswer, read with read and written with write.
     */
    object Answer: Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Answer> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Answer {
            var typeName: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            // Rewinds to the start of the answer object so that QuestionPassingAnswer's adapter
            // reads all of its fields, including those the loop above skipped. This requires the
            // buffered Answer.obj(true) used by the parent.
            reader.rewind()
            val questionPassingAnswer = QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.fromJson(reader, customScalarAdapters)

            if (typeName == null) {
                missingField(reader, "__typename");
            }

            return com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Answer(
                __typename = typeName,
                questionPassingAnswer = questionPassingAnswer
            )
        }

        /**
         * __typename is written first, followed by the fragment's own fields in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Answer) {
            writer.name("__typename");
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.toJson(writer, customScalarAdapters, value.questionPassingAnswer)
        }

        val responseNames = listOf("__typename")
    }


    /**
     * Adapter for one bookmark node. It reads __typename, then rewinds so ContentBookmark's
     * adapter can read the same object through readFrom.
     */
    object Node: Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Node> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Node {
            var typeName: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            // The rewind relies on Bookmarks reading each node through Node.obj(true). With an
            // unbuffered reader, the fragment would not be able to re-read the fields.
            reader.rewind()
            val contentBookmark = ContentBookmarkImpl_ResponseAdapter.ContentBookmark.readFrom(reader, customScalarAdapters)

            if (typeName == null) {
                missingField(reader, "__typename");
            }

            return com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Node(
                __typename = typeName,
                contentBookmark = contentBookmark
            )
        }

        /**
         * Writes the node as one flat object, with __typename followed by the ContentBookmark
         * fields from writeTo.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassingQuestion.Node) {
            writer.name("__typename");
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ContentBookmarkImpl_ResponseAdapter.ContentBookmark.writeTo(writer, customScalarAdapters, value.contentBookmark)
        }

        val responseNames = listOf("__typename")
    }
}
