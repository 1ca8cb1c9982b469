/*
 * Converts the JSON response of the choice-answer mutation into its nested Kotlin model and back,
 * with one adapter object per level: Data holds course, course holds lesson, lesson holds quiz,
 * and quiz holds an optional submitChoiceAnswer result. Each fromJson loops selectName over that
 * level's RESPONSE_NAMES, hands nested objects to the next adapter through obj(), and throws
 * through missingField when a required key never appeared. The submitChoiceAnswer and question
 * levels are read buffered, so they can read __typename first, rewind, and read the same object
 * again for the success inline fragment or the shared question fragment. Each toJson writes the
 * same keys in the same order, and the obj() wrapper supplies the braces.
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
import com.prinelix.android.graphQL.SubmitChoiceAnswerStoryQuizMutation
import com.prinelix.android.graphQL.fragment.StoryQuizPassingQuestionImpl_ResponseAdapter

/**
 * @see [com.prinelix.android.graphQL.SubmitChoiceAnswerStoryQuizMutation.Data]
 */
object SubmitChoiceAnswerStoryQuizMutation_ResponseAdapter {

  /**
   * Reads and writes only the fields of the data object; whoever wraps this adapter must open and
   * close the object's braces.
   */
  object Data : Adapter<SubmitChoiceAnswerStoryQuizMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitChoiceAnswerStoryQuizMutation.Data {
      var course: SubmitChoiceAnswerStoryQuizMutation.Course? = null
      while (true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES and skips keys not
        // in the list; once the object has no keys left it returns a value outside the list, which
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Course so the nested object's braces are consumed around its field reads.
          0 -> course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a course key, such as {}, leaves course null, and missingField throws
      // instead of returning a partial Data.
      return SubmitChoiceAnswerStoryQuizMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitChoiceAnswerStoryQuizMutation.Data) {
      writer.name("course")
      // The single key written here is the one fromJson reads, so the output has the shape
      // fromJson expects.
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }

    /**
     * Positions in this list are the numbers matched in the when above, so reordering it would
     * change which branch handles which key.
     */
    val RESPONSE_NAMES = listOf("course")
  }

  /**
   * @see [com.prinelix.android.graphQL.SubmitChoiceAnswerStoryQuizMutation.Course]
   */
  object Course : Adapter<SubmitChoiceAnswerStoryQuizMutation.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitChoiceAnswerStoryQuizMutation.Course {
      var lesson: SubmitChoiceAnswerStoryQuizMutation.Lesson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // lesson is required in the same way course is required one level up.
      return SubmitChoiceAnswerStoryQuizMutation.Course(
        lesson = lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitChoiceAnswerStoryQuizMutation.Course) {
      writer.name("lesson")
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
    }

    val RESPONSE_NAMES = listOf("lesson")
  }

  /**
   * @see [com.prinelix.android.graphQL.SubmitChoiceAnswerStoryQuizMutation.Lesson]
   */
  object Lesson : Adapter<SubmitChoiceAnswerStoryQuizMutation.Lesson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitChoiceAnswerStoryQuizMutation.Lesson {
      var quiz: SubmitChoiceAnswerStoryQuizMutation.Quiz? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quiz = Quiz.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitChoiceAnswerStoryQuizMutation.Lesson(
        quiz = quiz ?: missingField(reader, "quiz")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitChoiceAnswerStoryQuizMutation.Lesson) {
      writer.name("quiz")
      Quiz.obj().toJson(writer, customScalarAdapters, value.quiz)
    }

    val RESPONSE_NAMES = listOf("quiz")
  }

