/*
 * Converts the feedback mutation's JSON response into SendQuestionAnswerFeedbackMutation models
 * and back, with one adapter per nesting level: data holds inbox, inbox holds students, students
 * holds contentAnswers, and contentAnswers holds the nullable createFeedback result. Each fromJson
 * walks its object with selectName until the object ends, and throws through missingField when a
 * required key never appeared. CreateFeedback reads __typename first, then rewinds the buffered
 * object once for each matching type condition, so the success branch or the FormProblem branch
 * reads the same fields again. Answer and OnFormProblem also rewind, so the shared fragment
 * adapters see the whole object.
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
import com.prinelix.android.graphQL.SendQuestionAnswerFeedbackMutation
import com.prinelix.android.graphQL.fragment.ContentAnswerImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter

object SendQuestionAnswerFeedbackMutation_ResponseAdapter {

    object Data: Adapter<SendQuestionAnswerFeedbackMutation.Data> {
        /**
         * selectName returns the index of a matching name in this list, so 0 means "inbox"; keys
         * not in the list are skipped.
         */
        val dataResponseKeys = listOf("inbox")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SendQuestionAnswerFeedbackMutation.Data {
            var inbox: SendQuestionAnswerFeedbackMutation.Inbox? = null

            // Loops until selectName reports the end of the object with any result other than 0; a
            // repeated "inbox" key overwrites the earlier value.
            while (true) {
                when (reader.selectName(dataResponseKeys)) {
                    // obj(false) streams the nested object without buffering, because the Inbox
                    // adapter never rewinds.
                    0 -> inbox = Inbox.obj(false).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // If the response had no "inbox" key, inbox is still null here, and missingField
            // throws instead of building Data.
            return SendQuestionAnswerFeedbackMutation.Data(
                inbox = inbox ?: missingField(reader, "inbox")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SendQuestionAnswerFeedbackMutation.Data
        ) {
            writer.name("inbox")
            // Written in the shape fromJson expects, so a serialized Data can be read back by this
            // adapter.
            Inbox.obj(false).toJson(writer, customScalarAdapters, value.inbox)
        }
    }

    object Inbox: Adapter<SendQuestionAnswerFeedbackMutation.Inbox> {
        /**
         * Index 0 means "students"; other keys in the inbox object are skipped.
         */
        val inboxResponseKeys = listOf("students")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SendQuestionAnswerFeedbackMutation.Inbox {
            var students: SendQuestionAnswerFeedbackMutation.Students? = null

            while (true) {
                when (reader.selectName(inboxResponseKeys)) {
                    0 -> students = Students.obj(false).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // A missing "students" key throws through missingField.
            return SendQuestionAnswerFeedbackMutation.Inbox(
                students = students ?: missingField(reader, "students")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SendQuestionAnswerFeedbackMutation.Inbox
        ) {
            writer.name("students")
            Students.obj(false).toJson(writer, customScalarAdapters, value.students)
        }
    }

    object Students: Adapter<SendQuestionAnswerFeedbackMutation.Students> {
        val studentsResponseKeys = listOf("contentAnswers")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SendQuestionAnswerFeedbackMutation.Students {
            var contentAnswers: SendQuestionAnswerFeedbackMutation.ContentAnswers? = null

            while (true) {
                when (reader.selectName(studentsResponseKeys)) {
                    // Uses the same streaming read as the levels above; contentAnswers is
                    // required, so if it is absent the return below throws.
                    0 -> contentAnswers = SendQuestionAnswerFeedbackMutation_ResponseAdapter.ContentAnswers.obj(false)
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return SendQuestionAnswerFeedbackMutation.Students(
                contentAnswers = contentAnswers ?: missingField(reader, "contentAnswers")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SendQuestionAnswerFeedbackMutation.Students
        ) {
            writer.name("contentAnswers")
            SendQuestionAnswerFeedbackMutation_ResponseAdapter.ContentAnswers.obj(false)
                .toJson(writer, customScalarAdapters, value.contentAnswers)
        }
    }

    object ContentAnswers: Adapter<SendQuestionAnswerFeedbackMutation.ContentAnswers> {
        /**
         * The only key read at this level; index 0 means "createFeedback".
         */
        val contentAnswersResponseKeys = listOf("createFeedback")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SendQuestionAnswerFeedbackMutation.ContentAnswers {
            var createFeedback: SendQuestionAnswerFeedbackMutation.CreateFeedback? = null

            while (true) {
                when (reader.selectName(contentAnswersResponseKeys)) {
                    // obj(true) buffers the createFeedback object so that CreateFeedback.fromJson
                    // can rewind it, and nullable() maps a JSON null to null.
                    0 -> createFeedback = CreateFeedback.obj(true).nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Unlike the levels above, a missing or null createFeedback is accepted, and
            // ContentAnswers is built with createFeedback = null instead of throwing.
            return SendQuestionAnswerFeedbackMutation.ContentAnswers(
                createFeedback = createFeedback
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SendQuestionAnswerFeedbackMutation.ContentAnswers
        ) {
            writer.name("createFeedback")
            CreateFeedback.obj(true).nullable().toJson(writer, customScalarAdapters, value.createFeedback)
        }
    }

    /**
     * Reads a result whose shape depends on __typename; both branch fields stay null when the type
     * matches neither condition.
     */
    object CreateFeedback: Adapter<SendQuestionAnswerFeedbackMutation.CreateFeedback> {
        val createFeedbackResponseKeys = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SendQuestionAnswerFeedbackMutation.CreateFeedback {
            var typename: String? = null
            // Stays null unless __typename satisfies the success type condition.
            var onInboxStudentsContentAnswersCreateFeedbackSuccess: SendQuestionAnswerFeedbackMutation.OnInboxStudentsContentAnswersCreateFeedbackSuccess? = null
            var onFormProblem: SendQuestionAnswerFeedbackMutation.OnFormProblem? = null

            // The first pass only looks for __typename; every other field of the object is skipped
            // here and read after a rewind.
            while (true) {
                when (reader.selectName(createFeedbackResponseKeys)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename no branch can be chosen, so the read stops with an
            // IllegalStateException that carries this message.
            check(typename!=null) { "__typename was not found" }

            // Each matching fragment is read again from the start of the object
            if (possibleTypes("InboxStudentsContentAnswersCreateFeedbackSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onInboxStudentsContentAnswersCreateFeedbackSuccess = OnInboxStudentsContentAnswersCreateFeedbackSuccess
                    .readCreateFeedbackSuccess(reader, customScalarAdapters)
            }

            // Checked independently of the success branch: for example, typename "FormProblem"
            // leaves the success field null and fills onFormProblem, while an unlisted type such
            // as "Other" leaves both null.
            if (possibleTypes("FormProblem").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onFormProblem =  OnFormProblem
                    .readFormProblem(reader, customScalarAdapters)
            }
            return SendQuestionAnswerFeedbackMutation.CreateFeedback(
                __typename = typename,
                onInboxStudentsContentAnswersCreateFeedbackSuccess = onInboxStudentsContentAnswersCreateFeedbackSuccess,
                onFormProblem = onFormProblem
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SendQuestionAnswerFeedbackMutation.CreateFeedback
        ) {
            // __typename is written first, then each non-null branch writes its own fields into
            // the same object, mirroring how fromJson reads them.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onInboxStudentsContentAnswersCreateFeedbackSuccess?.let { SendQuestionAnswerFeedbackMutation_ResponseAdapter.OnInboxStudentsContentAnswersCreateFeedbackSuccess.writeCreateFeedbackSuccess(writer, customScalarAdapters,
                it
            ) }
            value.onFormProblem?.let { OnFormProblem.writeFormProblem(writer, customScalarAdapters, it) }
        }
    }

    object OnInboxStudentsContentAnswersCreateFeedbackSuccess: Adapter<SendQuestionAnswerFeedbackMutation.OnInboxStudentsContentAnswersCreateFeedbackSuccess> {
        /**
         * The only field that the success branch reads.
         */
        val createFeedbackSuccessResponseKeys = listOf("answer")

        /**
         * Called on a reader that CreateFeedback.fromJson has already rewound to the start of the
         * object, so it reads fields directly without opening the object.
         */
        fun readCreateFeedbackSuccess(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SendQuestionAnswerFeedbackMutation.OnInboxStudentsContentAnswersCreateFeedbackSuccess {
            var answer: SendQuestionAnswerFeedbackMutation.Answer? = null

            while (true) {
                when (reader.selectName(createFeedbackSuccessResponseKeys)) {
                    // Buffered with obj(true) because Answer.fromJson rewinds the answer object to
                    // read it twice.
                    0 -> answer = Answer.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A success object without "answer" throws through missingField.
            return SendQuestionAnswerFeedbackMutation.OnInboxStudentsContentAnswersCreateFeedbackSuccess(
                answer ?: missingField(reader, "answer")
            )
        }

        fun writeCreateFeedbackSuccess(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SendQuestionAnswerFeedbackMutation.OnInboxStudentsContentAnswersCreateFeedbackSuccess
        ) {
            writer.name("answer")
            Answer.obj(true).toJson(writer, customScalarAdapters, value.answer)
        }


        /**
         * The Adapter overrides delegate to the read and write helpers, so standalone use and
         * nested use behave the same.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SendQuestionAnswerFeedbackMutation.OnInboxStudentsContentAnswersCreateFeedbackSuccess =
            readCreateFeedbackSuccess(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SendQuestionAnswerFeedbackMutation.OnInboxStudentsContentAnswersCreateFeedbackSuccess
        ) = writeCreateFeedbackSuccess(writer, customScalarAdapters, value)
    }

    object Answer: Adapter<SendQuestionAnswerFeedbackMutation.Answer> {
        val answerResponseKeys = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SendQuestionAnswerFeedbackMutation.Answer {
            var typename: String? = null


            // The first pass extracts only __typename; the other fields are left for the fragment
            // read after the rewind.
            while (true) {
                when (reader.selectName(answerResponseKeys)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of the buffered answer object so the fragment adapter sees
            // every field, including __typename.
            reader.rewind()

            val contentAnswer = ContentAnswerImpl_ResponseAdapter.ContentAnswer.fromJson(reader, customScalarAdapters)


            // typename is checked only after the fragment read, so a missing __typename still
            // throws, but only after ContentAnswer.read has run.
            return SendQuestionAnswerFeedbackMutation.Answer(
                __typename = typename ?: missingField(reader, "__typename"),
                contentAnswer = contentAnswer
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SendQuestionAnswerFeedbackMutation.Answer
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment writes its fields into the same answer object right after __typename.
            ContentAnswerImpl_ResponseAdapter.ContentAnswer.toJson(writer, customScalarAdapters, value.contentAnswer)
        }
    }

    object OnFormProblem: Adapter<SendQuestionAnswerFeedbackMutation.OnFormProblem> {
        val formProblemResponseKeys = listOf("__typename")


        /**
         * Like readCreateFeedbackSuccess, it starts on the already rewound createFeedback object,
         * then rewinds again after its own __typename pass.
         */
        fun readFormProblem(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SendQuestionAnswerFeedbackMutation.OnFormProblem {
            var typename: String? = null

            while (true) {
                when (reader.selectName(formProblemResponseKeys)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A second rewind within the same object, so the FormProblem fragment adapter reads
            // from the first field again.
            reader.rewind()

            val formProblem = FormProblemImpl_ResponseAdapter.FormProblem.fromJson(reader, customScalarAdapters)

            // A missing __typename throws here, after the fragment has already been read.
            return SendQuestionAnswerFeedbackMutation.OnFormProblem(
                __typename = typename ?: missingField(reader, "__typename"),
                formProblem = formProblem
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its fields to the same object.
         */
        fun writeFormProblem(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SendQuestionAnswerFeedbackMutation.OnFormProblem
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            FormProblemImpl_ResponseAdapter.FormProblem.toJson(writer, customScalarAdapters, value.formProblem)
        }


        /**
         * Delegates to readFormProblem, so this adapter also expects a reader already positioned
         * inside the object.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SendQuestionAnswerFeedbackMutation.OnFormProblem = readFormProblem(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SendQuestionAnswerFeedbackMutation.OnFormProblem
        ) = writeFormProblem(writer, customScalarAdapters, value)
    }
}
