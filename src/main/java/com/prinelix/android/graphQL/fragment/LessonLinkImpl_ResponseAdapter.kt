/*
 * Converts the LessonLink fragment between JSON and its data class. Reading walks the object's
 * fields, keeps the two it knows and builds the instance, failing if either is absent. Writing
 * emits the same two fields in the same order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Fragment: LessonLink
 */
internal object LessonLinkImpl_ResponseAdapter {
   object LessonLink : Adapter<com.prinelix.android.graphQL.fragment.LessonLink> {
   /**
    * Each name's position in this list is the index selectName reports, so the when branches below
    * must keep this order; the JSON key "id" fills the lessonId property.
    */
   val responseNames: List<String> = listOf("id", "free")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       com.prinelix.android.graphQL.fragment.LessonLink {
    var lessonId: String? = null
    var free: Boolean? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> {
          lessonId = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          free = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> {
          // Reached once no listed field remains; if a key appears twice, the later value
          // overwrites the earlier one.
          break
        }
      }
    }
    return com.prinelix.android.graphQL.fragment.LessonLink(
    lessonId = lessonId ?: missingField(reader, "id"),
    free = free ?: missingField(reader, "free")
      )
   }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.prinelix.android.graphQL.fragment.LessonLink
   ) {
    // Only names and values are written here, with no object begun or ended, so the caller must
    // wrap this output in an object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.lessonId)
    writer.name("free")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
   }
   }
}
