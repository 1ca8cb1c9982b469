/*
 * Converts the JSON response of the SubmitOpenAiAnswer mutation to and from its Kotlin model, with
 * one Apollo Adapter for each level of nesting. Reading goes down the chain Data, Course, Lesson,
 * Quiz, SubmitOpenAiAnswer. Each level loops over reader.selectName to fill its fields and then
 * builds the model, and writing follows the same order from the top. Missing required fields raise
 * an error through missingField, while submitOpenAiAnswer and supportPhrase may be null. Two
 * levels read __typename first and then rewind the reader to parse the same object again, so their
 * callers wrap them with obj(true) to make the reader buffered.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.SubmitOpenAiAnswerMutation
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResultImpl_ResponseAdapter

public class SubmitOpenAiAnswerMutation_ResponseAdapter {
  public object Data : Adapter<SubmitOpenAiAnswerMutation.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so "course"
     * maps to branch 0 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("course")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerMutation.Data {
      var _course: SubmitOpenAiAnswerMutation.Course? = null

      // Every index other than 0 ends the loop, including the end of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no course was read, missingField raises an error instead of building a Data with an
      // absent value.
      return SubmitOpenAiAnswerMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerMutation.Data,
    ) {
      // Only the field name and value are written here; the enclosing object braces come from the
      // caller.
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  public object Course : Adapter<SubmitOpenAiAnswerMutation.Course> {
    public val RESPONSE_NAMES: List<String> = listOf("lesson")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerMutation.Course {
      var _lesson: SubmitOpenAiAnswerMutation.Lesson? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Course.obj() and the other obj() calls wrap the nested adapter, so it reads and writes
          // inside its own JSON object.
          0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAiAnswerMutation.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerMutation.Course,
    ) {
      writer.name("lesson")
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  public object Lesson : Adapter<SubmitOpenAiAnswerMutation.Lesson> {
    public val RESPONSE_NAMES: List<String> = listOf("quiz")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerMutation.Lesson {
      var _quiz: SubmitOpenAiAnswerMutation.Quiz? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _quiz = Quiz.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAiAnswerMutation.Lesson(
        quiz = _quiz ?: missingField(reader, "quiz")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerMutation.Lesson,
    ) {
      writer.name("quiz")
      Quiz.obj().toJson(writer, customScalarAdapters, value.quiz)
    }
  }

  public object Quiz : Adapter<SubmitOpenAiAnswerMutation.Quiz> {
    public val RESPONSE_NAMES: List<String> = listOf("submitOpenAiAnswer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerMutation.Quiz {
      var _submitOpenAiAnswer: SubmitOpenAiAnswerMutation.SubmitOpenAiAnswer? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come through as Kotlin null. obj(true) buffers the object
          // so SubmitOpenAiAnswer.fromJson can rewind it after reading __typename.
          0 -> _submitOpenAiAnswer =
              SubmitOpenAiAnswer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // No missingField fallback here, so an absent or null submitOpenAiAnswer gives a Quiz whose
      // value is null.
      return SubmitOpenAiAnswerMutation.Quiz(
        submitOpenAiAnswer = _submitOpenAiAnswer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerMutation.Quiz,
    ) {
      writer.name("submitOpenAiAnswer")
      SubmitOpenAiAnswer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.submitOpenAiAnswer)
    }
  }

  public object SubmitOpenAiAnswer :
      Adapter<SubmitOpenAiAnswerMutation.SubmitOpenAiAnswer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerMutation.SubmitOpenAiAnswer {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the object has no __typename, because the type test
      // below cannot run without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The inline fragment is only read when the concrete type matches
      var onCourseLessonQuizSubmitOpenAiAnswerSuccess:
          SubmitOpenAiAnswerMutation.OnCourseLessonQuizSubmitOpenAiAnswerSuccess? = null
      // The fragment is read only when evaluate accepts __typename against the listed possible
      // type, using the false variables and deferred fragment identifiers held by
      // customScalarAdapters. For example, "CourseLessonQuizSubmitOpenAiAnswerSuccess" parses the
      // fragment, and any other type name leaves it null.
      if (possibleTypes("CourseLessonQuizSubmitOpenAiAnswerSuccess").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves the buffered reader back to the start of the object, so the fragment adapter also
        // sees fields that came before __typename.
        reader.rewind()
        onCourseLessonQuizSubmitOpenAiAnswerSuccess =
            OnCourseLessonQuizSubmitOpenAiAnswerSuccess.fromJson(reader, customScalarAdapters)
      }

      return SubmitOpenAiAnswerMutation.SubmitOpenAiAnswer(
        __typename = __typename,
        onCourseLessonQuizSubmitOpenAiAnswerSuccess =
            onCourseLessonQuizSubmitOpenAiAnswerSuccess
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerMutation.SubmitOpenAiAnswer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object after __typename, with no field name of
      // their own, and only when the fragment is present.
      value.onCourseLessonQuizSubmitOpenAiAnswerSuccess?.let {
        OnCourseLessonQuizSubmitOpenAiAnswerSuccess.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  public object OnCourseLessonQuizSubmitOpenAiAnswerSuccess :
      Adapter<SubmitOpenAiAnswerMutation.OnCourseLessonQuizSubmitOpenAiAnswerSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("question", "supportPhrase")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerMutation.OnCourseLessonQuizSubmitOpenAiAnswerSuccess {
      var _question: SubmitOpenAiAnswerMutation.Question? = null
      var _supportPhrase: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because Question.fromJson rewinds the reader after reading
          // __typename.
          0 -> _question = Question.obj(true).fromJson(reader,
              customScalarAdapters)
          // supportPhrase is optional; if it is absent or null it stays null and does not cause
          // missingField.
          1 -> _supportPhrase = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAiAnswerMutation.OnCourseLessonQuizSubmitOpenAiAnswerSuccess(
        question = _question ?: missingField(reader, "question"),
        supportPhrase = _supportPhrase
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerMutation.OnCourseLessonQuizSubmitOpenAiAnswerSuccess,
    ) {
      writer.name("question")
      Question.obj(true).toJson(writer, customScalarAdapters, value.question)
      writer.name("supportPhrase")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.supportPhrase)
    }
  }

  public object Question : Adapter<SubmitOpenAiAnswerMutation.Question> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerMutation.Question {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the object start, so the shared QuestionSubmissionResult fragment adapter
      // parses every field of the same object, not only those after __typename.
      reader.rewind()
      val questionSubmissionResult = QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.fromJson(reader,
          customScalarAdapters)

      // Unlike SubmitOpenAiAnswer, which throws from check, a missing __typename here goes through
      // missingField once the fragment has already been parsed.
      return SubmitOpenAiAnswerMutation.Question(
        __typename = __typename ?: missingField(reader, "__typename"),
        questionSubmissionResult = questionSubmissionResult
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerMutation.Question,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, matching
      // the flattened shape that fromJson reads with rewind.
      QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.toJson(writer, customScalarAdapters, value.questionSubmissionResult)
    }
  }
}
