/*
 * Converts the PracticeCenterQuestion GraphQL fragment and its nested selections between Apollo
 * JSON streams and Kotlin model objects, with one adapter object per nested type. Reading starts
 * at PracticeCenterQuestion.read, which matches each field by its index in RESPONSE_NAMES and
 * passes nested values to the smaller adapters: Answer, Bookmarks with its Node items, Explanation
 * and QuestionPassing, which reaches Question through OnPracticeCenterQuestionPassing. Adapters
 * that carry a named or inline fragment first scan for __typename, then rewind the reader and read
 * the same object again, so they are only used behind obj(true), which buffers the object so it
 * can be read twice. Writing mirrors reading field for field. None of the read or write methods
 * opens or closes a JSON object, so the caller must already be inside one.
 */
package com.prinelix.android.graphQL.fragment

import adapters.htmlStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.adapter.ComplexTextAnswerKindEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.QuestionType_ResponseAdapter

/**
 * Groups the adapters so that the nested ones can refer to each other by short name, for example
 * Answer.obj(true) inside PracticeCenterQuestion.read.
 */
public object PracticeCenterQuestionImpl_ResponseAdapter {

    /**
     * Inline-fragment adapter: its read and write handle only the fields of the
     * PracticeCenterQuestionPassing branch, inside an object that QuestionPassing has already
     * opened.
     */
    public object OnPracticeCenterQuestionPassing : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnPracticeCenterQuestionPassing> {
        /**
         * The position of each name is the index that selectName returns, so the when branches in
         * read must keep the same order as this list.
         */
        val responseNames = listOf("question", "mistakeFixed")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnPracticeCenterQuestionPassing = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnPracticeCenterQuestionPassing
        ) = write(writer, customScalarAdapters, value)

