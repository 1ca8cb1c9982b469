/*
 * Reads and writes the term fragment. fromJson collects id, name and englishName by their position
 * in RESPONSE_NAMES until selectName gives a result outside 0..2, and toJson emits the same three
 * names in the same order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PartTermImpl_ResponseAdapter {
  object PartTerm : Adapter<com.prinelix.android.graphQL.fragment.PartTerm> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PartTerm {
      var id: String? = null
      var name: String? = null
      var englishName: String? = null
      while(true) {
        // Index 0 is id, 1 is name and 2 is englishName; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, so a response without, say, englishName fails through
      // missingField naming that field instead of producing a partial PartTerm.
      return com.prinelix.android.graphQL.fragment.PartTerm(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        englishName = englishName ?: missingField(reader, "englishName")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.PartTerm
    ) {
      // Writes pairs only; the caller opens and closes the surrounding object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.englishName)
    }

    /**
     * These positions must stay in step with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "englishName"
    )
  }
}
