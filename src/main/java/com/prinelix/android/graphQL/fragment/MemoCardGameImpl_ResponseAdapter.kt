/*
 * Converts the JSON of a memo card game fragment to and from typed Kotlin objects, using Apollo's
 * streaming JsonReader and JsonWriter. The MemoCardGame adapter reads __typename first. It then
 * rewinds the reader and passes the same JSON object to OnMemoCardImage or OnMemoCardText,
 * according to a condition on that typename. Those adapters hand their nested objects to
 * Question/Answer or Question1/Answer1 through obj(false). Every fromJson loops selectName over
 * its responseNames, keeps the last value seen for each field, and checks required fields only
 * once the object ends; no adapter keeps state between calls.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Groups one stateless adapter per selection set. Each adapter reads and writes bare name/value
 * pairs with no braces of its own, so it must be wrapped with obj or called inside an object that
 * is already open.
 */
object MemoCardGameImpl_ResponseAdapter {
    /**
     * Maps the question object of an image card; unlike Question1, its text may be absent or null,
     * and it carries two nested image objects.
     */
    object Question : Adapter<com.prinelix.android.graphQL.fragment.MemoCardGame.Question> {
        /**
         * The index selectName returns for a name is its position in this list, and that index is
         * what the when branches below match on, so the order matters.
         */
        val responseNames: List<String> = listOf("text", "backgroundColor", "image",
                "fullScreenImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.MemoCardGame.Question {
            // Locals start as null so the checks at the end of the object can tell a field that
            // never arrived from one that did.
            var text: String? = null
            var backgroundColor: String? = null
            var image: com.prinelix.android.graphQL.fragment.MemoCardGame.Image? = null
            var fullScreenImage: com.prinelix.android.graphQL.fragment.MemoCardGame.FullScreenImage? = null
            // Each pass consumes one listed field; the loop exits only through the return in the
            // else branch.
            while (true) {
                // Apollo's selectName returns the index of the matching name and skips names not
                // in the list. It returns -1 once the object has no more fields, which sends
                // control to the else branch.
                when (reader.selectName(responseNames)) {
                    // text uses the nullable adapter, so a JSON null and a missing key both leave
                    // it null, and no missingField check follows for it.
                    0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(false) wraps Image so the wrapper opens and closes the nested JSON
                    // object around Image.fromJson, which reads only the inner fields.
                    2 -> image = Image.obj(false).fromJson(reader, customScalarAdapters)
                    3 -> fullScreenImage = FullScreenImage.obj(
                            false).fromJson(reader, customScalarAdapters)
                    else -> {
                        // missingField throws, so reaching the constructor means every required
                        // field was seen; for example, an object with backgroundColor and image
                        // but no fullScreenImage fails at the third check.
                        if (backgroundColor == null) {
                            missingField(reader, "backgroundColor")
                        }
                        if (image == null) {
                            missingField(reader, "image")
                        }
                        if (fullScreenImage == null) {
                            missingField(reader, "fullScreenImage")
                        }
                        return com.prinelix.android.graphQL.fragment.MemoCardGame.Question(text,
                                backgroundColor, image, fullScreenImage)
                    }
                }
            }
        }