        /**
         * Called by QuestionPassing after a rewind, so the cursor is at the start of the object
         * and __typename is passed over like any other unlisted name.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnPracticeCenterQuestionPassing {
                var __question:com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Question? = null
                var __mistakeFixed:kotlin.Boolean? = null
                // selectName returns the index of the next listed name and passes over unlisted
                // ones. At the end of the object it returns an index outside the list, which falls
                // to else and ends the loop.
                while(true) {
                    when(reader.selectName(responseNames)) {
                        // The nested question needs obj(true) because the Question adapter rewinds
                        // the reader to read its QuestionPassingQuestion fragment.
                        0 -> __question = Question.obj(true).fromJson(reader, customScalarAdapters) 
                        1 -> __mistakeFixed = BooleanAdapter.fromJson(reader, customScalarAdapters) 
                        else -> break
                    }
                }
                // Both fields are required. If either key never appeared, missingField raises an
                // error that names the key instead of building a partial object.
                return com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnPracticeCenterQuestionPassing(
                    __question ?: missingField(reader, "question"),
                    __mistakeFixed ?: missingField(reader, "mistakeFixed")
                )
        }

        /**
         * Writes the two keys into the current object with no begin or end of its own, so that
         * they sit beside the __typename already written by QuestionPassing.toJson.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnPracticeCenterQuestionPassing) {
                
                writer.name("question")
                Question.obj(true).toJson(writer, customScalarAdapters, value.question)
                
                writer.name("mistakeFixed")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.mistakeFixed)
        }
    }

    /**
     * Each bookmark node holds only __typename plus the ContentBookmark fragment, and both are
     * read from the same JSON object.
     */
    public object Node : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Node> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Needs a rewindable reader, which Bookmarks supplies by reading the list through
         * Node.obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Node {
                var __typename:kotlin.String? = null
                // With a single listed name, every return other than 0 means the object is
                // finished. If __typename appears twice, the last value wins.
                while(reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                // The fragment's fields are read again from the start of the object.
                reader.rewind()
                // The shared ContentBookmark adapter reads the whole object again, and its result
                // is stored next to __typename. The __typename check comes only after this read,
                // so a missing __typename is reported after the fragment has been read.
                val __contentBookmark = ContentBookmarkImpl_ResponseAdapter.ContentBookmark.fromJson(reader, customScalarAdapters)
                return com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Node(
                    __typename ?: missingField(reader, "__typename"),
                    __contentBookmark
                )
        }

        /**
         * Writes __typename and then the fragment's fields flat into one object, which is the
         * layout that fromJson expects to find when it reads.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Node
        ) {
                
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                
                // The fragment writer adds its keys to the same open object rather than nesting
                // them under a separate key.
                ContentBookmarkImpl_ResponseAdapter.ContentBookmark.toJson(writer, customScalarAdapters, value.contentBookmark)
        }
    }

    /**
     * Reads the fields of an answer whose __typename is TextAnswer. Answer calls it only after
     * possibleTypes has matched that name.
     */
    public object OnTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnTextAnswer> {
        val responseNames = listOf("id", "text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnTextAnswer = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnTextAnswer
        ) = write(writer, customScalarAdapters, value)

        /**
         * Both id and text are required. A response that has the TextAnswer type but lacks either
         * key fails in missingField.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnTextAnswer {
                var __id:kotlin.String? = null
                var __text:kotlin.String? = null
                while(true) {
                    when(reader.selectName(responseNames)) {
                        0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters) 
                        // The answer text goes through htmlStringAdapter both here and in write,
                        // so a value that is read and then written passes through the same
                        // conversion each way.
                        1 -> __text = htmlStringAdapter.fromJson(reader, customScalarAdapters) 
                        else -> break
                    }
                }
                return com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnTextAnswer(
                    __id ?: missingField(reader, "id"),
                    __text ?: missingField(reader, "text")
                )
        }

        /**
         * Emits only id and text, leaving __typename to Answer.toJson, which calls this inside the
         * answer's object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnTextAnswer) {
                
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                
                writer.name("text")
                htmlStringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Handles the ComplexTextAnswer branch of an answer. It adds kind, an optional number and
     * complexText to the id that plain text answers also have.
     */
    public object OnComplexTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnComplexTextAnswer> {
        val responseNames = listOf("id", "kind", "number", "complexText")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnComplexTextAnswer = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnComplexTextAnswer
        ) = write(writer, customScalarAdapters, value)

        /**
         * number is the only optional field here. It is read with NullableIntAdapter and passed on
         * without a missingField check, so an absent key and a JSON null both give null.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnComplexTextAnswer {
                var __id:kotlin.String? = null
                var __kind:ComplexTextAnswerKindEnum? = null
                var __number:Int? = null
                var __complexText:kotlin.String? = null
                while(true) {
                    when(reader.selectName(responseNames)) {
                        0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters) 
                        // The enum value is decoded by the generated ComplexTextAnswerKindEnum
                        // adapter, and write uses its matching writer.
                        1 -> __kind = ComplexTextAnswerKindEnum_ResponseAdapter.readComplexTextAnswerKindEnum(reader, customScalarAdapters) 
                        2 -> __number = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
                        3 -> __complexText = StringAdapter.fromJson(reader, customScalarAdapters) 
                        else -> break
                    }
                }
                // Order of arguments follows the model constructor: id, kind, number, complexText.
                // If number is absent the answer is still valid, while the other three are
                // required.
                return com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnComplexTextAnswer(
                    __id ?: missingField(reader, "id"),
                    __kind ?: missingField(reader, "kind"),
                    __number,
                    __complexText ?: missingField(reader, "complexText")
                )
        }

        /**
         * Writes number even when it is null, so the key is always present in the output.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnComplexTextAnswer) {
                
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                
                writer.name("kind")
                ComplexTextAnswerKindEnum_ResponseAdapter.writeComplexTextAnswerKindEnum(writer, customScalarAdapters, value.kind)
                
                writer.name("number")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
                
                writer.name("complexText")
                StringAdapter.toJson(writer, customScalarAdapters, value.complexText)
        }
    }

    /**
     * Polymorphic answer: one list entry can be a TextAnswer, a ComplexTextAnswer or some other
     * type, and the type is told apart only by __typename.
     */
    public object Answer : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Answer> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Must receive a rewindable reader, because it rewinds once for each inline fragment that
         * matches. PracticeCenterQuestion.read gives it Answer.obj(true) for each list item.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Answer {
                var __typename:kotlin.String? = null
                while(reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                // Unlike Node and Explanation, this check runs before any fragment is read,
                // because __typename is needed to choose the fragments.
                if (__typename == null) {
                    throw IllegalStateException("__typename was not found")
                }
                // Inline fragments are read again from the start of the object once __typename is known.
                var __onTextAnswer:com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnTextAnswer? = null
                // possibleTypes("TextAnswer") matches when __typename is TextAnswer. For example,
                // __typename "ComplexTextAnswer" leaves __onTextAnswer null and skips this rewind.
                if (possibleTypes("TextAnswer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind()
                    __onTextAnswer = OnTextAnswer.read(reader, customScalarAdapters)
                }
                var __onComplexTextAnswer:com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnComplexTextAnswer? = null
                // This check is separate from the one above, not an else branch, so each fragment
                // is decided by its own possibleTypes check.
                if (possibleTypes("ComplexTextAnswer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind()
                    __onComplexTextAnswer = OnComplexTextAnswer.read(reader, customScalarAdapters)
                }
                // An answer whose type matches neither fragment is still returned, with only
                // __typename set and both fragment fields null.
                return com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Answer(
                    __typename,
                    __onTextAnswer,
                    __onComplexTextAnswer
                )
        }

        /**
         * Writes __typename first and then the fields of whichever fragments are present, all at
         * the same level of one object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Answer
        ) {
                
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                
                // A null fragment writes nothing, so the output holds only the keys of the
                // branches that were read.
                val onTextAnswer = value.onTextAnswer
                if (onTextAnswer != null) {
                    OnTextAnswer.write(writer, customScalarAdapters, onTextAnswer)
                }
                
                val onComplexTextAnswer = value.onComplexTextAnswer
                if (onComplexTextAnswer != null) {
                    OnComplexTextAnswer.write(writer, customScalarAdapters, onComplexTextAnswer)
                }
        }
    }

    /**
     * Wraps the bookmark nodes. PracticeCenterQuestion reads it with obj(false) because this
     * adapter never rewinds.
     */
    public object Bookmarks : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Bookmarks> {
        public val RESPONSE_NAMES: List<String> = listOf("nodes")

        /**
         * The nodes key is required, and a missing key fails in missingField.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Bookmarks {
                var __nodes:List<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Node>? = null
                while(reader.selectName(RESPONSE_NAMES) == 0) {
                    // Each node adapter is passed as Node.obj(true) because Node.fromJson rewinds
                    // the reader within each element.
                    __nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
                }
                return com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Bookmarks(
                    __nodes ?: missingField(reader, "nodes")
                )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Bookmarks
        ) {
                
                // Writing uses the standard list adapter around the same buffered Node adapter
                // that reading uses.
                writer.name("nodes")
                Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * Holds __typename plus the QuestionExplanation fragment. PracticeCenterQuestion treats the
     * whole explanation as nullable.
     */
    public object Explanation : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Explanation> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Explanation {
                var __typename:kotlin.String? = null
                while(reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                // The fragment's fields are read again from the start of the object.
                reader.rewind()
                // The fragment adapter reads the same object again after the rewind. __typename is
                // checked with missingField only afterwards.
                val __questionExplanation = QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.fromJson(reader, customScalarAdapters)
                return com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Explanation(
                    __typename ?: missingField(reader, "__typename"),
                    __questionExplanation
                )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Explanation
        ) {
                
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                
                QuestionExplanationImpl_ResponseAdapter.QuestionExplanation.toJson(writer, customScalarAdapters, value.questionExplanation)
        }
    }

    /**
     * The question inside a practice-center passing holds __typename and the
     * QuestionPassingQuestion fragment, both from one JSON object.
     */
    public object Question : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Question> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Question {
                var __typename:kotlin.String? = null
                while(reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                // The fragment's fields are read again from the start of the object.
                reader.rewind()
                // Works like Node and Explanation: the fragment adapter reads the whole object
                // again, and its result sits beside __typename in the model.
                val __questionPassingQuestion = QuestionPassingQuestionImpl_ResponseAdapter.QuestionPassingQuestion.fromJson(reader, customScalarAdapters)
                return com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Question(
                    __typename ?: missingField(reader, "__typename"),
                    __questionPassingQuestion
                )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Question
        ) {
                
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                
                QuestionPassingQuestionImpl_ResponseAdapter.QuestionPassingQuestion.toJson(writer, customScalarAdapters, value.questionPassingQuestion)
        }
    }

    /**
     * The passing record attached to a question can be of any type, and only the
     * PracticeCenterQuestionPassing branch is given fields here.
     */
    public object QuestionPassing : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.QuestionPassing> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.QuestionPassing {
                var __typename:kotlin.String? = null
                while(reader.selectName(RESPONSE_NAMES) == 0) {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                // __typename is required before any inline fragment can be tested. Without it,
                // reading fails with this IllegalStateException, not with missingField.
                if (__typename == null) {
                    throw IllegalStateException("__typename was not found")
                }
                // The inline fragment is read again from the start of the object once __typename is known.
                var __onPracticeCenterQuestionPassing:com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.OnPracticeCenterQuestionPassing? = null
                // Any other __typename leaves __onPracticeCenterQuestionPassing null, and no
                // rewind takes place.
                if (possibleTypes("PracticeCenterQuestionPassing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind()
                    __onPracticeCenterQuestionPassing = OnPracticeCenterQuestionPassing.read(reader, customScalarAdapters)
                }
                // If the type does not match, only __typename is kept, so a caller has to check
                // the nullable fragment field before using it.
                return com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.QuestionPassing(
                    __typename,
                    __onPracticeCenterQuestionPassing
                )
        }

        /**
         * Writes __typename and then the fragment's question and mistakeFixed into the same object
         * when the fragment is present.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.QuestionPassing
        ) {
                
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                
                val onPracticeCenterQuestionPassing = value.onPracticeCenterQuestionPassing
                if (onPracticeCenterQuestionPassing != null) {
                    OnPracticeCenterQuestionPassing.write(writer, customScalarAdapters, onPracticeCenterQuestionPassing)
                }
        }
    }

    /**
     * Top-level adapter for the fragment. Its read and write work on an object the caller has
     * already opened, so they can also be called from code that combines this fragment with other
     * fields.
     */
    public object PracticeCenterQuestion : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion> {
        /**
         * Index in this list is the selectName result, so the when branches in read have to keep
         * this order. For example, "bookmarks" is at 6 and "questionPassing" is at 12.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "answers", "kind", "text", "canNewContentQuestionValue",
            "canCreateContentQuestionValue", "bookmarks", "bookmarksCount", "canNewBookmark", "explanation",
            "optionalText", "core", "questionPassing", "difficulty", "practiceCenterId", "usedInPastExam")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion = read(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion
        ) = write(writer, customScalarAdapters, value)

        /**
         * Fields may arrive in any order. Each local variable stays null until its key is seen,
         * and the final constructor call decides which of them are required.
         */
        public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PracticeCenterQuestion {
                var __id:String? = null
                var __answers:List<com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Answer>? = null
                var __kind:QuestionType? = null
                var __text:String? = null
                var __canNewContentQuestionValue:Boolean? = null
                var __canCreateContentQuestionValue:Boolean? = null
                var __bookmarks:com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Bookmarks? = null
                var __bookmarksCount:Int? = null
                var __canNewBookmark:Boolean? = null
                var __explanation:com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.Explanation? = null
                var __optionalText:String? = null
                var __core:Boolean? = null
                var __questionPassing:com.prinelix.android.graphQL.fragment.PracticeCenterQuestion.QuestionPassing? = null
                var __difficulty:Int? = null
                var __practiceCenterId:String? = null
                var __usedInPastExam:Boolean? = null
                // The loop ends when selectName reports the end of the object. Keys that are not
                // in RESPONSE_NAMES are passed over and never reach the when.
                while(true) {
                    when(reader.selectName(RESPONSE_NAMES)) {
                        0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters) 
                        // Answer rewinds inside each element, so every item is read through the
                        // buffered Answer.obj(true).
                        1 -> __answers = Answer.obj(true).list().fromJson(reader, customScalarAdapters) 
                        2 -> __kind = QuestionType_ResponseAdapter.fromJson(reader, customScalarAdapters) 
                        3 -> __text = htmlStringAdapter.fromJson(reader, customScalarAdapters) 
                        4 -> __canNewContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters) 
                        5 -> __canCreateContentQuestionValue = BooleanAdapter.fromJson(reader, customScalarAdapters) 
                        // obj(false) is enough here because Bookmarks reads straight through. Its
                        // Node items do their own buffering.
                        6 -> __bookmarks = Bookmarks.obj(false).fromJson(reader, customScalarAdapters) 
                        7 -> __bookmarksCount = IntAdapter.fromJson(reader, customScalarAdapters) 
                        8 -> __canNewBookmark = BooleanAdapter.fromJson(reader, customScalarAdapters) 
                        // nullable() lets a JSON null yield a null explanation without calling the
                        // buffered Explanation adapter.
                        9 -> __explanation = Explanation.obj(true).nullable().fromJson(reader, customScalarAdapters) 
                        10 -> __optionalText = htmlStringAdapter.nullable().fromJson(reader, customScalarAdapters) 
                        11 -> __core = BooleanAdapter.fromJson(reader, customScalarAdapters) 
                        12 -> __questionPassing = QuestionPassing.obj(true).nullable().fromJson(reader, customScalarAdapters) 
                        13 -> __difficulty = IntAdapter.fromJson(reader, customScalarAdapters) 
                        14 -> __practiceCenterId = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                        15 -> __usedInPastExam = BooleanAdapter.fromJson(reader, customScalarAdapters) 
                        else -> break
                    }
                }
                // Only explanation, optionalText, questionPassing and practiceCenterId are passed
                // without missingField, so they may be absent or null. Every other field missing
                // from the object raises an error that names it.
                return com.prinelix.android.graphQL.fragment.PracticeCenterQuestion(
                    __id ?: missingField(reader, "id"),
                    __answers ?: missingField(reader, "answers"),
                    __kind ?: missingField(reader, "kind"),
                    __text ?: missingField(reader, "text"),
                    __canNewContentQuestionValue ?: missingField(reader, "canNewContentQuestionValue"),
                    __canCreateContentQuestionValue ?: missingField(reader, "canCreateContentQuestionValue"),
                    __bookmarks ?: missingField(reader, "bookmarks"),
                    __bookmarksCount ?: missingField(reader, "bookmarksCount"),
                    __canNewBookmark ?: missingField(reader, "canNewBookmark"),
                    __explanation,
                    __optionalText,
                    __core ?: missingField(reader, "core"),
                    __questionPassing,
                    __difficulty ?: missingField(reader, "difficulty"),
                    __practiceCenterId,
                    __usedInPastExam ?: missingField(reader, "usedInPastExam")
                )
        }

        /**
         * Writes all sixteen keys in RESPONSE_NAMES order. Nullable ones are still written, as
         * JSON null, so every key is always present in the output.
         */
        public fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.PracticeCenterQuestion
        ) {
                
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                
                writer.name("answers")
                // Uses the same buffered Answer adapter as read, wrapped in the standard list
                // adapter, so each answer is written as its own object.
                Answer.obj(true).list().toJson(writer, customScalarAdapters, value.answers)
                
                writer.name("kind")
                QuestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
                
                writer.name("text")
                htmlStringAdapter.toJson(writer, customScalarAdapters, value.text)
                
                writer.name("canNewContentQuestionValue")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewContentQuestionValue)
                
                writer.name("canCreateContentQuestionValue")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateContentQuestionValue)
                
                writer.name("bookmarks")
                // Matches read in using obj(false), which wraps the bookmarks in an object with
                // its nodes list inside.
                Bookmarks.obj(false).toJson(writer, customScalarAdapters, value.bookmarks)
                
                writer.name("bookmarksCount")
                IntAdapter.toJson(writer, customScalarAdapters, value.bookmarksCount)
                
                writer.name("canNewBookmark")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.canNewBookmark)
                
                writer.name("explanation")
                Explanation.obj(true).nullable().toJson(writer, customScalarAdapters, value.explanation)
                
                writer.name("optionalText")
                htmlStringAdapter.nullable().toJson(writer, customScalarAdapters, value.optionalText)
                
                writer.name("core")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.core)
                
                writer.name("questionPassing")
                // A null questionPassing is written as a JSON null value, and a present one is
                // written through the buffered QuestionPassing adapter.
                QuestionPassing.obj(true).nullable().toJson(writer, customScalarAdapters, value.questionPassing)
                
                writer.name("difficulty")
                IntAdapter.toJson(writer, customScalarAdapters, value.difficulty)
                
                writer.name("practiceCenterId")
                // NullableStringAdapter is used in both directions, so a null practice center id
                // is written as JSON null and read back as null.
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.practiceCenterId)
                
                writer.name("usedInPastExam")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.usedInPastExam)
        }
    }
}
