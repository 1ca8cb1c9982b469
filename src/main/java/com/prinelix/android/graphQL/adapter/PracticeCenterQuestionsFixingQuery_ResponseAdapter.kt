/*
 * Converts the JSON response of PracticeCenterQuestionsFixingQuery to and from its Kotlin model
 * through a chain of nested adapters: Data to Course to Lesson to an optional PracticeCenterV2,
 * which carries an id and a list of fixing-mistake questions. Each adapter passes its child object
 * down through obj(), which wraps it in object braces on both read and write. Every question in
 * the list is buffered so it can be read twice: once for __typename, then again in full by the
 * shared PracticeCenterQuestion fragment adapter. toJson mirrors the same path in the same field
 * order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.PracticeCenterQuestionsFixingQuery
import com.prinelix.android.graphQL.fragment.PracticeCenterQuestionImpl_ResponseAdapter

object PracticeCenterQuestionsFixingQuery_ResponseAdapter {
    
    object PracticeCenterV2 : Adapter<PracticeCenterQuestionsFixingQuery.PracticeCenterV2> {
        /**
         * The branch numbers in fromJson are indexes into this list, so reordering the names
         * changes which field each branch receives.
         */
        val RESPONSE_NAMES = listOf("id", "fixingMistakeQuestions")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsFixingQuery.PracticeCenterV2 {
            var id: String? = null
            var fixingMistakeQuestions: List<PracticeCenterQuestionsFixingQuery.FixingMistakeQuestion>? = null
            
            // Each call to selectName yields the index of the next listed field. Any other result,
            // including the end of the object, exits the loop, so
            // {"fixingMistakeQuestions":[],"id":"p2"} gives 1, then 0, then stops.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each list element, which FixingMistakeQuestion.fromJson
                    // needs in order to rewind and read that element a second time.
                    1 -> fixingMistakeQuestions = PracticeCenterQuestionsFixingQuery_ResponseAdapter.FixingMistakeQuestion.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            // Both fields are required. missingField throws, so parsing stops here when either is
            // absent, and afterwards the values are known to be non-null.
            if (id == null) missingField(reader, "id")
            if (fixingMistakeQuestions == null) missingField(reader, "fixingMistakeQuestions")
            
            return PracticeCenterQuestionsFixingQuery.PracticeCenterV2(
                id = id, fixingMistakeQuestions = fixingMistakeQuestions
            )
        }
        
        /**
         * Emits names and values only; the enclosing braces are added by the obj wrapper around
         * this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeCenterQuestionsFixingQuery.PracticeCenterV2) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            
            writer.name("fixingMistakeQuestions")
            // On write the buffered element adapter is wrapped in Apollo's ListAdapter, whereas
            // reading uses AdapterLists, so the read and write paths must be kept in step when the
            // list changes.
            PracticeCenterQuestionsFixingQuery_ResponseAdapter.FixingMistakeQuestion.obj(true)
                .let { com.apollographql.apollo.api.ListAdapter(it) }.toJson(writer, customScalarAdapters, value.fixingMistakeQuestions)
        }
    }

    /**
     * A fixing-mistake question keeps __typename itself and takes all other fields from the
     * PracticeCenterQuestion fragment, and both are parsed from one JSON object.
     */
    object FixingMistakeQuestion : Adapter<PracticeCenterQuestionsFixingQuery.FixingMistakeQuestion> {
        val RESPONSE_NAMES = listOf("__typename")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsFixingQuery.FixingMistakeQuestion {
            var typename: String? = null
            
            // The first pass keeps only __typename; the remaining fields are read later by the
            // fragment adapter.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            // Resets the reader to the first field of the buffered object so the fragment adapter
            // can read every field, __typename included. It relies on the element adapter having
            // been built with obj(true).
            reader.rewind()
            val practiceCenterQuestion = PracticeCenterQuestionImpl_ResponseAdapter.PracticeCenterQuestion.fromJson(reader, customScalarAdapters)
            
            // The fragment is parsed before this check, so a broken fragment fails first even when
            // __typename is also missing.
            if (typename == null) missingField(reader, "__typename")
            
            return PracticeCenterQuestionsFixingQuery.FixingMistakeQuestion(
                __typename = typename, practiceCenterQuestion = practiceCenterQuestion
            )
        }
        
        /**
         * The fragment's fields are written into the same object right after __typename, so they
         * appear flat next to it rather than under a nested key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeCenterQuestionsFixingQuery.FixingMistakeQuestion) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            
            PracticeCenterQuestionImpl_ResponseAdapter.PracticeCenterQuestion.toJson(writer, customScalarAdapters, value.practiceCenterQuestion)
        }
    }

    object Lesson : Adapter<PracticeCenterQuestionsFixingQuery.Lesson> {
        val RESPONSE_NAMES = listOf("practiceCenterV2")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsFixingQuery.Lesson {
            var practiceCenterV2: PracticeCenterQuestionsFixingQuery.PracticeCenterV2? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // No missingField check follows, so practiceCenterV2 ends up null whether the
                    // key is absent or set to JSON null. obj(false) reads the object without
                    // buffering because this object is never rewound.
                    0 -> practiceCenterV2 = PracticeCenterQuestionsFixingQuery_ResponseAdapter.PracticeCenterV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            return PracticeCenterQuestionsFixingQuery.Lesson(
                practiceCenterV2 = practiceCenterV2
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeCenterQuestionsFixingQuery.Lesson) {
            writer.name("practiceCenterV2")
            // The practiceCenterV2 key is written even when the value is null, as a JSON null.
            PracticeCenterQuestionsFixingQuery_ResponseAdapter.PracticeCenterV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.practiceCenterV2)
        }
    }

    object Course : Adapter<PracticeCenterQuestionsFixingQuery.Course> {
        val RESPONSE_NAMES = listOf("lesson")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsFixingQuery.Course {
            var lesson: PracticeCenterQuestionsFixingQuery.Lesson? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lesson = PracticeCenterQuestionsFixingQuery_ResponseAdapter.Lesson.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            // lesson is mandatory, so an empty course object such as {"course":{}} throws here
            // instead of returning a Course.
            if (lesson == null) missingField(reader, "lesson")
            
            return PracticeCenterQuestionsFixingQuery.Course(
                lesson = lesson
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeCenterQuestionsFixingQuery.Course) {
            writer.name("lesson")
            PracticeCenterQuestionsFixingQuery_ResponseAdapter.Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    /**
     * Entry adapter for the query's data object; it requires course and hands everything below it
     * to Course.
     */
    object Data : Adapter<PracticeCenterQuestionsFixingQuery.Data> {
        val RESPONSE_NAMES = listOf("course")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsFixingQuery.Data {
            var course: PracticeCenterQuestionsFixingQuery.Course? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> course = PracticeCenterQuestionsFixingQuery_ResponseAdapter.Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            if (course == null) missingField(reader, "course")
            
            return PracticeCenterQuestionsFixingQuery.Data(
                course = course
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeCenterQuestionsFixingQuery.Data) {
            writer.name("course")
            PracticeCenterQuestionsFixingQuery_ResponseAdapter.Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

}
