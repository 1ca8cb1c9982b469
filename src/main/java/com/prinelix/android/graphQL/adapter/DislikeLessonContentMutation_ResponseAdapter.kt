/*
 * Converts the JSON response of the dislike-lesson-content mutation to and from nested model
 * objects, with one adapter object per level: Data holds course, Course holds lesson, Lesson holds
 * content, and Content holds a nullable dislike. Each fromJson loops on selectName with a one-name
 * RESPONSE_NAMES list, so index 0 is the only handled field, and builds the model once the loop
 * ends. Dislike and Content1 read __typename first, then rewind the reader and pass the same
 * object to the fragment adapters whose check passes, which is why their callers wrap them with
 * obj(true). Each toJson writes the same keys back, with fragment fields inlined into the parent
 * object.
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
import com.prinelix.android.graphQL.DislikeLessonContentMutation
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.adapter.UserReaction_ResponseAdapter

public object DislikeLessonContentMutation_ResponseAdapter {
  public object Data : Adapter<DislikeLessonContentMutation.Data> {
    /**
     * Field names that selectName matches against; a name's position in this list is the index the
     * when branches test, so adding a name means adding a branch with the next index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DislikeLessonContentMutation.Data {
      var _course: DislikeLessonContentMutation.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Course so the begin and end tokens of the JSON object are consumed around
          // the field reads; if "course" repeats, the later value overwrites the earlier one.
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop ended without reading "course", missingField throws instead of returning a
      // Data with a null course.
      return DislikeLessonContentMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DislikeLessonContentMutation.Data,
    ) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  public object Course : Adapter<DislikeLessonContentMutation.Course> {
    public val RESPONSE_NAMES: List<String> = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DislikeLessonContentMutation.Course {
      var _lesson: DislikeLessonContentMutation.Lesson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Lesson is read with the unbuffered obj(), since Lesson.fromJson never rewinds.
          0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DislikeLessonContentMutation.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DislikeLessonContentMutation.Course,
    ) {
      writer.name("lesson")
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  public object Lesson : Adapter<DislikeLessonContentMutation.Lesson> {
    public val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DislikeLessonContentMutation.Lesson {
      var _content: DislikeLessonContentMutation.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DislikeLessonContentMutation.Lesson(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DislikeLessonContentMutation.Lesson,
    ) {
      writer.name("content")
      Content.obj().toJson(writer, customScalarAdapters, value.content)
    }
  }

  public object Content : Adapter<DislikeLessonContentMutation.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("dislike")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DislikeLessonContentMutation.Content {
      var _dislike: DislikeLessonContentMutation.Dislike? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // dislike is optional: nullable() turns a JSON null into null, and an absent key also
          // leaves _dislike null, so both produce Content(dislike = null); obj(true) buffers the
          // object because Dislike.fromJson calls rewind() on it.
          0 -> _dislike = Dislike.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DislikeLessonContentMutation.Content(
        dislike = _dislike
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DislikeLessonContentMutation.Content,
    ) {
      writer.name("dislike")
      // A null value.dislike is written as JSON null, matching what fromJson accepts.
      Dislike.obj(true).nullable().toJson(writer, customScalarAdapters, value.dislike)
    }
  }

  public object Dislike : Adapter<DislikeLessonContentMutation.Dislike> {
    /**
     * Only __typename is matched in the first pass; selectName skips every other key, and those
     * keys are read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DislikeLessonContentMutation.Dislike {
      var _onCourseLessonContentDislikeSuccess:
          DislikeLessonContentMutation.OnCourseLessonContentDislikeSuccess? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename is required because every fragment check below takes it as input, so without
      // it no fragment could be chosen.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Inline fragment: re-read the object only when the type condition matches
      if (possibleTypes("CourseLessonContentDislikeSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() returns to the start of the buffered object, so the fragment adapter sees every
        // field, including those skipped above; this only works on the buffered reader that
        // obj(true) supplies.
        reader.rewind()
        // Example: for {"__typename":"CourseLessonContentDislikeSuccess","content":{...}}, the
        // first pass reads only the typename and this second pass reads content through Content1;
        // when the check does not pass, the field stays null and the Dislike carries just
        // __typename.
        _onCourseLessonContentDislikeSuccess = OnCourseLessonContentDislikeSuccess.fromJson(reader,
            customScalarAdapters)
      }

      return DislikeLessonContentMutation.Dislike(
        onCourseLessonContentDislikeSuccess = _onCourseLessonContentDislikeSuccess,
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DislikeLessonContentMutation.Dislike,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written straight into the current object after __typename, with no key
      // of their own, mirroring how fromJson read them from that same object.
      value.onCourseLessonContentDislikeSuccess?.let { OnCourseLessonContentDislikeSuccess.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  public object Content1 : Adapter<DislikeLessonContentMutation.Content1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DislikeLessonContentMutation.Content1 {
      // There is one slot per inline fragment, and each stays null unless its own check passes.
      var _onQuiz: DislikeLessonContentMutation.OnQuiz? = null
      var _onVideo: DislikeLessonContentMutation.OnVideo? = null
      var _onDrabeRex: DislikeLessonContentMutation.OnDrabeRex? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The three checks are independent, and each match rewinds before parsing, so every matching
      // fragment reads the object from its first field.
      if (possibleTypes("Quiz").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onQuiz = OnQuiz.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("DrabeRex").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDrabeRex = OnDrabeRex.fromJson(reader, customScalarAdapters)
      }

      return DislikeLessonContentMutation.Content1(
        onQuiz = _onQuiz,
        onVideo = _onVideo,
        onDrabeRex = _onDrabeRex,
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DislikeLessonContentMutation.Content1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null fragments are written, in the order Quiz, Video, DrabeRex, and each
      // adds its own userReaction key to the same object.
      value.onQuiz?.let { OnQuiz.toJson(writer, customScalarAdapters, it) }
      value.onVideo?.let { OnVideo.toJson(writer, customScalarAdapters, it) }
      value.onDrabeRex?.let { OnDrabeRex.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnDrabeRex : Adapter<DislikeLessonContentMutation.OnDrabeRex> {
    public val RESPONSE_NAMES: List<String> = listOf("userReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DislikeLessonContentMutation.OnDrabeRex {
      var _userReaction: UserReaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // userReaction is optional: a JSON null and a missing key both leave it null, and
          // UserReaction_ResponseAdapter converts a present value.
          0 -> _userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DislikeLessonContentMutation.OnDrabeRex(
        userReaction = _userReaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DislikeLessonContentMutation.OnDrabeRex,
    ) {
      writer.name("userReaction")
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }
  }

  public object OnVideo : Adapter<DislikeLessonContentMutation.OnVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("userReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DislikeLessonContentMutation.OnVideo {
      var _userReaction: UserReaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As in OnDrabeRex, there is no missingField check, so userReaction may be null
          // in the result.
          0 -> _userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DislikeLessonContentMutation.OnVideo(
        userReaction = _userReaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DislikeLessonContentMutation.OnVideo,
    ) {
      writer.name("userReaction")
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }
  }

  public object OnQuiz : Adapter<DislikeLessonContentMutation.OnQuiz> {
    public val RESPONSE_NAMES: List<String> = listOf("userReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DislikeLessonContentMutation.OnQuiz {
      var _userReaction: UserReaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DislikeLessonContentMutation.OnQuiz(
        userReaction = _userReaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DislikeLessonContentMutation.OnQuiz,
    ) {
      writer.name("userReaction")
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }
  }

  public object OnCourseLessonContentDislikeSuccess :
      Adapter<DislikeLessonContentMutation.OnCourseLessonContentDislikeSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DislikeLessonContentMutation.OnCourseLessonContentDislikeSuccess {
      var _content: DislikeLessonContentMutation.Content1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // content is required for the success fragment; it is buffered with obj(true) because
          // Content1.fromJson rewinds to parse its Quiz, Video and DrabeRex fragments.
          0 -> _content = Content1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A success object without content makes missingField throw rather than yield a fragment
      // with a null content.
      return DislikeLessonContentMutation.OnCourseLessonContentDislikeSuccess(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DislikeLessonContentMutation.OnCourseLessonContentDislikeSuccess,
    ) {
      writer.name("content")
      // Writing uses the same buffered wrapper as reading, so both directions treat content as one
      // JSON object.
      Content1.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }
}
