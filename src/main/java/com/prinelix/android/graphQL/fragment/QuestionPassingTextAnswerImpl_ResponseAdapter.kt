/*
 * Converts the QuestionPassingTextAnswer fragment between JSON and its Kotlin data class, with a
 * nested adapter for its optional image object. The outer fromJson gathers each known field into a
 * local variable as its name turns up, hands the image sub-object to the Image adapter, and builds
 * the result once the object runs out of known names. toJson writes every field back in one fixed
 * order through the same scalar, html and enum adapters, so a written object reads back into an
 * equal value.
 */
package com.prinelix.android.graphQL.fragment

import adapters.htmlStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.adapter.AiResponseUserFeedbackReactionEnum_ResponseAdapter

internal object QuestionPassingTextAnswerImpl_ResponseAdapter {
  internal object QuestionPassingTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingTextAnswer> {
    /**
     * Positions in this list are the indices that selectName returns, so the branches in fromJson
     * must keep exactly this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "correct",
      "selected",
      "text",
      "sourceAnswerId",
      "aiResultHtml",
      "image",
      "userReaction",
    )

    /**
     * Fields may come in any order, and a repeated name overwrites the earlier value. The last
     * four are optional: if absent they stay null. The first four are required, and if any is
     * missing, missingField throws instead of returning a half-filled answer.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingTextAnswer {
      var id: String? = null
      var correct: Boolean? = null
      var selected: Boolean? = null
      var text: String? = null
      var sourceAnswerId: String? = null
      var aiResultHtml: String? = null
      var image: com.prinelix.android.graphQL.fragment.QuestionPassingTextAnswer.Image? = null
      var userReaction: AiResponseUserFeedbackReactionEnum? = null
      // The loop ends on the first index that is not 0 to 7, which happens when the object has no
      // more known names.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> correct = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // text and aiResultHtml both go through the custom htmlStringAdapter rather than the
          // plain StringAdapter, but only aiResultHtml is wrapped to accept null.
          3 -> text = htmlStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> sourceAnswerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> aiResultHtml = htmlStringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(false) reads the image object straight from the stream without buffering, because
          // Image never needs to rewind.
          6 -> image = Image.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> userReaction =
              AiResponseUserFeedbackReactionEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.QuestionPassingTextAnswer(
        id = id ?: missingField(reader, "id"),
        correct = correct ?: missingField(reader, "correct"),
        selected = selected ?: missingField(reader, "selected"),
        text = text ?: missingField(reader, "text"),
        sourceAnswerId = sourceAnswerId,
        aiResultHtml = aiResultHtml,
        image = image,
        userReaction = userReaction
      )
    }

    /**
     * Only names and values are written. The enclosing beginObject and endObject come from the
     * caller, for example an obj() wrapper. Null optional fields are still written, through their
     * nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuestionPassingTextAnswer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("correct")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.correct)
      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
      writer.name("text")
      htmlStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("sourceAnswerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceAnswerId)
      writer.name("aiResultHtml")
      htmlStringAdapter.nullable().toJson(writer, customScalarAdapters, value.aiResultHtml)
      writer.name("image")
      Image.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("userReaction")
      AiResponseUserFeedbackReactionEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.userReaction)
    }
  }

  /**
   * src is the only field, and it is required. An image object without it throws in fromJson.
   */
  internal object Image : Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingTextAnswer.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "src",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingTextAnswer.Image {
      var src: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.QuestionPassingTextAnswer.Image(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuestionPassingTextAnswer.Image
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
