/*
 * Reads and writes the ShopDepartment fragment as JSON. fromJson collects the four fields into
 * nullable locals by their position in RESPONSE_NAMES, then builds the model only if every field
 * is present. toJson writes the same four names in the same order and does not open or close the
 * enclosing object itself.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

class ShopDepartmentImpl_ResponseAdapter {
  object ShopDepartment : Adapter<com.prinelix.android.graphQL.fragment.ShopDepartment> {
    /**
     * These indexes must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "englishName",
        "specialization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShopDepartment {
      var id: String? = null
      var name: String? = null
      var englishName: String? = null
      var specialization: Boolean? = null
      // The loop runs until selectName returns an index outside 0..3. For
      // {"id":"7","specialization":false} it takes branches 0 and 3, which leaves name and
      // englishName null.
      while (true) {
        when (reader.selectName( RESPONSE_NAMES)){
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> specialization = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // In that example name is null, so missingField fails the read before englishName is
      // checked. A false specialization still counts as present, because only null triggers the
      // failure.
      return com.prinelix.android.graphQL.fragment.ShopDepartment(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        englishName = englishName ?: missingField(reader, "englishName"),
        specialization = specialization ?: missingField(reader, "specialization")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ShopDepartment
        ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("specialization")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.specialization)
    }
  }
}
