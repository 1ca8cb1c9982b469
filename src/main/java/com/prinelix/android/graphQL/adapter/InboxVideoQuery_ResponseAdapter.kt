/*
 * Converts the JSON response of InboxVideoQuery to its nested model classes and back, with one
 * adapter object per level: Data holds course, Course holds video, and Video holds lessonV2, a
 * second course and the fields of the Video fragment. Each fromJson walks its object's keys by
 * their index in responseKeys and keeps what it finds in local nullables. It then rejects absent
 * required fields through missingField before building the model. Each toJson writes the same keys
 * in the same order and hands nested objects to the matching adapter wrapped with obj(). Video is
 * always read and written through a buffered wrapper because it rewinds its reader.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.InboxVideoQuery
import com.prinelix.android.graphQL.fragment.VideoImpl_ResponseAdapter

object InboxVideoQuery_ResponseAdapter {
  // Data
  object Data: Adapter<InboxVideoQuery.Data> {
    /**
     * A key's position in this list is the number selectName returns, so the when branches below
     * must keep the same order.
     */
    val responseKeys: List<String> = listOf("course")

    /**
     * Loops until selectName yields no listed index, then requires course, so a response without
     * it fails here instead of producing a Data with a null course.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxVideoQuery.Data {
      var _course: InboxVideoQuery.Course? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          // Course is a JSON object, so it is read through obj(); it is unbuffered because Course
          // never rewinds the reader.
          0 -> _course = Course.obj(buffered = false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField must never return normally, which is what lets the compiler treat _course as
      // non-null in the constructor call below.
      if (_course == null) {
        missingField(reader, "course")
      }
      return InboxVideoQuery.Data(
        course = _course
      )
    }

    /**
     * Writes only the name/value pair; any braces around it come from the caller.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InboxVideoQuery.Data) {
      writer.name("course")
      Course.obj(buffered = false).toJson(writer, adapters, value.course)
    }
  }

  // Course
  object Course: Adapter<InboxVideoQuery.Course> {
    val responseKeys: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxVideoQuery.Course {
      var _video: InboxVideoQuery.Video? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          // Buffered mode reads the whole video object into memory first, and the rewind inside
          // Video.fromJson relies on that; with buffered = false that rewind would have nothing to
          // go back to.
          0 -> _video = Video.obj(buffered = true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_video == null) {
        missingField(reader, "video")
      }
      return InboxVideoQuery.Course(
        video = _video
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InboxVideoQuery.Course) {
      writer.name("video")
      // Buffered on write too, since Video.toJson adds the fragment's fields to the same object
      // after its own keys.
      Video.obj(buffered = true).toJson(writer, adapters, value.video)
    }
  }

  // Video
  object Video: Adapter<InboxVideoQuery.Video> {
    val responseKeys: List<String> = listOf(
      "__typename",
      "lessonV2",
      "course"
    )

    /**
     * Reads one buffered object in two passes: the first picks up __typename, lessonV2 and course,
     * and after the rewind VideoImpl_ResponseAdapter reads the fragment's fields from the start.
     * For example, {"__typename":"Video","lessonV2":null,"course":{...}} gives lessonV2 = null,
     * and the fragment adapter then sees those same keys again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxVideoQuery.Video {
      var __typename: String? = null
      var _lessonV2: InboxVideoQuery.LessonV2? = null
      var _course: InboxVideoQuery.Course2? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // lessonV2 may be JSON null, so its adapter is wrapped in nullable() and has no
          // missingField check; a missing key also leaves it null.
          1 -> _lessonV2 = LessonV2.obj(buffered = false).nullable().fromJson(reader, customScalarAdapters)
          2 -> _course = Course2.obj(buffered = false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // Must come after the rewind so the fragment adapter starts at the object's first key
      // instead of its end.
      val _video = VideoImpl_ResponseAdapter.Video.fromJson(reader, customScalarAdapters)
      // These checks run after the fragment read, so a missing __typename or course is reported
      // only once both passes have finished.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (_course == null) {
        missingField(reader, "course")
      }
      return InboxVideoQuery.Video(
        __typename = __typename,
        lessonV2 = _lessonV2,
        course = _course,
        video = _video
      )
    }

    /**
     * Field order mirrors responseKeys, and the fragment's fields are written last into the same
     * object.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InboxVideoQuery.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      writer.name("lessonV2")
      LessonV2.obj(buffered = false).nullable().toJson(writer, adapters, value.lessonV2)
      writer.name("course")
      Course2.obj(buffered = false).toJson(writer, adapters, value.course)
      // No writer.name comes before this call, because the fragment adds its keys directly to the
      // current video object.
      VideoImpl_ResponseAdapter.Video.toJson(writer, adapters, value.video)
    }
  }

  // LessonV2
  object LessonV2: Adapter<InboxVideoQuery.LessonV2> {
    val responseKeys: List<String> = listOf(
      "id",
      "course"
    )

    /**
     * id and course are both required inside a lessonV2 object, even though lessonV2 itself may be
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxVideoQuery.LessonV2 {
      var _id: String? = null
      var _course: InboxVideoQuery.Course1? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _course = Course1.obj(buffered = false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_course == null) {
        missingField(reader, "course")
      }
      return InboxVideoQuery.LessonV2(
        id = _id,
        course = _course
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InboxVideoQuery.LessonV2) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("course")
      Course1.obj(buffered = false).toJson(writer, adapters, value.course)
    }
  }

  // Course1
  object Course1: Adapter<InboxVideoQuery.Course1> {
    /**
     * Same keys as Course2; they stay separate adapters because they build distinct model types,
     * Course1 under lessonV2 and Course2 directly under video.
     */
    val responseKeys: List<String> = listOf(
      "id",
      "englishName"
    )

    /**
     * Requires both id and englishName; if either is missing, missingField aborts reading the
     * whole response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxVideoQuery.Course1 {
      var _id: String? = null
      var _englishName: String? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_englishName == null) {
        missingField(reader, "englishName")
      }
      return InboxVideoQuery.Course1(
        id = _id,
        englishName = _englishName
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InboxVideoQuery.Course1) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("englishName")
      StringAdapter.toJson(writer, adapters, value.englishName)
    }
  }

  // Course2
  object Course2: Adapter<InboxVideoQuery.Course2> {
    val responseKeys: List<String> = listOf(
      "id",
      "englishName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxVideoQuery.Course2 {
      var _id: String? = null
      var _englishName: String? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_englishName == null) {
        missingField(reader, "englishName")
      }
      return InboxVideoQuery.Course2(
        id = _id,
        englishName = _englishName
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InboxVideoQuery.Course2) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("englishName")
      StringAdapter.toJson(writer, adapters, value.englishName)
    }
  }
}
