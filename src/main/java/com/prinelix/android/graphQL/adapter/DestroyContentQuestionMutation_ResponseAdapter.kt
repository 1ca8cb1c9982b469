/*
 * Converts the DestroyContentQuestionMutation JSON response to and from Kotlin models, walking
 * course, content and questions down to an optional destroy result. The destroy adapter first
 * reads __typename. It then rewinds the same buffered object and reads it again with the fragment
 * adapter whose type matches, filling either success (the question's id and text) or problem (an
 * optional message). Because of this rewind, destroy is read through obj(true), which buffers the
 * object, while every other nested object uses obj(false). toJson follows the same path and writes
 * the matching fragment's fields into the destroy object beside __typename.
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
import com.prinelix.android.graphQL.DestroyContentQuestionMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType","LocalVariableName","REDUNDANT_PROJECTION")
object DestroyContentQuestionMutation_ResponseAdapter {
  object Data : Adapter<DestroyContentQuestionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DestroyContentQuestionMutation.Data {
      var _course: DestroyContentQuestionMutation.Course? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // course, content and questions are all required and throw via missingField when absent, so
      // the chain down to destroy never has a null link.
      val course = _course ?: missingField(reader, "course")

      return DestroyContentQuestionMutation.Data(
        course = course
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DestroyContentQuestionMutation.Data) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<DestroyContentQuestionMutation.Course> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DestroyContentQuestionMutation.Course {
      var _content: DestroyContentQuestionMutation.Content? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = Content.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val content = _content ?: missingField(reader, "content")

      return DestroyContentQuestionMutation.Course(
        content = content
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DestroyContentQuestionMutation.Course) {
      writer.name("content")
      Content.obj(false).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<DestroyContentQuestionMutation.Content> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "questions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DestroyContentQuestionMutation.Content {
      var _questions: DestroyContentQuestionMutation.Questions? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _questions = Questions.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val questions = _questions ?: missingField(reader, "questions")

      return DestroyContentQuestionMutation.Content(
        questions = questions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DestroyContentQuestionMutation.Content) {
      writer.name("questions")
      Questions.obj(false).toJson(writer, customScalarAdapters, value.questions)
    }
  }

  object Questions : Adapter<DestroyContentQuestionMutation.Questions> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "destroy"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DestroyContentQuestionMutation.Questions {
      var _destroy: DestroyContentQuestionMutation.Destroy? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole destroy object so Destroy.fromJson can call
          // reader.rewind(); nullable() lets destroy be JSON null.
          0 -> _destroy = Destroy.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent destroy key and an explicit null both give destroy = null.
      val destroy = _destroy

      return DestroyContentQuestionMutation.Questions(
        destroy = destroy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DestroyContentQuestionMutation.Questions) {
      writer.name("destroy")
      // A null destroy is written as JSON null by the nullable wrapper.
      Destroy.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.destroy)
    }
  }

  object Destroy : Adapter<DestroyContentQuestionMutation.Destroy> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DestroyContentQuestionMutation.Destroy {
      // These locals are filled in separate passes over the same object: __typename in the loop
      // below, and the fragment values after each rewind.
      var __typename: kotlin.String? = null
      var _onQuestionNotDestroyedProblem_message:
          DestroyContentQuestionMutation.OnQuestionNotDestroyedProblem? = null
      var _onCourseContentQuestionsDestroySuccess_question:
          DestroyContentQuestionMutation.OnCourseContentQuestionsDestroySuccess? = null

      // The first pass matches only __typename; the object's other fields are skipped here and
      // read later by a fragment adapter.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException from checkNotNull, because it decides
      // which fragment is read.
      val typename = kotlin.checkNotNull(__typename) {
        "__typename was not found"
      }

      // Each matching fragment re-reads the buffered object from the start
      val condition_onCourseContentQuestionsDestroySuccess =
          possibleTypes("CourseContentQuestionsDestroySuccess").evaluate(
              customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)
      // The condition is true when typename is among the listed possible types; the other
      // arguments pass the skipped-variable and deferred-fragment state from customScalarAdapters.
      if (condition_onCourseContentQuestionsDestroySuccess) {
        // rewind returns the reader to the start of the buffered destroy object, so the fragment
        // adapter's own selectName loop reads those fields from the beginning.
        reader.rewind()
        _onCourseContentQuestionsDestroySuccess_question =
            OnCourseContentQuestionsDestroySuccess.fromJson(reader, customScalarAdapters)
      }

      val condition_onQuestionNotDestroyedProblem =
          possibleTypes("QuestionNotDestroyedProblem").evaluate(
              customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)
      // This check does not depend on the first one, but one typename cannot equal both type
      // names, so at most one of success and problem is set.
      if (condition_onQuestionNotDestroyedProblem) {
        reader.rewind()
        _onQuestionNotDestroyedProblem_message =
            OnQuestionNotDestroyedProblem.fromJson(reader, customScalarAdapters)
      }
      val onQuestionNotDestroyedProblem_message = _onQuestionNotDestroyedProblem_message
      val onCourseContentQuestionsDestroySuccess_question = _onCourseContentQuestionsDestroySuccess_question

      // For a typename that matches neither fragment, such as an unknown type, the result has only
      // typename, with success and problem both null.
      return DestroyContentQuestionMutation.Destroy(
        __typename = typename,
        onCourseContentQuestionsDestroySuccess = onCourseContentQuestionsDestroySuccess_question,
        onQuestionNotDestroyedProblem = onQuestionNotDestroyedProblem_message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DestroyContentQuestionMutation.Destroy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val condition_onCourseContentQuestionsDestroySuccess = value.onCourseContentQuestionsDestroySuccess
      if (condition_onCourseContentQuestionsDestroySuccess != null) {
        // Fragment adapters are called without obj, so their fields go into the already-open
        // destroy object right after __typename, giving one flat object as in the response.
        OnCourseContentQuestionsDestroySuccess.toJson(writer, customScalarAdapters, condition_onCourseContentQuestionsDestroySuccess)
      }
      val condition_onQuestionNotDestroyedProblem = value.onQuestionNotDestroyedProblem
      if (condition_onQuestionNotDestroyedProblem != null) {
        OnQuestionNotDestroyedProblem.toJson(writer, customScalarAdapters, condition_onQuestionNotDestroyedProblem)
      }
    }
  }

  object OnCourseContentQuestionsDestroySuccess : Adapter<DestroyContentQuestionMutation.OnCourseContentQuestionsDestroySuccess> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "question"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DestroyContentQuestionMutation.OnCourseContentQuestionsDestroySuccess {
      var _question: DestroyContentQuestionMutation.Question? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _question = Question.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A success fragment without question throws, even though destroy itself may be null.
      val question = _question ?: missingField(reader, "question")

      return DestroyContentQuestionMutation.OnCourseContentQuestionsDestroySuccess(
        question = question
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DestroyContentQuestionMutation.OnCourseContentQuestionsDestroySuccess) {
      writer.name("question")
      Question.obj(false).toJson(writer, customScalarAdapters, value.question)
    }
  }

  object Question : Adapter<DestroyContentQuestionMutation.Question> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DestroyContentQuestionMutation.Question {
      var _id: kotlin.String? = null
      var _text: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and text are required; id is checked first, so when both are missing the error
      // names id.
      val id = _id ?: missingField(reader, "id")

      val text = _text ?: missingField(reader, "text")

      return DestroyContentQuestionMutation.Question(
        id = id,
        text = text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DestroyContentQuestionMutation.Question) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object OnQuestionNotDestroyedProblem : Adapter<DestroyContentQuestionMutation.OnQuestionNotDestroyedProblem> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DestroyContentQuestionMutation.OnQuestionNotDestroyedProblem {
      var _message: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null here, unlike the StringAdapter used for id and
          // text.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Whether message is absent or null, the problem is still returned, with message = null.
      val message = _message

      return DestroyContentQuestionMutation.OnQuestionNotDestroyedProblem(
        message = message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DestroyContentQuestionMutation.OnQuestionNotDestroyedProblem) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