        /**
         * Writes the four pairs in a fixed order into an object the caller has already opened; a
         * null text is written as a JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.MemoCardGame.Question) {
            writer.name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("backgroundColor")
            StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
            writer.name("image")
            // The obj(false) wrapper writes the braces of the nested image object around the
            // single src pair that Image.toJson emits.
            Image.obj(false).toJson(writer, customScalarAdapters,
                    value.image)
            writer.name("fullScreenImage")
            FullScreenImage.obj(false).toJson(writer, customScalarAdapters,
                    value.fullScreenImage)
        }
    }

    /**
     * Reads the image object nested in Question, whose only field, src, is required.
     */
    object Image : Adapter<com.prinelix.android.graphQL.fragment.MemoCardGame.Image> {
        val responseNames: List<String> = listOf("src")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.MemoCardGame.Image {
            var src: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // An empty object reaches this branch with src still null and fails. An
                        // object holding only unlisted keys fails the same way, because those keys
                        // are skipped.
                        if (src == null) {
                            missingField(reader, "src")
                        }
                        return com.prinelix.android.graphQL.fragment.MemoCardGame.Image(src)
                    }
                }
            }
        }

        /**
         * Emits only the src pair; the braces come from the obj wrapper that Question.toJson uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.MemoCardGame.Image) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.src)
        }
    }

    /**
     * Has the same shape and rules as Image, but produces the separate FullScreenImage type that
     * Question.fullScreenImage holds.
     */
    object FullScreenImage : Adapter<com.prinelix.android.graphQL.fragment.MemoCardGame.FullScreenImage> {
        val responseNames: List<String> = listOf("src")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.MemoCardGame.FullScreenImage {
            var src: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        if (src == null) {
                            missingField(reader, "src")
                        }
                        return com.prinelix.android.graphQL.fragment.MemoCardGame.FullScreenImage(src)
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.MemoCardGame.FullScreenImage) {
            writer.name("src")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.src)
        }
    }

    /**
     * Reads the answer object of an image card, where text and backgroundColor are both required
     * strings; an object holding only text fails on backgroundColor.
     */
    object Answer : Adapter<com.prinelix.android.graphQL.fragment.MemoCardGame.Answer> {
        val responseNames: List<String> = listOf("text", "backgroundColor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.MemoCardGame.Answer {
            var text: String? = null
            var backgroundColor: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The checks run in field order, so when both fields are absent the error
                        // names text.
                        if (text == null) {
                            missingField(reader, "text")
                        }
                        if (backgroundColor == null) {
                            missingField(reader, "backgroundColor")
                        }
                        return com.prinelix.android.graphQL.fragment.MemoCardGame.Answer(text,
                                backgroundColor)
                    }
                }
            }
        }

        /**
         * Writes both required strings in the order of responseNames, inside braces supplied by
         * the obj wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.MemoCardGame.Answer) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("backgroundColor")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.backgroundColor)
        }
    }

    /**
     * Reads the question object of a text card; unlike Question, text is required and there are no
     * images.
     */
    object Question1 : Adapter<com.prinelix.android.graphQL.fragment.MemoCardGame.Question1> {
        val responseNames: List<String> = listOf("text", "backgroundColor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.MemoCardGame.Question1 {
            var text: String? = null
            var backgroundColor: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        if (text == null) {
                            missingField(reader, "text")
                        }
                        if (backgroundColor == null) {
                            missingField(reader, "backgroundColor")
                        }
                        return com.prinelix.android.graphQL.fragment.MemoCardGame.Question1(text,
                                backgroundColor)
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.MemoCardGame.Question1) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("backgroundColor")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.backgroundColor)
        }
    }

    /**
     * Reads the answer object of a text card, with the same two required strings and checks as
     * Answer, but produces the distinct Answer1 type.
     */
    object Answer1 : Adapter<com.prinelix.android.graphQL.fragment.MemoCardGame.Answer1> {
        val responseNames: List<String> = listOf("text", "backgroundColor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.MemoCardGame.Answer1 {
            var text: String? = null
            var backgroundColor: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        if (text == null) {
                            missingField(reader, "text")
                        }
                        if (backgroundColor == null) {
                            missingField(reader, "backgroundColor")
                        }
                        return com.prinelix.android.graphQL.fragment.MemoCardGame.Answer1(text,
                                backgroundColor)
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.MemoCardGame.Answer1) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("backgroundColor")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.backgroundColor)
        }
    }

    /**
     * Reads the text card branch from the same JSON object that holds __typename. Because
     * __typename is not listed here, selectName skips it after the rewind.
     */
    object OnMemoCardText : Adapter<com.prinelix.android.graphQL.fragment.MemoCardGame.OnMemoCardText> {
        val responseNames: List<String> = listOf("id",
                "question",
                "answer",
                "memoGameCompleted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.MemoCardGame.OnMemoCardText {
            // All four fields are required; id and memoGameCompleted are plain values, while
            // question and answer are nested objects.
            var id: String? = null
            var question: com.prinelix.android.graphQL.fragment.MemoCardGame.Question1? = null
            var answer: com.prinelix.android.graphQL.fragment.MemoCardGame.Answer1? = null
            var memoGameCompleted: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> question = Question1.obj(
                            false).fromJson(reader, customScalarAdapters)
                    2 -> answer = Answer1.obj(
                            false).fromJson(reader, customScalarAdapters)
                    // BooleanAdapter expects a JSON boolean; a missing key leaves the local null,
                    // which trips the check below.
                    3 -> memoGameCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (question == null) {
                            missingField(reader, "question")
                        }
                        if (answer == null) {
                            missingField(reader, "answer")
                        }
                        if (memoGameCompleted == null) {
                            missingField(reader, "memoGameCompleted")
                        }
                        return com.prinelix.android.graphQL.fragment.MemoCardGame.OnMemoCardText(id,
                                question, answer, memoGameCompleted)
                    }
                }
            }
        }

        /**
         * Writes its fields into the object the caller has already opened, so MemoCardGame.toJson
         * can place them directly after __typename in one flat object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.MemoCardGame.OnMemoCardText) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("question")
            Question1.obj(false).toJson(writer, customScalarAdapters,
                    value.question)
            writer.name("answer")
            Answer1.obj(false).toJson(writer, customScalarAdapters,
                    value.answer)
            writer.name("memoGameCompleted")
            BooleanAdapter.toJson(writer, customScalarAdapters,
                    value.memoGameCompleted)
        }
    }

    /**
     * Image card counterpart of OnMemoCardText, with the same four keys and checks. Its question
     * and answer go through Question and Answer, so the question may carry images and a null text.
     */
    object OnMemoCardImage : Adapter<com.prinelix.android.graphQL.fragment.MemoCardGame.OnMemoCardImage> {
        val responseNames: List<String> = listOf("id",
                "question",
                "answer",
                "memoGameCompleted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.MemoCardGame.OnMemoCardImage {
            var id: String? = null
            var question: com.prinelix.android.graphQL.fragment.MemoCardGame.Question? = null
            var answer: com.prinelix.android.graphQL.fragment.MemoCardGame.Answer? = null
            var memoGameCompleted: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested objects are wrapped with obj(false) because Question and Answer
                    // read only inner fields and never open the object themselves.
                    1 -> question = Question.obj(false).fromJson(reader,
                            customScalarAdapters)
                    2 -> answer = Answer.obj(false).fromJson(reader,
                            customScalarAdapters)
                    3 -> memoGameCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (question == null) {
                            missingField(reader, "question")
                        }
                        if (answer == null) {
                            missingField(reader, "answer")
                        }
                        if (memoGameCompleted == null) {
                            missingField(reader, "memoGameCompleted")
                        }
                        return com.prinelix.android.graphQL.fragment.MemoCardGame.OnMemoCardImage(id,
                                question, answer, memoGameCompleted)
                    }
                }
            }
        }

        /**
         * Writes flat like OnMemoCardText.toJson, with the nested objects wrapped so each one gets
         * its own braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.MemoCardGame.OnMemoCardImage) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("question")
            Question.obj(false).toJson(writer, customScalarAdapters,
                    value.question)
            writer.name("answer")
            Answer.obj(false).toJson(writer, customScalarAdapters,
                    value.answer)
            writer.name("memoGameCompleted")
            BooleanAdapter.toJson(writer, customScalarAdapters,
                    value.memoGameCompleted)
        }
    }

    /**
     * Entry adapter for the whole fragment: reads the type name, then reads the same object again
     * for each branch whose condition holds.
     */
    object MemoCardGame : Adapter<com.prinelix.android.graphQL.fragment.MemoCardGame> {
        /**
         * Only __typename is read on the first pass; every other key is skipped here and picked up
         * after a rewind by the branch adapters.
         */
        val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.prinelix.android.graphQL.fragment.MemoCardGame {
            var typename: String? = null
            while (true) {
                // If __typename appears more than once, the last value wins.
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Unlike the other adapters, a missing type name throws
                        // IllegalStateException directly instead of going through missingField.
                        if (typename == null) {
                            throw IllegalStateException("__typename was not found")
                        }
                        // Both branches start null, and a branch stays null when its condition
                        // fails, so a result may carry neither branch.
                        var onMemoCardImage: com.prinelix.android.graphQL.fragment.MemoCardGame.OnMemoCardImage? = null
                        var onMemoCardText: com.prinelix.android.graphQL.fragment.MemoCardGame.OnMemoCardText? = null
                        // The condition is computed from the literal type name, the typename just
                        // read and two fields of customScalarAdapters. The two ifs are
                        // independent, so both branches may be filled.
                        if (possibleTypes("MemoCardImage").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                            // rewind returns the reader to the start of the current object, so the
                            // reader must support rewinding. Without it, OnMemoCardImage would
                            // start after the last field, see no fields and fail on id.
                            reader.rewind()
                            onMemoCardImage = OnMemoCardImage.fromJson(reader, customScalarAdapters)
                        }
                        if (possibleTypes("MemoCardText").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                            // A second rewind is needed because the image branch, if it ran, has
                            // already consumed the object again.
                            reader.rewind()
                            onMemoCardText =
                                    OnMemoCardText.fromJson(reader, customScalarAdapters)
                        }
                        // typename is kept exactly as read, whether or not a branch matched.
                        return com.prinelix.android.graphQL.fragment.MemoCardGame(typename,
                                onMemoCardImage, onMemoCardText)
                    }
                }
            }
        }

        /**
         * Writes one flat object, __typename followed by the fields of whichever branches are
         * present, inside braces the caller supplies.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.prinelix.android.graphQL.fragment.MemoCardGame) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.__typename)
            // Branches are written without obj, so their keys land in the same object as
            // __typename, matching how fromJson reads them after a rewind.
            value.onMemoCardImage?.let {
                OnMemoCardImage.toJson(writer, customScalarAdapters, it)
            }
            value.onMemoCardText?.let {
                OnMemoCardText.toJson(writer, customScalarAdapters, it)
            }
        }
    }
}
