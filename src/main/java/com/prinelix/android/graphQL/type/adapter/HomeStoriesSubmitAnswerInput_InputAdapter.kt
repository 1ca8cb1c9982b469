/*
 * Writes both required fields of HomeStoriesSubmitAnswerInput, answerId then storyId, each through
 * StringAdapter, into an object the caller has opened. fromJson always throws, because this is an
 * input-only type.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.HomeStoriesSubmitAnswerInput

object HomeStoriesSubmitAnswerInput_InputAdapter : Adapter<HomeStoriesSubmitAnswerInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeStoriesSubmitAnswerInput) {
        with(writer) {
            // Neither field is Optional, so both keys are always written. There is no Present
            // check here, unlike the adapters with optional fields.
            name("answerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.answerId)
            name("storyId")
            StringAdapter.toJson(writer, customScalarAdapters, value.storyId)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeStoriesSubmitAnswerInput {
        throw IllegalStateException("Input type used in output position")
    }
}
