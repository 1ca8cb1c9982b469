/*
 * Converts between JSON and the MemoCardImage data tree, with one adapter object per data class.
 * Reading starts in MemoCardImage.fromJson, which passes the question and answer objects to the
 * Question and Answer adapters; Question then passes its two image objects to Image and
 * FullScreenImage. Writing follows the same path through toJson. Nested adapters are used through
 * obj(false), which opens and closes the nested JSON object around their fields. Required fields
 * that never arrive make the read fail through missingField, while nullable ones stay null.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum
import com.prinelix.android.graphQL.type.adapter.MemoCardUserAnswerEnum_ResponseAdapter

object MemoCardImageImpl_ResponseAdapter {
  object MemoCardImage : Adapter<com.prinelix.android.graphQL.fragment.MemoCardImage> {
    /**
     * Field names the reader matches against; each name's index is the branch number in the when
     * inside fromJson, so reordering this list without renumbering the branches would put values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "question", "answer", "userAnswer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.MemoCardImage {
      // Each field starts as null so the code can tell afterwards which required fields the JSON
      // never supplied.
      var id: String? = null
      var question: com.prinelix.android.graphQL.fragment.MemoCardImage.Question? =  null
      var answer: com.prinelix.android.graphQL.fragment.MemoCardImage.Answer? =  null
      var userAnswer: MemoCardUserAnswerEnum? =  null
      // Reads name/value pairs until selectName returns a value outside 0..3, which ends the loop.
      // Keys may arrive in any order, and a key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> question = Question.obj(false).fromJson(reader, customScalarAdapters)
          2 -> answer = Answer.obj(false).fromJson(reader, customScalarAdapters)
          // userAnswer is read through a nullable wrapper, so an explicit JSON null is accepted
          // and stored as null instead of failing.
          3 -> userAnswer = MemoCardUserAnswerEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required fields that are still null throw through missingField, which names the absent
      // key. For example, JSON holding only id and answer fails on question, while a missing
      // userAnswer just yields null.
      return com.prinelix.android.graphQL.fragment.MemoCardImage(
        id = id ?: missingField(reader, "id"),
        question = question ?: missingField(reader, "question"),
        answer = answer ?: missingField(reader, "answer"),
        userAnswer = userAnswer
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order and always emits userAnswer, writing null when it
     * has no value. Only names and values are written here, not the braces of the enclosing
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.MemoCardImage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("question")
      Question.obj(false).toJson(writer, customScalarAdapters, value.question)
      writer.name("answer")
      Answer.obj(false).toJson(writer, customScalarAdapters, value.answer)
      writer.name("userAnswer")
      MemoCardUserAnswerEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.userAnswer)
    }
  }

  object Question : Adapter<com.prinelix.android.graphQL.fragment.MemoCardImage.Question> {
    /**
     * Only text is optional here; backgroundColor, image and fullScreenImage are required, which
     * matches the nullability in Question.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "backgroundColor", "image",
        "fullScreenImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.MemoCardImage.Question {
      var text: String? =  null
      var backgroundColor: String? =  null
      var image: com.prinelix.android.graphQL.fragment.MemoCardImage.Image? =  null
      var fullScreenImage: com.prinelix.android.graphQL.fragment.MemoCardImage.FullScreenImage? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // text uses the nullable string adapter, so a null value or a missing key both leave it
          // null without an error.
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = Image.obj(false).fromJson(reader, customScalarAdapters)
          3 -> fullScreenImage = FullScreenImage.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // backgroundColor is checked before image and fullScreenImage, so when several are missing,
      // the error names backgroundColor.
      return com.prinelix.android.graphQL.fragment.MemoCardImage.Question(
        text = text,
        backgroundColor = backgroundColor ?: missingField(reader, "backgroundColor"),
        image = image ?: missingField(reader, "image"),
        fullScreenImage = fullScreenImage ?: missingField(reader, "fullScreenImage")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.MemoCardImage.Question
    ) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
      writer.name("image")
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)
      writer.name("fullScreenImage")
      FullScreenImage.obj(false).toJson(writer, customScalarAdapters, value.fullScreenImage)
    }
  }

  object Image : Adapter<com.prinelix.android.graphQL.fragment.MemoCardImage.Image> {
    /**
     * Image and FullScreenImage read the same single src key but stay separate adapters because
     * they build different data classes.
     */
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.MemoCardImage.Image {
      var src: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An image object without src, for example {}, ends the loop at once and then fails here on
      // src.
      return com.prinelix.android.graphQL.fragment.MemoCardImage.Image(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.MemoCardImage.Image
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  object FullScreenImage : Adapter<com.prinelix.android.graphQL.fragment.MemoCardImage.FullScreenImage> {
    val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.MemoCardImage.FullScreenImage {
      var src: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule as Image: a full-screen image object without src fails instead of producing a
      // null source.
      return com.prinelix.android.graphQL.fragment.MemoCardImage.FullScreenImage(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.MemoCardImage.FullScreenImage
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  object Answer : Adapter<com.prinelix.android.graphQL.fragment.MemoCardImage.Answer> {
    /**
     * Unlike Question.text, Answer.text is required, so both keys must be present.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "backgroundColor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.MemoCardImage.Answer {
      var text: String? =  null
      var backgroundColor: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.MemoCardImage.Answer(
        text = text ?: missingField(reader, "text"),
        backgroundColor = backgroundColor ?: missingField(reader, "backgroundColor")
      )
    }

    /**
     * Writes text before backgroundColor, mirroring RESPONSE_NAMES; both values are non-null, so
     * no null handling is needed.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.MemoCardImage.Answer
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
  }
}
