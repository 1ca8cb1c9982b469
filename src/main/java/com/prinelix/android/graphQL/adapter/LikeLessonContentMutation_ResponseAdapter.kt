/*
 * Reads and writes the JSON response of LikeLessonContentMutation, with one adapter object per
 * nested selection: Data holds course, course holds lesson, lesson holds content, and content
 * holds an optional like. Parsing runs top-down; each adapter walks its own object's fields with
 * selectName and hands nested objects to the next adapter through obj, which consumes the nested
 * object's opening and closing. Like and Content1 are polymorphic: they read __typename first,
 * then rewind and read the same object again through each fragment adapter whose condition holds.
 * That rewind is why their parents wrap them with obj(true). Writing mirrors reading and puts
 * fragment fields flat into the parent object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.LikeLessonContentMutation
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.adapter.UserReaction_ResponseAdapter

/**
 * Groups the per-selection adapters; none of them keeps state between calls, so the single
 * instance of each serves every parse.
 */
object LikeLessonContentMutation_ResponseAdapter {
  object Data : Adapter<LikeLessonContentMutation.Data> {
    /**
     * Position 0 in this list is the index that the when branch below matches for course.
     */
    val RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeLessonContentMutation.Data {
      var _course: LikeLessonContentMutation.Course? = null

      // selectName yields 0 for course, and any other result ends the loop; closing the object is
      // left to the obj wrapper in the caller.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering, because
          // nothing inside Course rewinds.
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, so a response without course throws here instead of
      // producing a Data with no course.
      return LikeLessonContentMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeLessonContentMutation.Data
    ) {
      // Only the field name and value are written; the surrounding object braces come from whoever
      // calls this adapter.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<LikeLessonContentMutation.Course> {
    val RESPONSE_NAMES: List<String> = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeLessonContentMutation.Course {
      var _lesson: LikeLessonContentMutation.Lesson? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // lesson uses the same unbuffered nesting as course and is required through missingField
          // below.
          0 -> _lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LikeLessonContentMutation.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeLessonContentMutation.Course
    ) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  object Lesson : Adapter<LikeLessonContentMutation.Lesson> {
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeLessonContentMutation.Lesson {
      var _content: LikeLessonContentMutation.Content? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // content is required and read unbuffered, like the levels above it.
          0 -> _content = Content.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LikeLessonContentMutation.Lesson(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeLessonContentMutation.Lesson
    ) {
      writer.name("content")
      Content.obj(false).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<LikeLessonContentMutation.Content> {
    val RESPONSE_NAMES: List<String> = listOf("like")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeLessonContentMutation.Content {
      var _like: LikeLessonContentMutation.Like? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // like may be JSON null, and nullable() turns that into a Kotlin null. obj(true) buffers
          // the object so that Like can rewind into it for its fragment.
          0 -> _like = Like.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // like is not checked with missingField, so both an absent and a null like leave it null.
      return LikeLessonContentMutation.Content(
        like = _like
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeLessonContentMutation.Content
    ) {
      writer.name("like")
      // The same nullable, buffered wrapper is used as in reading, so a null like is written as
      // JSON null.
      Like.obj(true).nullable().toJson(writer, customScalarAdapters, value.like)
    }
  }

  object Like : Adapter<LikeLessonContentMutation.Like> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeLessonContentMutation.Like {
      var __typename: String? = null
      // This stays null unless the fragment check below holds.
      var onCourseLessonContentLikeSuccess: LikeLessonContentMutation.OnCourseLessonContentLikeSuccess? = null

      // The first pass picks out only __typename; the object's other fields are left for the
      // fragment pass after the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment check needs the type name, so a missing __typename is an error rather than a
      // default.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // A matching fragment is read again from the start of the object
      if (possibleTypes("CourseLessonContentLikeSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() relies on the buffering set up by obj(true) in Content. It returns to the
        // object's first field, so the fragment adapter still sees content even when content came
        // before __typename.
        reader.rewind()
        onCourseLessonContentLikeSuccess = OnCourseLessonContentLikeSuccess.fromJson(reader, customScalarAdapters)
      }
      // A caller tells the success case apart by onCourseLessonContentLikeSuccess being non-null.
      return LikeLessonContentMutation.Like(
        __typename = __typename,
        onCourseLessonContentLikeSuccess = onCourseLessonContentLikeSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeLessonContentMutation.Like
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, giving a shape
      // like {"__typename": ..., "content": {...}}, which is what fromJson reads.
      value.onCourseLessonContentLikeSuccess?.let { 
        OnCourseLessonContentLikeSuccess.toJson(writer, customScalarAdapters, it) 
      }
    }
  }

  /**
   * Reads the fragment's fields from the rewound Like object; content is required.
   */
  object OnCourseLessonContentLikeSuccess : Adapter<LikeLessonContentMutation.OnCourseLessonContentLikeSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeLessonContentMutation.OnCourseLessonContentLikeSuccess {
      var _content: LikeLessonContentMutation.Content1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers content because Content1 also rewinds for its fragments.
          0 -> _content = Content1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LikeLessonContentMutation.OnCourseLessonContentLikeSuccess(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeLessonContentMutation.OnCourseLessonContentLikeSuccess
    ) {
      writer.name("content")
      Content1.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Reads lesson content by type name and fills one field per fragment (quiz, video, offline
   * material), each through its own rewind.
   */
  object Content1 : Adapter<LikeLessonContentMutation.Content1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeLessonContentMutation.Content1 {
      var __typename: String? = null
      var onQuiz: LikeLessonContentMutation.OnQuiz? = null
      var onVideo: LikeLessonContentMutation.OnVideo? = null
      var onDrabeRex: LikeLessonContentMutation.OnDrabeRex? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching fragment is read again from the start of the object
      if (possibleTypes("Quiz").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onQuiz = OnQuiz.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("DrabeRex").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDrabeRex = OnDrabeRex.fromJson(reader, customScalarAdapters)
      }
      // Fragments whose check failed stay null; when none holds, only __typename is kept.
      return LikeLessonContentMutation.Content1(
        __typename = __typename,
        onQuiz = onQuiz,
        onVideo = onVideo,
        onDrabeRex = onDrabeRex
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeLessonContentMutation.Content1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null fragment writes its fields flat into this object, in the order quiz, video,
      // offline material.
      value.onQuiz?.let { 
        OnQuiz.toJson(writer, customScalarAdapters, it) 
      }
      value.onVideo?.let { 
        OnVideo.toJson(writer, customScalarAdapters, it) 
      }
      value.onDrabeRex?.let { 
        OnDrabeRex.toJson(writer, customScalarAdapters, it) 
      }
    }
  }

  /**
   * Reads only userReaction from the rewound content object; it is nullable, so it is never
   * reported as missing.
   */
  object OnQuiz : Adapter<LikeLessonContentMutation.OnQuiz> {
    val RESPONSE_NAMES: List<String> = listOf("userReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeLessonContentMutation.OnQuiz {
      var _userReaction: UserReaction? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // UserReaction_ResponseAdapter is wrapped in nullable(), so a JSON null userReaction
          // becomes null instead of going to the enum adapter.
          0 -> _userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LikeLessonContentMutation.OnQuiz(
        userReaction = _userReaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeLessonContentMutation.OnQuiz
    ) {
      writer.name("userReaction")
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }
  }

  /**
   * Same shape as OnQuiz, filled only when the Video check in Content1 holds.
   */
  object OnVideo : Adapter<LikeLessonContentMutation.OnVideo> {
    val RESPONSE_NAMES: List<String> = listOf("userReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeLessonContentMutation.OnVideo {
      var _userReaction: UserReaction? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LikeLessonContentMutation.OnVideo(
        userReaction = _userReaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeLessonContentMutation.OnVideo
    ) {
      writer.name("userReaction")
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }
  }

  /**
   * Same shape as OnQuiz, filled only when the DrabeRex check in Content1 holds.
   */
  object OnDrabeRex : Adapter<LikeLessonContentMutation.OnDrabeRex> {
    val RESPONSE_NAMES: List<String> = listOf("userReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeLessonContentMutation.OnDrabeRex {
      var _userReaction: UserReaction? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LikeLessonContentMutation.OnDrabeRex(
        userReaction = _userReaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeLessonContentMutation.OnDrabeRex
    ) {
      writer.name("userReaction")
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }
  }
}
