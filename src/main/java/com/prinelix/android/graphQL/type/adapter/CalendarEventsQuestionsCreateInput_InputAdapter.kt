/*
 * Serializes a calendar-event question input into outgoing JSON as an "id" key and a "text" key,
 * both required strings; reading this type back throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CalendarEventsQuestionsCreateInput

object CalendarEventsQuestionsCreateInput_InputAdapter : Adapter<CalendarEventsQuestionsCreateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarEventsQuestionsCreateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalendarEventsQuestionsCreateInput,
  ) {
    // The keys are written without beginObject, so the caller must already have an object open;
    // StringAdapter takes only non-null strings, so both keys always carry a value.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
