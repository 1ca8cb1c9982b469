/*
 * Converts UniversityFaqQuestion values to and from JSON for Apollo. fromJson reads the fields in
 * any order by matching their names against RESPONSE_NAMES, checks the required ones, and then
 * builds the data class. toJson writes every field in a fixed order. The answer text goes through
 * htmlStringAdapter, while the other strings use Apollo's built-in string adapters.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.missingField
import adapters.htmlStringAdapter

object UniversityFaqQuestionImpl_ResponseAdapter {

  object UniversityFaqQuestion : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.UniversityFaqQuestion> {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering this list means reordering the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("buttonLink", "buttonText",
        "id", "nativeAnswer", "nativeQuestion")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UniversityFaqQuestion {
      var buttonLink: String? = null
      var buttonText: String? = null
      var id: String? = null
      var nativeAnswer: String? = null
      var nativeQuestion: String? = null
      // Keeps reading until selectName returns an index that has no branch, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buttonLink = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonText = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nativeAnswer = htmlStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nativeQuestion = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
      }
    }

      // A required field that is still null here never appeared in the object, and missingField
      // reports it before the non-null assertions in the constructor call below.
      if (id == null) {
        com.apollographql.apollo.api.missingField(reader, "id")
      }

      if (nativeAnswer == null) {
        com.apollographql.apollo.api.missingField(reader, "nativeAnswer")
      }

      if (nativeQuestion == null) {
        com.apollographql.apollo.api.missingField(reader, "nativeQuestion")
      }

      return com.prinelix.android.graphQL.fragment.UniversityFaqQuestion(
        buttonLink = buttonLink,
        buttonText = buttonText,
        id = id!!,
        nativeAnswer = nativeAnswer!!,
        nativeQuestion = nativeQuestion!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: com.prinelix.android.graphQL.fragment.UniversityFaqQuestion) {
      // Null button values are still written under their names, through the nullable adapter.
      writer.name("buttonLink")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonLink)
      writer.name("buttonText")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nativeAnswer")
      htmlStringAdapter.toJson(writer, customScalarAdapters, value.nativeAnswer)
      writer.name("nativeQuestion")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.nativeQuestion)
    }
  }
}
