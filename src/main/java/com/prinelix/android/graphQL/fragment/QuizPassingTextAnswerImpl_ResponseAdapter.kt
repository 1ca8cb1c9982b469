/*
 * Converts the QuizPassingTextAnswer fragment to and from JSON through Apollo adapters. The outer
 * adapter reads fields by name into local variables and hands the nested image object to the Image
 * adapter, wrapped by obj and nullable. It then checks the required fields before building the
 * data class. Writing emits the same seven fields in a fixed order into an object the caller has
 * already opened.
 */
package com.prinelix.android.graphQL.fragment

import adapters.htmlStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.adapter.AiResponseUserFeedbackReactionEnum_ResponseAdapter

object QuizPassingTextAnswerImpl_ResponseAdapter {
  object QuizPassingTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingTextAnswer> {
    /**
     * Each name's position in this list matches a when branch in fromJson, so reordering or
     * inserting a name must be mirrored there.
     */
    val fieldNames: List<String> = listOf(
      "id",
      "correct",
      "selected",
      "text",
      "aiResultHtml",
      "image",
      "userReaction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingTextAnswer {
      // Every field starts as null so that a key absent from the JSON can be told apart from one
      // that was read.
      var answerId: String? = null
      var correct: Boolean? = null
      var selected: Boolean? = null
      var text: String? = null
      var aiResultHtml: String? = null
      var image:
          com.prinelix.android.graphQL.fragment.QuizPassingTextAnswer.Image? = null
      var userReaction: AiResponseUserFeedbackReactionEnum? = null
      while (true) {
        // Fields may arrive in any order, and any selectName result outside these indices ends the
        // loop.
        when (reader.selectName(fieldNames)) {
          0 -> answerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> correct = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> text = htmlStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrappers accept a JSON null, and a key that never appears also leaves
          // these fields null. For example, an object with only id, correct, selected and text
          // yields null aiResultHtml, image and userReaction.
          4 -> aiResultHtml = htmlStringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> image = QuizPassingTextAnswerImpl_ResponseAdapter.Image.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> userReaction = AiResponseUserFeedbackReactionEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, which is what lets the constructor below take these
      // four locals as non-null types.
      if (answerId == null) {
        missingField(reader, "id")
      }
      if (correct == null) {
        missingField(reader, "correct")
      }
      if (selected == null) {
        missingField(reader, "selected")
      }
      if (text == null) {
        missingField(reader, "text")
      }
      return com.prinelix.android.graphQL.fragment.QuizPassingTextAnswer(
        id = answerId,
        correct = correct,
        selected = selected,
        text = text,
        aiResultHtml = aiResultHtml
,        image = image,
        userReaction = userReaction
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the caller or an obj
     * wrapper must frame the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingTextAnswer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("correct")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.correct)
      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
      writer.name("text")
      htmlStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("aiResultHtml")
      // A null aiResultHtml, image or userReaction is written as an explicit JSON null rather than
      // omitted.
      htmlStringAdapter.nullable().toJson(writer,
          customScalarAdapters, value.aiResultHtml)
      writer.name("image")
      QuizPassingTextAnswerImpl_ResponseAdapter.Image.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.image)
      writer.name("userReaction")
      AiResponseUserFeedbackReactionEnum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.userReaction)
    }
  }

  /**
   * Reads and writes the image object's single required src field, and like the outer adapter it
   * relies on obj to open and close the enclosing object.
   */
  object Image : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingTextAnswer.Image> {
    val fieldNames: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingTextAnswer.Image {
      var src: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (src == null) {
        missingField(reader, "src")
      }
      return com.prinelix.android.graphQL.fragment.QuizPassingTextAnswer.Image(
        src = src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingTextAnswer.Image,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
