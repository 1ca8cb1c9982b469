/*
 * Parses and writes the JSON response of the open-answer submission mutation through one nested
 * adapter per response object, going down from course to question to submitOpenAnswer and then to
 * the success fields. Each fromJson loops on selectName over its RESPONSE_NAMES and keeps matched
 * values in local nullable variables. The loop stops at the first result that is not a listed
 * index, and required fields then go through missingField. Adapters wrapped with obj(true) buffer
 * their object so the inner adapter can rewind and read it twice, once for __typename and once for
 * the fragment fields. toJson follows the same nesting, writing each field name before handing off
 * to the child adapter.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.SubmitOpenAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswerImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object SubmitOpenAnswerSeparateQuestionMutation_ResponseAdapter {
  object Data : com.apollographql.apollo.api.Adapter<SubmitOpenAnswerSeparateQuestionMutation.Data> {
    /**
     * selectName returns positions in this list, so the when branches below must keep the same
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAnswerSeparateQuestionMutation.Data {
      var _course: SubmitOpenAnswerSeparateQuestionMutation.Course? = null

      while(true) {
        // Any result other than 0, including the end of the object, leaves the loop; a repeated
        // course key simply overwrites _course.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering, which is enough because Course
          // never rewinds.
          0 -> _course = Course.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // An absent course field makes missingField throw instead of building Data.
      return SubmitOpenAnswerSeparateQuestionMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAnswerSeparateQuestionMutation.Data
    ) {
      // Only the field name and value are written here; the enclosing object is opened by whoever
      // calls this adapter.
      writer.name("course")
      Course.obj(false)
        .toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Course and Question each unwrap a single child, so their loops match only one name.
   */
  object Course : com.apollographql.apollo.api.Adapter<SubmitOpenAnswerSeparateQuestionMutation.Course> {
    val RESPONSE_NAMES: List<String> = listOf(
      "question"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAnswerSeparateQuestionMutation.Course {
      var _question: SubmitOpenAnswerSeparateQuestionMutation.Question? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _question = Question.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // question is required in the same way course is required in Data.
      return SubmitOpenAnswerSeparateQuestionMutation.Course(
        question = _question ?: missingField(reader, "question")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAnswerSeparateQuestionMutation.Course
    ) {
      writer.name("question")
      Question.obj(false).toJson(writer, customScalarAdapters, value.question)
    }
  }

  object Question : com.apollographql.apollo.api.Adapter<SubmitOpenAnswerSeparateQuestionMutation.Question> {
    val RESPONSE_NAMES: List<String> = listOf(
      "submitOpenAnswer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAnswerSeparateQuestionMutation.Question {
      var _submitOpenAnswer: SubmitOpenAnswerSeparateQuestionMutation.SubmitOpenAnswer? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so SubmitOpenAnswer.fromJson can rewind it; nullable()
          // turns a JSON null into a null field instead of an error.
          0 -> _submitOpenAnswer = SubmitOpenAnswer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField here, so a null value and an absent submitOpenAnswer key both
      // give a null field.
      return SubmitOpenAnswerSeparateQuestionMutation.Question(
        submitOpenAnswer = _submitOpenAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAnswerSeparateQuestionMutation.Question
    ) {
      writer.name("submitOpenAnswer")
      SubmitOpenAnswer.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitOpenAnswer)
    }
  }

  object SubmitOpenAnswer :
      com.apollographql.apollo.api.Adapter<SubmitOpenAnswerSeparateQuestionMutation.SubmitOpenAnswer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAnswerSeparateQuestionMutation.SubmitOpenAnswer {
      var _onCourseQuestionSubmitOpenAnswerSuccess:
          SubmitOpenAnswerSeparateQuestionMutation.OnCourseQuestionSubmitOpenAnswerSuccess? = null
      // _onCourseQuestionSubmitOpenAnswerSuccess above stays null unless the type test below
      // succeeds.
      var __typename: String? = null

      while(true) {
        // Only __typename is matched in this first pass; the success fields are read in a second
        // pass after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException when the payload has no __typename, so the type test
      // below always receives a string.
      check(__typename != null) { "__typename was not found" }

      // evaluate compares __typename with the single possible type and also takes falseVariables
      // and deferred fragment identifiers into account. For example,
      // "CourseQuestionSubmitOpenAnswerSuccess" selects the success branch, while any other
      // typename leaves the success fields null.
      val __onCourseQuestionSubmitOpenAnswerSuccess =
          possibleTypes("CourseQuestionSubmitOpenAnswerSuccess").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)
          if(__onCourseQuestionSubmitOpenAnswerSuccess) {
            // The fragment fields are read from the start of the object again.
            reader.rewind()
            _onCourseQuestionSubmitOpenAnswerSuccess = OnCourseQuestionSubmitOpenAnswerSuccess.fromJson(reader, customScalarAdapters)
          }

      return SubmitOpenAnswerSeparateQuestionMutation.SubmitOpenAnswer(
        __typename = __typename,
        onCourseQuestionSubmitOpenAnswerSuccess = _onCourseQuestionSubmitOpenAnswerSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAnswerSeparateQuestionMutation.SubmitOpenAnswer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success fields are written flat into the same object right after __typename, and only
      // when the success variant is present.
      value.onCourseQuestionSubmitOpenAnswerSuccess?.let {
        OnCourseQuestionSubmitOpenAnswerSuccess.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnCourseQuestionSubmitOpenAnswerSuccess :
      com.apollographql.apollo.api.Adapter<SubmitOpenAnswerSeparateQuestionMutation.OnCourseQuestionSubmitOpenAnswerSuccess>
      {
    /**
     * selectName indices 0, 1 and 2 map to question, answers and supportPhrase in the when below,
     * so this order must match it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "question",
      "answers",
      "supportPhrase"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAnswerSeparateQuestionMutation.OnCourseQuestionSubmitOpenAnswerSuccess {
      var _question: SubmitOpenAnswerSeparateQuestionMutation.Question1? = null
      var _answers: List<SubmitOpenAnswerSeparateQuestionMutation.Answer>? = null
      var _supportPhrase: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _question = Question1.obj(false).fromJson(reader,
              customScalarAdapters)
          // Answer.obj(true) is buffered because Answer.fromJson rewinds to read the
          // QuestionPassingAnswer fragment from the same element.
          1 -> _answers = Answer.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // question and answers are required and throw through missingField when absent, while
      // supportPhrase stays null if it is absent or JSON null.
      return SubmitOpenAnswerSeparateQuestionMutation.OnCourseQuestionSubmitOpenAnswerSuccess(
        question = _question ?: missingField(reader, "question"),
        answers = _answers ?: missingField(reader, "answers"),
        supportPhrase = _supportPhrase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAnswerSeparateQuestionMutation.OnCourseQuestionSubmitOpenAnswerSuccess
    ) {
      writer.name("question")
      Question1.obj(false).toJson(writer, customScalarAdapters, value.question)
      writer.name("answers")
      // Writing goes through ListAdapter, which emits a JSON array with each Answer written by the
      // same buffered object adapter used when reading.
      val adapter: ObjectAdapter<SubmitOpenAnswerSeparateQuestionMutation.Answer> = Answer.obj(true)
      ListAdapter(adapter).toJson(writer, customScalarAdapters, value.answers)
      writer.name("supportPhrase")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)
    }
  }

  object Question1 : com.apollographql.apollo.api.Adapter<SubmitOpenAnswerSeparateQuestionMutation.Question1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAnswerSeparateQuestionMutation.Question1 {
      var _id: String? = null
      var _status: QuizPassingQuestionStatus? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // status is optional, so a JSON null or an absent key leaves _status null rather than
          // failing.
          1 -> _status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // id is the only required field of this object.
      return SubmitOpenAnswerSeparateQuestionMutation.Question1(
        id = _id ?: missingField(reader, "id"),
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAnswerSeparateQuestionMutation.Question1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  object Answer : com.apollographql.apollo.api.Adapter<SubmitOpenAnswerSeparateQuestionMutation.Answer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAnswerSeparateQuestionMutation.Answer {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the object again.
      reader.rewind()
      // Unlike SubmitOpenAnswer, this adapter parses the fragment for every answer without any
      // type check.
      val _questionPassingAnswer: QuestionPassingAnswer =
          QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws only after the fragment has already been read.
      return SubmitOpenAnswerSeparateQuestionMutation.Answer(
        __typename = _typename ?: missingField(reader, "__typename"),
        questionPassingAnswer = _questionPassingAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAnswerSeparateQuestionMutation.Answer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same answer object after __typename, not as a
      // nested object.
      QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.toJson(writer,
          customScalarAdapters, value.questionPassingAnswer)
    }
  }
}
