/*
 * Turns the JSON response of the remove-user-reaction mutation into its Kotlin model, and writes
 * that model back to JSON. Reading starts at Data and goes down through Course, Lesson, Content
 * and RemoveUserReaction. From there it passes through the success fragment into Content1, and
 * then into whichever of the Quiz, Video or DrabeRex fragments apply, each of which holds a
 * nullable userReaction. Every adapter matches fields by their index in its own RESPONSE_NAMES
 * list. The two adapters that rewind the reader, RemoveUserReaction and Content1, are always
 * reached through obj(true), so their object can be read again from its start.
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
import com.prinelix.android.graphQL.RemoveUserReactionLessonContentMutation
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.adapter.UserReaction_ResponseAdapter

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public object RemoveUserReactionLessonContentMutation_ResponseAdapter {
  /**
   * Reads the lesson content's removeUserReaction field. A JSON null and an absent field both
   * leave it null, because no missingField check follows the loop.
   */
  public object Content : Adapter<RemoveUserReactionLessonContentMutation.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserReactionLessonContentMutation.Content {
      var _removeUserReaction: RemoveUserReactionLessonContentMutation.RemoveUserReaction? = null
      while (true) {
        // selectName gives the index of the next name found in RESPONSE_NAMES. Index 0 is
        // removeUserReaction, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required here because RemoveUserReaction.fromJson calls rewind after
          // finding __typename, which needs the object to be readable again from its start.
          0 -> _removeUserReaction = RemoveUserReaction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveUserReactionLessonContentMutation.Content(
        removeUserReaction = _removeUserReaction
      )
    }

    /**
     * Writes only the field name and its value. The surrounding object braces come from the obj
     * wrapper the caller uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserReactionLessonContentMutation.Content) {
      writer.name("removeUserReaction")
      RemoveUserReaction.obj(true).nullable().toJson(writer, customScalarAdapters, value.removeUserReaction)
    }

    /**
     * The order of this list fixes the indices selectName returns, so adding a name before another
     * shifts which when branch handles it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("removeUserReaction")
  }

  /**
   * Reads the content object of a successful removal in two steps. First it reads __typename, then
   * it reads the fields of each inline fragment whose condition holds, each in its own pass from
   * the start of the object.
   */
  public object Content1 : Adapter<RemoveUserReactionLessonContentMutation.Content1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserReactionLessonContentMutation.Content1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no fragment can be chosen, so parsing stops with an
      // IllegalStateException rather than returning a partly filled object.
      __typename ?: throw IllegalStateException("__typename was not found")

      // Each inline fragment whose type condition matches __typename is read again from the start of the object
      val _RemoveUserReactionLessonContentMutation_OnQuiz = if (possibleTypes("Quiz").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind takes the reader back to the start of the object, which the first loop has
        // already read through. This only works because callers reach Content1 through obj(true).
        reader.rewind()
        OnQuiz.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // The three checks are independent, so several fragments can be filled if several conditions
      // hold. For example, a __typename that meets only the "Video" condition yields onVideo
      // holding the parsed userReaction, while onQuiz and onDrabeRex stay null.
      val _RemoveUserReactionLessonContentMutation_OnVideo = if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnVideo.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val _RemoveUserReactionLessonContentMutation_OnDrabeRex = if (possibleTypes("DrabeRex").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnDrabeRex.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Only __typename is guaranteed. All three fragment fields are null when __typename meets
      // none of the conditions.
      return RemoveUserReactionLessonContentMutation.Content1(
        __typename = __typename,
        onQuiz = _RemoveUserReactionLessonContentMutation_OnQuiz,
        onVideo = _RemoveUserReactionLessonContentMutation_OnVideo,
        onDrabeRex = _RemoveUserReactionLessonContentMutation_OnDrabeRex
      )
    }

    /**
     * Fragment fields are written flat into the same object after __typename, not as nested
     * objects, because each On* adapter writes names and values only. A null fragment writes
     * nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserReactionLessonContentMutation.Content1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onQuiz?.let { OnQuiz.toJson(writer, customScalarAdapters, it) }
      value.onVideo?.let { OnVideo.toJson(writer, customScalarAdapters, it) }
      value.onDrabeRex?.let { OnDrabeRex.toJson(writer, customScalarAdapters, it) }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the course object. Its lesson field is required.
   */
  public object Course : Adapter<RemoveUserReactionLessonContentMutation.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserReactionLessonContentMutation.Course {
      var _lesson: RemoveUserReactionLessonContentMutation.Lesson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) is enough here because Lesson.fromJson never rewinds the reader.
          0 -> _lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop ended without ever seeing index 0, missingField raises an error naming
      // "lesson" instead of building a Course.
      return RemoveUserReactionLessonContentMutation.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserReactionLessonContentMutation.Course) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }

    public val RESPONSE_NAMES: List<String> = listOf("lesson")
  }

  /**
   * Entry point for the mutation's data object. course is required, and Course is read without
   * buffering.
   */
  public object Data : Adapter<RemoveUserReactionLessonContentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserReactionLessonContentMutation.Data {
      var _course: RemoveUserReactionLessonContentMutation.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveUserReactionLessonContentMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    /**
     * The writing order mirrors the reading path: course, then lesson, then content, each nested
     * through obj(false).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserReactionLessonContentMutation.Data) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    public val RESPONSE_NAMES: List<String> = listOf("course")
  }

  /**
   * Reads the lesson object. Its content field is required and is read by the Content adapter, not
   * by Content1.
   */
  public object Lesson : Adapter<RemoveUserReactionLessonContentMutation.Lesson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserReactionLessonContentMutation.Lesson {
      var _content: RemoveUserReactionLessonContentMutation.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = Content.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveUserReactionLessonContentMutation.Lesson(
        content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserReactionLessonContentMutation.Lesson) {
      writer.name("content")
      Content.obj(false).toJson(writer, customScalarAdapters, value.content)
    }

    public val RESPONSE_NAMES: List<String> = listOf("content")
  }

  /**
   * Runs on a reader that RemoveUserReaction has rewound, so it reads the same object that already
   * supplied __typename. Its content field is required.
   */
  public object OnCourseLessonContentRemoveUserReactionSuccess : Adapter<RemoveUserReactionLessonContentMutation.OnCourseLessonContentRemoveUserReactionSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserReactionLessonContentMutation.OnCourseLessonContentRemoveUserReactionSuccess {
      var _content: RemoveUserReactionLessonContentMutation.Content1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the content object so Content1 can rewind it for each fragment
          // check.
          0 -> _content = Content1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveUserReactionLessonContentMutation.OnCourseLessonContentRemoveUserReactionSuccess(
        content = _content ?: missingField(reader, "content")
      )
    }

    /**
     * Writes only "content" into the object already opened by the caller, next to the __typename
     * that RemoveUserReaction.toJson wrote.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserReactionLessonContentMutation.OnCourseLessonContentRemoveUserReactionSuccess) {
      writer.name("content")
      Content1.obj(true).toJson(writer, customScalarAdapters, value.content)
    }

    public val RESPONSE_NAMES: List<String> = listOf("content")
  }

  /**
   * Fragment adapter for DrabeRex content. userReaction has no missingField check, so a
   * missing field and a JSON null both give null. Values are read and written by
   * UserReaction_ResponseAdapter.
   */
  public object OnDrabeRex : Adapter<RemoveUserReactionLessonContentMutation.OnDrabeRex> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserReactionLessonContentMutation.OnDrabeRex {
      var _userReaction: UserReaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveUserReactionLessonContentMutation.OnDrabeRex(
        userReaction = _userReaction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserReactionLessonContentMutation.OnDrabeRex) {
      writer.name("userReaction")
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }

    public val RESPONSE_NAMES: List<String> = listOf("userReaction")
  }

  /**
   * Same shape as OnDrabeRex, used when the "Quiz" condition holds. userReaction stays
   * optional.
   */
  public object OnQuiz : Adapter<RemoveUserReactionLessonContentMutation.OnQuiz> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserReactionLessonContentMutation.OnQuiz {
      var _userReaction: UserReaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveUserReactionLessonContentMutation.OnQuiz(
        userReaction = _userReaction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserReactionLessonContentMutation.OnQuiz) {
      writer.name("userReaction")
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }

    public val RESPONSE_NAMES: List<String> = listOf("userReaction")
  }

  /**
   * Same shape as OnDrabeRex, used when the "Video" condition holds. userReaction stays
   * optional.
   */
  public object OnVideo : Adapter<RemoveUserReactionLessonContentMutation.OnVideo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserReactionLessonContentMutation.OnVideo {
      var _userReaction: UserReaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userReaction = UserReaction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveUserReactionLessonContentMutation.OnVideo(
        userReaction = _userReaction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserReactionLessonContentMutation.OnVideo) {
      writer.name("userReaction")
      UserReaction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }

    public val RESPONSE_NAMES: List<String> = listOf("userReaction")
  }

  /**
   * Reads the result of the removal in the same two steps as Content1. If __typename fails the
   * success condition, onCourseLessonContentRemoveUserReactionSuccess is null and only __typename
   * is kept.
   */
  public object RemoveUserReaction : Adapter<RemoveUserReactionLessonContentMutation.RemoveUserReaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserReactionLessonContentMutation.RemoveUserReaction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This check has to run before the fragment check, which takes a non-null __typename.
      __typename ?: throw IllegalStateException("__typename was not found")

      // The success fragment is read again from the start of the object when its type condition matches
      val _RemoveUserReactionLessonContentMutation_OnCourseLessonContentRemoveUserReactionSuccess = if (possibleTypes("CourseLessonContentRemoveUserReactionSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is possible here because Content reads this object through obj(true).
        reader.rewind()
        OnCourseLessonContentRemoveUserReactionSuccess.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return RemoveUserReactionLessonContentMutation.RemoveUserReaction(
        __typename = __typename,
        onCourseLessonContentRemoveUserReactionSuccess = _RemoveUserReactionLessonContentMutation_OnCourseLessonContentRemoveUserReactionSuccess
      )
    }

    /**
     * Writes __typename first, then the success fragment's content field into the same object when
     * that fragment is present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserReactionLessonContentMutation.RemoveUserReaction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onCourseLessonContentRemoveUserReactionSuccess?.let { OnCourseLessonContentRemoveUserReactionSuccess.toJson(writer, customScalarAdapters, it) }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
