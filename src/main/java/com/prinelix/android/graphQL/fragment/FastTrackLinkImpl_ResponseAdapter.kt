/*
 * Reads and writes the FastTrackLink fragment as JSON for Apollo. fromJson collects the id and
 * free keys in any order and then builds the object. toJson writes the two fields back under the
 * same names.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object FastTrackLinkImpl_ResponseAdapter {
  public object FastTrackLink : Adapter<com.prinelix.android.graphQL.fragment.FastTrackLink> {
    /**
     * The position of each name here is the index that selectName returns. The when branches below
     * rely on id staying first and free second.
     */
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "free",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FastTrackLink {
      var id: String? = null
      var free: Boolean? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> free = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its local null. missingField then names that key instead
      // of letting a half-filled link be built.
      return com.prinelix.android.graphQL.fragment.FastTrackLink(
        id = id ?: missingField(reader, "id"),
        free = free ?: missingField(reader, "free"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.prinelix.android.graphQL.fragment.FastTrackLink) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("free")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
    }
  }
}
