/*
 * Decodes and encodes the lesson-names-with-video-count query response as a chain of nested
 * adapters: Data, then Course, Item, a list of Term, a list of Chapter per term, a list of Lesson
 * per chapter, and MaterialCounts per lesson. Each fromJson runs inside an object that its
 * parent's obj(false) wrapper opens. It takes fields by name in any order, then calls
 * missingField, which throws, for any field that never arrived, and every field here is required.
 * Lists are read into ArrayList values through ApolloComposeHelpers.readObjectList but written
 * back with Apollo's ListAdapter. A lesson's {"videos":3} becomes MaterialCounts(videos = 3).
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.LessonNamesWithVideoCountQuery

object LessonNamesWithVideoCountQuery_ResponseAdapter {
    object Data : Adapter<LessonNamesWithVideoCountQuery.Data> {
        /**
         * Position in this list is the index selectName returns, which the when branch below
         * relies on.
         */
        val RESPONSE_FIELDS = listOf("course")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LessonNamesWithVideoCountQuery.Data {
            var course: LessonNamesWithVideoCountQuery.Course? = null
            // Exits once selectName yields no listed name, meaning the object's fields are used
            // up; a duplicated key replaces the earlier value.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // The wrapper opens the course object before Course.fromJson reads its fields
                    // and closes it afterwards.
                    0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // course is non-null in the result, so an absent course throws here instead of
            // surfacing later.
            return LessonNamesWithVideoCountQuery.Data(
                    course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LessonNamesWithVideoCountQuery.Data
        ) {
            writer.name("course")
            // Writing the name first and then the wrapped value produces "course":{...} in the
            // output.
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    object Course : Adapter<LessonNamesWithVideoCountQuery.Course> {
        /**
         * A course selects a single item object, so item is the only name matched here.
         */
        val RESPONSE_FIELDS = listOf("item")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LessonNamesWithVideoCountQuery.Course {
            var item: LessonNamesWithVideoCountQuery.Item? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // Item.fromJson reads id and terms inside the object the wrapper has opened.
                    0 -> item = Item.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Throws through missingField when the item key never appeared.
            return LessonNamesWithVideoCountQuery.Course(
                    item = item ?: missingField(reader, "item")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LessonNamesWithVideoCountQuery.Course
        ) {
            writer.name("item")
            Item.obj(false).toJson(writer, customScalarAdapters, value.item)
        }
    }

    object Item : Adapter<LessonNamesWithVideoCountQuery.Item> {
        /**
         * Index 0 is id and index 1 is terms, matching the two when branches.
         */
        val RESPONSE_FIELDS = listOf("id", "terms")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LessonNamesWithVideoCountQuery.Item {
            var id: String? = null
            // Declared as ArrayList because readObjectList returns that type; null until the terms
            // key is seen.
            var terms: List<LessonNamesWithVideoCountQuery.Term>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each list element is read through Term.obj(false), so every term object is
                    // opened, filled by Term.fromJson and closed in turn.
                    1 -> terms =
                        Term.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both fields are required: a missing id or a missing terms throws, and an empty terms
            // array still yields an empty list, not an error.
            return LessonNamesWithVideoCountQuery.Item(
                    id = id ?: missingField(reader, "id"),
                    terms = terms ?: missingField(reader, "terms")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LessonNamesWithVideoCountQuery.Item
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("terms")
            
            // ListAdapter writes a JSON array and applies the wrapped Term adapter to each element
            // in order.
            Term.obj(
                    false
                ).let { ListAdapter<LessonNamesWithVideoCountQuery.Term>(it) }.toJson(writer,
                    customScalarAdapters, value.terms)
        }
    }

    object Term : Adapter<LessonNamesWithVideoCountQuery.Term> {
        /**
         * A term carries its id, its name and its chapter list, matched by indices 0, 1 and 2.
         */
        val RESPONSE_FIELDS = listOf("id", "name", "chapters")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LessonNamesWithVideoCountQuery.Term {
            var id: String? = null
            var name: String? = null
            // Filled only by branch 2; it stays null, and later throws, if chapters is absent.
            var chapters: List<LessonNamesWithVideoCountQuery.Chapter>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Chapters are read element by element through Chapter.obj(false), the same
                    // pattern as terms inside Item.
                    2 -> chapters =
                        Chapter.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All three fields are required, so the first one missing stops the build by throwing.
            return LessonNamesWithVideoCountQuery.Term(
                    id = id ?: missingField(reader, "id"),
                    name = name ?: missingField(reader, "name"),
                    chapters = chapters ?: missingField(reader, "chapters")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LessonNamesWithVideoCountQuery.Term
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("chapters")
            
            // The chapter list is written as an array of objects, each holding a lessons array.
            Chapter.obj(
                    false
                ).let { ListAdapter<LessonNamesWithVideoCountQuery.Chapter>(it) }.toJson(writer,
                    customScalarAdapters, value.chapters)
        }
    }

    object Chapter : Adapter<LessonNamesWithVideoCountQuery.Chapter> {
        /**
         * A chapter selects only its lessons, so the chapter itself carries no id or name.
         */
        val RESPONSE_FIELDS = listOf("lessons")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LessonNamesWithVideoCountQuery.Chapter {
            var lessons: List<LessonNamesWithVideoCountQuery.Lesson>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // Each lesson element is read through Lesson.obj(false) into the returned
                    // ArrayList.
                    0 -> lessons =
                        Lesson.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // An absent lessons key throws; an empty array gives an empty list.
            return LessonNamesWithVideoCountQuery.Chapter(
                    lessons = lessons ?: missingField(reader, "lessons")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LessonNamesWithVideoCountQuery.Chapter
        ) {
            writer.name("lessons")
            
            // Writes lessons as an array, each element passed through the Lesson adapter.
            Lesson.obj(
                    false
                ).let { ListAdapter<LessonNamesWithVideoCountQuery.Lesson>(it) }.toJson(writer,
                    customScalarAdapters, value.lessons)
        }
    }

    object Lesson : Adapter<LessonNamesWithVideoCountQuery.Lesson> {
        /**
         * Indices 0, 1 and 2 pick id, name and materialCounts in the when below.
         */
        val RESPONSE_FIELDS = listOf("id", "name", "materialCounts")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LessonNamesWithVideoCountQuery.Lesson {
            var id: String? = null
            var name: String? = null
            var materialCounts: LessonNamesWithVideoCountQuery.MaterialCounts? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // materialCounts is a nested object, so it goes through the obj(false) wrapper
                    // instead of a scalar adapter.
                    2 -> materialCounts = MaterialCounts.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Every lesson must have an id, a name and a counts object; any one missing throws.
            return LessonNamesWithVideoCountQuery.Lesson(
                    id = id ?: missingField(reader, "id"),
                    name = name ?: missingField(reader, "name"),
                    materialCounts = materialCounts ?: missingField(reader, "materialCounts")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LessonNamesWithVideoCountQuery.Lesson
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("materialCounts")
            // Emits "materialCounts":{"videos":n} after id and name, in that fixed order.
            MaterialCounts.obj(false)
                    .toJson(writer, customScalarAdapters, value.materialCounts)
        }
    }

    object MaterialCounts : Adapter<LessonNamesWithVideoCountQuery.MaterialCounts> {
        /**
         * Only the video count is selected from the counts object.
         */
        val RESPONSE_FIELDS = listOf("videos")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LessonNamesWithVideoCountQuery.MaterialCounts {
            var videos: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // IntAdapter reads a non-null integer, so videos must be present as a number.
                    0 -> videos = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A counts object without a videos key throws through missingField.
            return LessonNamesWithVideoCountQuery.MaterialCounts(
                    videos = videos ?: missingField(reader, "videos")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LessonNamesWithVideoCountQuery.MaterialCounts
        ) {
            writer.name("videos")
            // Writes the count back as a plain JSON integer.
            IntAdapter.toJson(writer, customScalarAdapters, value.videos)
        }
    }
}
