/*
 * Converts the JSON response of the submit-choice-answer mutation into nested Kotlin objects and
 * back, with one adapter object per level: Data holds course, Course holds question, and Question
 * holds a nullable submitChoiceAnswer. SubmitChoiceAnswer reads __typename and, when the type
 * matches, rewinds and hands the same object to OnCourseQuestionSubmitChoiceAnswerSuccess. That
 * adapter reads supportPhrase, a list of Answer and a Question1 with id and status. Answer also
 * rewinds so the QuestionPassingAnswer fragment adapter can parse the same object. Every reader
 * walks keys with selectName until a result outside its branches breaks the loop, and required
 * fields still null at that point end in missingField.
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.SubmitChoiceAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswerImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

public object SubmitChoiceAnswerSeparateQuestionMutation_ResponseAdapter {
  public object Data : Adapter<SubmitChoiceAnswerSeparateQuestionMutation.Data> {
    /**
     * Order matters: selectName returns the position of the matched key in this list, and the when
     * branches below switch on those positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerSeparateQuestionMutation.Data {
      // Stays null if the key never appears, so the missingField call below fails instead of
      // building Data without a course.
      var _course: SubmitChoiceAnswerSeparateQuestionMutation.Course? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes Course read a whole JSON object, opening and closing it around the field
          // loop.
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitChoiceAnswerSeparateQuestionMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitChoiceAnswerSeparateQuestionMutation.Data
    ) {
      writer.name("course")
      // Writing needs no null check because course is required and was enforced on read.
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  public object Course : Adapter<SubmitChoiceAnswerSeparateQuestionMutation.Course> {
    public val RESPONSE_NAMES: List<String> = listOf("question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerSeparateQuestionMutation.Course {
      var _question: SubmitChoiceAnswerSeparateQuestionMutation.Question? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _question = Question.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitChoiceAnswerSeparateQuestionMutation.Course(
        question = _question ?: missingField(reader, "question")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitChoiceAnswerSeparateQuestionMutation.Course
    ) {
      writer.name("question")
      Question.obj().toJson(writer, customScalarAdapters, value.question)
    }
  }

  public object Question : Adapter<SubmitChoiceAnswerSeparateQuestionMutation.Question> {
    public val RESPONSE_NAMES: List<String> = listOf("submitChoiceAnswer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerSeparateQuestionMutation.Question {
      var _submitChoiceAnswer: SubmitChoiceAnswerSeparateQuestionMutation.SubmitChoiceAnswer? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so SubmitChoiceAnswer can rewind inside it, and
          // nullable() turns a JSON null into a null submitChoiceAnswer; this is the only field in
          // the chain without a missingField check.
          0 -> _submitChoiceAnswer =
              SubmitChoiceAnswer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitChoiceAnswerSeparateQuestionMutation.Question(
        submitChoiceAnswer = _submitChoiceAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitChoiceAnswerSeparateQuestionMutation.Question
    ) {
      writer.name("submitChoiceAnswer")
      SubmitChoiceAnswer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.submitChoiceAnswer)
    }
  }

  public object SubmitChoiceAnswer : Adapter<SubmitChoiceAnswerSeparateQuestionMutation.SubmitChoiceAnswer> {
    /**
     * Only __typename is listed, so the loop skips every other key and leaves the reader at the
     * end of the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerSeparateQuestionMutation.SubmitChoiceAnswer {
      var _onCourseQuestionSubmitChoiceAnswerSuccess: SubmitChoiceAnswerSeparateQuestionMutation.OnCourseQuestionSubmitChoiceAnswerSuccess? =
          null
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is checked by hand instead of through missingField because the type test below
      // needs a non-null name.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The inline fragment is read again from the start only when the typename matches
      if (possibleTypes("CourseQuestionSubmitChoiceAnswerSuccess").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without this the reader would sit past every key, and the success adapter would find no
        // fields to read.
        reader.rewind()
        _onCourseQuestionSubmitChoiceAnswerSuccess =
            OnCourseQuestionSubmitChoiceAnswerSuccess.fromJson(reader, customScalarAdapters)
      }
      // When the type does not match, onCourseQuestionSubmitChoiceAnswerSuccess stays null and
      // only __typename is kept.
      return SubmitChoiceAnswerSeparateQuestionMutation.SubmitChoiceAnswer(
        __typename = _typename,
        onCourseQuestionSubmitChoiceAnswerSuccess = _onCourseQuestionSubmitChoiceAnswerSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitChoiceAnswerSeparateQuestionMutation.SubmitChoiceAnswer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success fields go into the same JSON object right after __typename, with no extra
      // nesting; a null value writes __typename alone.
      if (value.onCourseQuestionSubmitChoiceAnswerSuccess !=null) {
        OnCourseQuestionSubmitChoiceAnswerSuccess.toJson(writer, customScalarAdapters,
            value.onCourseQuestionSubmitChoiceAnswerSuccess)
      }
    }
  }

  public object OnCourseQuestionSubmitChoiceAnswerSuccess :
      Adapter<SubmitChoiceAnswerSeparateQuestionMutation.OnCourseQuestionSubmitChoiceAnswerSuccess>
      {
    /**
     * Index 0 is supportPhrase, 1 is answers and 2 is question, matching the branches in
     * readSuccess.
     */
    public val RESPONSE_NAMES: List<String> = listOf("supportPhrase", "answers", "question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerSeparateQuestionMutation.OnCourseQuestionSubmitChoiceAnswerSuccess {
      // Reading and writing go through readSuccess and writeSuccess, which can also be called
      // directly with a reader already positioned inside the object.
      return readSuccess(reader, customScalarAdapters)
    }

    fun readSuccess(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ):
        SubmitChoiceAnswerSeparateQuestionMutation.OnCourseQuestionSubmitChoiceAnswerSuccess {
      var _supportPhrase: String? = null
      var _answers:
          List<SubmitChoiceAnswerSeparateQuestionMutation.Answer>? = null
      var _question: SubmitChoiceAnswerSeparateQuestionMutation.Question1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent supportPhrase leaves the field null without raising an error.
          0 -> _supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered because Answer rewinds inside it, and list() expects a JSON
          // array; an empty array gives an empty list, which passes the missingField check.
          1 -> _answers = Answer.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _question = Question1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object holding only supportPhrase fails on answers first, since the
      // arguments are checked in order.
      return SubmitChoiceAnswerSeparateQuestionMutation.OnCourseQuestionSubmitChoiceAnswerSuccess(
        supportPhrase = _supportPhrase,
        answers = _answers ?: missingField(reader, "answers"),
        question = _question ?: missingField(reader, "question")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitChoiceAnswerSeparateQuestionMutation.OnCourseQuestionSubmitChoiceAnswerSuccess
    ) {
      writeSuccess(writer, customScalarAdapters, value)
    }

    fun writeSuccess(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitChoiceAnswerSeparateQuestionMutation.OnCourseQuestionSubmitChoiceAnswerSuccess
    ) {
      writer.name("supportPhrase")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)
      writer.name("answers")
      // The list is written with the same buffered element adapter used for reading, so each
      // Answer writes its __typename followed by the fragment fields.
      Answer.obj(true).list().toJson(writer, customScalarAdapters, value.answers)
      writer.name("question")
      Question1.obj().toJson(writer, customScalarAdapters, value.question)
    }
  }

  public object Answer : Adapter<SubmitChoiceAnswerSeparateQuestionMutation.Answer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerSeparateQuestionMutation.Answer {
      // Only __typename is picked up here; every other key is skipped and left for the fragment
      // adapter.
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object from the start
      reader.rewind()
      // The fragment adapter sees the whole object, including __typename, and its result is stored
      // beside the typename read above.
      val _questionPassingAnswer: QuestionPassingAnswer =
          QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.fromJson(reader,
          customScalarAdapters)
      return SubmitChoiceAnswerSeparateQuestionMutation.Answer(
        __typename = _typename ?: missingField(reader, "__typename"),
        questionPassingAnswer = _questionPassingAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitChoiceAnswerSeparateQuestionMutation.Answer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object after __typename, mirroring how
      // fromJson read both from one object.
      QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.toJson(writer,
          customScalarAdapters, value.questionPassingAnswer)
    }
  }

  public object Question1 : Adapter<SubmitChoiceAnswerSeparateQuestionMutation.Question1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerSeparateQuestionMutation.Question1 {
      // id is required and goes through missingField, while status may be null or missing and then
      // stays null.
      var _id: String? = null
      var _status: QuizPassingQuestionStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null status pass through to the enum adapter as null instead of
          // failing.
          1 -> _status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SubmitChoiceAnswerSeparateQuestionMutation.Question1(
        id = _id ?: missingField(reader, "id"),
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitChoiceAnswerSeparateQuestionMutation.Question1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // status is always written, as JSON null when value.status is null.
      writer.name("status")
      QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
