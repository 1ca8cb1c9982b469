/*
 * Converts PracticeProgressStatusEnum to and from JSON strings. Both interface methods delegate to
 * companion functions, which are exposed as static methods through @JvmStatic. Callers can
 * therefore read or write the enum without holding an adapter instance.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.PracticeProgressStatusEnum

object PracticeProgressStatusEnum_ResponseAdapter : Adapter<PracticeProgressStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PracticeProgressStatusEnum,
  ) = write(writer, customScalarAdapters, value)

    // Matches the incoming string against each entry's rawValue. If nothing matches, the result is
    // UNKNOWN__ and no exception is raised. If the token is a JSON null, the !! assertion throws.
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeProgressStatusEnum = reader.nextString()!!.let { rawValue ->
      PracticeProgressStatusEnum.entries.find { it.rawValue == rawValue } ?: PracticeProgressStatusEnum.UNKNOWN__
    }

    @JvmStatic
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PracticeProgressStatusEnum,
    ) {
      // Writes the entry's rawValue string back out, in the form that read expects.
      writer.value(value.rawValue)
    }
}
