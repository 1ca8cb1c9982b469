/*
 * Converts the JSON response of the offline-material feedback mutation into nested Kotlin data
 * classes and back. Reading goes down from Data through course, lesson and drabeRex to
 * createFeedback. At each level an adapter scans its object for one key and passes the value to
 * the next adapter, wrapped in obj(), which opens and closes the JSON object. Only createFeedback
 * may be null; every other level calls missingField when its key is absent, so the whole parse
 * fails. No level rewinds the reader, so unbuffered obj() is used throughout, and toJson writes
 * the same keys along the same path.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.CreateFeedbackForDrabeRexMutation

object CreateFeedbackForDrabeRexMutation_ResponseAdapter {

    object Data : Adapter<CreateFeedbackForDrabeRexMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFeedbackForDrabeRexMutation.Data {
            var _course: CreateFeedbackForDrabeRexMutation.Course? = null
            // The loop keeps going while selectName returns 0 for course and ends on any other
            // result, such as the end of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A null _course means the key was absent, and missingField then throws rather than
            // returning a partial Data.
            return CreateFeedbackForDrabeRexMutation.Data(
                    course = _course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateFeedbackForDrabeRexMutation.Data) {
            writer.name("course")
            Course.obj().toJson(writer, customScalarAdapters, value.course)
        }

        /**
         * The index of "course" in this list is the 0 that the when branch above tests for.
         */
        val RESPONSE_NAMES = listOf("course")
    }

    object Course : Adapter<CreateFeedbackForDrabeRexMutation.Course> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFeedbackForDrabeRexMutation.Course {
            var _lesson: CreateFeedbackForDrabeRexMutation.Lesson? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // lesson is required, so a response whose course object lacks it fails here.
            return CreateFeedbackForDrabeRexMutation.Course(
                    lesson = _lesson ?: missingField(reader, "lesson")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateFeedbackForDrabeRexMutation.Course) {
            writer.name("lesson")
            Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
        }

        val RESPONSE_NAMES = listOf("lesson")
    }

    object Lesson : Adapter<CreateFeedbackForDrabeRexMutation.Lesson> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFeedbackForDrabeRexMutation.Lesson {
            var _drabeRex: CreateFeedbackForDrabeRexMutation.DrabeRex? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unbuffered obj() is enough because no adapter below this point rewinds the
                    // reader.
                    0 -> _drabeRex = DrabeRex.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing drabeRex key is treated like the other required levels and ends
            // parsing in missingField.
            return CreateFeedbackForDrabeRexMutation.Lesson(
                    drabeRex = _drabeRex ?: missingField(reader, "drabeRex")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateFeedbackForDrabeRexMutation.Lesson) {
            writer.name("drabeRex")
            DrabeRex.obj().toJson(writer, customScalarAdapters, value.drabeRex)
        }

        val RESPONSE_NAMES = listOf("drabeRex")
    }

    object DrabeRex : Adapter<CreateFeedbackForDrabeRexMutation.DrabeRex> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFeedbackForDrabeRexMutation.DrabeRex {
            var _createFeedback: CreateFeedbackForDrabeRexMutation.CreateFeedback? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets createFeedback be JSON null, and the result is then Kotlin
                    // null instead of an error.
                    0 -> _createFeedback = CreateFeedback.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No missingField check is made, so an absent or null createFeedback just leaves the
            // property null.
            return CreateFeedbackForDrabeRexMutation.DrabeRex(
                    createFeedback = _createFeedback
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateFeedbackForDrabeRexMutation.DrabeRex) {
            writer.name("createFeedback")
            // On output, a null createFeedback is written as JSON null through the same nullable
            // wrapper used for reading.
            CreateFeedback.obj().nullable().toJson(writer, customScalarAdapters, value.createFeedback)
        }

        val RESPONSE_NAMES = listOf("createFeedback")
    }

    object CreateFeedback : Adapter<CreateFeedbackForDrabeRexMutation.CreateFeedback> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFeedbackForDrabeRexMutation.CreateFeedback {
            // Only __typename is selected for the created feedback, so this is the single field
            // read from its object.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename is required; if it is absent, missingField throws even though the
            // surrounding createFeedback field is allowed to be null.
            return CreateFeedbackForDrabeRexMutation.CreateFeedback(
                    __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateFeedbackForDrabeRexMutation.CreateFeedback) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }

        /**
         * "__typename" at index 0 matches the single when branch in fromJson.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }
}
