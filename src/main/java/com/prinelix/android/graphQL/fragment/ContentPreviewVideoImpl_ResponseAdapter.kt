/*
 * Converts the ContentPreviewVideo fragment between its JSON response form and its Kotlin data
 * classes, with one adapter object for each nested type. The top-level adapter reads or writes the
 * video's scalar fields and passes each nested object to that object's adapter. Each nested
 * adapter is wrapped by obj, which opens and closes the JSON object, and by nullable where the
 * field may be null. Reading collects fields in any order into local variables and then checks the
 * required ones; writing emits fields in a fixed order. The Progress adapter also hands the same
 * JSON object to the VideoProgress fragment adapter.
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
import com.prinelix.android.graphQL.type.PracticeProgressStatusEnum
import com.prinelix.android.graphQL.type.adapter.PracticeProgressStatusEnum_ResponseAdapter

object ContentPreviewVideoImpl_ResponseAdapter {
  object ContentPreviewVideo : Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewVideo> {
    /**
     * The index of a name in this list is the value selectName returns for that field, so this
     * order must match the branches of the when in readContentPreviewVideo.
     */
    val responseNames: List<String> = listOf("id", "name", "thumbnailImage", "progress", "duration", "practiceProgress")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentPreviewVideo) = writeContentPreviewVideo(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentPreviewVideo = readContentPreviewVideo(reader, customScalarAdapters)

    /**
     * Writes only the name/value pairs; the enclosing beginObject and endObject come from the
     * caller, such as the obj wrapper. Only progress goes through nullable, so it is the one field
     * that may be written as JSON null.
     */
    fun writeContentPreviewVideo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentPreviewVideo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("thumbnailImage")
      ThumbnailImage.obj(false).toJson(writer, customScalarAdapters, value.thumbnailImage)
      writer.name("progress")
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("practiceProgress")
      PracticeProgress.obj(false).toJson(writer, customScalarAdapters, value.practiceProgress)
    }

    fun readContentPreviewVideo(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentPreviewVideo {
      var id: String? = null
      var name: String? = null
      var thumbnailImage: com.prinelix.android.graphQL.fragment.ContentPreviewVideo.ThumbnailImage? = null
      var progress: com.prinelix.android.graphQL.fragment.ContentPreviewVideo.Progress? = null
      var duration: Int? = null
      var practiceProgress: com.prinelix.android.graphQL.fragment.ContentPreviewVideo.PracticeProgress? = null
      while (true) {
        // Fields may arrive in any order: for {"name":"A","id":"7"} selectName returns 1 and then
        // 0. Any result outside 0 to 5 ends the loop.
        when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thumbnailImage = ThumbnailImage.obj(false).fromJson(reader, customScalarAdapters)
          // Progress is wrapped with obj(true), a buffered object, because its fromJson calls
          // reader.rewind to read the same object a second time. Without buffering, that rewind
          // could not return to the first field. nullable turns a JSON null into a null progress.
          3 -> progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> practiceProgress = PracticeProgress.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the object is built only when id, name, thumbnailImage, duration
      // and practiceProgress were all read. progress is never checked and may stay null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (thumbnailImage == null) {
        missingField(reader, "thumbnailImage")
      }
      if (duration == null) {
        missingField(reader, "duration")
      }
      if (practiceProgress == null) {
        missingField(reader, "practiceProgress")
      }
      return com.prinelix.android.graphQL.fragment.ContentPreviewVideo(
        id = id,
        name = name,
        thumbnailImage = thumbnailImage,
        progress = progress,
        duration = duration,
        practiceProgress = practiceProgress
      )
    }
  }

  object ThumbnailImage : Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewVideo.ThumbnailImage> {
    val responseNames: List<String> = listOf("src")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentPreviewVideo.ThumbnailImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentPreviewVideo.ThumbnailImage {
      var src: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing src makes missingField throw, so no ThumbnailImage is ever built without a
      // source.
      if (src == null) {
        missingField(reader, "src")
      }
      return com.prinelix.android.graphQL.fragment.ContentPreviewVideo.ThumbnailImage(
        src = src
      )
    }
  }

  /**
   * Reads and writes a progress object that carries its __typename together with the VideoProgress
   * fragment's fields, all in one flat JSON object.
   */
  object Progress : Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewVideo.Progress> {
    val responseNames: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentPreviewVideo.Progress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename, so the output
      // stays one flat object and does not nest a second object.
      VideoProgressImpl_ResponseAdapter.VideoProgress.toJson(writer, customScalarAdapters, value.videoProgress)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentPreviewVideo.Progress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again.
      reader.rewind()
      // This pass starts again at the first field, so VideoProgress sees the whole object and
      // picks out its own fields; without the rewind the reader would already be at the end of the
      // object.
      val videoProgress = VideoProgressImpl_ResponseAdapter.VideoProgress.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment pass. A missing type name still throws, but
      // only after both passes have run.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      
      return com.prinelix.android.graphQL.fragment.ContentPreviewVideo.Progress(
        __typename = __typename, videoProgress = videoProgress
      )
    }
  }

  object PracticeProgress : Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewVideo.PracticeProgress> {
    val responseNames: List<String> = listOf("status", "memorizeProgress", "quizProgress")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentPreviewVideo.PracticeProgress) {
      writer.name("status")
      // The status enum is written by its own adapter and not through obj, since it is a single
      // value and not an object.
      PracticeProgressStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("memorizeProgress")
      MemorizeProgress.obj(false).nullable().toJson(writer, customScalarAdapters, value.memorizeProgress)
      writer.name("quizProgress")
      QuizProgress.obj(false).nullable().toJson(writer, customScalarAdapters, value.quizProgress)
    }

    /**
     * Only status is required. memorizeProgress and quizProgress go through nullable, so each may
     * be absent or JSON null and stays null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentPreviewVideo.PracticeProgress {
      var status: PracticeProgressStatusEnum? = null
      var memorizeProgress: com.prinelix.android.graphQL.fragment.ContentPreviewVideo.MemorizeProgress? = null
      var quizProgress: com.prinelix.android.graphQL.fragment.ContentPreviewVideo.QuizProgress? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> status = com.prinelix.android.graphQL.type.adapter.PracticeProgressStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> memorizeProgress = MemorizeProgress.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> quizProgress = QuizProgress.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (status == null) {
        missingField(reader, "status")
      }
      return com.prinelix.android.graphQL.fragment.ContentPreviewVideo.PracticeProgress(
        status = status,
        memorizeProgress = memorizeProgress,
        quizProgress = quizProgress
      )
    }
  }

  /**
   * QuizProgress and MemorizeProgress share the same two-field layout and the same required
   * checks.
   */
  object QuizProgress : Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewVideo.QuizProgress> {
    val responseNames: List<String> = listOf("passedCount", "totalCount")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentPreviewVideo.QuizProgress) {
      writer.name("passedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.passedCount)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    /**
     * For {"passedCount":3,"totalCount":5} the loop sets 3 and then 5, both checks pass, and the
     * result is QuizProgress(passedCount = 3, totalCount = 5). Dropping totalCount from the JSON
     * would throw at its check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentPreviewVideo.QuizProgress {
      var passedCount: Int? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> passedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (passedCount == null) {
        missingField(reader, "passedCount")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }
      return com.prinelix.android.graphQL.fragment.ContentPreviewVideo.QuizProgress(
        passedCount = passedCount,
        totalCount = totalCount
      )
    }
  }

  /**
   * Follows the same reading and writing rules as QuizProgress; the two adapters differ only in
   * the class they build.
   */
  object MemorizeProgress : Adapter<com.prinelix.android.graphQL.fragment.ContentPreviewVideo.MemorizeProgress> {
    val responseNames: List<String> = listOf("passedCount", "totalCount")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.ContentPreviewVideo.MemorizeProgress) {
      writer.name("passedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.passedCount)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentPreviewVideo.MemorizeProgress {
      var passedCount: Int? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> passedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (passedCount == null) {
        missingField(reader, "passedCount")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }
      return com.prinelix.android.graphQL.fragment.ContentPreviewVideo.MemorizeProgress(
        passedCount = passedCount,
        totalCount = totalCount
      )
    }
  }
}
