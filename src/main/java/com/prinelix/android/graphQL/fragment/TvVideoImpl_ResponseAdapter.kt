/*
 * Converts the JSON of a TvVideo fragment to and from its Kotlin model with Apollo adapters.
 * TvVideo's fromJson walks the object's fields by their index in RESPONSE_NAMES, hands each nested
 * object to one of the adapter objects below, and then throws on any required field that never
 * arrived. The nested types that wrap another fragment (Progress, StreamManifest, Question,
 * ThumbnailsSprite) first read __typename, then rewind the reader and let that fragment's own
 * adapter read the same object again. toJson mirrors this by writing fields in RESPONSE_NAMES
 * order and leaving the enclosing braces to the obj() wrapper.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Holds one adapter object per type in the fragment. None of them keeps mutable state, so a single
 * instance serves every call.
 */
object TvVideoImpl_ResponseAdapter {
  /**
   * Top-level adapter. Every other adapter in this file is reached through it.
   */
  object TvVideo : Adapter<com.prinelix.android.graphQL.fragment.TvVideo> {
    /**
     * Each index here must match a branch of the when in fromJson: "id" is 0 and "course" is 10.
     * Inserting or reordering a name without renumbering the branches sends values into the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "duration",
        "progress", "streamManifest", "questions", "licenseStorageKey", "thumbnailsSprite",
        "lessonV2", "course")

    /**
     * The reader is expected to be inside the object already, because the obj() wrapper that calls
     * this adapter handles the braces.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.TvVideo
        {
      // Every field starts as null. After the loop, null means the name was never seen or, for a
      // nullable field, arrived as JSON null.
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var duration: Int? = null
      var progress: com.prinelix.android.graphQL.fragment.TvVideo.Progress? = null
      var streamManifest: com.prinelix.android.graphQL.fragment.TvVideo.StreamManifest? = null
      var questions: List<com.prinelix.android.graphQL.fragment.TvVideo.Question>? = null
      var licenseStorageKey: String? = null
      var thumbnailsSprite: com.prinelix.android.graphQL.fragment.TvVideo.ThumbnailsSprite? = null
      var lessonV2: com.prinelix.android.graphQL.fragment.TvVideo.LessonV2? = null
      var course: com.prinelix.android.graphQL.fragment.TvVideo.Course? = null
      // Runs once per recognised name. When selectName returns no index from RESPONSE_NAMES, the
      // object is finished and the loop breaks.
      while (true) {
        // For example, {"id":"v1","duration":300} makes selectName yield 0 and then 3, which fills
        // id and duration.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Progress.fromJson can rewind inside it.
          // nullable() lets a JSON null leave progress as null.
          4 -> progress = Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // This field is required, so it has no nullable() wrapper, and an absent value is
          // rejected when the model is built below.
          5 -> streamManifest = StreamManifest.obj(true).fromJson(reader, customScalarAdapters)
          // Each list element goes through Question as its own buffered object, so every element
          // can be rewound separately.
          6 -> questions = Question.obj(true).list().fromJson(reader, customScalarAdapters)
          7 -> licenseStorageKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> thumbnailsSprite = ThumbnailsSprite.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // LessonV2 and Course never rewind, so they are read unbuffered with obj(false).
          9 -> lessonV2 = LessonV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          10 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are checked in order, and missingField throws at the first required name that is
      // still null. With only {"id":"v1","duration":300}, id passes and the call fails at "name"
      // before duration or the other fields are checked.
      return com.prinelix.android.graphQL.fragment.TvVideo(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        description = description,
        duration = duration ?: missingField(reader, "duration"),
        progress = progress,
        streamManifest = streamManifest ?: missingField(reader, "streamManifest"),
        questions = questions ?: missingField(reader, "questions"),
        licenseStorageKey = licenseStorageKey,
        thumbnailsSprite = thumbnailsSprite,
        lessonV2 = lessonV2,
        course = course ?: missingField(reader, "course")
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. It emits only names and values, and
     * the obj() wrapper supplies the object braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.TvVideo,
    ) {
      // Every name is written, including the nullable ones, so a null description produces an
      // explicit null value instead of a missing key.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("progress")
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
      writer.name("streamManifest")
      StreamManifest.obj(true).toJson(writer, customScalarAdapters, value.streamManifest)
      writer.name("questions")
      Question.obj(true).list().toJson(writer, customScalarAdapters, value.questions)
      writer.name("licenseStorageKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseStorageKey)
      writer.name("thumbnailsSprite")
      ThumbnailsSprite.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnailsSprite)
      writer.name("lessonV2")
      LessonV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.lessonV2)
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Carries only __typename plus a StreamManifestInterface fragment, and both are read from the
   * same JSON object.
   */
  object StreamManifest : Adapter<com.prinelix.android.graphQL.fragment.TvVideo.StreamManifest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.TvVideo.StreamManifest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees every field,
      // including those this loop passed over. This works only because TvVideo reads this type
      // through obj(true).
      reader.rewind()
      val streamManifestInterface = StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.fromJson(reader, customScalarAdapters)
      // __typename is checked after the fragment has been parsed, so a missing __typename still
      // throws, but only after that read has finished.
      return com.prinelix.android.graphQL.fragment.TvVideo.StreamManifest(
        __typename = __typename ?: missingField(reader, "__typename"),
        streamManifestInterface = streamManifestInterface
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.TvVideo.StreamManifest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is opened here, so the fragment's fields are written into the same object as
      // __typename.
      StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.toJson(writer, customScalarAdapters, value.streamManifestInterface)
    }
  }

