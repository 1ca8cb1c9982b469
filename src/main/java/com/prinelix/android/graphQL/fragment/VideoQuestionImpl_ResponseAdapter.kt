/*
 * Parses and writes the VideoQuestion object tree, with one adapter object per class. The
 * VideoQuestion adapter reads its scalar fields and hands answers and questionContent to the
 * Answer and QuestionContent adapters, using a ListAdapter for the answers. Those two adapters
 * first read only __typename, then rewind the reader and parse the same JSON object again with
 * another adapter. Answer uses the VideoQuestionAnswer adapter, and QuestionContent uses whichever
 * variant adapters its type checks select. Writing mirrors this order and merges the nested fields
 * into the same JSON object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object VideoQuestionImpl_ResponseAdapter {
  object VideoQuestion: Adapter<com.prinelix.android.graphQL.fragment.VideoQuestion> {
    /**
     * Order matters: selectName returns an index into this list, so the when branches 0 to 4 below
     * must follow the same order.
     */
    val RESPONSE_NAMES = listOf("id", "displaySeconds", "explanationSeconds", "answers", "questionContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.VideoQuestion {
      var id: String? = null
      var displaySeconds: Int? = null
      var explanationSeconds: Int? = null
      var answers: ArrayList<com.prinelix.android.graphQL.fragment.VideoQuestion.Answer>? = null
      var questionContent: com.prinelix.android.graphQL.fragment.VideoQuestion.QuestionContent? = null
      // Any index outside 0 to 4 leaves the loop. Fields never seen stay null, and the required
      // ones are rejected below.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displaySeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // explanationSeconds is nullable, so it has no missing-field check: an absent key and a
          // JSON null both give null.
          2 -> explanationSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is used here and for QuestionContent, whose adapters call rewind to read the
          // object a second time. Image, which is read in one pass, uses obj(false).
          3 -> answers = ListAdapter(Answer.obj(true)).fromJson(reader, customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.VideoQuestion.Answer>
          4 -> questionContent = QuestionContent.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so the four required values are non-null in the constructor
      // call.
      if (id == null) missingField(reader, "id")
      if (displaySeconds == null) missingField(reader, "displaySeconds")
      if (answers == null) missingField(reader, "answers")
      if (questionContent == null) missingField(reader, "questionContent")
      return com.prinelix.android.graphQL.fragment.VideoQuestion(
        id = id, displaySeconds = displaySeconds,
        explanationSeconds = explanationSeconds,
        answers = answers, questionContent = questionContent)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.VideoQuestion,
    ) {
      // Every field is written, explanationSeconds included, so a null duration appears as an
      // explicit JSON null instead of being left out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displaySeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.displaySeconds)
      writer.name("explanationSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.explanationSeconds)
      writer.name("answers")
      ListAdapter(Answer.obj(true)).toJson(writer, customScalarAdapters, value.answers)
      writer.name("questionContent")
      QuestionContent.obj(true).toJson(writer, customScalarAdapters, value.questionContent)
    }
  }

  /**
   * Parses one element of answers from an object that carries __typename together with the
   * answer's own fields.
   */
  object Answer: Adapter<com.prinelix.android.graphQL.fragment.VideoQuestion.Answer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.VideoQuestion.Answer {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object so the VideoQuestionAnswer adapter sees id, text and
      // correct, even though the loop above may have moved past them. Without this step those
      // fields would be reported missing.
      reader.rewind()
      val videoQuestionAnswer = VideoQuestionAnswerImpl_ResponseAdapter.VideoQuestionAnswer.fromJson(reader, customScalarAdapters)
      // This check runs after the nested parse, so an object missing both __typename and id
      // reports id first.
      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.VideoQuestion.Answer(
        __typename = __typename,
        videoQuestionAnswer = videoQuestionAnswer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.VideoQuestion.Answer,
    ) {
      // The answer's fields follow __typename inside the same enclosing object, which gives one
      // flat object holding __typename, id, text and correct.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoQuestionAnswerImpl_ResponseAdapter.VideoQuestionAnswer.toJson(writer, customScalarAdapters, value.videoQuestionAnswer)
    }
  }

  object QuestionContent: Adapter<com.prinelix.android.graphQL.fragment.VideoQuestion.QuestionContent> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.VideoQuestion.QuestionContent {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other required fields, a missing __typename throws IllegalStateException
      // directly, because the variant checks below cannot run without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The variant is parsed only when this check on the type name and __typename passes;
      // otherwise it stays null. Each check rewinds first, so both variants read from the start of
      // the object independently.
      val onImageVideoQuestionContent = if (possibleTypes("ImageVideoQuestionContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnImageVideoQuestionContent.fromJson(reader, customScalarAdapters)
      } else null
      val onTextVideoQuestionContent = if (possibleTypes("TextVideoQuestionContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnTextVideoQuestionContent.fromJson(reader, customScalarAdapters)
      } else null
      return com.prinelix.android.graphQL.fragment.VideoQuestion.QuestionContent(
        __typename = __typename,
        onImageVideoQuestionContent = onImageVideoQuestionContent,
        onTextVideoQuestionContent = onTextVideoQuestionContent)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.VideoQuestion.QuestionContent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null variants are written, so content that matched neither check is written as
      // __typename alone. A matched variant's fields are merged into the same object.
      if (value.onImageVideoQuestionContent != null) {
        OnImageVideoQuestionContent.toJson(writer, customScalarAdapters, value.onImageVideoQuestionContent)
      }
      if (value.onTextVideoQuestionContent != null) {
        OnTextVideoQuestionContent.toJson(writer, customScalarAdapters, value.onTextVideoQuestionContent)
      }
    }
  }

  object OnImageVideoQuestionContent: Adapter<com.prinelix.android.graphQL.fragment.VideoQuestion.OnImageVideoQuestionContent> {
    val RESPONSE_NAMES = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.VideoQuestion.OnImageVideoQuestionContent {
      var image: com.prinelix.android.graphQL.fragment.VideoQuestion.Image? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image is a nested JSON object, so it goes through obj(false), which handles that
          // object's own braces. No rewind is needed because Image reads its single field in one
          // pass.
          0 -> image = Image.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (image == null) missingField(reader, "image")
      return com.prinelix.android.graphQL.fragment.VideoQuestion.OnImageVideoQuestionContent(
        image = image)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.VideoQuestion.OnImageVideoQuestionContent,
    ) {
      writer.name("image")
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object OnTextVideoQuestionContent: Adapter<com.prinelix.android.graphQL.fragment.VideoQuestion.OnTextVideoQuestionContent> {
    val RESPONSE_NAMES = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.VideoQuestion.OnTextVideoQuestionContent {
      var text: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // text is required once this variant is chosen, so a matched text variant without it fails
      // parsing instead of yielding null.
      if (text == null) missingField(reader, "text")
      return com.prinelix.android.graphQL.fragment.VideoQuestion.OnTextVideoQuestionContent(
        text = text)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.VideoQuestion.OnTextVideoQuestionContent,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Image: Adapter<com.prinelix.android.graphQL.fragment.VideoQuestion.Image> {
    val RESPONSE_NAMES = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.VideoQuestion.Image {
      var src: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // src is required, and the exception from missingField passes up through every adapter
      // above, ending the whole question's parse.
      if (src == null) missingField(reader, "src")
      return com.prinelix.android.graphQL.fragment.VideoQuestion.Image(
        src = src)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.VideoQuestion.Image,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
