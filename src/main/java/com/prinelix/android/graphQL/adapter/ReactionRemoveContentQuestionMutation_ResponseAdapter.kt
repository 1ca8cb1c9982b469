/*
 * Converts the JSON response of the reaction-removal mutation into its typed Data tree and back,
 * with one adapter object for each nesting level. Reading runs top down: Data reads course, Course
 * reads content, Content reads questions, and Questions reads the nullable removeUserReaction,
 * whose __typename decides whether the success fragment and its question are parsed. Each fromJson
 * gathers fields into local variables and then builds the result, throwing through missingField
 * when a required field never appeared. The two levels that read an object twice,
 * RemoveUserReaction and Question, are wrapped with obj(true) so that reader.rewind() can replay
 * the buffered object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentIdImpl_ResponseAdapter

object ReactionRemoveContentQuestionMutation_ResponseAdapter {

  /**
   * Top of the chain; a response must contain course or reading fails.
   */
  object Data : Adapter<com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Data> {
    /**
     * The index in this list is what selectName returns, so 0 in the loop below means "course".
     */
    val responseNames: List<String> = listOf(
        "course",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Data {
      var course: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Course? = null

      // Any result other than 0 ends the loop; a repeated key returns 0 again and simply
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without course fails here, since missingField throws instead of returning a
      // value.
      return com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Data) {
      // Only the field name is written here; the obj() wrapper around Course adds the enclosing
      // braces.
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Course> {
    val responseNames: List<String> = listOf(
        "content",
    )

    /**
     * Same shape as Data, one level down: content is required and its absence throws through
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Course {
      var content: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Content? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> content = Content.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Course(
        content = content ?: missingField(reader, "content")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Course) {
      writer.name("content")
      Content.obj().toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Content> {
    val responseNames: List<String> = listOf(
        "questions",
    )

    /**
     * Same shape again: questions is required, so a content object without it cannot be read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Content {
      var questions: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Questions? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> questions = Questions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Content(
        questions = questions ?: missingField(reader, "questions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Content) {
      writer.name("questions")
      Questions.obj().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  object Questions : Adapter<com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Questions> {
    val responseNames: List<String> = listOf(
        "removeUserReaction",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Questions {
      var removeUserReaction: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.RemoveUserReaction? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // removeUserReaction may be null, so nullable() accepts a JSON null, and obj(true)
          // buffers the object so RemoveUserReaction can rewind it.
          0 -> removeUserReaction = RemoveUserReaction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField check, so an absent key also leaves removeUserReaction null.
      return com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Questions(
        removeUserReaction = removeUserReaction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Questions) {
      writer.name("removeUserReaction")
      RemoveUserReaction.obj(true).nullable().toJson(writer, customScalarAdapters, value.removeUserReaction)
    }
  }

  /**
   * Reads an object whose shape depends on __typename, keeping the name and, for one matching
   * type, the success fragment.
   */
  object RemoveUserReaction : Adapter<com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.RemoveUserReaction> {
    val responseNames: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.RemoveUserReaction {
      var __typename: String? = null
      // Stays null unless the type test below matches.
      var onCourseContentQuestionsRemoveUserReactionSuccess: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.OnCourseContentQuestionsRemoveUserReactionSuccess? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException when the object had no __typename, because the type
      // test below needs it.
      check(__typename != null) { "__typename was not found" }

      // Example: a __typename of "CourseContentQuestionsRemoveUserReactionSuccess" passes the test
      // and the fragment is parsed; any other name leaves the fragment null.
      if (possibleTypes("CourseContentQuestionsRemoveUserReactionSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass consumed the object, so the reader is reset to its start before the
        // fragment adapter reads question from it.
        reader.rewind()
        onCourseContentQuestionsRemoveUserReactionSuccess = OnCourseContentQuestionsRemoveUserReactionSuccess.fromJson(reader, customScalarAdapters)
      }

      return com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.RemoveUserReaction(
        __typename = __typename,
        onCourseContentQuestionsRemoveUserReactionSuccess = onCourseContentQuestionsRemoveUserReactionSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.RemoveUserReaction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, not under a
      // key of their own, mirroring how fromJson read both from one object.
      val onCourseContentQuestionsRemoveUserReactionSuccess = value.onCourseContentQuestionsRemoveUserReactionSuccess
      if (onCourseContentQuestionsRemoveUserReactionSuccess != null) {
        OnCourseContentQuestionsRemoveUserReactionSuccess.toJson(writer, customScalarAdapters, onCourseContentQuestionsRemoveUserReactionSuccess)
      }
    }
  }

  object OnCourseContentQuestionsRemoveUserReactionSuccess : Adapter<com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.OnCourseContentQuestionsRemoveUserReactionSuccess> {
    val responseNames: List<String> = listOf(
        "question",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.OnCourseContentQuestionsRemoveUserReactionSuccess {
      var question: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Question? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // question is required, and obj(true) buffers it so Question can rewind and read it a
          // second time.
          0 -> question = Question.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.OnCourseContentQuestionsRemoveUserReactionSuccess(
        question = question ?: missingField(reader, "question")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.OnCourseContentQuestionsRemoveUserReactionSuccess) {
      writer.name("question")
      Question.obj(true).toJson(writer, customScalarAdapters, value.question)
    }
  }

  /**
   * Reads question twice: once for __typename, then again in full for the
   * ContentQuestionWithParentId fragment, and keeps both results.
   */
  object Question : Adapter<com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Question> {
    val responseNames: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Question {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike in RemoveUserReaction, the rewind happens for every type, so the fragment is always
      // read.
      reader.rewind()
      val contentQuestionWithParentId = ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment read, so the fragment adapter runs even when
      // the name is missing.
      return com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Question(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentQuestionWithParentId = contentQuestionWithParentId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.ReactionRemoveContentQuestionMutation.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields go into the same object after __typename, with no key of their own.
      ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.toJson(writer, customScalarAdapters, value.contentQuestionWithParentId)
    }
  }
}
