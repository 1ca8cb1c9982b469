/*
 * Reads and writes the JSON result of SubmitOpenResponseAiFeedbackSeparateMutation, with one
 * adapter object per level of the selection. Data leads to course, then question, then
 * submitOpenAiAnswerFeedback, answer and finally the nullable userReaction enum. Each parent wraps
 * its child in obj(), which handles the braces of the nested object. At submitOpenAiAnswerFeedback
 * the adapter reads __typename, rewinds the buffered object, and parses the success fragment only
 * for the matching type. toJson retraces the same path, writing each key before its value.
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
import com.prinelix.android.graphQL.SubmitOpenResponseAiFeedbackSeparateMutation
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.adapter.AiResponseUserFeedbackReactionEnum_ResponseAdapter

object SubmitOpenResponseAiFeedbackSeparateMutation_ResponseAdapter {
  object Answer : Adapter<SubmitOpenResponseAiFeedbackSeparateMutation.Answer> {
    /**
     * The position in this list is the number selectName returns, so branch 0 is "userReaction";
     * the list and the when branches must stay aligned.
     */
    val RESPONSE_NAMES =
      listOf("userReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackSeparateMutation.Answer {
      var userReaction: AiResponseUserFeedbackReactionEnum? = null
      // Keys are read until selectName gives anything other than a listed index; if a key repeats,
      // the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userReaction = AiResponseUserFeedbackReactionEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both a missing key and an explicit null give a null reaction, since the field is optional.
      return SubmitOpenResponseAiFeedbackSeparateMutation.Answer(userReaction)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackSeparateMutation.Answer
    ) {
      writer.name("userReaction")
      // A null reaction is written as an explicit JSON null, so the key is never omitted.
      AiResponseUserFeedbackReactionEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }
  }

  object Course : Adapter<SubmitOpenResponseAiFeedbackSeparateMutation.Course> {
    val RESPONSE_NAMES =
      listOf("question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackSeparateMutation.Course {
      var question: SubmitOpenResponseAiFeedbackSeparateMutation.Question? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> question = Question.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // question is mandatory: missingField throws when it was absent or null, so {"course":{}} is
      // rejected at this level.
      return SubmitOpenResponseAiFeedbackSeparateMutation.Course(
        question = question ?: missingField(reader, "question")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackSeparateMutation.Course
    ) {
      writer.name("question")
      Question.obj().toJson(writer, customScalarAdapters, value.question)
    }
  }

  object Data : Adapter<SubmitOpenResponseAiFeedbackSeparateMutation.Data> {
    val RESPONSE_NAMES =
      listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackSeparateMutation.Data {
      var course: SubmitOpenResponseAiFeedbackSeparateMutation.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the "course" object, so Course.fromJson starts directly
          // at its first key.
          0 -> course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitOpenResponseAiFeedbackSeparateMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackSeparateMutation.Data
    ) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  object OnCourseQuestionSubmitOpenAiAnswerFeedbackSuccess :
      Adapter<SubmitOpenResponseAiFeedbackSeparateMutation.OnCourseQuestionSubmitOpenAiAnswerFeedbackSuccess> {
    val RESPONSE_NAMES =
      listOf("answer")

    /**
     * This runs after the reader is rewound to the start of the shared object, so __typename is
     * passed over and only "answer" is stored.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackSeparateMutation.OnCourseQuestionSubmitOpenAiAnswerFeedbackSuccess {
      var answer: SubmitOpenResponseAiFeedbackSeparateMutation.Answer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> answer = Answer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Inside a matched success fragment, answer must be present, otherwise missingField throws.
      return SubmitOpenResponseAiFeedbackSeparateMutation.OnCourseQuestionSubmitOpenAiAnswerFeedbackSuccess(
        answer = answer ?: missingField(reader, "answer")
      )
    }

    /**
     * This writes just the "answer" key, without braces, into the object already opened for
     * SubmitOpenAiAnswerFeedback.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackSeparateMutation.OnCourseQuestionSubmitOpenAiAnswerFeedbackSuccess
    ) {
      writer.name("answer")
      Answer.obj().toJson(writer, customScalarAdapters, value.answer)
    }
  }

  object Question : Adapter<SubmitOpenResponseAiFeedbackSeparateMutation.Question> {
    val RESPONSE_NAMES =
      listOf("submitOpenAiAnswerFeedback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackSeparateMutation.Question {
      var submitOpenAiAnswerFeedback: SubmitOpenResponseAiFeedbackSeparateMutation.SubmitOpenAiAnswerFeedback? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps the object in a buffer so that the polymorphic adapter can read
          // __typename and then rewind. nullable() allows a JSON null, which is why question
          // accepts a null child without a missingField check.
          0 -> submitOpenAiAnswerFeedback = SubmitOpenAiAnswerFeedback.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitOpenResponseAiFeedbackSeparateMutation.Question(
        submitOpenAiAnswerFeedback = submitOpenAiAnswerFeedback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackSeparateMutation.Question
    ) {
      writer.name("submitOpenAiAnswerFeedback")
      SubmitOpenAiAnswerFeedback.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitOpenAiAnswerFeedback)
    }
  }

  object SubmitOpenAiAnswerFeedback : Adapter<SubmitOpenResponseAiFeedbackSeparateMutation.SubmitOpenAiAnswerFeedback> {
    val RESPONSE_NAMES =
      listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackSeparateMutation.SubmitOpenAiAnswerFeedback {
      var __typename: String? = null
      var _onCourseQuestionSubmitOpenAiAnswerFeedbackSuccess: SubmitOpenResponseAiFeedbackSeparateMutation.OnCourseQuestionSubmitOpenAiAnswerFeedbackSuccess? = null

      // Only __typename is collected in this pass; the remaining keys are read again after the
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which fragment applies, so its absence aborts parsing with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // For example, "CourseQuestionSubmitOpenAiAnswerFeedbackSuccess" matches, so answer is read.
      // For any other type name the fragment stays null while __typename is still kept. Variable
      // and defer state from customScalarAdapters takes part in the check.
      if (possibleTypes("CourseQuestionSubmitOpenAiAnswerFeedbackSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() goes back to the start of the buffered object; without the parent's obj(true)
        // there would be nothing to rewind to.
        reader.rewind()
        _onCourseQuestionSubmitOpenAiAnswerFeedbackSuccess = OnCourseQuestionSubmitOpenAiAnswerFeedbackSuccess.fromJson(reader, customScalarAdapters)
      }

      return SubmitOpenResponseAiFeedbackSeparateMutation.SubmitOpenAiAnswerFeedback(
          __typename = __typename,
          onCourseQuestionSubmitOpenAiAnswerFeedbackSuccess = _onCourseQuestionSubmitOpenAiAnswerFeedbackSuccess
        )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackSeparateMutation.SubmitOpenAiAnswerFeedback
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object, so a value of another type comes out
      // as only {"__typename": ...}.
      value.onCourseQuestionSubmitOpenAiAnswerFeedbackSuccess?.let { OnCourseQuestionSubmitOpenAiAnswerFeedbackSuccess.toJson(writer, customScalarAdapters, it) }
    }
  }
}
