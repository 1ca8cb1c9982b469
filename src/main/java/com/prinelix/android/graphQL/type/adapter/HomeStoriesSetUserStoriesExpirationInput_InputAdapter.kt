/*
 * Writes HomeStoriesSetUserStoriesExpirationInput as one storyGroupIds key whose value is a JSON
 * array. It throws if asked to read the type from a response.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.HomeStoriesSetUserStoriesExpirationInput

object HomeStoriesSetUserStoriesExpirationInput_InputAdapter : Adapter<HomeStoriesSetUserStoriesExpirationInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeStoriesSetUserStoriesExpirationInput) {
        with(writer) {
            name("storyGroupIds")
            // ListAdapter writes the array brackets and applies StringAdapter to each element in list
            // order. An empty list still yields the key, with an empty array as its value.
            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.storyGroupIds)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeStoriesSetUserStoriesExpirationInput {
        throw IllegalStateException("Input type used in output position")
    }
}
