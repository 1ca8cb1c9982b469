/*
 * Converts the JSON response of InboxCreateQuestionMutation to its Data object and back, nesting
 * inbox, students and contentQuestions down to a nullable create result. The create object is
 * polymorphic: its __typename decides whether it is read as a success carrying a question, as a
 * form problem, or as neither, and each matching branch rewinds the buffered object to read it
 * again. The question and the form problem each read __typename, rewind, and hand the object to a
 * fragment adapter. On write, those fragment fields are flattened into the same JSON object,
 * always after __typename.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.InboxCreateQuestionMutation
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentIdImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter

object InboxCreateQuestionMutation_ResponseAdapter {
    // Data
    object Data : Adapter<InboxCreateQuestionMutation.Data> {
        /**
         * Key index 0 is the only expected field, and any other selectName result ends the scan.
         * If inbox is absent, missingField reports the error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxCreateQuestionMutation.Data {
            var inbox: InboxCreateQuestionMutation.Inbox? = null

            loop@ while (true) {
                when (reader.selectName(Data.RESPONSE_NAMES)) {
                    0 -> inbox = Inbox.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return InboxCreateQuestionMutation.Data(
                inbox = inbox ?: missingField(reader, "inbox")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxCreateQuestionMutation.Data) {
            writer.name("inbox")
            Inbox.obj(false).toJson(writer, customScalarAdapters, value.inbox)
        }

        val RESPONSE_NAMES: List<String> = listOf("inbox")
    }

    // Inbox
    object Inbox : Adapter<InboxCreateQuestionMutation.Inbox> {
        /**
         * Inbox and Students repeat the Data pattern one level down: each has a single required
         * key, read through an unbuffered obj(false) wrapper because neither nested adapter
         * rewinds.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxCreateQuestionMutation.Inbox {
            var students: InboxCreateQuestionMutation.Students? = null

            loop@ while (true) {
                when (reader.selectName(Inbox.RESPONSE_NAMES)) {
                    0 -> students = Students.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return InboxCreateQuestionMutation.Inbox(
                students = students ?: missingField(reader, "students")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxCreateQuestionMutation.Inbox) {
            writer.name("students")
            Students.obj(false).toJson(writer, customScalarAdapters, value.students)
        }

        val RESPONSE_NAMES: List<String> = listOf("students")
    }

    // Students
    object Students : Adapter<InboxCreateQuestionMutation.Students> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxCreateQuestionMutation.Students {
            var contentQuestions: InboxCreateQuestionMutation.ContentQuestions? = null

            loop@ while (true) {
                when (reader.selectName(Students.RESPONSE_NAMES)) {
                    0 -> contentQuestions = ContentQuestions.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return InboxCreateQuestionMutation.Students(
                contentQuestions = contentQuestions ?: missingField(reader, "contentQuestions")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxCreateQuestionMutation.Students) {
            writer.name("contentQuestions")
            ContentQuestions.obj(false).toJson(writer, customScalarAdapters, value.contentQuestions)
        }

        val RESPONSE_NAMES: List<String> = listOf("contentQuestions")
    }

    // ContentQuestions
    object ContentQuestions : Adapter<InboxCreateQuestionMutation.ContentQuestions> {
        /**
         * create is the one field allowed to be null or absent. nullable() maps a JSON null to
         * null, and no missingField check follows, so a response without create also yields
         * ContentQuestions(create = null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxCreateQuestionMutation.ContentQuestions {
            var create: InboxCreateQuestionMutation.Create? = null

            loop@ while (true) {
                when (reader.selectName(ContentQuestions.RESPONSE_NAMES)) {
                    // obj(true) buffers the object because Create.fromJson rewinds it once for
                    // each matching branch.
                    0 -> create = Create.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return InboxCreateQuestionMutation.ContentQuestions(
                create = create
            )
        }

        /**
         * A null create goes through the nullable wrapper, which writes a JSON null instead of
         * calling Create.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxCreateQuestionMutation.ContentQuestions) {
            writer.name("create")
            Create.obj(true).nullable().toJson(writer, customScalarAdapters, value.create)
        }

        val RESPONSE_NAMES: List<String> = listOf("create")
    }

    // Create
    object Create : Adapter<InboxCreateQuestionMutation.Create> {
        /**
         * Reads __typename first, then tests it against each inline fragment's type. For example,
         * a typename of FormProblem fails the first test, so
         * onInboxStudentsContentQuestionsCreateSuccess stays null. It passes the second test, so
         * the object is rewound and read by OnFormProblem. A typename matching neither test leaves
         * both branches null but still returns a Create.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxCreateQuestionMutation.Create {
            var onInboxStudentsContentQuestionsCreateSuccess: InboxCreateQuestionMutation.OnInboxStudentsContentQuestionsCreateSuccess? = null
            var onFormProblem: InboxCreateQuestionMutation.OnFormProblem? = null
            var __typename: String? = null

            while (true) {
                when (reader.selectName(Create.RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Unlike the other required fields, a missing __typename here throws
            // IllegalStateException directly, because the branch tests below cannot run without
            // it.
            val typename =
                __typename ?: throw IllegalStateException("__typename was not found")
            val inputType = possibleTypes("InboxStudentsContentQuestionsCreateSuccess")
            // The test uses the falseVariables and deferredFragmentIdentifiers held by
            // customScalarAdapters together with the typename, not the typename alone.
            if (inputType.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The first scan has already consumed __typename and may have stopped partway, so
                // each branch starts reading again from the beginning of the object.
                reader.rewind()
                onInboxStudentsContentQuestionsCreateSuccess = OnInboxStudentsContentQuestionsCreateSuccess.readFields(reader, customScalarAdapters)
            }

            val inputType1 = possibleTypes("FormProblem")
            // This check is independent of the first one, so a typename matching both types would
            // fill both branches, each after its own rewind.
            if (inputType1.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onFormProblem = OnFormProblem.readFields(reader, customScalarAdapters)
            }

            return InboxCreateQuestionMutation.Create(
                __typename = typename,
                onInboxStudentsContentQuestionsCreateSuccess = onInboxStudentsContentQuestionsCreateSuccess,
                onFormProblem = onFormProblem
            )
        }

        /**
         * Each branch that is present writes its fields into the same object after __typename, and
         * an absent branch writes nothing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxCreateQuestionMutation.Create) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            value.onInboxStudentsContentQuestionsCreateSuccess?.let {
                OnInboxStudentsContentQuestionsCreateSuccess.writeFields(writer, customScalarAdapters, it)
            }
            value.onFormProblem?.let {
                OnFormProblem.writeFields(writer, customScalarAdapters, it)
            }
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    // OnInboxStudentsContentQuestionsCreateSuccess
    object OnInboxStudentsContentQuestionsCreateSuccess : Adapter<InboxCreateQuestionMutation.OnInboxStudentsContentQuestionsCreateSuccess> {
        /**
         * fromJson and toJson delegate to readFields and writeFields, which work inside an object
         * that is already open. That lets Create call them on its rewound reader and open writer
         * without adding another object wrapper.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxCreateQuestionMutation.OnInboxStudentsContentQuestionsCreateSuccess {
            return OnInboxStudentsContentQuestionsCreateSuccess.readFields(reader, customScalarAdapters)
        }

        /**
         * question is required, so a success object without it fails through missingField.
         */
        fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxCreateQuestionMutation.OnInboxStudentsContentQuestionsCreateSuccess {
            var question: InboxCreateQuestionMutation.Question? = null

            loop@ while (true) {
                when (reader.selectName(OnInboxStudentsContentQuestionsCreateSuccess.RESPONSE_NAMES)) {
                    // Buffered because Question.fromJson rewinds to read the fragment.
                    0 -> question = Question.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return InboxCreateQuestionMutation.OnInboxStudentsContentQuestionsCreateSuccess(
                question = question ?: missingField(reader, "question")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxCreateQuestionMutation.OnInboxStudentsContentQuestionsCreateSuccess) {
            OnInboxStudentsContentQuestionsCreateSuccess.writeFields(writer, customScalarAdapters, value)
        }

        fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxCreateQuestionMutation.OnInboxStudentsContentQuestionsCreateSuccess) {
            writer.name("question")
            Question.obj(true).toJson(writer, customScalarAdapters, value.question)
        }

        val RESPONSE_NAMES: List<String> = listOf("question")
    }

    // Question
    object Question : Adapter<InboxCreateQuestionMutation.Question> {
        /**
         * Makes two passes over the buffered question object: the first reads __typename, and the
         * second starts again from the beginning to read the ContentQuestionWithParentId fragment
         * fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxCreateQuestionMutation.Question {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(Question.RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val contentQuestionWithParentId = ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.fromJson(reader, customScalarAdapters)
            return InboxCreateQuestionMutation.Question(
                __typename = __typename ?: missingField(reader, "__typename"),
                contentQuestionWithParentId = contentQuestionWithParentId
            )
        }

        /**
         * The fragment fields follow __typename in the same object rather than sitting under a
         * separate key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxCreateQuestionMutation.Question) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.RESPONSE_NAMES
            ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.toJson(writer, customScalarAdapters, value.contentQuestionWithParentId)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    // OnFormProblem
    object OnFormProblem : Adapter<InboxCreateQuestionMutation.OnFormProblem> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxCreateQuestionMutation.OnFormProblem {
            return OnFormProblem.readFields(reader, customScalarAdapters)
        }

        /**
         * Runs inside Create's rewound object. It scans for __typename, rewinds a second time, and
         * passes the same object to the FormProblem fragment adapter. A missing __typename fails
         * through missingField only after the fragment has been read.
         */
        fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxCreateQuestionMutation.OnFormProblem {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(OnFormProblem.RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.rewind()
            val formProblem = FormProblemImpl_ResponseAdapter.FormProblem.fromJson(reader, customScalarAdapters)
            return InboxCreateQuestionMutation.OnFormProblem(
                __typename = __typename ?: missingField(reader, "__typename"),
                formProblem = formProblem
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxCreateQuestionMutation.OnFormProblem) {
            OnFormProblem.writeFields(writer, customScalarAdapters, value)
        }

        /**
         * Writes __typename and then the FormProblem fragment fields, without braces of its own,
         * because Create's writer has already opened the object.
         */
        fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxCreateQuestionMutation.OnFormProblem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FormProblemImpl_ResponseAdapter.FormProblem.FIELD_NAMES
            FormProblemImpl_ResponseAdapter.FormProblem.toJson(writer, customScalarAdapters, value.formProblem)
        }

        /**
         * selectName reports index 0 of this list for __typename.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
