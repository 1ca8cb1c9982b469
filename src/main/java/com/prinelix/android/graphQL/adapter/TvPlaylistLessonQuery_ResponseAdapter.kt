/*
 * Converts the JSON response of TvPlaylistLessonQuery into its Kotlin model objects and writes
 * them back out. Data reads course, Course reads lesson, and Lesson fans out to Course1, Chapter,
 * a list of Content and Term. Those in turn hand off to OnCourse, OnChapter and the imported
 * fragment adapters. Adapters that parse a fragment first read __typename, then rewind the reader
 * so the fragment adapter can re-read the same object, which is why they are always used through
 * obj(true). All parsing state lives in local variables, so each adapter object is a stateless
 * singleton.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.TvPlaylistLessonQuery
import com.prinelix.android.graphQL.fragment.PartTermImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.TvContentPreviewVideo
import com.prinelix.android.graphQL.fragment.TvContentPreviewVideoImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.adapter.ChapterTypeV2Enum_ResponseAdapter

object TvPlaylistLessonQuery_ResponseAdapter {
    object Term : Adapter<TvPlaylistLessonQuery.Term> {
        /**
         * Only __typename is read directly; selectName skips every other key, which the PartTerm
         * fragment adapter picks up after the rewind.
         */
        val responseFields = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistLessonQuery.Term {
            var typename: kotlin.String? = null
            // The loop ends once selectName stops returning 0, which happens when the object has
            // no further known key. A missing typename is reported through missingField only after
            // the fragment has been parsed.
            while(true) {
                when(reader.selectName(responseFields)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding returns to the start of the same object so PartTerm can read its own
            // fields. This relies on Lesson reading Term through obj(true), which buffers the
            // object first.
            reader.rewind()
            val partTerm = PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader, customScalarAdapters)

            return TvPlaylistLessonQuery.Term(
                typename = typename ?: missingField(reader, "__typename"),
                partTerm = partTerm
            )
        }

        /**
         * There is no beginObject or endObject here: the obj wrapper opens the object, and the
         * fragment adapter writes its fields into it right after __typename, giving one flat JSON
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistLessonQuery.Term) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            PartTermImpl_ResponseAdapter.PartTerm.toJson(writer, customScalarAdapters, value.partTerm)
        }
    }

    object Chapter : Adapter<TvPlaylistLessonQuery.Chapter> {
        val responseFields = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistLessonQuery.Chapter {
            var typename: kotlin.String? = null
            while(true) {
                when(reader.selectName(responseFields)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            // OnChapter is parsed unconditionally from the rewound object, so a chapter lacking
            // id, name or typeV2 fails even when __typename was found.
            val onChapter = OnChapter.fromJson(reader, customScalarAdapters)

            return TvPlaylistLessonQuery.Chapter(
                typename = typename ?: missingField(reader, "__typename"),
                onChapter = onChapter
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistLessonQuery.Chapter) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            OnChapter.toJson(writer, customScalarAdapters, value.onChapter)
        }
    }

    object Content : Adapter<TvPlaylistLessonQuery.Content> {
        val responseFields = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistLessonQuery.Content {
            var typename: kotlin.String? = null
            while(true) {
                when(reader.selectName(responseFields)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike Term and Chapter, a missing __typename throws IllegalStateException at once,
            // because the typename is needed before deciding whether the Video fragment applies.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            var tvContentPreviewVideo: TvContentPreviewVideo? = null
            // The typename is passed with the literal "Video" into BooleanExpressions.b. Only when
            // that returns true is the object rewound and parsed as TvContentPreviewVideo.
            // Otherwise the field stays null, and the remaining keys have already been skipped.
            // For example, an item whose check fails yields Content(typename, null).
            if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                tvContentPreviewVideo = TvContentPreviewVideoImpl_ResponseAdapter.TvContentPreviewVideo.fromJson(reader, customScalarAdapters)
            }

            return TvPlaylistLessonQuery.Content(
                typename = typename,
                tvContentPreviewVideo = tvContentPreviewVideo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistLessonQuery.Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // A null fragment adds nothing after __typename, so writing a non-video item produces
            // an object holding only that key.
            value.tvContentPreviewVideo?.let { TvContentPreviewVideoImpl_ResponseAdapter.TvContentPreviewVideo.toJson(writer, customScalarAdapters, it) }
        }
    }

    object Course1 : Adapter<TvPlaylistLessonQuery.Course1> {
        val responseFields = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistLessonQuery.Course1 {
            var typename: kotlin.String? = null
            while(true) {
                when(reader.selectName(responseFields)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            // OnCourse must find id, name and englishName in the rewound object; if any is absent,
            // the whole lesson parse fails.
            val onCourse = OnCourse.fromJson(reader, customScalarAdapters)

            return TvPlaylistLessonQuery.Course1(
                typename = typename ?: missingField(reader, "__typename"),
                onCourse = onCourse
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistLessonQuery.Course1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            OnCourse.toJson(writer, customScalarAdapters, value.onCourse)
        }
    }

    object Lesson : Adapter<TvPlaylistLessonQuery.Lesson> {
        /**
         * fromJson matches keys by their index in this list. The when branches must keep the same
         * numbering if a field is added or reordered.
         */
        val responseFields = listOf("id", "name", "free", "course", "chapter", "contents", "term")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistLessonQuery.Lesson {
            var id: kotlin.String? = null
            var name: kotlin.String? = null
            var free: kotlin.Boolean? = null
            var course: TvPlaylistLessonQuery.Course1? = null
            var chapter: TvPlaylistLessonQuery.Chapter? = null
            var contents: kotlin.collections.List<TvPlaylistLessonQuery.Content>? = null
            var term: TvPlaylistLessonQuery.Term? = null
            // If the JSON repeated a key, the later value would overwrite the earlier one, since
            // each branch simply reassigns its variable.
            while(true) {
                when(reader.selectName(responseFields)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> free = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Nested objects go through obj(true) because their adapters rewind the
                    // reader, which needs a buffered object. Scalars use the plain String and
                    // Boolean adapters.
                    3 -> course = Course1.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> chapter = Chapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Each list element is buffered separately. An empty JSON array gives an empty
                    // list, which is non-null and so passes the missingField check below.
                    5 -> contents = ListAdapter(Content.obj(true)).fromJson(reader, customScalarAdapters)
                    6 -> term = Term.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All seven fields are required: any key absent from the JSON object makes
            // missingField fail, naming that key.
            return TvPlaylistLessonQuery.Lesson(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                free = free ?: missingField(reader, "free"),
                course = course ?: missingField(reader, "course"),
                chapter = chapter ?: missingField(reader, "chapter"),
                contents = contents ?: missingField(reader, "contents"),
                term = term ?: missingField(reader, "term")
            )
        }

        /**
         * Fields are written in the same order as responseFields, and the obj wrappers emit the
         * braces around each nested object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistLessonQuery.Lesson) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("free")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
            writer.name("course")
            Course1.obj(true).toJson(writer, customScalarAdapters, value.course)
            writer.name("chapter")
            Chapter.obj(true).toJson(writer, customScalarAdapters, value.chapter)
            writer.name("contents")
            ListAdapter(Content.obj(true)).toJson(writer, customScalarAdapters, value.contents)
            writer.name("term")
            Term.obj(true).toJson(writer, customScalarAdapters, value.term)
        }
    }

    object Course : Adapter<TvPlaylistLessonQuery.Course> {
        val responseFields = listOf("lesson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistLessonQuery.Course {
            var lesson: TvPlaylistLessonQuery.Lesson? = null
            while(true) {
                when(reader.selectName(responseFields)) {
                    // Lesson reads its keys in one forward pass without rewinding, so obj(false)
                    // skips buffering here; the rewinding happens inside its buffered children.
                    0 -> lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return TvPlaylistLessonQuery.Course(
                lesson = lesson ?: missingField(reader, "lesson")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistLessonQuery.Course) {
            writer.name("lesson")
            Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    object Data : Adapter<TvPlaylistLessonQuery.Data> {
        val responseFields = listOf("course")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistLessonQuery.Data {
            var course: TvPlaylistLessonQuery.Course? = null
            while(true) {
                when(reader.selectName(responseFields)) {
                    // Parsing starts here: course leads to lesson, and lesson reaches every other
                    // adapter in this object.
                    0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return TvPlaylistLessonQuery.Data(
                course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistLessonQuery.Data) {
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    object OnCourse : Adapter<TvPlaylistLessonQuery.OnCourse> {
        /**
         * Reads from the rewound Course1 object; selectName skips __typename and any other key not
         * in this list.
         */
        val responseFields = listOf("id", "name", "englishName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistLessonQuery.OnCourse {
            var id: kotlin.String? = null
            var name: kotlin.String? = null
            var englishName: kotlin.String? = null
            while(true) {
                when(reader.selectName(responseFields)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return TvPlaylistLessonQuery.OnCourse(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                englishName = englishName ?: missingField(reader, "englishName")
            )
        }

        /**
         * Writes only the OnCourse fields, because Course1.toJson has already written __typename
         * into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistLessonQuery.OnCourse) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
        }
    }

    object OnChapter : Adapter<TvPlaylistLessonQuery.OnChapter> {
        val responseFields = listOf("id", "name", "typeV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistLessonQuery.OnChapter {
            var id: kotlin.String? = null
            var name: kotlin.String? = null
            var typeV2: ChapterTypeV2Enum? = null
            while(true) {
                when(reader.selectName(responseFields)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // typeV2 goes through the enum adapter rather than StringAdapter, so the model
                    // holds a ChapterTypeV2Enum value, not raw text.
                    2 -> typeV2 = ChapterTypeV2Enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return TvPlaylistLessonQuery.OnChapter(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                typeV2 = typeV2 ?: missingField(reader, "typeV2")
            )
        }

        /**
         * Writes only the OnChapter fields, because Chapter.toJson has already written __typename
         * into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistLessonQuery.OnChapter) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("typeV2")
            ChapterTypeV2Enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.typeV2)
        }
    }
}