  /**
   * @see [com.prinelix.android.graphQL.SubmitChoiceAnswerStoryQuizMutation.Quiz]
   */
  object Quiz : Adapter<SubmitChoiceAnswerStoryQuizMutation.Quiz> {
    /**
     * Unlike the levels above it, this level treats its only field as optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitChoiceAnswerStoryQuizMutation.Quiz {
      var submitChoiceAnswer: SubmitChoiceAnswerStoryQuizMutation.SubmitChoiceAnswer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the answer object so its adapter can rewind, and nullable() returns
          // null for a JSON null without calling that adapter.
          0 -> submitChoiceAnswer = SubmitChoiceAnswer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check is made here, so both a missing key and a JSON null produce a Quiz
      // whose result is null.
      return SubmitChoiceAnswerStoryQuizMutation.Quiz(
        submitChoiceAnswer = submitChoiceAnswer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitChoiceAnswerStoryQuizMutation.Quiz) {
      writer.name("submitChoiceAnswer")
      // nullable() writes a JSON null when the result is null, so the key is always present in the
      // output.
      SubmitChoiceAnswer.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitChoiceAnswer)
    }

    val RESPONSE_NAMES = listOf("submitChoiceAnswer")
  }

  /**
   * @see [com.prinelix.android.graphQL.SubmitChoiceAnswerStoryQuizMutation.SubmitChoiceAnswer]
   */
  object SubmitChoiceAnswer : Adapter<SubmitChoiceAnswerStoryQuizMutation.SubmitChoiceAnswer> {
    /**
     * Produces a result whose concrete type is decided by __typename and fills the success branch
     * only when the type condition holds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitChoiceAnswerStoryQuizMutation.SubmitChoiceAnswer {
      var __typename: String? = null
      var onCourseLessonQuizSubmitChoiceAnswerSuccess: SubmitChoiceAnswerStoryQuizMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess? = null
      // This first pass reads only __typename; other keys, such as question, are skipped here and
      // read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // At this level a missing __typename throws IllegalStateException directly instead of going
      // through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // check for type condition
      if (possibleTypes("CourseLessonQuizSubmitChoiceAnswerSuccess").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns to the start of the buffered object, so the inline fragment adapter sees
        // every key, including those skipped in the first pass.
        reader.rewind()
        // For example, __typename CourseLessonQuizSubmitChoiceAnswerSuccess passes the check and
        // question is parsed here, while any other typename leaves this field null.
        onCourseLessonQuizSubmitChoiceAnswerSuccess = OnCourseLessonQuizSubmitChoiceAnswerSuccess.fromJson(reader, customScalarAdapters)
      }
      return SubmitChoiceAnswerStoryQuizMutation.SubmitChoiceAnswer(
        __typename = __typename,
        onCourseLessonQuizSubmitChoiceAnswerSuccess = onCourseLessonQuizSubmitChoiceAnswerSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubmitChoiceAnswerStoryQuizMutation.SubmitChoiceAnswer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success fields are written after __typename into the same object rather than into a
      // nested one, which matches how fromJson read them.
      value.onCourseLessonQuizSubmitChoiceAnswerSuccess?.also {
        OnCourseLessonQuizSubmitChoiceAnswerSuccess.toJson(writer, customScalarAdapters, it)
      }
    }

    /**
     * Only __typename is listed because the fragment's keys are handled by
     * OnCourseLessonQuizSubmitChoiceAnswerSuccess.
     */
    val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * @see [com.prinelix.android.graphQL.SubmitChoiceAnswerStoryQuizMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess]
   */
  object OnCourseLessonQuizSubmitChoiceAnswerSuccess : Adapter<SubmitChoiceAnswerStoryQuizMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitChoiceAnswerStoryQuizMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess {
      var question: SubmitChoiceAnswerStoryQuizMutation.Question? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // question is read buffered because Question also rewinds to hand its object to the
          // fragment adapter.
          0 -> question = Question.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once the type condition has matched, a success object without question is rejected through
      // missingField.
      return SubmitChoiceAnswerStoryQuizMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess(
        question = question ?: missingField(reader, "question")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SubmitChoiceAnswerStoryQuizMutation.OnCourseLessonQuizSubmitChoiceAnswerSuccess) {
      writer.name("question")
      Question.obj(true).toJson(writer, customScalarAdapters, value.question)
    }

    val RESPONSE_NAMES = listOf("question")
  }

  /**
   * @see [com.prinelix.android.graphQL.SubmitChoiceAnswerStoryQuizMutation.Question]
   */
  object Question : Adapter<SubmitChoiceAnswerStoryQuizMutation.Question> {
    /**
     * Builds a question from its __typename plus the StoryQuizPassingQuestion fragment, both taken
     * from the same JSON object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitChoiceAnswerStoryQuizMutation.Question {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed the object's keys, so the reader must rewind before
      // the fragment can read them.
      reader.rewind()
      val storyQuizPassingQuestion = StoryQuizPassingQuestionImpl_ResponseAdapter.StoryQuizPassingQuestion.fromJson(reader, customScalarAdapters)
      // The __typename check runs only after the fragment read, so a missing typename is reported
      // after the fragment has parsed.
      return SubmitChoiceAnswerStoryQuizMutation.Question(
        __typename = __typename ?: missingField(reader, "__typename"),
        storyQuizPassingQuestion = storyQuizPassingQuestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitChoiceAnswerStoryQuizMutation.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object, mirroring the
      // single-object read.
      StoryQuizPassingQuestionImpl_ResponseAdapter.StoryQuizPassingQuestion.toJson(writer, customScalarAdapters, value.storyQuizPassingQuestion)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
