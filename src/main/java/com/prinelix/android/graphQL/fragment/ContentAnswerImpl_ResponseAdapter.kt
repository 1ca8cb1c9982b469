/*
 * Converts between JSON responses and the ContentAnswer fragment model and its nested types, with
 * one Adapter object per type. ContentAnswer.fromJson walks the object's keys and hands each
 * nested object to the sibling adapter of the same name, building the model only after the whole
 * object is read. toJson writes the same keys in a fixed order and lets the nested adapters fill
 * in their objects. Each adapter keeps a RESPONSE_NAMES list whose positions are tied to the
 * branches of its when, so the list and the branches must change together. Author is read from a
 * buffered copy so that it can be read twice.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.adapter.ContentAnswerKindType_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.FeedbackReasonEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "unused", "USELESS_CAST",
    "USELESS_IS_CHECK", "CAST_NEVER_SUCCEEDS")
/**
 * Model types are written with full package names because, inside this object, short names such as
 * Author or Course mean the sibling adapter objects, not the model classes.
 */
object ContentAnswerImpl_ResponseAdapter {
  object ContentAnswer: Adapter<com.prinelix.android.graphQL.fragment.ContentAnswer> {
    /**
     * Each field goes into a nullable local as its key turns up, so keys may arrive in any order,
     * and a key seen twice keeps its last value; required fields are checked only after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentAnswer {
      var contentId: kotlin.String? = null
      var author: com.prinelix.android.graphQL.fragment.ContentAnswer.Author? = null
      var image64: com.prinelix.android.graphQL.fragment.ContentAnswer.Image64? = null
      var fullScreenImage: com.prinelix.android.graphQL.fragment.ContentAnswer.FullScreenImage? = null
      var kind: com.prinelix.android.graphQL.type.ContentAnswerKindType? = null
      var text: kotlin.String? = null
      var canUpdateValue: kotlin.Boolean? = null
      var explainedVideo: com.prinelix.android.graphQL.fragment.ContentAnswer.ExplainedVideo? = null
      var feedback: com.prinelix.android.graphQL.fragment.ContentAnswer.Feedback? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so 0 stands for "id"
        // and 8 for "feedback"; any other result falls to else and stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the author object, which Author.fromJson relies on because it
          // rewinds and reads that object a second time.
          1 -> author = Author.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null pass as Kotlin null; these optional fields are never sent
          // to missingField, so null and absent give the same result.
          2 -> image64 = Image64.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> fullScreenImage = FullScreenImage.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> kind = ContentAnswerKindType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> canUpdateValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> explainedVideo = ExplainedVideo.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> feedback = Feedback.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field still null goes to missingField, which never returns, so the read
      // fails with the JSON name; note that the JSON key "id" fills contentId. A response with id,
      // author, kind, text and canUpdateValue but no "image64" gives image64 = null, while one
      // lacking "text" fails here.
      return com.prinelix.android.graphQL.fragment.ContentAnswer(
        contentId = contentId ?: missingField(reader, "id"),
        author = author ?: missingField(reader, "author"),
        image64 = image64,
        fullScreenImage = fullScreenImage,
        kind = kind ?: missingField(reader, "kind"),
        text = text ?: missingField(reader, "text"),
        canUpdateValue = canUpdateValue ?: missingField(reader, "canUpdateValue"),
        explainedVideo = explainedVideo,
        feedback = feedback
      )
    }

    /**
     * Writes only the keys, not the braces, since the caller's obj() wrapper opens and closes the
     * object; optional fields are still written, as null, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentAnswer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

      writer.name("author")
      Author.obj(true).toJson(writer, customScalarAdapters, value.author)

      writer.name("image64")
      Image64.obj().nullable().toJson(writer, customScalarAdapters, value.image64)

      writer.name("fullScreenImage")
      FullScreenImage.obj().nullable().toJson(writer, customScalarAdapters, value.fullScreenImage)

      writer.name("kind")
      // The enum's rawValue is written directly as a string rather than through
      // ContentAnswerKindType_ResponseAdapter, which fromJson uses.
      writer.value(value.kind.rawValue)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("canUpdateValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canUpdateValue)

      writer.name("explainedVideo")
      ExplainedVideo.obj().nullable().toJson(writer, customScalarAdapters, value.explainedVideo)

      writer.name("feedback")
      Feedback.obj().nullable().toJson(writer, customScalarAdapters, value.feedback)
    }

    /**
     * The index returned by selectName picks a when branch, so inserting a name mid-list would
     * shift every later branch onto the wrong field.
     */
    val RESPONSE_NAMES = listOf(
      "id",
      "author",
      "image64",
      "fullScreenImage",
      "kind",
      "text",
      "canUpdateValue",
      "explainedVideo",
      "feedback"
    )
  }

  /**
   * Image64 and FullScreenImage read the same shape, a single required "src" string, but stay
   * separate because they build different model classes.
   */
  object Image64: Adapter<com.prinelix.android.graphQL.fragment.ContentAnswer.Image64> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentAnswer.Image64 {
      var src: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ContentAnswer.Image64(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentAnswer.Image64) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    val RESPONSE_NAMES = listOf(
      "src"
    )
  }

