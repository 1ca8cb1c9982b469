/*
 * Converts the complex-answer mutation's JSON response into its Kotlin model and back through a
 * chain of adapters: Data holds course, course holds quizPassing, and quizPassing holds an
 * optional submitComplexAnswer result. Each fromJson walks its RESPONSE_NAMES with selectName,
 * passes nested objects to the next adapter through obj(), and throws through missingField when a
 * required key is absent. The answer result and its question are read buffered: __typename is read
 * first, the reader rewinds, and the same object is read again by the success inline fragment or
 * by the QuestionSubmissionResult fragment. Each toJson mirrors its read, emitting the same keys
 * in the same order while obj() supplies the braces.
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
import com.prinelix.android.graphQL.SubmitComplexAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.fragment.QuestionSubmissionResultImpl_ResponseAdapter

/**
 * @see [com.prinelix.android.graphQL.SubmitComplexAnswerExamSimulatorMutation.Data]
 */
object SubmitComplexAnswerExamSimulatorMutation_ResponseAdapter {

  /**
   * Handles only the keys inside the data object; opening and closing the object is left to the
   * wrapper.
   */
  object Data : Adapter<SubmitComplexAnswerExamSimulatorMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitComplexAnswerExamSimulatorMutation.Data {
      var course: SubmitComplexAnswerExamSimulatorMutation.Course? = null
      // The loop ends once selectName reports no further listed key; keys outside RESPONSE_NAMES
      // are skipped rather than rejected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the course key never appears, course stays null and missingField throws, so Data is
      // never built with a missing course.
      return SubmitComplexAnswerExamSimulatorMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitComplexAnswerExamSimulatorMutation.Data
    ) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }

    /**
     * Index 0 here is the branch number matched above, so the list order and the when branches
     * must agree.
     */
    val RESPONSE_NAMES = listOf("course")
  }

  /**
   * @see [com.prinelix.android.graphQL.SubmitComplexAnswerExamSimulatorMutation.Course]
   */
  object Course : Adapter<SubmitComplexAnswerExamSimulatorMutation.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitComplexAnswerExamSimulatorMutation.Course {
      var quizPassing: SubmitComplexAnswerExamSimulatorMutation.QuizPassing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // quizPassing is read unbuffered, because its adapter walks its keys once and never
          // rewinds.
          0 -> quizPassing = QuizPassing.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // quizPassing is required, just as course is one level up.
      return SubmitComplexAnswerExamSimulatorMutation.Course(
        quizPassing = quizPassing ?: missingField(reader, "quizPassing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitComplexAnswerExamSimulatorMutation.Course
    ) {
      writer.name("quizPassing")
      QuizPassing.obj().toJson(writer, customScalarAdapters, value.quizPassing)
    }

    val RESPONSE_NAMES = listOf("quizPassing")
  }

  /**
   * @see [com.prinelix.android.graphQL.SubmitComplexAnswerExamSimulatorMutation.QuizPassing]
   */
  object QuizPassing : Adapter<SubmitComplexAnswerExamSimulatorMutation.QuizPassing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitComplexAnswerExamSimulatorMutation.QuizPassing {
      var submitComplexAnswer: SubmitComplexAnswerExamSimulatorMutation.SubmitComplexAnswer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the answer object so the type check inside can rewind, and
          // nullable() maps a JSON null straight to null.
          0 -> submitComplexAnswer = SubmitComplexAnswer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No missingField applies here, so an absent key and an explicit null both give a
      // QuizPassing with a null result.
      return SubmitComplexAnswerExamSimulatorMutation.QuizPassing(
        submitComplexAnswer = submitComplexAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitComplexAnswerExamSimulatorMutation.QuizPassing
    ) {
      writer.name("submitComplexAnswer")
      // A null result is written as a JSON null, so the key is emitted either way.
      SubmitComplexAnswer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.submitComplexAnswer)
    }

    val RESPONSE_NAMES = listOf("submitComplexAnswer")
  }

  /**
   * @see [com.prinelix.android.graphQL.SubmitComplexAnswerExamSimulatorMutation.SubmitComplexAnswer]
   */
  object SubmitComplexAnswer : Adapter<SubmitComplexAnswerExamSimulatorMutation.SubmitComplexAnswer> {
    /**
     * Chooses between a bare typename and a filled success branch by testing __typename against
     * the success type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitComplexAnswerExamSimulatorMutation.SubmitComplexAnswer {
      var __typename: String? = null
      var onCourseQuizPassingSubmitComplexAnswerSuccess: SubmitComplexAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitComplexAnswerSuccess? =
          null
      // Only __typename is read in this pass; supportPhrase and question are skipped and picked up
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename stops parsing with IllegalStateException, because the type check
      // below needs it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // check for type condition
      if (possibleTypes("CourseQuizPassingSubmitComplexAnswerSuccess").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is needed because the first pass has already moved past the keys the success
        // adapter reads.
        reader.rewind()
        // For example, __typename CourseQuizPassingSubmitComplexAnswerSuccess passes possibleTypes
        // and both success fields are parsed; any other typename keeps this branch null.
        onCourseQuizPassingSubmitComplexAnswerSuccess =
            OnCourseQuizPassingSubmitComplexAnswerSuccess.fromJson(reader, customScalarAdapters)
      }
      return SubmitComplexAnswerExamSimulatorMutation.SubmitComplexAnswer(
        __typename = __typename,
        onCourseQuizPassingSubmitComplexAnswerSuccess =
            onCourseQuizPassingSubmitComplexAnswerSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitComplexAnswerExamSimulatorMutation.SubmitComplexAnswer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the success branch is present, its keys are appended to the same object after
      // __typename, with no nested object.
      value.onCourseQuizPassingSubmitComplexAnswerSuccess?.also {
        OnCourseQuizPassingSubmitComplexAnswerSuccess.toJson(writer, customScalarAdapters, it)
      }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * @see [com.prinelix.android.graphQL.SubmitComplexAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitComplexAnswerSuccess]
   */
  object OnCourseQuizPassingSubmitComplexAnswerSuccess : Adapter<SubmitComplexAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitComplexAnswerSuccess> {
    /**
     * Reads the success branch's own keys from the rewound object that SubmitComplexAnswer passes
     * in.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitComplexAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitComplexAnswerSuccess {
      var supportPhrase: String? = null
      var question: SubmitComplexAnswerExamSimulatorMutation.Question? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, and an absent key also leaves supportPhrase
          // null, since it has no missingField check.
          0 -> supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Question rewinds to pass the same object to its fragment adapter.
          1 -> question = Question.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Of the two fields, only question is required: {"supportPhrase":"x"} without question
      // throws through missingField.
      return SubmitComplexAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitComplexAnswerSuccess(
        supportPhrase = supportPhrase,
        question = question ?: missingField(reader, "question")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitComplexAnswerExamSimulatorMutation.OnCourseQuizPassingSubmitComplexAnswerSuccess
    ) {
      // supportPhrase is written even when null, before question, in the same order as
      // RESPONSE_NAMES.
      writer.name("supportPhrase")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)
      writer.name("question")
      Question.obj(true).toJson(writer, customScalarAdapters, value.question)
    }

    /**
     * supportPhrase is index 0 and question is index 1, matching the two when branches.
     */
    val RESPONSE_NAMES = listOf("supportPhrase", "question")
  }

  /**
   * @see [com.prinelix.android.graphQL.SubmitComplexAnswerExamSimulatorMutation.Question]
   */
  object Question : Adapter<SubmitComplexAnswerExamSimulatorMutation.Question> {
    /**
     * Builds a question from its __typename and the QuestionSubmissionResult fragment, both taken
     * from one JSON object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitComplexAnswerExamSimulatorMutation.Question {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename loop has consumed the object's keys, so the reader returns to the start
      // before the fragment reads them.
      reader.rewind()
      // The fragment adapter reads the whole rewound object, including the keys the typename loop
      // skipped.
      val questionSubmissionResult = QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.fromJson(reader,
          customScalarAdapters)
      // The typename is checked only after the fragment parse, so any fragment failure surfaces
      // before a missing-typename error.
      return SubmitComplexAnswerExamSimulatorMutation.Question(
        __typename = __typename ?: missingField(reader, "__typename"),
        questionSubmissionResult = questionSubmissionResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitComplexAnswerExamSimulatorMutation.Question
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, matching
      // the single-object read.
      QuestionSubmissionResultImpl_ResponseAdapter.QuestionSubmissionResult.toJson(writer,
          customScalarAdapters, value.questionSubmissionResult)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
