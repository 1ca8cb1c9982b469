/*
 * Converts the payload of the OpenAI answer-result subscription between JSON and its Kotlin types.
 * Data holds one required openAiAnswerResult object, read and written through OpenAiAnswerResult
 * without buffering, because nothing here rewinds. OpenAiAnswerResult takes fields in any order
 * into locals, then builds the result and fails on any required field that never arrived.
 */
package com.prinelix.android.graphQL.adapter

import adapters.htmlStringAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.OpenAiResponseResultSubscription
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

object OpenAiResponseResultSubscription_ResponseAdapter {

    object Data : Adapter<OpenAiResponseResultSubscription.Data> {
        /**
         * Field names matched by selectName; a name's position here is the branch index used in
         * fromJson.
         */
        val responseKeys: List<String> = listOf(
            "openAiAnswerResult",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OpenAiResponseResultSubscription.Data {
            var _openAiAnswerResult: OpenAiResponseResultSubscription.OpenAiAnswerResult? = null
            while (true) {
                when (reader.selectName(responseKeys)) {
                    // obj(false) reads the object directly from the stream, and a missing
                    // openAiAnswerResult makes missingField fail the read below.
                    0 -> _openAiAnswerResult = OpenAiAnswerResult.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OpenAiResponseResultSubscription.Data(
                openAiAnswerResult = _openAiAnswerResult ?: missingField(reader, "openAiAnswerResult"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OpenAiResponseResultSubscription.Data,
        ) {
            writer.name("openAiAnswerResult")
            OpenAiAnswerResult.obj(false).toJson(writer, customScalarAdapters, value.openAiAnswerResult)
        }
    }

    object OpenAiAnswerResult : Adapter<OpenAiResponseResultSubscription.OpenAiAnswerResult> {
        /**
         * Each name's position is its branch number in fromJson's when, so reordering this list
         * without the branches would put values into the wrong fields.
         */
        val responseKeys: List<String> = listOf(
            "attemptId",
            "success",
            "resultHtml",
            "isCorrectAnswer",
            "status",
            "message",
            "supportPhrase",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OpenAiResponseResultSubscription.OpenAiAnswerResult {
            // Locals start null: the four fields read with non-nullable adapters (attemptId,
            // success, isCorrectAnswer, supportPhrase) must end up set, while resultHtml, status
            // and message may stay null.
            var _attemptId: String? = null
            var _success: Boolean? = null
            var _resultHtml: String? = null
            var _isCorrectAnswer: Boolean? = null
            var _status: QuizPassingQuestionStatus? = null
            var _message: String? = null
            var _supportPhrase: String? = null
            while (true) {
                when (reader.selectName(responseKeys)) {
                    0 -> _attemptId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // htmlStringAdapter is wrapped in nullable() so a JSON null becomes null
                    // without being passed to it.
                    2 -> _resultHtml = htmlStringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _isCorrectAnswer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // status goes through the QuizPassingQuestionStatus enum adapter, made
                    // nullable so a null or absent status is allowed.
                    4 -> _status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _supportPhrase = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"attemptId":"a1","success":true,"isCorrectAnswer":false,"supportPhrase":"ok"}
            // the result has resultHtml, status and message null, while leaving out supportPhrase
            // instead makes missingField fail the read.
            return OpenAiResponseResultSubscription.OpenAiAnswerResult(
                attemptId = _attemptId ?: missingField(reader, "attemptId"),
                success = _success ?: missingField(reader, "success"),
                resultHtml = _resultHtml,
                isCorrectAnswer = _isCorrectAnswer ?: missingField(reader, "isCorrectAnswer"),
                status = _status,
                message = _message,
                supportPhrase = _supportPhrase ?: missingField(reader, "supportPhrase"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OpenAiResponseResultSubscription.OpenAiAnswerResult,
        ) {
            // All seven fields are written in responseKeys order, with the nullable ones written
            // as explicit nulls when unset.
            writer.name("attemptId")
            StringAdapter.toJson(writer, customScalarAdapters, value.attemptId)
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
            writer.name("resultHtml")
            htmlStringAdapter.nullable().toJson(writer, customScalarAdapters, value.resultHtml)
            writer.name("isCorrectAnswer")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isCorrectAnswer)
            writer.name("status")
            QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("supportPhrase")
            StringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)
        }
    }
}
