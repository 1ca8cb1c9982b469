/*
 * Converts the content-question-with-parent fragment between JSON and its data class. Reading
 * scans one object for the typename and parent id, rewinds, then lets the content-question adapter
 * read that same object. Writing emits both fields and hands the rest to that adapter, so both
 * directions use one flat JSON object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ContentQuestionWithParentIdImpl_ResponseAdapter {
  object ContentQuestionWithParentId : Adapter<com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId> {
    /**
     * The order matters because selectName returns a position in this list: 0 selects typename and
     * 1 selects parentId in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "parentId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId {
      var __typename: String? = null
      var parentId: String? = null

      // Loops until selectName no longer returns a listed field; any other name never reaches
      // these variables.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }

      // The nested fragment reads its own fields from the start of the same object
      reader.rewind()
      val contentQuestion = ContentQuestionImpl_ResponseAdapter.ContentQuestion.readContentQuestion(reader, customScalarAdapters)
      // Checked only after the nested read, so a missing typename surfaces once the whole object
      // has been consumed.
      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId(
        __typename = __typename, 
        parentId = parentId, 
        contentQuestion = contentQuestion
      )
    }

    /**
     * Opens and closes no object itself, so the fields go into whatever object the caller has
     * open, and the nested writer appends its fields there too.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentQuestionWithParentId) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)

      ContentQuestionImpl_ResponseAdapter.ContentQuestion.writeContentQuestion(writer, customScalarAdapters, value.contentQuestion)
    }
  }
}
