/*
 * Converts the JSON response of UpdateContentQuestionMutation into its Kotlin model and back.
 * Data, Course, Content and Questions each unwrap one required object level, down to a nullable
 * update. Update reads __typename first. Then, for each possible-type condition that matches, it
 * rewinds the buffered reader and lets that inline-fragment adapter read the same object again.
 * Question and OnFormProblem also rewind, to hand the whole object to shared fragment adapters.
 * Serializing walks the same chain in the same order, writing each fragment's fields into its
 * parent's open object.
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
import com.prinelix.android.graphQL.UpdateContentQuestionMutation
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentIdImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter

public object UpdateContentQuestionMutation_ResponseAdapter {
  public object Data : Adapter<UpdateContentQuestionMutation.Data> {
    /**
     * Names the reader may match; selectName gives the index of a matched name in this list, so
     * index 0 means course.
     */
    public val RESPONSE_NAMES: List<String> = listOf("course")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateContentQuestionMutation.Data {
      var _course: UpdateContentQuestionMutation.Course? = null
      // Loops until selectName returns no listed index, which marks the end of the object; a
      // repeated key simply overwrites the earlier value.
      while (true) {
        when (reader.`selectName`(RESPONSE_NAMES)) {
          0 -> _course = Course.obj().`fromJson`(reader, customScalarAdapters)
          else -> break
        }
      }
      // If course never appeared, missingField throws rather than building a Data with a hole in
      // it.
      return UpdateContentQuestionMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContentQuestionMutation.Data,
    ) {
      writer.name("course")
      // obj() wraps Course so the nested object's braces are written around its fields.
      Course.obj().`toJson`(writer, customScalarAdapters, value.course)
    }
  }

  public object Course : Adapter<UpdateContentQuestionMutation.Course> {
    public val RESPONSE_NAMES: List<String> = listOf("content")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentQuestionMutation.Course {
      var _content: UpdateContentQuestionMutation.Content? = null
      while (true) {
        when (reader.`selectName`(RESPONSE_NAMES)) {
          // Same pattern as Data: one required child object, parsed through an obj() wrapper.
          0 -> _content = Content.obj().`fromJson`(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent content key throws here, so a Course is never built without content.
      return UpdateContentQuestionMutation.Course(
        content = _content ?: missingField(reader, "content")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContentQuestionMutation.Course,
    ) {
      writer.name("content")
      Content.obj().`toJson`(writer, customScalarAdapters, value.content)
    }
  }

  public object Content : Adapter<UpdateContentQuestionMutation.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("questions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentQuestionMutation.Content {
      var _questions: UpdateContentQuestionMutation.Questions? = null
      while (true) {
        when (reader.`selectName`(RESPONSE_NAMES)) {
          // Questions is the last required level; below it the update value may be null.
          0 -> _questions = Questions.obj().`fromJson`(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateContentQuestionMutation.Content(
        questions = _questions ?: missingField(reader, "questions")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContentQuestionMutation.Content,
    ) {
      writer.name("questions")
      Questions.obj().`toJson`(writer, customScalarAdapters, value.questions)
    }
  }

  public object Questions : Adapter<UpdateContentQuestionMutation.Questions> {
    public val RESPONSE_NAMES: List<String> = listOf("update")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentQuestionMutation.Questions {
      var _update: UpdateContentQuestionMutation.Update? = null
      while (true) {
        when (reader.`selectName`(RESPONSE_NAMES)) {
          // obj(true) buffers the update object so Update.fromJson can rewind it, and nullable()
          // turns a JSON null into a null update instead of an error.
          0 -> _update =
              Update.obj(true).nullable().`fromJson`(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField here: an absent update key also leaves update null.
      return UpdateContentQuestionMutation.Questions(
        update = _update
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContentQuestionMutation.Questions,
    ) {
      writer.name("update")
      // When value.update is null, nullable() writes a JSON null under the update key.
      Update.obj(true).nullable().`toJson`(writer, customScalarAdapters,
          value.update)
    }
  }

  public object Update : Adapter<UpdateContentQuestionMutation.Update> {
    /**
     * Only __typename is read on this first pass; other keys are skipped here and read later by
     * the fragment adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentQuestionMutation.Update {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name no fragment condition can be decided, so parsing stops with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      var onCourseContentQuestionsUpdateSuccess:
          UpdateContentQuestionMutation.OnCourseContentQuestionsUpdateSuccess? = null
      var onAlreadyRespondedContentQuestionProblem:
          UpdateContentQuestionMutation.OnAlreadyRespondedContentQuestionProblem? = null
      var onProblem: UpdateContentQuestionMutation.OnProblem? = null
      var onFormProblem: UpdateContentQuestionMutation.OnFormProblem? = null
      // Each condition is tested on its own, so one typename may fill several fragment fields or
      // none. For example, __typename "FormProblem" passes only the fourth check as written,
      // giving a non-null onFormProblem and leaving the other three null.
      if (possibleTypes("CourseContentQuestionsUpdateSuccess").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename scan has consumed the object; rewind returns to its start, which relies on
        // the buffering from obj(true).
        reader.rewind()
        onCourseContentQuestionsUpdateSuccess =
            OnCourseContentQuestionsUpdateSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AlreadyRespondedContentQuestionProblem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onAlreadyRespondedContentQuestionProblem =
            OnAlreadyRespondedContentQuestionProblem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Problem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onProblem = OnProblem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FormProblem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFormProblem = OnFormProblem.fromJson(reader, customScalarAdapters)
      }
      return UpdateContentQuestionMutation.Update(
        __typename = __typename,
        onCourseContentQuestionsUpdateSuccess = onCourseContentQuestionsUpdateSuccess,
        onAlreadyRespondedContentQuestionProblem = onAlreadyRespondedContentQuestionProblem,
        onProblem = onProblem,
        onFormProblem = onFormProblem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContentQuestionMutation.Update,
    ) {
      // The fragment fields that follow go into this same open object, with no braces of their
      // own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes nothing, so the output carries only the fields of the types that
      // matched on reading.
      if (value.onCourseContentQuestionsUpdateSuccess != null) {
        OnCourseContentQuestionsUpdateSuccess.toJson(writer, customScalarAdapters,
            value.onCourseContentQuestionsUpdateSuccess)
      }
      if (value.onAlreadyRespondedContentQuestionProblem != null) {
        OnAlreadyRespondedContentQuestionProblem.toJson(writer, customScalarAdapters,
            value.onAlreadyRespondedContentQuestionProblem)
      }
      if (value.onProblem != null) {
        OnProblem.toJson(writer, customScalarAdapters, value.onProblem)
      }
      if (value.onFormProblem != null) {
        OnFormProblem.toJson(writer, customScalarAdapters, value.onFormProblem)
      }
    }
  }

  public object OnCourseContentQuestionsUpdateSuccess :
      Adapter<UpdateContentQuestionMutation.OnCourseContentQuestionsUpdateSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("question")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentQuestionMutation.OnCourseContentQuestionsUpdateSuccess {
      var _question: UpdateContentQuestionMutation.Question? = null
      while (true) {
        when (reader.`selectName`(RESPONSE_NAMES)) {
          // Buffered because Question.fromJson rewinds to feed the shared fragment adapter.
          0 -> _question = Question.obj(true).`fromJson`(reader, customScalarAdapters)
          else -> break
        }
      }
      // A success without its question throws instead of yielding a null question.
      return UpdateContentQuestionMutation.OnCourseContentQuestionsUpdateSuccess(
        question = _question ?: missingField(reader, "question")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContentQuestionMutation.OnCourseContentQuestionsUpdateSuccess,
    ) {
      writer.name("question")
      Question.obj(true).`toJson`(writer, customScalarAdapters, value.question)
    }
  }

  public object OnAlreadyRespondedContentQuestionProblem :
      Adapter<UpdateContentQuestionMutation.OnAlreadyRespondedContentQuestionProblem> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentQuestionMutation.OnAlreadyRespondedContentQuestionProblem {
      var _message: String? = null
      while (true) {
        when (reader.`selectName`(RESPONSE_NAMES)) {
          // message may be JSON null or absent; either way _message stays null without an error.
          0 -> _message = NullableStringAdapter.`fromJson`(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built from message alone; no typename is kept at this level.
      return UpdateContentQuestionMutation.OnAlreadyRespondedContentQuestionProblem(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContentQuestionMutation.OnAlreadyRespondedContentQuestionProblem,
    ) {
      writer.name("message")
      NullableStringAdapter.`toJson`(writer, customScalarAdapters, value.message)
    }
  }

  public object OnProblem : Adapter<UpdateContentQuestionMutation.OnProblem> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentQuestionMutation.OnProblem {
      var _message: String? = null
      while (true) {
        when (reader.`selectName`(RESPONSE_NAMES)) {
          // Reads the same single nullable message key as
          // OnAlreadyRespondedContentQuestionProblem.
          0 -> _message = NullableStringAdapter.`fromJson`(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateContentQuestionMutation.OnProblem(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContentQuestionMutation.OnProblem,
    ) {
      writer.name("message")
      NullableStringAdapter.`toJson`(writer, customScalarAdapters, value.message)
    }
  }

  public object OnFormProblem : Adapter<UpdateContentQuestionMutation.OnFormProblem> {
    /**
     * Both keys are read here; any further keys are left for the FormProblem fragment adapter
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentQuestionMutation.OnFormProblem {
      var __typename: String? = null
      var _message: String? = null
      while (true) {
        when (reader.`selectName`(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.`fromJson`(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-reads the whole object so FormProblemImpl_ResponseAdapter can pick out its own fields
      // from the start.
      reader.rewind()
      val _formProblem = FormProblemImpl_ResponseAdapter.FormProblem.`fromJson`(reader, customScalarAdapters)
      // The fragment parse runs first, so a missing __typename throws only after that parse has
      // finished.
      return UpdateContentQuestionMutation.OnFormProblem(
        __typename = __typename ?: missingField(reader, "__typename"),
        message = _message,
        formProblem = _formProblem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContentQuestionMutation.OnFormProblem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("message")
      NullableStringAdapter.`toJson`(writer, customScalarAdapters, value.message)
      // The fragment writes its fields directly into the current object, after message.
      FormProblemImpl_ResponseAdapter.FormProblem.`toJson`(writer, customScalarAdapters, value.formProblem)
    }
  }

  public object Question : Adapter<UpdateContentQuestionMutation.Question> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentQuestionMutation.Question {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the type name is taken here; every question field comes from the fragment adapter
          // below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the object's start, which works because OnCourseContentQuestionsUpdateSuccess
      // asked for a buffered Question.
      reader.rewind()
      val _contentQuestionWithParentId =
          ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.fromJson(reader,
          customScalarAdapters)
      return UpdateContentQuestionMutation.Question(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentQuestionWithParentId = _contentQuestionWithParentId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContentQuestionMutation.Question,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are appended to the same object, after __typename.
      ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.toJson(writer,
          customScalarAdapters, value.contentQuestionWithParentId)
    }
  }
}
