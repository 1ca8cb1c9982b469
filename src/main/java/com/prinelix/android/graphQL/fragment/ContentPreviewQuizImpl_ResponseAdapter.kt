/*
 * Maps the quiz preview fragment to and from JSON. ContentPreviewQuiz reads id, name,
 * thumbnailImage, progress and questionsCount, passes the two object fields to the nested
 * ThumbnailImage and Progress adapters, and requires every field except progress. Progress takes
 * its __typename, rewinds, and lets ShortQuizProgressImpl_ResponseAdapter parse the same object
 * into the fragment, so that object must be read through a buffered wrapper. toJson emits the same
 * names in the same order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ContentPreviewQuizImpl_ResponseAdapter {
  /**
   * @return [com.prinelix.android.graphQL.fragment.ContentPreviewQuiz]
   */
  public object ContentPreviewQuiz : Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewQuiz> {
    /**
     * Order matters because selectName returns a position in this list, and positions 0 to 4 are
     * wired into fromJson's branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "thumbnailImage", "progress",
        "questionsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentPreviewQuiz {
      var id: String? = null
      var name: String? = null
      var thumbnailImage: com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.ThumbnailImage? = null
      var progress: com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.Progress? = null
      var questionsCount: Int? = null
      // The loop exits on the first selectName result with no branch. Fields that never matched
      // stay null and are handled by the checks after the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) reads the thumbnail straight from the stream. On progress, obj(true)
          // buffers the object so the Progress adapter can rewind, and nullable() lets a JSON null
          // through as null.
          2 -> thumbnailImage = ThumbnailImage.obj(false).fromJson(reader, customScalarAdapters)
          3 -> progress =
              Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> questionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because missingField never returns, the nullable locals smart-cast to the non-null types
      // the constructor needs. Progress alone skips this check because the class allows null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (thumbnailImage == null) {
        missingField(reader, "thumbnailImage")
      }
      if (questionsCount == null) {
        missingField(reader, "questionsCount")
      }
      return com.prinelix.android.graphQL.fragment.ContentPreviewQuiz(
        id = id,
        name = name,
        thumbnailImage = thumbnailImage,
        progress = progress,
        questionsCount = questionsCount
      )
    }

    /**
     * Assumes an object is already open on the writer, while thumbnailImage and progress get their
     * own braces from the obj wrappers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ContentPreviewQuiz
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("thumbnailImage")
      ThumbnailImage.obj(false).toJson(writer, customScalarAdapters, value.thumbnailImage)
      writer.name("progress")
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
      writer.name("questionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.questionsCount)
    }
  }

  /**
   * @return [com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.Progress]
   */
  public object Progress : Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.Progress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a rewindable reader, because after collecting __typename it restarts the object for
     * the ShortQuizProgress adapter, so both adapters see the same fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.Progress {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment's own fields are read from the start of the same object
      reader.rewind()
      val shortQuizProgress =
          ShortQuizProgressImpl_ResponseAdapter.ShortQuizProgress.fromJson(reader,
          customScalarAdapters)
      // This is checked only after the fragment adapter runs, so a fragment parse failure surfaces
      // before a missing typename does.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.Progress(
        __typename = __typename,
        shortQuizProgress = shortQuizProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.Progress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields directly after __typename inside the same object, with no
      // extra name.
      ShortQuizProgressImpl_ResponseAdapter.ShortQuizProgress.toJson(writer, customScalarAdapters,
          value.shortQuizProgress)
    }
  }

  /**
   * @return [com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.ThumbnailImage]
   */
  public object ThumbnailImage :
      Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.ThumbnailImage> {
    public val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.ThumbnailImage {
      var src: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A thumbnail without src cannot be built, so an object lacking it ends here with a thrown
      // error.
      if (src == null) {
        missingField(reader, "src")
      }
      return com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.ThumbnailImage(
        src = src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ContentPreviewQuiz.ThumbnailImage
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
