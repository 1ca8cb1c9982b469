/*
 * Converts TvContentPreviewVideo and its nested ThumbnailImage and Progress between JSON and
 * objects. The TvContentPreviewVideo adapter drives reading and hands the thumbnailImage and
 * progress objects to the ThumbnailImage and Progress adapters, and writing mirrors it field by
 * field. Progress reads its object twice: once for __typename, then, after a rewind, through the
 * VideoProgress adapter, which is why it is always wrapped with obj(true). A required field that
 * never appears stops the read through missingField.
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

object TvContentPreviewVideoImpl_ResponseAdapter {
  object TvContentPreviewVideo : Adapter<com.prinelix.android.graphQL.fragment.TvContentPreviewVideo> {
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.TvContentPreviewVideo,
    ) {
      write(writer, adapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.TvContentPreviewVideo {
      return read(reader, customScalarAdapters)
    }

    /**
     * Positions here are the indices selectName returns, so this order must match the when
     * branches in read; reordering either side sends values into the wrong field.
     */
    val responseNames: List<String> = listOf(
      "id",
      "name",
      "thumbnailImage",
      "progress",
      "duration",
    )

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.TvContentPreviewVideo {
      var _id: String? = null
      var _name: String? = null
      var _thumbnailImage: com.prinelix.android.graphQL.fragment.TvContentPreviewVideo.ThumbnailImage? = null
      var _progress: com.prinelix.android.graphQL.fragment.TvContentPreviewVideo.Progress? = null
      var _duration: Int? = null

      // Keys are taken in whatever order they arrive; any index outside 0 to 4 ends the loop.
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _thumbnailImage =
              ThumbnailImage.obj(false).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the progress object so Progress.fromJson can rewind over it, and
          // nullable() turns a JSON null into a null progress without calling that adapter.
          3 -> _progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField cannot return, as the non-null use of id below requires, so a document
      // lacking id, name, thumbnailImage or duration fails the whole read; progress is not
      // checked, so a missing or null progress yields null.
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      val name = _name
      if (name == null) {
        missingField(reader, "name")
      }
      val thumbnailImage = _thumbnailImage
      if (thumbnailImage == null) {
        missingField(reader, "thumbnailImage")
      }
      val duration = _duration
      if (duration == null) {
        missingField(reader, "duration")
      }
      // For {"id":"v1","name":"Intro","thumbnailImage":{"src":"a.jpg"},"duration":300} the result
      // has progress null and duration 300.
      return com.prinelix.android.graphQL.fragment.TvContentPreviewVideo(
        id = id,
        name = name,
        thumbnailImage = thumbnailImage,
        progress = _progress,
        duration = duration
      )
    }

    /**
     * Writes only name-value pairs and opens no object, so the caller must already have begun the
     * enclosing JSON object; keys go out in responseNames order.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.TvContentPreviewVideo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("thumbnailImage")
      ThumbnailImage.obj(false).toJson(writer, customScalarAdapters, value.thumbnailImage)
      writer.name("progress")
      // A null progress is written as a JSON null through nullable().
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  object ThumbnailImage : Adapter<com.prinelix.android.graphQL.fragment.TvContentPreviewVideo.ThumbnailImage> {
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.TvContentPreviewVideo.ThumbnailImage,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, adapters, value.src)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.TvContentPreviewVideo.ThumbnailImage {
      var _src: String? = null

      while(true) {
        // This responseNames is the ThumbnailImage list, so index 0 means src here, not id.
        when(reader.selectName(responseNames)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val src = _src
      if (src == null) {
        missingField(reader, "src")
      }
      return com.prinelix.android.graphQL.fragment.TvContentPreviewVideo.ThumbnailImage(
        src = src
      )
    }

    val responseNames: List<String> = listOf(
      "src",
    )
  }

  object Progress : Adapter<com.prinelix.android.graphQL.fragment.TvContentPreviewVideo.Progress> {
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.TvContentPreviewVideo.Progress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // The fragment fields go into the same object right after __typename, under no key of their
      // own, matching how fromJson reads them back.
      VideoProgressImpl_ResponseAdapter.VideoProgress.toJson(writer,
          adapters, value.videoProgress)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.TvContentPreviewVideo.Progress {
      var ___typename: String? = null

      // This first pass keeps only __typename; every other key is left for the second pass after
      // the rewind.
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same object is read again as a VideoProgress fragment.
      reader.rewind()
      val videoProgress =
          VideoProgressImpl_ResponseAdapter.VideoProgress.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so a missing __typename fails after
      // VideoProgress has already been parsed.
      val __typename = ___typename
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.TvContentPreviewVideo.Progress(
        __typename = __typename,
        videoProgress = videoProgress
      )
    }

    val responseNames: List<String> = listOf(
      "__typename",
    )
  }
}
