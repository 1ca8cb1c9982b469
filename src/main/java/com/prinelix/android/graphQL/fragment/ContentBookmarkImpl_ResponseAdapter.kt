/*
 * Converts between JSON and the ContentBookmark fragment model in both directions through Apollo's
 * Adapter interface. The top-level ContentBookmark adapter walks the bookmark's keys and passes
 * each nested object to the Content, LinkedContent or UnlinkedContent adapter; LinkedContent
 * reaches OnQuizPreview, and OnQuizPreview reaches Lesson. Content, UnlinkedContent and Lesson
 * read __typename first, then rewind and hand the same JSON object to a separate preview adapter.
 * That replay works only because every nested adapter is wrapped with obj(true), which buffers the
 * object. Required fields are enforced through missingField, which throws.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Holds no state; it only groups the singleton adapter objects, which are reused for every
 * response.
 */
class ContentBookmarkImpl_ResponseAdapter {
    /**
     * toJson and fromJson forward to writeTo and readFrom, which hold the actual logic.
     */
    object ContentBookmark : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmark> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.ContentBookmark
        ) = writeTo(writer, customScalarAdapters, value)

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.ContentBookmark {
            return readFrom(reader, customScalarAdapters)
        }

        /**
         * A name's position in this list is the index selectName returns and the when branches in
         * readFrom switch on. Reordering or inserting a name without renumbering those branches
         * would send a value to the wrong adapter. For example, the key "id" yields 4 and is read
         * with StringAdapter.
         */
        val RESPONSE_FIELDS = listOf(
            "canUpdate",
            "content",
            "linkedContent",
            "unlinkedContent",
            "id",
            "isContentAvailable",
            "isContentUpdated",
            "text",
            "videoStartSeconds"
        )

        fun readFrom(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.ContentBookmark {
            // Every field starts as null so the end-of-object check can tell which keys never
            // appeared; optional fields simply stay null in the result.
            var canUpdate: Boolean? = null
            var content: com.prinelix.android.graphQL.fragment.ContentBookmark.Content? = null
            var linkedContent: com.prinelix.android.graphQL.fragment.ContentBookmark.LinkedContent? = null
            var unlinkedContent: com.prinelix.android.graphQL.fragment.ContentBookmark.UnlinkedContent? = null
            var id: String? = null
            var isContentAvailable: Boolean? = null
            var isContentUpdated: Boolean? = null
            var text: String? = null
            var videoStartSeconds: Int? = null
            // Loops until selectName returns something outside 0..8, at which point the else
            // branch validates and returns. A key that repeats is read again and the last value
            // wins.
            while (true) {
                val __field = reader.selectName(RESPONSE_FIELDS)
                when (__field) {
                    0 -> canUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable object fields accept an explicit JSON null; obj(true) buffers
                    // the object so that the nested adapter can rewind over it.
                    1 -> content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> linkedContent = LinkedContent.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> unlinkedContent =
                        UnlinkedContent.obj(true).nullable().fromJson(reader, customScalarAdapters)

                    4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isContentAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> isContentUpdated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> videoStartSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Only canUpdate, id, isContentAvailable and isContentUpdated are
                        // mandatory. missingField returns Nothing and throws, so reaching the
                        // constructor means all four are non-null and the compiler smart-casts
                        // them. The three object fields, text and videoStartSeconds may be absent.
                        if (canUpdate == null) {
                            missingField(reader, "canUpdate")
                        }
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (isContentAvailable == null) {
                            missingField(reader, "isContentAvailable")
                        }
                        if (isContentUpdated == null) {
                            missingField(reader, "isContentUpdated")
                        }
                        return com.prinelix.android.graphQL.fragment.ContentBookmark(
                            canUpdate = canUpdate,
                            content = content,
                            linkedContent = linkedContent,
                            unlinkedContent = unlinkedContent,
                            id = id,
                            isContentAvailable = isContentAvailable,
                            isContentUpdated = isContentUpdated,
                            text = text,
                            videoStartSeconds = videoStartSeconds
                        )
                    }
                }
            }
        }

        /**
         * Emits the values in RESPONSE_FIELDS order. Nothing here opens or closes an enclosing
         * JSON object, so the caller must have one open already.
         */
        fun writeTo(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.ContentBookmark
        ) {
            writer.name("canUpdate")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canUpdate)
            writer.name("content")
            // A fresh nullable, buffered adapter is built on every call, and a null content goes
            // straight into it, so it is written as JSON null rather than left out.
            val contentAdapter = Content.obj(true).nullable()
            contentAdapter.toJson(writer, customScalarAdapters, value.content)
            writer.name("linkedContent")
            val linkedContentAdapter = LinkedContent.obj(true).nullable()
            linkedContentAdapter.toJson(writer, customScalarAdapters, value.linkedContent)
            writer.name("unlinkedContent")
            val unlinkedContentAdapter = UnlinkedContent.obj(true).nullable()
            unlinkedContentAdapter.toJson(writer, customScalarAdapters, value.unlinkedContent)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isContentAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isContentAvailable)
            writer.name("isContentUpdated")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isContentUpdated)
            writer.name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("videoStartSeconds")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.videoStartSeconds)
        }
    }

    /**
     * Splits one JSON object between two readers: this adapter pulls out __typename, and
     * ContentBookmarkContentPreviewImpl_ResponseAdapter reads the rest of the same object.
     */
    object Content : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmark.Content> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.ContentBookmark.Content
        ) {
            // The preview adapter appends its own fields after __typename, so the two writers
            // together produce one flat object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ContentBookmarkContentPreviewImpl_ResponseAdapter.ContentBookmarkContentPreview.writePreview(
                writer,
                customScalarAdapters,
                value.contentBookmarkContentPreview
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.ContentBookmark.Content {

            var typename: String? = null
            // Keeps reading while selectName reports __typename (index 0), and the first other
            // result ends the scan. If __typename repeats, the last value is kept.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The scan has moved the cursor forward. Rewinding to the start of the buffered object
            // lets the preview adapter see every key, including ones the scan passed over. rewind
            // relies on the buffered reader that obj(true) supplies.
            reader.rewind()
            val preview = ContentBookmarkContentPreviewImpl_ResponseAdapter.ContentBookmarkContentPreview.readPreview(reader, customScalarAdapters)
            // This check runs only after the preview has been read, so a missing __typename still
            // lets the preview adapter run before missingField throws.
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.ContentBookmark.Content(
                __typename = typename,
                contentBookmarkContentPreview = preview
            )
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Uses the same two-step read as Content, but the rest of the object goes to
     * ContentBookmarkUnlinkedContentPreviewImpl_ResponseAdapter through its read and write
     * functions.
     */
    object UnlinkedContent : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmark.UnlinkedContent> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.ContentBookmark.UnlinkedContent
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ContentBookmarkUnlinkedContentPreviewImpl_ResponseAdapter.ContentBookmarkUnlinkedContentPreview.toJson(
                writer,
                customScalarAdapters,
                value.contentBookmarkUnlinkedContentPreview
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.ContentBookmark.UnlinkedContent {

            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val preview = ContentBookmarkUnlinkedContentPreviewImpl_ResponseAdapter.ContentBookmarkUnlinkedContentPreview.fromJson(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.ContentBookmark.UnlinkedContent(
                __typename = typename,
                contentBookmarkUnlinkedContentPreview = preview
            )
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Unlike Content, the quiz fields here are optional. They are parsed only when __typename
     * passes the check built from "QuizPreview", and onQuizPreview is null otherwise.
     */
    object LinkedContent : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmark.LinkedContent> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.ContentBookmark.LinkedContent
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // When onQuizPreview is null, only __typename is written. When it is present, its id,
            // lesson and name go into this same object.
            value.onQuizPreview?.let { OnQuizPreview.toJson(writer, customScalarAdapters, it) }
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.ContentBookmark.LinkedContent {

            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // A missing __typename raises IllegalStateException here rather than going through
            // missingField, because the branch choice below needs the value.
            val onQuizPreview = if (typename == null) {
                throw IllegalStateException("__typename was not found")
            } else if (possibleTypes("QuizPreview").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding happens only on the matching branch, so OnQuizPreview reads the whole
                // buffered object from its first key.
                reader.rewind()
                OnQuizPreview.fromJson(reader, customScalarAdapters)
            } else null

            return com.prinelix.android.graphQL.fragment.ContentBookmark.LinkedContent(
                __typename = typename,
                onQuizPreview = onQuizPreview
            )
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Reads the quiz fields that sit alongside __typename inside a LinkedContent object; toJson
     * and fromJson forward to writeTo and readFrom.
     */
    object OnQuizPreview : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmark.OnQuizPreview> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.ContentBookmark.OnQuizPreview
        ) = writeTo(writer, customScalarAdapters, value)

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.ContentBookmark.OnQuizPreview {
            return readFrom(reader, customScalarAdapters)
        }

        /**
         * The index order here drives the when in readFrom: 0 is id, 1 is lesson and 2 is name.
         */
        val RESPONSE_FIELDS = listOf(
            "id",
            "lesson",
            "name"
        )

        fun readFrom(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.ContentBookmark.OnQuizPreview {
            var id: String? = null
            var lesson: com.prinelix.android.graphQL.fragment.ContentBookmark.Lesson? = null
            var name: String? = null
            while (true) {
                val __field = reader.selectName(RESPONSE_FIELDS)
                when (__field) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // lesson is buffered with obj(true) for Lesson's rewind but, unlike the
                    // bookmark's content fields, is not wrapped in nullable(), so it is read as a
                    // required object.
                    1 -> lesson = Lesson.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // All three fields are required; if any one is absent, missingField throws
                        // before an OnQuizPreview is built.
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (lesson == null) {
                            missingField(reader, "lesson")
                        }
                        if (name == null) {
                            missingField(reader, "name")
                        }
                        return com.prinelix.android.graphQL.fragment.ContentBookmark.OnQuizPreview(
                            id = id,
                            lesson = lesson,
                            name = name
                        )
                    }
                }
            }
        }

        /**
         * Writes id, lesson and name in list order with no surrounding object calls. It therefore
         * relies on LinkedContent's toJson having already written __typename into an open object.
         */
        fun writeTo(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.ContentBookmark.OnQuizPreview
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("lesson")
            val lessonAdapter = Lesson.obj(true)
            lessonAdapter.toJson(writer, customScalarAdapters, value.lesson)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Uses the same buffered two-step read as Content and hands the rest of the object to
     * LessonPreviewImpl_ResponseAdapter's readLessonPreview and writeLessonPreview.
     */
    object Lesson : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmark.Lesson> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.ContentBookmark.Lesson
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LessonPreviewImpl_ResponseAdapter.LessonPreview.toJson(
                writer,
                customScalarAdapters,
                value.lessonPreview
            )
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.ContentBookmark.Lesson {

            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The rewind must come before readLessonPreview, because the __typename scan has
            // already advanced the cursor.
            reader.rewind()
            val preview = LessonPreviewImpl_ResponseAdapter.LessonPreview.fromJson(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return com.prinelix.android.graphQL.fragment.ContentBookmark.Lesson(
                __typename = typename,
                lessonPreview = preview
            )
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
