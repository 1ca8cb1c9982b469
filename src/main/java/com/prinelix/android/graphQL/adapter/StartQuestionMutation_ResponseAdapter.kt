/*
 * Converts the JSON response of the StartQuestion mutation to and from its Kotlin model along the
 * path course, question, nullable start and, on success, passing. Each adapter object collects its
 * known fields by index in a read loop, then builds the model, failing through missingField when a
 * required field is absent; toJson writes the same keys in the same order. Start reads __typename
 * and, only for CourseQuestionStartSuccess, rewinds and parses the success fragment. Its passing
 * object is buffered as well, so Passing can rewind once more and let the QuestionPassing fragment
 * adapter read the same fields.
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
import com.prinelix.android.graphQL.StartQuestionMutation
import com.prinelix.android.graphQL.fragment.QuestionPassing
import com.prinelix.android.graphQL.fragment.QuestionPassingImpl_ResponseAdapter

/**
 * Serves only as a namespace for the stateless singleton adapters below.
 */
class StartQuestionMutation_ResponseAdapter {
  object Data : Adapter<StartQuestionMutation.Data> {
    /**
     * Index 0 from selectName maps to course; the when branches rely on this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionMutation.Data {
      var _course: StartQuestionMutation.Course? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads course as an unbuffered nested object; a missing course fails through
          // missingField below.
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StartQuestionMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartQuestionMutation.Data
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<StartQuestionMutation.Course> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "question"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionMutation.Course {
      var _question: StartQuestionMutation.Question? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _question = Question.obj(
            false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking question stops here through missingField instead of producing a Course
      // with a null field.
      return StartQuestionMutation.Course(
        question = _question ?: missingField(reader, "question")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartQuestionMutation.Course
    ) {
      writer.name("question")
      Question.obj(false).toJson(writer,
          customScalarAdapters, value.question)
    }
  }

  object Question : Adapter<StartQuestionMutation.Question> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "start"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionMutation.Question {
      var _start: StartQuestionMutation.Start? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered and nullable: a JSON null start becomes Kotlin null, and buffering lets
          // Start.fromJson rewind after reading __typename.
          0 -> _start = Start.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // start stays null both when the JSON value is null and when the key never appears, since no
      // missingField check applies.
      return StartQuestionMutation.Question(
        start = _start
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartQuestionMutation.Question
    ) {
      writer.name("start")
      // This uses the same nullable, buffered wrapper as reading, so a null start is written as
      // JSON null.
      Start.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.start)
    }
  }

  object Start : Adapter<StartQuestionMutation.Start> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionMutation.Start {
      var __typename: String? = null
      var _onCourseQuestionStartSuccess: StartQuestionMutation.OnCourseQuestionStartSuccess? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Checked before evaluate, which needs a non-null type name; a start object without
      // __typename throws IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The inline fragment is only read when the concrete type matches
      if (possibleTypes("CourseQuestionStartSuccess").evaluate(
        customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Example: __typename CourseQuestionStartSuccess matches, so the reader returns to the
        // object's first field and read() parses passing; any other type name leaves
        // onCourseQuestionStartSuccess null.
        reader.rewind()
        _onCourseQuestionStartSuccess = OnCourseQuestionStartSuccess.read(reader,
            customScalarAdapters)
      }

      return StartQuestionMutation.Start(
        __typename = __typename,
        onCourseQuestionStartSuccess = _onCourseQuestionStartSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartQuestionMutation.Start
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's passing field into the same object after __typename, and only when
      // the fragment was read.
      value.onCourseQuestionStartSuccess?.let { OnCourseQuestionStartSuccess.write(writer,
          customScalarAdapters, it) }
    }
  }

  object OnCourseQuestionStartSuccess :
      Adapter<StartQuestionMutation.OnCourseQuestionStartSuccess> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "passing"
    )

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionMutation.OnCourseQuestionStartSuccess {
      var _passing: StartQuestionMutation.Passing? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers passing because Passing.fromJson rewinds it to hand the same fields
          // to the QuestionPassing fragment adapter.
          0 -> _passing = Passing.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Once the success fragment applies, passing is required; its absence fails through
      // missingField.
      return StartQuestionMutation.OnCourseQuestionStartSuccess(
        passing = _passing ?: missingField(reader, "passing")
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartQuestionMutation.OnCourseQuestionStartSuccess
    ) {
      writer.name("passing")
      // Writing uses the same buffered object wrapper that reading used for passing.
      Passing.obj(true).toJson(writer, customScalarAdapters, value.passing)
    }

    /**
     * fromJson and toJson forward to read and write, which Start calls directly on the reader it
     * has already rewound.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionMutation.OnCourseQuestionStartSuccess = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartQuestionMutation.OnCourseQuestionStartSuccess
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  object Passing : Adapter<StartQuestionMutation.Passing> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionMutation.Passing {
      var __typename: String? = null
      val _questionPassing : QuestionPassing
      // The loop only captures __typename; the labeled break leaves the while loop once selectName
      // returns anything other than 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      // This runs after the rewind for every passing object with no type check, so the
      // QuestionPassing fragment is always read from the whole object.
      _questionPassing = QuestionPassingImpl_ResponseAdapter.QuestionPassing.fromJson(reader,
          customScalarAdapters)

      // __typename is validated only after the fragment read, so a missing __typename fails here
      // even when the fragment parsed.
      return StartQuestionMutation.Passing(
        __typename = __typename ?: missingField(reader, "__typename"),
        questionPassing = _questionPassing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StartQuestionMutation.Passing
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, matching how
      // fromJson read both from one object.
      QuestionPassingImpl_ResponseAdapter.QuestionPassing.toJson(writer, customScalarAdapters,
          value.questionPassing)
    }
  }
}