  /**
   * Same shape and rules as Image64, building the full-screen image model instead.
   */
  object FullScreenImage: Adapter<com.prinelix.android.graphQL.fragment.ContentAnswer.FullScreenImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentAnswer.FullScreenImage {
      var src: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ContentAnswer.FullScreenImage(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentAnswer.FullScreenImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    val RESPONSE_NAMES = listOf(
      "src"
    )
  }

  object ExplainedVideo: Adapter<com.prinelix.android.graphQL.fragment.ContentAnswer.ExplainedVideo> {
    /**
     * "lessonV2" may be null or absent, but "course" is required and a missing one ends in
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentAnswer.ExplainedVideo {
      var id: kotlin.String? = null
      var lessonV2: com.prinelix.android.graphQL.fragment.ContentAnswer.LessonV2? = null
      var course: com.prinelix.android.graphQL.fragment.ContentAnswer.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lessonV2 = LessonV2.obj().nullable().fromJson(reader, customScalarAdapters)
          // Without nullable(), this adapter does not turn a JSON null into a Kotlin null course.
          2 -> course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ContentAnswer.ExplainedVideo(
        id = id ?: missingField(reader, "id"),
        lessonV2 = lessonV2,
        course = course ?: missingField(reader, "course")
      )
    }

    /**
     * lessonV2 is written even when null, so the key is always present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentAnswer.ExplainedVideo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lessonV2")
      LessonV2.obj().nullable().toJson(writer, customScalarAdapters, value.lessonV2)

      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES = listOf(
      "id",
      "lessonV2",
      "course"
    )
  }

  /**
   * Reads a lesson reference that holds only its required "id".
   */
  object LessonV2: Adapter<com.prinelix.android.graphQL.fragment.ContentAnswer.LessonV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentAnswer.LessonV2 {
      var id: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ContentAnswer.LessonV2(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentAnswer.LessonV2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf(
      "id"
    )
  }

  /**
   * Both "id" and "englishName" are required strings; a response with only "id" fails at
   * missingField for "englishName".
   */
  object Course: Adapter<com.prinelix.android.graphQL.fragment.ContentAnswer.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentAnswer.Course {
      var id: kotlin.String? = null
      var englishName: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ContentAnswer.Course(
        id = id ?: missingField(reader, "id"),
        englishName = englishName ?: missingField(reader, "englishName")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentAnswer.Course) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }

    val RESPONSE_NAMES = listOf(
      "id",
      "englishName"
    )
  }

  object Feedback: Adapter<com.prinelix.android.graphQL.fragment.ContentAnswer.Feedback> {
    /**
     * "reasons" must be present, but an empty JSON array is accepted and gives an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentAnswer.Feedback {
      var id: kotlin.String? = null
      var reasons: kotlin.collections.List<com.prinelix.android.graphQL.type.FeedbackReasonEnum>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // ListAdapter reads a JSON array and converts each element with
          // FeedbackReasonEnum_ResponseAdapter; the elements are not wrapped in nullable(), so
          // each one must be a value.
          1 -> reasons = ListAdapter(FeedbackReasonEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ContentAnswer.Feedback(
        id = id ?: missingField(reader, "id"),
        reasons = reasons ?: missingField(reader, "reasons")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentAnswer.Feedback) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("reasons")
      // A new ListAdapter is built on each call; it writes the array in list order.
      ListAdapter(FeedbackReasonEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.reasons)
    }

    val RESPONSE_NAMES = listOf(
      "id",
      "reasons"
    )
  }

  /**
   * Handles the author object: only __typename is taken here, and everything else comes from
   * ContentAnswerAuthorImpl_ResponseAdapter reading the same JSON.
   */
  object Author: Adapter<com.prinelix.android.graphQL.fragment.ContentAnswer.Author> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentAnswer.Author {
      var __typename: kotlin.String? = null

      // No fields were selected so we read the __typename
      while(true) {
        // Only a result of 0, meaning "__typename", is stored; any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from the start
      reader.rewind()
      // The rewind above depends on the buffered reader that ContentAnswer.fromJson requests with
      // obj(true); after it, the fragment adapter starts again at the beginning of this author
      // object.
      val contentAnswerAuthor = ContentAnswerAuthorImpl_ResponseAdapter.ContentAnswerAuthor.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so if it is absent the failure comes
      // after the fragment adapter has run.
      return com.prinelix.android.graphQL.fragment.ContentAnswer.Author(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentAnswerAuthor = contentAnswerAuthor
      )
    }

    /**
     * Writes __typename and then the fragment's own keys into one JSON object, so the stored
     * fragment is flattened back into the author object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentAnswer.Author) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name call comes before this, so the fragment's keys go straight into the author object
      // that obj(true) opened.
      ContentAnswerAuthorImpl_ResponseAdapter.ContentAnswerAuthor.toJson(writer, customScalarAdapters, value.contentAnswerAuthor)
    }

    val RESPONSE_NAMES = listOf(
      "__typename"
    )
  }
}
