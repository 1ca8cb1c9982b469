/*
 * Converts the JSON response of the submit-answer mutation into nested Kotlin objects and back,
 * one adapter object per level: Data holds course, Course holds question, and Question holds an
 * optional submitOpenAiAnswer. SubmitOpenAiAnswer checks __typename and, for the success type,
 * reads an inline fragment with a support phrase, a list of answers and an updated question. Each
 * fromJson loops over keys with selectName, stores the fields it knows, then builds the result and
 * calls missingField for any required field that is absent. Each toJson writes the same fields in
 * a fixed order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.SubmitOpenAiAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswerImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

object SubmitOpenAiAnswerSeparateQuestionMutation_ResponseAdapter {
  object Data : Adapter<SubmitOpenAiAnswerSeparateQuestionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAiAnswerSeparateQuestionMutation.Data {
      var _course: SubmitOpenAiAnswerSeparateQuestionMutation.Course? = null

      while (true) {
        // selectName gives the index of the current key in RESPONSE_NAMES, and any result other
        // than 0 ends the loop, so the loop stops at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // course is required, so a response without it stops parsing at missingField instead of
      // building a Data.
      return SubmitOpenAiAnswerSeparateQuestionMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAiAnswerSeparateQuestionMutation.Data) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }

    /**
     * The position of each name here is the index matched in the when branches of fromJson, so
     * reordering this list changes which field each branch fills.
     */
    val RESPONSE_NAMES = listOf("course")
  }

  object Course : Adapter<SubmitOpenAiAnswerSeparateQuestionMutation.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAiAnswerSeparateQuestionMutation.Course {
      var _question: SubmitOpenAiAnswerSeparateQuestionMutation.Question? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _question = Question.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAiAnswerSeparateQuestionMutation.Course(
        question = _question ?: missingField(reader, "question")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAiAnswerSeparateQuestionMutation.Course) {
      writer.name("question")
      Question.obj().toJson(writer, customScalarAdapters, value.question)
    }

    val RESPONSE_NAMES = listOf("question")
  }

  object Question : Adapter<SubmitOpenAiAnswerSeparateQuestionMutation.Question> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAiAnswerSeparateQuestionMutation.Question {
      var _submitOpenAiAnswer: SubmitOpenAiAnswerSeparateQuestionMutation.SubmitOpenAiAnswer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so SubmitOpenAiAnswer.fromJson can rewind it for its
          // inline fragment, and nullable() turns a JSON null into a null field.
          0 -> _submitOpenAiAnswer = SubmitOpenAiAnswer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This field is optional, so no missingField check is made, and an absent key leaves
      // submitOpenAiAnswer null.
      return SubmitOpenAiAnswerSeparateQuestionMutation.Question(
        submitOpenAiAnswer = _submitOpenAiAnswer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAiAnswerSeparateQuestionMutation.Question) {
      writer.name("submitOpenAiAnswer")
      // The nullable wrapper writes JSON null when submitOpenAiAnswer is null.
      SubmitOpenAiAnswer.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitOpenAiAnswer)
    }

    val RESPONSE_NAMES = listOf("submitOpenAiAnswer")
  }

  object SubmitOpenAiAnswer : Adapter<SubmitOpenAiAnswerSeparateQuestionMutation.SubmitOpenAiAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAiAnswerSeparateQuestionMutation.SubmitOpenAiAnswer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the concrete type can't be chosen, so check throws
      // IllegalStateException here.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onCourseQuestionSubmitOpenAiAnswerSuccess: SubmitOpenAiAnswerSeparateQuestionMutation.OnCourseQuestionSubmitOpenAiAnswerSuccess? = null
      // Only when the typename matches, for example "CourseQuestionSubmitOpenAiAnswerSuccess", is
      // the success fragment parsed; any other typename leaves it null while __typename is still
      // kept.
      if (possibleTypes("CourseQuestionSubmitOpenAiAnswerSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The inline fragment reads the same object again from its start
        reader.rewind()
        _onCourseQuestionSubmitOpenAiAnswerSuccess = OnCourseQuestionSubmitOpenAiAnswerSuccess.fromJson(reader, customScalarAdapters)
      }

      return SubmitOpenAiAnswerSeparateQuestionMutation.SubmitOpenAiAnswer(
        __typename = __typename,
        onCourseQuestionSubmitOpenAiAnswerSuccess = _onCourseQuestionSubmitOpenAiAnswerSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAiAnswerSeparateQuestionMutation.SubmitOpenAiAnswer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object right after __typename, with no extra name of
      // their own, which mirrors the rewind-and-reread used when parsing.
      if (value.onCourseQuestionSubmitOpenAiAnswerSuccess != null) {
        OnCourseQuestionSubmitOpenAiAnswerSuccess.toJson(writer, customScalarAdapters, value.onCourseQuestionSubmitOpenAiAnswerSuccess)
      }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object OnCourseQuestionSubmitOpenAiAnswerSuccess : Adapter<SubmitOpenAiAnswerSeparateQuestionMutation.OnCourseQuestionSubmitOpenAiAnswerSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAiAnswerSeparateQuestionMutation.OnCourseQuestionSubmitOpenAiAnswerSuccess {
      var _supportPhrase: String? = null
      var _answers: List<SubmitOpenAiAnswerSeparateQuestionMutation.Answer>? = null
      var _question: SubmitOpenAiAnswerSeparateQuestionMutation.Question1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each answer is buffered because Answer.fromJson rewinds to hand the whole object to
          // the QuestionPassingAnswer fragment adapter.
          1 -> _answers = Answer.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _question = Question1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // supportPhrase may be null or missing, but answers and question are required and go through
      // missingField.
      return SubmitOpenAiAnswerSeparateQuestionMutation.OnCourseQuestionSubmitOpenAiAnswerSuccess(
        supportPhrase = _supportPhrase,
        answers = _answers ?: missingField(reader, "answers"),
        question = _question ?: missingField(reader, "question")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAiAnswerSeparateQuestionMutation.OnCourseQuestionSubmitOpenAiAnswerSuccess) {
      writer.name("supportPhrase")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)
      writer.name("answers")
      Answer.obj(true).list().toJson(writer, customScalarAdapters, value.answers)
      writer.name("question")
      Question1.obj().toJson(writer, customScalarAdapters, value.question)
    }

    /**
     * Indices 0, 1 and 2 match supportPhrase, answers and question in the when above.
     */
    val RESPONSE_NAMES = listOf("supportPhrase", "answers", "question")
  }

  object Answer : Adapter<SubmitOpenAiAnswerSeparateQuestionMutation.Answer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAiAnswerSeparateQuestionMutation.Answer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment adapter reads its own fields from the rewound object, so one JSON object
      // fills both __typename and questionPassingAnswer.
      val _questionPassingAnswer: QuestionPassingAnswer = QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.fromJson(reader, customScalarAdapters)

      // Unlike SubmitOpenAiAnswer, a missing __typename here is reported through missingField and
      // not through check.
      return SubmitOpenAiAnswerSeparateQuestionMutation.Answer(
        __typename = __typename ?: missingField(reader, "__typename"),
        questionPassingAnswer = _questionPassingAnswer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAiAnswerSeparateQuestionMutation.Answer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object after __typename, matching how
      // fromJson reads them.
      QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.toJson(writer, customScalarAdapters, value.questionPassingAnswer)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object Question1 : Adapter<SubmitOpenAiAnswerSeparateQuestionMutation.Question1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAiAnswerSeparateQuestionMutation.Question1 {
      var _id: String? = null
      var _status: QuizPassingQuestionStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // status may be JSON null and then stays null, while id is required below.
          1 -> _status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAiAnswerSeparateQuestionMutation.Question1(
        id = _id ?: missingField(reader, "id"),
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAiAnswerSeparateQuestionMutation.Question1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      // The nullable wrapper writes JSON null when status is null, so the status key is always
      // present in the output.
      QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }

    val RESPONSE_NAMES = listOf("id", "status")
  }
}
