/*
 * Serializes InboxStudentsContentQuestionsCreateInput with three keys that are always written,
 * then videoStartSeconds only when it is Present. Keys appear in alphabetical order. fromJson
 * throws, since this input is never read back.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.InboxStudentsContentQuestionsCreateInput

object InboxStudentsContentQuestionsCreateInput_InputAdapter : Adapter<InboxStudentsContentQuestionsCreateInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxStudentsContentQuestionsCreateInput) {
        with(writer) {
            name("contentDiscussionId")
            StringAdapter.toJson(writer, customScalarAdapters, value.contentDiscussionId)
            name("isQuestionToAutomatedQuestion")
            // isQuestionToAutomatedQuestion is wrapped by DoubleAdapter but has no Present check. Its
            // key is therefore written on every call, whatever the value.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isQuestionToAutomatedQuestion)
            name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            val it = value.videoStartSeconds
            // With videoStartSeconds Absent, the object ends after text with three keys; when it
            // is Present, the object gains a fourth.
            if (it is Optional.Present) {
                name("videoStartSeconds")
                NullableIntAdapter.present().toJson(writer, customScalarAdapters, it)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxStudentsContentQuestionsCreateInput {
        throw IllegalStateException("Input type used in output position")
    }
}
