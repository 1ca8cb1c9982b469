/*
 * Reads and writes the response of the exam simulator answer mutation, which nests course,
 * quizPassing, submitOpenAiAnswer and, below that, question. The submitOpenAiAnswer object is
 * polymorphic: its adapter first reads __typename, and when the type check passes it rewinds and
 * reads the same object again as the success variant with question and supportPhrase. Question
 * uses the same approach, reading __typename and then rewinding so that the shared
 * question-submission-result fragment adapter sees every field of the object. Those two objects
 * are wrapped with obj(true), which buffers them so rewind can return to their start, while the
 * other objects use obj(false) and are read in one pass.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.SubmitOpenAiAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResultImpl_ResponseAdapter

public object SubmitOpenAiAnswerExamSimulatorMutation_ResponseAdapter {
  public object Data : Adapter<SubmitOpenAiAnswerExamSimulatorMutation.Data> {
    public val responseNames: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerExamSimulatorMutation.Data {
      var course: SubmitOpenAiAnswerExamSimulatorMutation.Course? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> course =
              Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SubmitOpenAiAnswerExamSimulatorMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerExamSimulatorMutation.Data,
    ) {
      writer.name("course")
      Course.obj(
          false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  public object Course : Adapter<SubmitOpenAiAnswerExamSimulatorMutation.Course> {
    public val responseNames: List<String> = listOf("quizPassing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerExamSimulatorMutation.Course {
      var quizPassing: SubmitOpenAiAnswerExamSimulatorMutation.QuizPassing? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> quizPassing =
              QuizPassing.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SubmitOpenAiAnswerExamSimulatorMutation.Course(
        quizPassing = quizPassing ?: missingField(reader, "quizPassing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerExamSimulatorMutation.Course,
    ) {
      writer.name("quizPassing")
      QuizPassing.obj(
          false).toJson(writer, customScalarAdapters, value.quizPassing)
    }
  }

  public object QuizPassing : Adapter<SubmitOpenAiAnswerExamSimulatorMutation.QuizPassing> {
    public val responseNames: List<String> = listOf("submitOpenAiAnswer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerExamSimulatorMutation.QuizPassing {
      var submitOpenAiAnswer: SubmitOpenAiAnswerExamSimulatorMutation.SubmitOpenAiAnswer? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the whole answer object so that SubmitOpenAiAnswer.fromJson can
          // rewind it; nullable() turns a JSON null into a null field, and an absent key also
          // leaves the field null because no missingField check follows.
          0 -> submitOpenAiAnswer =
              SubmitOpenAiAnswer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SubmitOpenAiAnswerExamSimulatorMutation.QuizPassing(
        submitOpenAiAnswer = submitOpenAiAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerExamSimulatorMutation.QuizPassing,
    ) {
      writer.name("submitOpenAiAnswer")
      // Uses the same obj(true).nullable() wrapping as the reader, so a null answer is written as
      // an explicit JSON null.
      SubmitOpenAiAnswer.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.submitOpenAiAnswer)
    }
  }

  public object SubmitOpenAiAnswer :
      Adapter<SubmitOpenAiAnswerExamSimulatorMutation.SubmitOpenAiAnswer> {
    public val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerExamSimulatorMutation.SubmitOpenAiAnswer {
      var typename: String? = null
      // Stays null unless the type check below matches, so for any other __typename the result
      // carries only the type name.
      var onCourseQuizPassingSubmitOpenAiAnswerSuccess:
          SubmitOpenAiAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitOpenAiAnswerSuccess? =
          null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the other adapters, a missing __typename here throws IllegalStateException directly
      // instead of going through missingField, because the type check below needs the name.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Passes the success type name, the typename just read and two values from
      // customScalarAdapters to the check; the success fields are read only when it returns true.
      if (possibleTypes("CourseQuizPassingSubmitOpenAiAnswerSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed the buffered object, so rewinding to its start is
        // what lets the success adapter see its fields.
        reader.rewind()
        onCourseQuizPassingSubmitOpenAiAnswerSuccess =
            OnCourseQuizPassingSubmitOpenAiAnswerSuccess.fromJson(reader, customScalarAdapters)
      }
      return SubmitOpenAiAnswerExamSimulatorMutation.SubmitOpenAiAnswer(
        __typename = typename,
        onCourseQuizPassingSubmitOpenAiAnswerSuccess = onCourseQuizPassingSubmitOpenAiAnswerSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerExamSimulatorMutation.SubmitOpenAiAnswer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success fields are written into the same JSON object right after __typename, with no
      // wrapper key, which mirrors how they were read from a single object.
      value.onCourseQuizPassingSubmitOpenAiAnswerSuccess?.let { 
        OnCourseQuizPassingSubmitOpenAiAnswerSuccess.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnCourseQuizPassingSubmitOpenAiAnswerSuccess :
      Adapter<SubmitOpenAiAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitOpenAiAnswerSuccess>
      {
    /**
     * Index 0 is question and index 1 is supportPhrase, matching the when branches below.
     */
    public val responseNames: List<String> = listOf("question", "supportPhrase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitOpenAiAnswerSuccess {
      var question: SubmitOpenAiAnswerExamSimulatorMutation.Question? = null
      var supportPhrase: String? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // question is read as a buffered object because Question.fromJson rewinds it.
          0 -> question =
              Question.obj(true).fromJson(reader, customScalarAdapters)
          // supportPhrase may be null or absent, and in either case it stays null without an
          // error.
          1 -> supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // question is the only required field here; a success object that lacks it throws through
      // missingField.
      return SubmitOpenAiAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitOpenAiAnswerSuccess(
        question = question ?: missingField(reader, "question"),
        supportPhrase = supportPhrase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitOpenAiAnswerSuccess,
    ) {
      writer.name("question")
      Question.obj(
          true).toJson(writer, customScalarAdapters, value.question)
      writer.name("supportPhrase")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)
    }
  }

  public object Question : Adapter<SubmitOpenAiAnswerExamSimulatorMutation.Question> {
    public val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerExamSimulatorMutation.Question {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the question object after the loop above consumed it, so the
      // fragment adapter reads the whole object, including __typename.
      reader.rewind()
      val questionSubmissionResult = QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.fromJson(reader, customScalarAdapters)
      // The missingField check runs only after the fragment has been read, so a failure inside
      // that adapter surfaces before a missing __typename would.
      return SubmitOpenAiAnswerExamSimulatorMutation.Question(
        __typename = typename ?: missingField(reader, "__typename"),
        questionSubmissionResult = questionSubmissionResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerExamSimulatorMutation.Question,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, so the written question is
      // flat instead of being nested under a fragment key.
      QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.toJson(writer, customScalarAdapters, value.questionSubmissionResult)
    }
  }
}
