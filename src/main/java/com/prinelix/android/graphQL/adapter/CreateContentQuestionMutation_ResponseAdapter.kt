/*
 * Converts the JSON response of the create-content-question mutation into its nested Kotlin data
 * classes and back, with one adapter object per nested selection. Reading runs top-down: Data
 * reads course, Course reads content, Content reads questions, Questions reads the nullable
 * createV2, and CreateV2 picks its shape from __typename before handing off to the success or
 * form-problem adapter. Each nested adapter is reached through obj(), which opens and closes the
 * JSON object around the inner call. Adapters whose object is read twice after reader.rewind are
 * reached through obj(true), so that object is buffered. toJson walks the same path, writing each
 * field name before delegating.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.CreateContentQuestionMutation
import com.prinelix.android.graphQL.fragment.ContentQuestionImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter

object CreateContentQuestionMutation_ResponseAdapter {

    object Data : Adapter<CreateContentQuestionMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContentQuestionMutation.Data {
            var _course: CreateContentQuestionMutation.Course? = null
            // Each selectName call gives the index of the next listed name in RESPONSE_NAMES, and
            // any other result, such as reaching the end of the object, leaves the loop, so the
            // key can appear anywhere in the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the key never appeared, course is still null, and missingField throws instead of
            // building Data, so the whole response fails to parse.
            return CreateContentQuestionMutation.Data(
                    course = _course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContentQuestionMutation.Data) {
            writer.name("course")
            Course.obj().toJson(writer, customScalarAdapters, value.course)
        }

        /**
         * A name's position in this list is the index selectName returns, so the list and the when
         * branches above must stay in the same order.
         */
        val RESPONSE_NAMES = listOf("course")
    }

    object Course : Adapter<CreateContentQuestionMutation.Course> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContentQuestionMutation.Course {
            var _content: CreateContentQuestionMutation.Content? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // content is required in the same way as course, so an absent key ends parsing with
            // missingField.
            return CreateContentQuestionMutation.Course(
                    content = _content ?: missingField(reader, "content")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContentQuestionMutation.Course) {
            writer.name("content")
            Content.obj().toJson(writer, customScalarAdapters, value.content)
        }

        val RESPONSE_NAMES = listOf("content")
    }

    object Content : Adapter<CreateContentQuestionMutation.Content> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContentQuestionMutation.Content {
            var _questions: CreateContentQuestionMutation.Questions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() is enough here because Questions never rewinds; the buffering
                    // needed below is set up at the createV2 field instead.
                    0 -> _questions = Questions.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateContentQuestionMutation.Content(
                    questions = _questions ?: missingField(reader, "questions")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContentQuestionMutation.Content) {
            writer.name("questions")
            Questions.obj().toJson(writer, customScalarAdapters, value.questions)
        }

        val RESPONSE_NAMES = listOf("questions")
    }

    object Questions : Adapter<CreateContentQuestionMutation.Questions> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContentQuestionMutation.Questions {
            var _createV2: CreateContentQuestionMutation.CreateV2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // createV2 may be JSON null, in which case nullable() yields null. obj(true)
                    // buffers the object so CreateV2.fromJson can rewind and read it again for
                    // each type that matches.
                    0 -> _createV2 = CreateV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no missingField check, so a missing or null createV2 just leaves the
            // property null.
            return CreateContentQuestionMutation.Questions(
                    createV2 = _createV2
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContentQuestionMutation.Questions) {
            writer.name("createV2")
            CreateV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.createV2)
        }

        val RESPONSE_NAMES = listOf("createV2")
    }

    object CreateV2 : Adapter<CreateContentQuestionMutation.CreateV2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContentQuestionMutation.CreateV2 {
            var __typename: String? = null
            var _onCourseContentQuestionsCreateV2Success: CreateContentQuestionMutation.OnCourseContentQuestionsCreateV2Success? = null
            var _onFormProblem: CreateContentQuestionMutation.OnFormProblem? = null
            // The first pass looks only for __typename; the fields that belong to each fragment
            // are read later in separate passes over the same buffered object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without __typename no branch can be chosen, so parsing stops here with
            // IllegalStateException rather than through missingField.
            if (__typename == null) throw IllegalStateException("__typename was not found")

            // evaluate matches __typename against the listed type. For example, __typename
            // "FormProblem" fails this test and passes the next one, so
            // onCourseContentQuestionsCreateV2Success stays null and onFormProblem is filled. A
            // name that matches neither leaves both null.
            if (possibleTypes("CourseContentQuestionsCreateV2Success").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind returns to the start of the buffered object, because the __typename loop
                // has already consumed part of it and the fragment adapter must see every field.
                reader.rewind()
                _onCourseContentQuestionsCreateV2Success = OnCourseContentQuestionsCreateV2Success.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("FormProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                _onFormProblem = OnFormProblem.fromJson(reader, customScalarAdapters)
            }

            return CreateContentQuestionMutation.CreateV2(
                    __typename = __typename,
                    onCourseContentQuestionsCreateV2Success = _onCourseContentQuestionsCreateV2Success,
                    onFormProblem = _onFormProblem
            )
        }

        /**
         * Writes __typename, then lets each non-null fragment adapter add its fields to the same
         * object that the obj() wrapper opened, without writing another name.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContentQuestionMutation.CreateV2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onCourseContentQuestionsCreateV2Success?.let { OnCourseContentQuestionsCreateV2Success.toJson(writer, customScalarAdapters, it) }
            value.onFormProblem?.let { OnFormProblem.toJson(writer, customScalarAdapters, it) }
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object OnCourseContentQuestionsCreateV2Success : Adapter<CreateContentQuestionMutation.OnCourseContentQuestionsCreateV2Success> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContentQuestionMutation.OnCourseContentQuestionsCreateV2Success {
            var _question: CreateContentQuestionMutation.Question? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers question so that Question.fromJson can rewind and pass the
                    // whole object to the ContentQuestion fragment adapter.
                    0 -> _question = Question.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateContentQuestionMutation.OnCourseContentQuestionsCreateV2Success(
                    question = _question ?: missingField(reader, "question")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContentQuestionMutation.OnCourseContentQuestionsCreateV2Success) {
            writer.name("question")
            Question.obj(true).toJson(writer, customScalarAdapters, value.question)
        }

        val RESPONSE_NAMES = listOf("question")
    }

    object Question : Adapter<CreateContentQuestionMutation.Question> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContentQuestionMutation.Question {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // After __typename is picked out, the reader is rewound so the fragment adapter reads
            // every field of the same object from the start.
            reader.rewind()
            val _contentQuestion = ContentQuestionImpl_ResponseAdapter.ContentQuestion.fromJson(reader, customScalarAdapters)

            // The fragment is already parsed by this point, so any error inside it is raised
            // before a missing __typename is reported.
            return CreateContentQuestionMutation.Question(
                    contentQuestion = _contentQuestion,
                    __typename = __typename ?: missingField(reader, "__typename")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContentQuestionMutation.Question) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the current object right after __typename and
            // get no field name of their own.
            ContentQuestionImpl_ResponseAdapter.ContentQuestion.toJson(writer, customScalarAdapters, value.contentQuestion)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object OnFormProblem : Adapter<CreateContentQuestionMutation.OnFormProblem> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContentQuestionMutation.OnFormProblem {
            var __typename: String? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // message may be JSON null, so it is read with NullableStringAdapter and has
                    // no missingField check.
                    1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This rewind relies on the buffering set up by obj(true) for createV2 in Questions;
            // the FormProblem fragment adapter then reads the object again from its start.
            reader.rewind()
            val _formProblem = FormProblemImpl_ResponseAdapter.FormProblem.fromJson(reader, customScalarAdapters)

            return CreateContentQuestionMutation.OnFormProblem(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    message = _message,
                    formProblem = _formProblem
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContentQuestionMutation.OnFormProblem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            FormProblemImpl_ResponseAdapter.FormProblem.toJson(writer, customScalarAdapters, value.formProblem)
        }

        /**
         * __typename maps to index 0 and message to index 1, which matches the when branches in
         * fromJson.
         */
        val RESPONSE_NAMES = listOf("__typename", "message")
    }
}
