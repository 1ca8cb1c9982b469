/*
 * Converts CollegeSpecialization to and from Apollo JSON, reading all three fields by index and
 * failing on any that is absent. College's Specialization adapter calls fromJson after rewinding,
 * so it reads the same object that held __typename. That adapter also calls toJson without braces,
 * which merges these fields into that same object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

class CollegeSpecializationImpl_ResponseAdapter {
  object CollegeSpecialization :
      Adapter<com.prinelix.android.graphQL.fragment.CollegeSpecialization> {
    /**
     * Indices match the when branches below: 0 is englishName, 1 is id and 2 is name.
     */
    val RESPONSE_NAMES: List<String> = listOf("englishName","id","name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CollegeSpecialization {
      var englishName: String? = null
      var id: String? = null
      var name: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The checks run in declaration order and missingField throws, so with id and name both
      // absent only id is reported; because it returns Nothing, the locals also smart-cast for the
      // constructor.
      if (englishName == null) {
        missingField(reader, "englishName")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.prinelix.android.graphQL.fragment.CollegeSpecialization(
        englishName = englishName,
        id = id,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CollegeSpecialization
    ) {
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
