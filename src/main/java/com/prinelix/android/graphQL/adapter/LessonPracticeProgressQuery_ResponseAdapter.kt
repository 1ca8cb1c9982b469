/*
 * Decodes and encodes the lesson-practice-progress query response through nested adapters: Data
 * holds course, Course holds lesson, Lesson holds practice, and Practice holds two percentages.
 * Course, lesson and practice are required objects, each opened by its parent's obj(false) wrapper
 * and throwing through missingField when absent. The two percentage fields go through
 * NullableIntAdapter, so they may be missing or null without failing the parse. For example,
 * {"course":{"lesson":{"practice":{"memorizeProgressPercent":40,"questionsProgressPercent":null}}}}
 * yields Practice(memorizeProgressPercent = 40, questionsProgressPercent = null).
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.LessonPracticeProgressQuery

object LessonPracticeProgressQuery_ResponseAdapter {
    object Data : Adapter<LessonPracticeProgressQuery.Data> {
        /**
         * selectName returns an index into this list, and the when below branches on that index.
         */
        val RESPONSE_FIELDS = listOf("course")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LessonPracticeProgressQuery.Data {
            var course: LessonPracticeProgressQuery.Course? = null
            // Loops until selectName reports no further listed name; keys may come in any order.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // course is required, so an absent key throws through missingField.
            return LessonPracticeProgressQuery.Data(
                    course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LessonPracticeProgressQuery.Data
        ) {
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    object Course : Adapter<LessonPracticeProgressQuery.Course> {
        val RESPONSE_FIELDS = listOf("lesson")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LessonPracticeProgressQuery.Course {
            var lesson: LessonPracticeProgressQuery.Lesson? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // The wrapper opens the lesson object, and Lesson.fromJson reads only its
                    // practice field.
                    0 -> lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return LessonPracticeProgressQuery.Course(
                    lesson = lesson ?: missingField(reader, "lesson")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LessonPracticeProgressQuery.Course
        ) {
            writer.name("lesson")
            Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    object Lesson : Adapter<LessonPracticeProgressQuery.Lesson> {
        val RESPONSE_FIELDS = listOf("practice")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LessonPracticeProgressQuery.Lesson {
            var practice: LessonPracticeProgressQuery.Practice? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // practice is a nested object read through Practice.fromJson between the
                    // wrapper's begin and end calls.
                    0 -> practice = Practice.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Throws if practice never appeared inside the lesson object.
            return LessonPracticeProgressQuery.Lesson(
                    practice = practice ?: missingField(reader, "practice")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LessonPracticeProgressQuery.Lesson
        ) {
            writer.name("practice")
            Practice.obj(false).toJson(writer, customScalarAdapters, value.practice)
        }
    }

    object Practice : Adapter<LessonPracticeProgressQuery.Practice> {
        /**
         * Index 0 is memorizeProgressPercent and index 1 is questionsProgressPercent.
         */
        val RESPONSE_FIELDS = listOf("memorizeProgressPercent", "questionsProgressPercent")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ) : LessonPracticeProgressQuery.Practice {
            var memorizeProgressPercent: Int? = null
            var questionsProgressPercent: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // NullableIntAdapter accepts either a number or JSON null, so 40 becomes 40
                    // and null stays null.
                    0 -> memorizeProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> questionsProgressPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // No missingField here: an absent percentage and an explicit null both end up as null.
            return LessonPracticeProgressQuery.Practice(
                    memorizeProgressPercent = memorizeProgressPercent,
                    questionsProgressPercent = questionsProgressPercent
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value : LessonPracticeProgressQuery.Practice
        ) {
            writer.name("memorizeProgressPercent")
            // Writes JSON null when a percentage is null, so both keys always appear in the
            // output.
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.memorizeProgressPercent)
            writer.name("questionsProgressPercent")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.questionsProgressPercent)
        }
    }
}
