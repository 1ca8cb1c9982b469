/*
 * Converts PsgPackOption and its nested guides between Apollo's streaming JSON and the model
 * classes. Each adapter's fromJson takes fields in whatever order they arrive and then checks the
 * required ones, while toJson writes them in a fixed order. The outer adapter passes the guides
 * array to the inner one through list, nullable and obj wrappers, which handle the array, a JSON
 * null and the object braces.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PsgPackOptionImpl_ResponseAdapter {
  object PsgPackOption : Adapter<com.prinelix.android.graphQL.fragment.PsgPackOption> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed to
     * those positions, so names and branches must be reordered together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "physicalStudyGuides"
    )

    /**
     * The reader must already be inside the object. The loop ends when selectName returns -1 at
     * the object's end, and names not in the list are skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PsgPackOption {
      var id: String? = null
      var name: String? = null
      var physicalStudyGuides: List<com.prinelix.android.graphQL.fragment.PsgPackOption.PhysicalLannoZa>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent key leaves the list null, and an empty array gives an empty
          // list. No check below rejects either case.
          2 ->
              physicalStudyGuides =
                  PhysicalLannoZa.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws and returns Nothing, so after these checks the compiler treats id and
      // name as non-null in the constructor call.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.prinelix.android.graphQL.fragment.PsgPackOption(
        id = id,
        name = name,
        physicalStudyGuides = physicalStudyGuides
      )
    }

    /**
     * Writes only names and values, so the caller must have opened the enclosing object;
     * obj(false) opens and closes each guide's object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PsgPackOption,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("physicalStudyGuides")
      PhysicalLannoZa.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.physicalStudyGuides)
    }
  }

  object PhysicalLannoZa : Adapter<com.prinelix.android.graphQL.fragment.PsgPackOption.PhysicalLannoZa> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PsgPackOption.PhysicalLannoZa {
      var id: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.prinelix.android.graphQL.fragment.PsgPackOption.PhysicalLannoZa(
        id = id,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PsgPackOption.PhysicalLannoZa,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
