/*
 * Converts the offline-material preview fragment between JSON and its Kotlin data class. The outer
 * adapter reads five named fields, hands thumbnailImage and progress to the nested adapters, and
 * fails through missingField when a required field is absent. The Progress adapter first reads
 * __typename. It then rewinds the reader so the DrabeRexProgress fragment adapter can read
 * the same object again, which is why progress is parsed through a buffered obj(true) wrapper.
 * Writing mirrors reading field for field, and the enclosing object's braces are left to the
 * caller.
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

public object ContentPreviewDrabeRexImpl_ResponseAdapter {
  /**
   * @return [com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex]
   */
  public object ContentPreviewDrabeRex :
      Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex> {
    /**
     * Each name's index here is the branch number matched in fromJson's when expression, so
     * reordering this list means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "thumbnailImage", "progress",
        "pages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex {
      var id: String? = null
      var name: String? = null
      var thumbnailImage: com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.ThumbnailImage? = null
      var progress: com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.Progress? = null
      var pages: Int? = null
      // Each pass assigns the field that selectName matched, and any result outside 0 to 4 leaves
      // the loop. A field seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thumbnailImage = ThumbnailImage.obj(false).fromJson(reader, customScalarAdapters)
          // Progress is nullable, so a JSON null or a missing key leaves it null, and it is the
          // only field with no missingField check below. Its object is buffered so that
          // Progress.fromJson can rewind over it.
          3 -> progress =
              Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> pages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, which lets the compiler treat id, name,
      // thumbnailImage and pages as non-null in the constructor call below.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (thumbnailImage == null) {
        missingField(reader, "thumbnailImage")
      }
      if (pages == null) {
        missingField(reader, "pages")
      }
      return com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex(
        id = id,
        name = name,
        thumbnailImage = thumbnailImage,
        progress = progress,
        pages = pages
      )
    }

    /**
     * Writes only names and values, so the caller must already have opened the object, as the obj
     * wrapper does for nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("thumbnailImage")
      ThumbnailImage.obj(false).toJson(writer, customScalarAdapters, value.thumbnailImage)
      writer.name("progress")
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
      writer.name("pages")
      IntAdapter.toJson(writer, customScalarAdapters, value.pages)
    }
  }

  /**
   * @return [com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.Progress]
   */
  public object Progress :
      Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.Progress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Collects __typename first, then hands the object to the DrabeRexProgress adapter
     * after rewind(). Rewinding needs a buffered reader, which obj(true) at the call site
     * provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.Progress {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment's own fields are read from the start of the same object
      reader.rewind()
      val drabeRexProgress =
          DrabeRexProgressImpl_ResponseAdapter.DrabeRexProgress.fromJson(reader,
          customScalarAdapters)
      // The typename check runs after the fragment parse, so a missing __typename is reported only
      // once the fragment adapter has read the object without failing.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.Progress(
        __typename = __typename,
        drabeRexProgress = drabeRexProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.Progress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no separate name call here because the fragment adapter writes its own fields
      // into the same object right after __typename.
      DrabeRexProgressImpl_ResponseAdapter.DrabeRexProgress.toJson(writer,
          customScalarAdapters, value.drabeRexProgress)
    }
  }

  /**
   * @return [com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.ThumbnailImage]
   */
  public object ThumbnailImage :
      Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.ThumbnailImage> {
    public val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.ThumbnailImage {
      var src: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // src is the thumbnail's only field and is required, so an object without it fails here
      // instead of producing a thumbnail.
      if (src == null) {
        missingField(reader, "src")
      }
      return com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.ThumbnailImage(
        src = src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex.ThumbnailImage
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
