/*
 * Reads and writes the JSON result of SubmitOpenResponseAiFeedbackMutation, with one adapter
 * object per level of the selection. Parsing starts at Data and goes down course, quizPassing,
 * submitOpenAiAnswerFeedback, answer and userReaction. Each parent wraps the child adapter in
 * obj(), so the child only sees the fields inside its own braces. The submitOpenAiAnswerFeedback
 * level depends on its type: it reads __typename first, then rewinds the buffered object and
 * parses the success fragment only when the type matches. Writing follows the same path and emits
 * fields in the same order.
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
import com.prinelix.android.graphQL.SubmitOpenResponseAiFeedbackMutation
import com.prinelix.android.graphQL.type.AiResponseUserFeedbackReactionEnum
import com.prinelix.android.graphQL.type.adapter.AiResponseUserFeedbackReactionEnum_ResponseAdapter

object SubmitOpenResponseAiFeedbackMutation_ResponseAdapter {
  object Answer : Adapter<SubmitOpenResponseAiFeedbackMutation.Answer> {
    /**
     * selectName returns the index of a matched key in this list, so branch 0 below stands for
     * "userReaction"; a new field needs both a name here and a branch with the matching index.
     */
    val RESPONSE_NAMES =
      listOf("userReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackMutation.Answer {
      var userReaction: AiResponseUserFeedbackReactionEnum? = null
      // The loop stores each listed key it meets; any other selectName result ends it, and a
      // repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userReaction = AiResponseUserFeedbackReactionEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // userReaction is nullable, so an absent or null key gives an Answer whose reaction is null
      // rather than an error.
      return SubmitOpenResponseAiFeedbackMutation.Answer(userReaction)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackMutation.Answer
    ) {
      writer.name("userReaction")
      // nullable() writes a JSON null when there is no reaction, so the "userReaction" key is
      // always present in the output.
      AiResponseUserFeedbackReactionEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }
  }

  object Course : Adapter<SubmitOpenResponseAiFeedbackMutation.Course> {
    val RESPONSE_NAMES =
      listOf("quizPassing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackMutation.Course {
      var quizPassing: SubmitOpenResponseAiFeedbackMutation.QuizPassing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quizPassing = QuizPassing.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // quizPassing is required: missingField throws when the key was absent or null, so a
      // response such as {"course":{}} fails here instead of producing a Course with a null child.
      return SubmitOpenResponseAiFeedbackMutation.Course(
        quizPassing = quizPassing ?: missingField(reader, "quizPassing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackMutation.Course
    ) {
      writer.name("quizPassing")
      QuizPassing.obj().toJson(writer, customScalarAdapters, value.quizPassing)
    }
  }

  object Data : Adapter<SubmitOpenResponseAiFeedbackMutation.Data> {
    val RESPONSE_NAMES =
      listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackMutation.Data {
      var course: SubmitOpenResponseAiFeedbackMutation.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the "course" object around Course.fromJson, which itself only
          // handles the fields inside.
          0 -> course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitOpenResponseAiFeedbackMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackMutation.Data
    ) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  object OnCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess :
      Adapter<SubmitOpenResponseAiFeedbackMutation.OnCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess> {
    val RESPONSE_NAMES =
      listOf("answer")

    /**
     * This is called after rewind(), so it reads from the top of the object that also holds
     * __typename; only "answer" is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackMutation.OnCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess {
      var answer: SubmitOpenResponseAiFeedbackMutation.Answer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> answer = Answer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A matched success type must carry answer, otherwise missingField throws.
      return SubmitOpenResponseAiFeedbackMutation.OnCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess(
        answer = answer ?: missingField(reader, "answer")
      )
    }

    /**
     * No braces are written here, because SubmitOpenAiAnswerFeedback.toJson calls this inside an
     * object that is already open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackMutation.OnCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess
    ) {
      writer.name("answer")
      Answer.obj().toJson(writer, customScalarAdapters, value.answer)
    }
  }

  object QuizPassing : Adapter<SubmitOpenResponseAiFeedbackMutation.QuizPassing> {
    val RESPONSE_NAMES =
      listOf("submitOpenAiAnswerFeedback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackMutation.QuizPassing {
      var submitOpenAiAnswerFeedback: SubmitOpenResponseAiFeedbackMutation.SubmitOpenAiAnswerFeedback? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so that SubmitOpenAiAnswerFeedback.fromJson can
          // rewind and read it twice. nullable() turns a JSON null into a null field, which is why
          // no missingField check follows.
          0 -> submitOpenAiAnswerFeedback = SubmitOpenAiAnswerFeedback.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitOpenResponseAiFeedbackMutation.QuizPassing(
        submitOpenAiAnswerFeedback = submitOpenAiAnswerFeedback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackMutation.QuizPassing
    ) {
      writer.name("submitOpenAiAnswerFeedback")
      SubmitOpenAiAnswerFeedback.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitOpenAiAnswerFeedback)
    }
  }

  object SubmitOpenAiAnswerFeedback : Adapter<SubmitOpenResponseAiFeedbackMutation.SubmitOpenAiAnswerFeedback> {
    val RESPONSE_NAMES =
      listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenResponseAiFeedbackMutation.SubmitOpenAiAnswerFeedback {
      var __typename: String? = null
      var _onCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess: SubmitOpenResponseAiFeedbackMutation.OnCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess? = null

      // This first pass keeps only __typename; the fragment's fields are read again after the
      // rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the fragment cannot be chosen, so parsing stops with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // For example, __typename "CourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess" passes the
      // check, so answer is parsed. Any other type name leaves the fragment field null. The skip
      // and defer context from customScalarAdapters is passed through to the evaluation.
      if (possibleTypes("CourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() returns to the start of the buffered object; it depends on the parent having
        // used obj(true).
        reader.rewind()
        _onCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess = OnCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess.fromJson(reader, customScalarAdapters)
      }

      return SubmitOpenResponseAiFeedbackMutation.SubmitOpenAiAnswerFeedback(
          __typename = __typename,
          onCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess = _onCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess
        )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOpenResponseAiFeedbackMutation.SubmitOpenAiAnswerFeedback
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object as __typename, so a value of another type is
      // written as just {"__typename": ...}.
      value.onCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess?.let { OnCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess.toJson(writer, customScalarAdapters, it) }
    }
  }
}
