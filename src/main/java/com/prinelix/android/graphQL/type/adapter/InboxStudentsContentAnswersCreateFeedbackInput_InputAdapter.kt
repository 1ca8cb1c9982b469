/*
 * Writes InboxStudentsContentAnswersCreateFeedbackInput as answerId followed by a reasons array.
 * Both keys are required and always emitted, and reading the type throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.InboxStudentsContentAnswersCreateFeedbackInput

object InboxStudentsContentAnswersCreateFeedbackInput_InputAdapter : Adapter<InboxStudentsContentAnswersCreateFeedbackInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxStudentsContentAnswersCreateFeedbackInput) {
        with(writer) {
            name("answerId")
            // answerId goes through IntAdapter, unlike the StringAdapter used for the ids in the
            // story adapters.
            IntAdapter.toJson(writer, customScalarAdapters, value.answerId)
            name("reasons")
            // FeedbackReasonEnum_ResponseAdapter writes each reason inside ListAdapter's array, in
            // list order. Two reasons give a two-element array, and none give an empty one.
            ListAdapter(FeedbackReasonEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.reasons)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxStudentsContentAnswersCreateFeedbackInput {
        throw IllegalStateException("Input type used in output position")
    }
}
