/*
 * Converts the JSON response of PracticeCenterQuestionsCoreQuery to and from its Kotlin model,
 * with one adapter per nested object. Data holds course, Course holds lesson, Lesson holds an
 * optional practiceCenterV2, and that holds an id and a list of core questions. Parsing runs
 * top-down, and each adapter passes the nested object to the next through obj(), which opens and
 * closes the JSON object around it. Each core question is read twice from a buffered copy: first
 * for __typename, then again from the start by the shared PracticeCenterQuestion fragment adapter.
 * Writing follows the same nesting.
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
import com.prinelix.android.graphQL.PracticeCenterQuestionsCoreQuery
import com.prinelix.android.graphQL.fragment.PracticeCenterQuestionImpl_ResponseAdapter

object PracticeCenterQuestionsCoreQuery_ResponseAdapter {
    
    object PracticeCenterV2 : Adapter<PracticeCenterQuestionsCoreQuery.PracticeCenterV2> {
        /**
         * selectName returns a name's index in this list, so the when branches 0 and 1 must stay
         * in this order.
         */
        val RESPONSE_NAMES = listOf("id", "coreQuestions")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsCoreQuery.PracticeCenterV2 {
            var id: String? = null
            var coreQuestions: List<PracticeCenterQuestionsCoreQuery.CoreQuestion>? = null
            
            // Fields are read in whatever order they arrive, and any result outside the listed
            // indexes ends the loop, including the end of the object. For
            // {"id":"p1","coreQuestions":[]}, selectName gives 0, then 1, then leaves the loop
            // with an empty list.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each element goes through obj(true), which buffers the element object so
                    // that CoreQuestion.fromJson can rewind over it.
                    1 -> coreQuestions = PracticeCenterQuestionsCoreQuery_ResponseAdapter.CoreQuestion.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            // missingField throws, so a response lacking either field fails here instead of
            // yielding a partial model. Past these checks both values are non-null for the
            // constructor.
            if (id == null) missingField(reader, "id")
            if (coreQuestions == null) missingField(reader, "coreQuestions")
            
            return PracticeCenterQuestionsCoreQuery.PracticeCenterV2(
                id = id, coreQuestions = coreQuestions
            )
        }
        
        /**
         * Writes only names and values; the braces around the object come from the obj wrapper
         * that the caller uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeCenterQuestionsCoreQuery.PracticeCenterV2) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            
            writer.name("coreQuestions")
            // Writing wraps the same buffered element adapter in Apollo's ListAdapter, while
            // reading goes through AdapterLists, so any change to the list shape must be made on
            // both sides.
            PracticeCenterQuestionsCoreQuery_ResponseAdapter.CoreQuestion.obj(true)
                .let { com.apollographql.apollo.api.ListAdapter(it) }.toJson(writer, customScalarAdapters, value.coreQuestions)
        }
    }

    /**
     * A question's fields are split between its own __typename and the PracticeCenterQuestion
     * fragment, and both come from one JSON object.
     */
    object CoreQuestion : Adapter<PracticeCenterQuestionsCoreQuery.CoreQuestion> {
        val RESPONSE_NAMES = listOf("__typename")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsCoreQuery.CoreQuestion {
            var typename: String? = null
            
            // This first pass picks out only __typename and leaves every other field for the
            // fragment adapter.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            // Moves the reader back to the start of the buffered object so the fragment adapter
            // sees every field again, __typename included. This works only because the list
            // element adapter was built with obj(true).
            reader.rewind()
            val practiceCenterQuestion = PracticeCenterQuestionImpl_ResponseAdapter.PracticeCenterQuestion.fromJson(reader, customScalarAdapters)
            
            // The typename check runs after the fragment is parsed, so a fragment error surfaces
            // before a missing __typename does.
            if (typename == null) missingField(reader, "__typename")
            
            return PracticeCenterQuestionsCoreQuery.CoreQuestion(
                __typename = typename, practiceCenterQuestion = practiceCenterQuestion
            )
        }
        
        /**
         * Writes __typename and then lets the fragment adapter add its fields to the same object,
         * so the output is one flat object rather than a nested one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeCenterQuestionsCoreQuery.CoreQuestion) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            
            PracticeCenterQuestionImpl_ResponseAdapter.PracticeCenterQuestion.toJson(writer, customScalarAdapters, value.practiceCenterQuestion)
        }
    }

    object Lesson : Adapter<PracticeCenterQuestionsCoreQuery.Lesson> {
        val RESPONSE_NAMES = listOf("practiceCenterV2")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsCoreQuery.Lesson {
            var practiceCenterV2: PracticeCenterQuestionsCoreQuery.PracticeCenterV2? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // practiceCenterV2 is optional. nullable() turns a JSON null into null, and
                    // with no missingField check an absent key also gives null, so both {} and
                    // {"practiceCenterV2":null} yield Lesson(practiceCenterV2 = null). obj(false)
                    // reads straight from the stream without buffering, since nothing here
                    // rewinds.
                    0 -> practiceCenterV2 = PracticeCenterQuestionsCoreQuery_ResponseAdapter.PracticeCenterV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            return PracticeCenterQuestionsCoreQuery.Lesson(
                practiceCenterV2 = practiceCenterV2
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeCenterQuestionsCoreQuery.Lesson) {
            writer.name("practiceCenterV2")
            // The key is always written, with a JSON null value when practiceCenterV2 is null.
            PracticeCenterQuestionsCoreQuery_ResponseAdapter.PracticeCenterV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.practiceCenterV2)
        }
    }

    object Course : Adapter<PracticeCenterQuestionsCoreQuery.Course> {
        val RESPONSE_NAMES = listOf("lesson")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsCoreQuery.Course {
            var lesson: PracticeCenterQuestionsCoreQuery.Lesson? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lesson = PracticeCenterQuestionsCoreQuery_ResponseAdapter.Lesson.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            // Unlike practiceCenterV2, lesson is required, so a response such as {"course":{}}
            // throws here.
            if (lesson == null) missingField(reader, "lesson")
            
            return PracticeCenterQuestionsCoreQuery.Course(
                lesson = lesson
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeCenterQuestionsCoreQuery.Course) {
            writer.name("lesson")
            PracticeCenterQuestionsCoreQuery_ResponseAdapter.Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    /**
     * Top-level adapter for the query's data object; it reads the single required course field and
     * leaves everything below it to Course.
     */
    object Data : Adapter<PracticeCenterQuestionsCoreQuery.Data> {
        val RESPONSE_NAMES = listOf("course")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsCoreQuery.Data {
            var course: PracticeCenterQuestionsCoreQuery.Course? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> course = PracticeCenterQuestionsCoreQuery_ResponseAdapter.Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            if (course == null) missingField(reader, "course")
            
            return PracticeCenterQuestionsCoreQuery.Data(
                course = course
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PracticeCenterQuestionsCoreQuery.Data) {
            writer.name("course")
            PracticeCenterQuestionsCoreQuery_ResponseAdapter.Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

}
