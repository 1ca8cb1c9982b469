/*
 * Parses and writes the JSON response of the store-watched-seconds mutation through a chain of
 * nested adapter objects, one for each selected object shape. Data reads course, Course reads
 * lesson, Lesson reads video, and Video reads the nullable storeWatchedSecondsV2 result, whose
 * __typename decides which inline-fragment adapters fill it. The success branch then goes down
 * through QueryV2 and Course1 into video and lesson progress. Every fromJson loops over selectName
 * against the adapter's responseNames and stops at any index outside the list, and every toJson
 * writes the same field names back in list order. Every adapter that calls rewind() is wrapped
 * with obj(..., true).
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.StoreWatchedSecondsMutation
import com.prinelix.android.graphQL.fragment.LessonProgressImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.VideoProgressImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.PracticeProgressStatusEnum
import com.prinelix.android.graphQL.type.adapter.PracticeProgressStatusEnum_ResponseAdapter

/**
 * The nested objects keep no mutable state, only a fixed responseNames list, so each singleton can
 * be reused for every parse and write.
 */
public object StoreWatchedSecondsMutation_ResponseAdapter {
  public object Data : Adapter<StoreWatchedSecondsMutation.Data> {
    /**
     * selectName returns a position in this list, so the when branches below must follow the same
     * order; here 0 means course.
     */
    public val responseNames: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.Data {
      // Stays null until the course field is read; if the object ends without it, the elvis below
      // calls Assertions.missingField and no Data is built.
      var course: StoreWatchedSecondsMutation.Course? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // Course.fromJson never opens or closes an object itself, so obj(Course, false) supplies
          // the surrounding braces of the nested JSON object.
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoreWatchedSecondsMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: StoreWatchedSecondsMutation.Data) {
      // Data.toJson does not begin an object, so the caller must already have opened one before
      // this name is written.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  public object Course : Adapter<StoreWatchedSecondsMutation.Course> {
    public val responseNames: List<String> = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.Course {
      var lesson: StoreWatchedSecondsMutation.Lesson? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // lesson is required just like course above; its absence reaches missingField rather than
      // producing a Course with a null lesson.
      return StoreWatchedSecondsMutation.Course(
        lesson = lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.Course,
    ) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  public object Lesson : Adapter<StoreWatchedSecondsMutation.Lesson> {
    public val responseNames: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.Lesson {
      var video: StoreWatchedSecondsMutation.Video? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> video = Video.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A video object missing from the lesson is reported through missingField with the name
      // video.
      return StoreWatchedSecondsMutation.Lesson(
        video = video ?: missingField(reader, "video")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.Lesson,
    ) {
      writer.name("video")
      Video.obj(false).toJson(writer, customScalarAdapters, value.video)
    }
  }

  public object Video : Adapter<StoreWatchedSecondsMutation.Video> {
    public val responseNames: List<String> = listOf("storeWatchedSecondsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.Video {
      // Unlike the levels above, storeWatchedSecondsV2 may be absent or null; the variable then
      // stays null and Video is still built without an error.
      var storeWatchedSecondsV2: StoreWatchedSecondsMutation.StoreWatchedSecondsV2? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // nullable passes a JSON null through as Kotlin null before the wrapped obj adapter
          // would try to read an object.
          0 -> storeWatchedSecondsV2 =
              StoreWatchedSecondsV2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StoreWatchedSecondsMutation.Video(
        storeWatchedSecondsV2 = storeWatchedSecondsV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.Video,
    ) {
      writer.name("storeWatchedSecondsV2")
      // Writes a JSON null for a null result, otherwise the object with its typename and any
      // fragment fields.
      StoreWatchedSecondsV2.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.storeWatchedSecondsV2)
    }
  }

  public object StoreWatchedSecondsV2 : Adapter<StoreWatchedSecondsMutation.StoreWatchedSecondsV2> {
    /**
     * Only __typename is matched on this first pass; fields such as queryV2 or message are skipped
     * here and read only after rewind by the fragment adapters.
     */
    public val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.StoreWatchedSecondsV2 {
      var typename: String? = null
      var onCourseLessonVideoStoreWatchedSecondsV2Success:
          StoreWatchedSecondsMutation.OnCourseLessonVideoStoreWatchedSecondsV2Success? = null
      var onStoreWatchedSecondsInvalidSecondsProblem:
          StoreWatchedSecondsMutation.OnStoreWatchedSecondsInvalidSecondsProblem? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException at once, because no fragment can be
      // chosen without it; Progress and Progress1 instead parse their fragment first and call
      // missingField later.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching inline fragment re-reads the buffered object from the start.
      if (possibleTypes("CourseLessonVideoStoreWatchedSecondsV2Success").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // By this point the loop has consumed the object up to its end, so this rewind returns the
        // reader to the object's start for the fragment's own pass.
        reader.rewind()
        onCourseLessonVideoStoreWatchedSecondsV2Success =
            OnCourseLessonVideoStoreWatchedSecondsV2Success.fromJson(reader, customScalarAdapters)
      }
      // The two checks are independent ifs, so when both conditions hold, both fragment fields are
      // filled from separate passes; when neither holds, both stay null and only typename is kept.
      if (possibleTypes("StoreWatchedSecondsInvalidSecondsProblem").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onStoreWatchedSecondsInvalidSecondsProblem =
            OnStoreWatchedSecondsInvalidSecondsProblem.fromJson(reader, customScalarAdapters)
      }
      return StoreWatchedSecondsMutation.StoreWatchedSecondsV2(
        __typename = typename,
        onCourseLessonVideoStoreWatchedSecondsV2Success =
            onCourseLessonVideoStoreWatchedSecondsV2Success,
        onStoreWatchedSecondsInvalidSecondsProblem = onStoreWatchedSecondsInvalidSecondsProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.StoreWatchedSecondsV2,
    ) {
      // typename goes first, then each non-null fragment writes its own fields into the same JSON
      // object, flattening the fragments back into a single object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onCourseLessonVideoStoreWatchedSecondsV2Success?.let { _value ->
        OnCourseLessonVideoStoreWatchedSecondsV2Success.toJson(writer, customScalarAdapters, _value)
      }
      value.onStoreWatchedSecondsInvalidSecondsProblem?.let { _value ->
        OnStoreWatchedSecondsInvalidSecondsProblem.toJson(writer, customScalarAdapters, _value)
      }
    }
  }

  public object OnCourseLessonVideoStoreWatchedSecondsV2Success :
      Adapter<StoreWatchedSecondsMutation.OnCourseLessonVideoStoreWatchedSecondsV2Success> {
    public val responseNames: List<String> = listOf("queryV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.OnCourseLessonVideoStoreWatchedSecondsV2Success {
      var queryV2: StoreWatchedSecondsMutation.QueryV2? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> queryV2 = QueryV2.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // queryV2 is required on the success branch; a success object without it calls missingField.
      return StoreWatchedSecondsMutation.OnCourseLessonVideoStoreWatchedSecondsV2Success(
        queryV2 = queryV2 ?: missingField(reader, "queryV2")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.OnCourseLessonVideoStoreWatchedSecondsV2Success,
    ) {
      writer.name("queryV2")
      QueryV2.obj(false).toJson(writer, customScalarAdapters, value.queryV2)
    }
  }

  public object OnStoreWatchedSecondsInvalidSecondsProblem :
      Adapter<StoreWatchedSecondsMutation.OnStoreWatchedSecondsInvalidSecondsProblem> {
    public val responseNames: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.OnStoreWatchedSecondsInvalidSecondsProblem {
      var message: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // message may be absent or null; either way the problem object is built with message set
          // to null.
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoreWatchedSecondsMutation.OnStoreWatchedSecondsInvalidSecondsProblem(
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.OnStoreWatchedSecondsInvalidSecondsProblem,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object QueryV2 : Adapter<StoreWatchedSecondsMutation.QueryV2> {
    public val responseNames: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.QueryV2 {
      // Course1 has a different shape from the top-level Course: it carries video and lesson
      // progress rather than a nested lesson chain.
      var course: StoreWatchedSecondsMutation.Course1? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> course = Course1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoreWatchedSecondsMutation.QueryV2(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.QueryV2,
    ) {
      writer.name("course")
      Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  public object Course1 : Adapter<StoreWatchedSecondsMutation.Course1> {
    /**
     * With two names, the fields may arrive in any order; for example, lesson first gives index 1,
     * then video gives index 0, and both variables end up set.
     */
    public val responseNames: List<String> = listOf("video", "lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.Course1 {
      var video: StoreWatchedSecondsMutation.Video1? = null
      var lesson: StoreWatchedSecondsMutation.Lesson1? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> video = Video1.obj(false).fromJson(reader, customScalarAdapters)
          1 -> lesson = Lesson1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and video is checked first, so a course missing both reports
      // video.
      return StoreWatchedSecondsMutation.Course1(
        video = video ?: missingField(reader, "video"),
        lesson = lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.Course1,
    ) {
      // The output order is always video then lesson, whatever the input order was.
      writer.name("video")
      Video1.obj(false).toJson(writer, customScalarAdapters, value.video)
      writer.name("lesson")
      Lesson1.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  public object Video1 : Adapter<StoreWatchedSecondsMutation.Video1> {
    /**
     * progress at index 0 is nullable and read through a rewinding adapter, while practiceProgress
     * at index 1 is required and read straight through.
     */
    public val responseNames: List<String> = listOf("progress", "practiceProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.Video1 {
      var progress: StoreWatchedSecondsMutation.Progress? = null
      var practiceProgress: StoreWatchedSecondsMutation.PracticeProgress? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> progress = Progress.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> practiceProgress = PracticeProgress.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // progress is passed on as is, so a missing or null progress gives a Video1 with progress
      // null, while a missing practiceProgress calls missingField.
      return StoreWatchedSecondsMutation.Video1(
        progress = progress,
        practiceProgress = practiceProgress ?: missingField(reader, "practiceProgress")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.Video1,
    ) {
      writer.name("progress")
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.progress)
      writer.name("practiceProgress")
      PracticeProgress.obj(false).toJson(writer, customScalarAdapters,
          value.practiceProgress)
    }
  }

  public object Progress : Adapter<StoreWatchedSecondsMutation.Progress> {
    /**
     * Only __typename is matched here; the remaining fields belong to the VideoProgress fragment
     * and are read on the second pass.
     */
    public val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.Progress {
      var typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has left the reader at the end of the object, so rewind() returns to its start
      // and VideoProgress reads the whole object again, including __typename.
      reader.rewind()
      val videoProgress = VideoProgressImpl_ResponseAdapter.VideoProgress.fromJson(reader,
          customScalarAdapters)
      // missingField for __typename is reached only after the fragment has already parsed the
      // object, so a fragment parse error would surface first.
      return StoreWatchedSecondsMutation.Progress(
        __typename = typename ?: missingField(reader, "__typename"),
        videoProgress = videoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.Progress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields directly after __typename, inside the object the
      // caller opened, with no nested wrapper.
      VideoProgressImpl_ResponseAdapter.VideoProgress.toJson(writer, customScalarAdapters,
          value.videoProgress)
    }
  }

  public object PracticeProgress : Adapter<StoreWatchedSecondsMutation.PracticeProgress> {
    public val responseNames: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.PracticeProgress {
      var status: PracticeProgressStatusEnum? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // status is decoded by the enum's own response adapter; when the status field is absent,
          // the elvis below calls missingField.
          0 -> status = PracticeProgressStatusEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StoreWatchedSecondsMutation.PracticeProgress(
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.PracticeProgress,
    ) {
      writer.name("status")
      PracticeProgressStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object Lesson1 : Adapter<StoreWatchedSecondsMutation.Lesson1> {
    public val responseNames: List<String> = listOf("progress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.Lesson1 {
      // progress may be absent or null, and Lesson1 is then built with progress null and no error.
      var progress: StoreWatchedSecondsMutation.Progress1? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> progress = Progress1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StoreWatchedSecondsMutation.Lesson1(
        progress = progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.Lesson1,
    ) {
      writer.name("progress")
      Progress1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.progress)
    }
  }

  public object Progress1 : Adapter<StoreWatchedSecondsMutation.Progress1> {
    public val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoreWatchedSecondsMutation.Progress1 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as in Progress, except that the second pass goes to the
      // LessonProgress fragment adapter.
      reader.rewind()
      val lessonProgress = LessonProgressImpl_ResponseAdapter.LessonProgress.fromJson(reader,
          customScalarAdapters)
      return StoreWatchedSecondsMutation.Progress1(
        __typename = typename ?: missingField(reader, "__typename"),
        lessonProgress = lessonProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreWatchedSecondsMutation.Progress1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // LessonProgress writes its fields into the same object right after __typename, which
      // mirrors the flattened shape that fromJson reads.
      LessonProgressImpl_ResponseAdapter.LessonProgress.toJson(writer, customScalarAdapters,
          value.lessonProgress)
    }
  }
}
