/*
 * Writes InboxStudentsContentQuestionsCreateRelatedQuestionInput with two optional keys,
 * pageNumber and videoStartSeconds, around the required parentQuestionId and text, and keeps the
 * keys in alphabetical order. Deserialization throws, because the type is input-only.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.InboxStudentsContentQuestionsCreateRelatedQuestionInput

object InboxStudentsContentQuestionsCreateRelatedQuestionInput_InputAdapter : Adapter<InboxStudentsContentQuestionsCreateRelatedQuestionInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxStudentsContentQuestionsCreateRelatedQuestionInput) {
        with(writer) {
            val it = value.pageNumber
            // An Absent pageNumber is skipped entirely, so the first key written is then
            // parentQuestionId.
            if (it is Optional.Present) {
                name("pageNumber")
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, it)
            }
            // parentQuestionId and text are always written, through IntAdapter and StringAdapter
            // respectively.
            name("parentQuestionId")
            IntAdapter.toJson(writer, customScalarAdapters, value.parentQuestionId)
            name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            val it2 = value.videoStartSeconds
            // With both optionals Present the object has four keys; with both Absent it has two.
            if (it2 is Optional.Present) {
                name("videoStartSeconds")
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, it2)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxStudentsContentQuestionsCreateRelatedQuestionInput {
        throw IllegalStateException("Input type used in output position")
    }
}