  /**
   * Course requires id, while userSettings is optional.
   */
  object Course : Adapter<com.prinelix.android.graphQL.fragment.TvVideo.Course> {
    val RESPONSE_NAMES: List<String> = listOf("id", "userSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.TvVideo.Course {
      var id: String? = null
      var userSettings: com.prinelix.android.graphQL.fragment.TvVideo.UserSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // An absent or null userSettings leaves the field null. UserSettings itself is read
          // unbuffered because it never rewinds.
          1 -> userSettings = UserSettings.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.TvVideo.Course(
        id = id ?: missingField(reader, "id"),
        userSettings = userSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.TvVideo.Course,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userSettings")
      UserSettings.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.userSettings)
    }
  }

  /**
   * Holds a single required Double, the playback speed setting.
   */
  object UserSettings : Adapter<com.prinelix.android.graphQL.fragment.TvVideo.UserSettings> {
    val RESPONSE_NAMES: List<String> = listOf("videoSpeedRate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.TvVideo.UserSettings {
      var videoSpeedRate: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If an object has no videoSpeedRate, the variable stays null and missingField throws
          // below.
          0 -> videoSpeedRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.TvVideo.UserSettings(
        videoSpeedRate = videoSpeedRate ?: missingField(reader, "videoSpeedRate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.TvVideo.UserSettings,
    ) {
      writer.name("videoSpeedRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.videoSpeedRate)
    }
  }

  /**
   * Both id and term are required. term has no nullable() wrapper, unlike lessonV2 in TvVideo.
   */
  object LessonV2 : Adapter<com.prinelix.android.graphQL.fragment.TvVideo.LessonV2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "term")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.TvVideo.LessonV2
        {
      var id: String? = null
      var term: com.prinelix.android.graphQL.fragment.TvVideo.Term? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Term reads flat fields only, so it needs no buffering.
          1 -> term = Term.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.TvVideo.LessonV2(
        id = id ?: missingField(reader, "id"),
        term = term ?: missingField(reader, "term")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.TvVideo.LessonV2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("term")
      Term.obj(false).toJson(writer, customScalarAdapters, value.term)
    }
  }

  /**
   * Holds only a required id.
   */
  object Term : Adapter<com.prinelix.android.graphQL.fragment.TvVideo.Term> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.TvVideo.Term
        {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.TvVideo.Term(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.TvVideo.Term,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Follows the same rewind pattern as StreamManifest but delegates to the VideoProgress fragment
   * adapter.
   */
  object Progress : Adapter<com.prinelix.android.graphQL.fragment.TvVideo.Progress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.TvVideo.Progress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already moved past fields that VideoProgress needs, so the reader goes back
      // to the start of the buffered object first.
      reader.rewind()
      val videoProgress = VideoProgressImpl_ResponseAdapter.VideoProgress.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.TvVideo.Progress(
        __typename = __typename ?: missingField(reader, "__typename"),
        videoProgress = videoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.TvVideo.Progress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields to the object already holding __typename, mirroring how
      // fromJson read both from one object.
      VideoProgressImpl_ResponseAdapter.VideoProgress.toJson(writer, customScalarAdapters, value.videoProgress)
    }
  }

  /**
   * Wraps the ThumbnailSprite fragment in the same way that Progress wraps VideoProgress.
   */
  object ThumbnailsSprite : Adapter<com.prinelix.android.graphQL.fragment.TvVideo.ThumbnailsSprite> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.TvVideo.ThumbnailsSprite {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This relies on TvVideo passing obj(true) for thumbnailsSprite. Without buffering there
      // would be nothing to rewind.
      reader.rewind()
      val thumbnailSprite = ThumbnailSpriteImpl_ResponseAdapter.ThumbnailSprite.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.TvVideo.ThumbnailsSprite(
        __typename = __typename ?: missingField(reader, "__typename"),
        thumbnailSprite = thumbnailSprite
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.TvVideo.ThumbnailsSprite,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ThumbnailSpriteImpl_ResponseAdapter.ThumbnailSprite.toJson(writer, customScalarAdapters, value.thumbnailSprite)
    }
  }

  /**
   * Handles each element of the questions list and wraps the VideoQuestion fragment.
   */
  object Question : Adapter<com.prinelix.android.graphQL.fragment.TvVideo.Question> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.TvVideo.Question {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each element is rewound within its own buffer, so the rewind never returns to earlier list
      // elements.
      reader.rewind()
      val videoQuestion = VideoQuestionImpl_ResponseAdapter.VideoQuestion.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.TvVideo.Question(
        __typename = __typename ?: missingField(reader, "__typename"),
        videoQuestion = videoQuestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.TvVideo.Question,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the VideoQuestion fields into this element's object after __typename.
      VideoQuestionImpl_ResponseAdapter.VideoQuestion.toJson(writer, customScalarAdapters, value.videoQuestion)
    }
  }
}
