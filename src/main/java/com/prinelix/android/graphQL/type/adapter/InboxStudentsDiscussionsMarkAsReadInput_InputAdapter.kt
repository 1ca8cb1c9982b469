/*
 * Serializes InboxStudentsDiscussionsMarkAsReadInput as its single contentDiscussionId key, and
 * throws on any attempt to read it from JSON.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.InboxStudentsDiscussionsMarkAsReadInput

object InboxStudentsDiscussionsMarkAsReadInput_InputAdapter : Adapter<InboxStudentsDiscussionsMarkAsReadInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InboxStudentsDiscussionsMarkAsReadInput) {
        // This calls writer.name directly instead of inside with(writer) as the other adapters do.
        // The output is the same name/value pair, written into an object the caller must have
        // opened.
        writer.name("contentDiscussionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.contentDiscussionId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxStudentsDiscussionsMarkAsReadInput {
        throw IllegalStateException("Input type used in output position")
    }
}
