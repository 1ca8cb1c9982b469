/*
 * Converts JSON for the FullHistoryContentQuestionWithRelated fragment and its related-question
 * items to and from the generated data classes. Each adapter first pulls its own selected fields
 * with a name-selection loop. It then rewinds the reader and hands the same JSON object to the
 * nested fragment adapter, so both passes read one object. Writing mirrors this: the adapter's own
 * fields go out first, then the nested fragment's fields are written into the same open object.
 * The top level defers to FullHistoryMainContentQuestionImpl_ResponseAdapter, and each related
 * item defers to FullHistoryRelatedContentQuestionImpl_ResponseAdapter.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FullHistoryContentQuestionWithRelatedImpl_ResponseAdapter {

  object FullHistoryContentQuestionWithRelated : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryContentQuestionWithRelated> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches below
     * map each position to a field.
     */
    val RESPONSE_NAMES = listOf("__typename", "relatedQuestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FullHistoryContentQuestionWithRelated {
      var _typename: kotlin.String? = null
      var relatedQuestions: List<com.prinelix.android.graphQL.fragment.FullHistoryContentQuestionWithRelated.RelatedQuestion>? = null
      // The loop keeps reading fields until selectName yields something other than a known index;
      // a value stays null if its name never appears.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null list, while each element must be an object; obj(true) buffers
          // every element so the item adapter can rewind it.
          1 -> relatedQuestions = ListAdapter(RelatedQuestion.obj(true)).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's own fields are read from the same object, so start over
      reader.rewind()
      // readFrom parses the fragment's fields from the current object rather than expecting a
      // fresh nested object.
      val fullHistoryMainContentQuestion = FullHistoryMainContentQuestionImpl_ResponseAdapter.FullHistoryMainContentQuestion.fromJson(reader, customScalarAdapters)
      // A missing __typename throws through missingField, while a missing relatedQuestions simply
      // stays null.
      return com.prinelix.android.graphQL.fragment.FullHistoryContentQuestionWithRelated(
        __typename = _typename ?: missingField(reader, "__typename"),
        relatedQuestions = relatedQuestions,
        fullHistoryMainContentQuestion = fullHistoryMainContentQuestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryContentQuestionWithRelated,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("relatedQuestions")
      ListAdapter(RelatedQuestion.obj(true)).nullable().toJson(writer, customScalarAdapters, value.relatedQuestions)
      // writeTo adds the fragment's fields into the object already being written, so the output is
      // one flat object: __typename, relatedQuestions, then id, text and the other fragment
      // fields.
      FullHistoryMainContentQuestionImpl_ResponseAdapter.FullHistoryMainContentQuestion.toJson(writer, customScalarAdapters, value.fullHistoryMainContentQuestion)
    }
  }

  /**
   * Per-item adapter for relatedQuestions: __typename is its only own field, and everything else
   * comes from the related-question fragment.
   */
  object RelatedQuestion : Adapter<com.prinelix.android.graphQL.fragment.FullHistoryContentQuestionWithRelated.RelatedQuestion> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FullHistoryContentQuestionWithRelated.RelatedQuestion {
      var _typename: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's own fields are read from the same object, so start over
      reader.rewind()
      // Parsing restarts at the beginning of the item, which works because the list adapter
      // supplies a buffered reader.
      val fullHistoryRelatedContentQuestion = FullHistoryRelatedContentQuestionImpl_ResponseAdapter.FullHistoryRelatedContentQuestion.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.FullHistoryContentQuestionWithRelated.RelatedQuestion(
        __typename = _typename ?: missingField(reader, "__typename"),
        fullHistoryRelatedContentQuestion = fullHistoryRelatedContentQuestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FullHistoryContentQuestionWithRelated.RelatedQuestion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the same object after __typename.
      FullHistoryRelatedContentQuestionImpl_ResponseAdapter.FullHistoryRelatedContentQuestion.toJson(writer, customScalarAdapters, value.fullHistoryRelatedContentQuestion)
    }
  }
}
