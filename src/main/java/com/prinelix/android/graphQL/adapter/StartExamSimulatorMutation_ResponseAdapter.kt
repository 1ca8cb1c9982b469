/*
 * Converts the JSON response of StartExamSimulatorMutation to and from its nested model classes,
 * with one adapter object for each level of the response. Reading starts at Data and goes down
 * through Course, QuizPassing and Start into the success branch's Passing and QueryV2. From
 * QueryV2 it continues through Course1, ExamSimulator, OnExamSimulator, Passing1, Question and
 * Question1 to Lesson. Each fromJson gathers its listed names into locals and builds the model
 * after the object ends. Objects that also carry a fragment or type-conditioned fields are scanned
 * twice, the second time after reader.rewind(), so their parents request them through obj(true);
 * toJson writes the same names in a fixed order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.StartExamSimulatorMutation
import com.prinelix.android.graphQL.fragment.QuizPassingImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuizPassingQuestion
import com.prinelix.android.graphQL.fragment.QuizPassingQuestionImpl_ResponseAdapter

/**
 * Groups every adapter for this response; the nested objects reference each other, and none holds
 * state between calls, so each can be reused freely.
 */
object StartExamSimulatorMutation_ResponseAdapter {

  /**
   * Root adapter: a response without a course object cannot be decoded and fails here.
   */
  object Data : Adapter<StartExamSimulatorMutation.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * below must stay in the same order as the list.
     */
    val RESPONSE_NAMES: List<String> = listOf("course")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.Data {
      var course: StartExamSimulatorMutation.Course? = null
      // Reads names until selectName stops matching a listed name; the else branch then leaves the
      // loop and the object is complete.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads Course without buffering, because Course never rewinds its own
          // object.
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A course key that never appeared leaves the local null, and missingField turns that into a
      // failure instead of a partial Data.
      return StartExamSimulatorMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.Data
    ) {
      // Writes a single-key object, the mirror image of fromJson.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Required quizPassing wrapper; it mirrors Data one level down.
   */
  object Course : Adapter<StartExamSimulatorMutation.Course> {
    val RESPONSE_NAMES: List<String> = listOf("quizPassing")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.Course {
      var quizPassing: StartExamSimulatorMutation.QuizPassing? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // QuizPassing is read unbuffered because it reads its own fields in one pass.
          0 -> quizPassing = QuizPassing.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return StartExamSimulatorMutation.Course(
        quizPassing = quizPassing ?: missingField(reader, "quizPassing")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.Course
    ) {
      writer.name("quizPassing")
      QuizPassing.obj(false).toJson(writer, customScalarAdapters, value.quizPassing)
    }
  }

  /**
   * Holds the optional start result; unlike its parents it accepts a missing value.
   */
  object QuizPassing : Adapter<StartExamSimulatorMutation.QuizPassing> {
    val RESPONSE_NAMES: List<String> = listOf("start")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.QuizPassing {
      var start: StartExamSimulatorMutation.Start? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the Start object so that Start can rewind it, and nullable() lets a
          // JSON null become a null start.
          0 -> start = Start.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // start is null both when the value is JSON null and when the key is absent; no missingField
      // check applies here.
      return StartExamSimulatorMutation.QuizPassing(
        start = start
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.QuizPassing
    ) {
      writer.name("start")
      // A null start is written back as JSON null through the nullable wrapper.
      Start.obj(true).nullable().toJson(writer, customScalarAdapters, value.start)
    }
  }

  /**
   * Picks the result branch from __typename: only the success type fills
   * onCourseQuizPassingStartSuccess, and every other type keeps just the typename.
   */
  object Start : Adapter<StartExamSimulatorMutation.Start> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.Start {
      var __typename: String? = null
      var onCourseQuizPassingStartSuccess: StartExamSimulatorMutation.OnCourseQuizPassingStartSuccess?
          = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass reads only __typename; the other fields of the object are not matched
          // here.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename is needed to choose the branch, so its absence aborts with
      // IllegalStateException rather than through missingField.
      val __typename0 = __typename ?: throw IllegalStateException("__typename was not found")
      // The inline fragment is only read when the concrete type matches.
      if (possibleTypes("CourseQuizPassingStartSuccess").evaluate(customScalarAdapters.falseVariables,
          __typename0, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already gone through the object, so it must rewind before the success
        // fields are read; for example, typename "CourseQuizPassingStartSuccess" reads passing and
        // queryV2, and any other typename leaves the branch null.
        reader.rewind()
        onCourseQuizPassingStartSuccess = OnCourseQuizPassingStartSuccess.readFrom(reader,
            customScalarAdapters)
      }
      return StartExamSimulatorMutation.Start(
        __typename = __typename0,
        onCourseQuizPassingStartSuccess = onCourseQuizPassingStartSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.Start
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A Start whose branch is null is written as just its __typename.
      val onCourseQuizPassingStartSuccess = value.onCourseQuizPassingStartSuccess
      if (onCourseQuizPassingStartSuccess != null) {
        OnCourseQuizPassingStartSuccess.writeTo(writer, customScalarAdapters,
            onCourseQuizPassingStartSuccess)
      }

    }
  }

  /**
   * readFrom and writeTo work on the fields of an object the reader or writer is already inside,
   * which lets Start share its rewound object; fromJson and toJson simply delegate to them.
   */
  object OnCourseQuizPassingStartSuccess :
      Adapter<StartExamSimulatorMutation.OnCourseQuizPassingStartSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("passing", "queryV2")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.OnCourseQuizPassingStartSuccess {
      var passing: StartExamSimulatorMutation.Passing? = null
      var queryV2: StartExamSimulatorMutation.QueryV2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // passing is buffered because Passing rewinds to read its fragment; queryV2 is read in a
          // single pass.
          0 -> passing = Passing.obj(true).fromJson(reader, customScalarAdapters)
          1 -> queryV2 = QueryV2.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required once the success type matched; if either one is absent, reading
      // fails.
      return StartExamSimulatorMutation.OnCourseQuizPassingStartSuccess(
        passing = passing ?: missingField(reader, "passing"),
        queryV2 = queryV2 ?: missingField(reader, "queryV2")
      )
    }

    /**
     * Writes only the branch's own names; the surrounding __typename is written by Start.
     */
    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.OnCourseQuizPassingStartSuccess
    ) {
      writer.name("passing")
      Passing.obj(true).toJson(writer, customScalarAdapters, value.passing)
      writer.name("queryV2")
      QueryV2.obj(false).toJson(writer, customScalarAdapters, value.queryV2)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.OnCourseQuizPassingStartSuccess {
      return readFrom(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.OnCourseQuizPassingStartSuccess
    ) {
      writeTo(writer, customScalarAdapters, value)
    }
  }

  /**
   * Combines the object's __typename with a QuizPassing fragment read from the same object.
   */
  object Passing : Adapter<StartExamSimulatorMutation.Passing> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.Passing {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds so the fragment adapter sees the whole object, including the fields the first pass
      // did not match.
      reader.rewind()
      // The fragment adapter reads its own fields from this object, so the model keeps the
      // object's data in two parts: __typename and quizPassing.
      val quizPassing: com.prinelix.android.graphQL.fragment.QuizPassing =
          QuizPassingImpl_ResponseAdapter.QuizPassing.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so a missing typename fails after the
      // second pass.
      return StartExamSimulatorMutation.Passing(
        __typename = __typename ?: missingField(reader, "__typename"),
        quizPassing = quizPassing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.Passing
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are added to the same JSON object right after __typename, with no
      // nested key.
      QuizPassingImpl_ResponseAdapter.QuizPassing.toJson(writer, customScalarAdapters, value.quizPassing)
    }
  }

  /**
   * Wrapper for a second course read inside the success branch; it is distinct from the top-level
   * Course.
   */
  object QueryV2 : Adapter<StartExamSimulatorMutation.QueryV2> {
    val RESPONSE_NAMES: List<String> = listOf("course")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.QueryV2 {
      var course: StartExamSimulatorMutation.Course1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Course1 is a different model from Course even though the JSON key is also "course".
          0 -> course = Course1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return StartExamSimulatorMutation.QueryV2(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.QueryV2
    ) {
      writer.name("course")
      Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Holds the required examSimulator object.
   */
  object Course1 : Adapter<StartExamSimulatorMutation.Course1> {
    val RESPONSE_NAMES: List<String> = listOf("examSimulator")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.Course1 {
      var examSimulator: StartExamSimulatorMutation.ExamSimulator? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because ExamSimulator rewinds its object to read OnExamSimulator.
          0 -> examSimulator = ExamSimulator.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return StartExamSimulatorMutation.Course1(
        examSimulator = examSimulator ?: missingField(reader, "examSimulator")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.Course1
    ) {
      writer.name("examSimulator")
      ExamSimulator.obj(true).toJson(writer, customScalarAdapters, value.examSimulator)
    }
  }

  /**
   * Unlike Start, no type condition is evaluated here, so onExamSimulator is filled on every
   * successful read.
   */
  object ExamSimulator : Adapter<StartExamSimulatorMutation.ExamSimulator> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.ExamSimulator {
      var __typename: String? = null
      var onExamSimulator: StartExamSimulatorMutation.OnExamSimulator? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds to the start of the object so OnExamSimulator can read passing, which the first
      // pass skipped.
      reader.rewind()
      onExamSimulator = OnExamSimulator.readFrom(reader, customScalarAdapters)
      // __typename is required; if it is missing, reading fails only after the inline fields have
      // been read.
      return StartExamSimulatorMutation.ExamSimulator(
        __typename = __typename ?: missingField(reader, "__typename"),
        onExamSimulator = onExamSimulator
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.ExamSimulator
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline fields are always written, because fromJson never leaves onExamSimulator empty.
      OnExamSimulator.writeTo(writer, customScalarAdapters, value.onExamSimulator)
    }
  }

  /**
   * Reads the fields of the object ExamSimulator is already inside, in the same way as
   * OnCourseQuizPassingStartSuccess.
   */
  object OnExamSimulator : Adapter<StartExamSimulatorMutation.OnExamSimulator> {
    val RESPONSE_NAMES: List<String> = listOf("passing")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.OnExamSimulator {
      var passing: StartExamSimulatorMutation.Passing1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // passing becomes null when it is JSON null or absent, so an exam simulator without an
          // active passing still decodes.
          0 -> passing = Passing1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return StartExamSimulatorMutation.OnExamSimulator(
        passing = passing
      )
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.OnExamSimulator
    ) {
      writer.name("passing")
      Passing1.obj(false).nullable().toJson(writer, customScalarAdapters, value.passing)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.OnExamSimulator {
      return readFrom(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.OnExamSimulator
    ) {
      writeTo(writer, customScalarAdapters, value)
    }
  }

  /**
   * Holds the required list of questions for a passing.
   */
  object Passing1 : Adapter<StartExamSimulatorMutation.Passing1> {
    val RESPONSE_NAMES: List<String> = listOf("questions")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.Passing1 {
      var questions: List<StartExamSimulatorMutation.Question>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered, because Question rewinds to read its fragment; an absent
          // questions key ends in missingField.
          0 -> questions = ListAdapter(Question.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return StartExamSimulatorMutation.Passing1(
        questions = questions ?: missingField(reader, "questions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.Passing1
    ) {
      writer.name("questions")
      ListAdapter(Question.obj(true)).toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * Reads the scoring fields and an optional nested question, then reads a QuizPassingQuestion
   * fragment from the same object.
   */
  object Question : Adapter<StartExamSimulatorMutation.Question> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "maxPoints",
      "currentPoints",
      "question"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.Question {
      var __typename: String? = null
      var maxPoints: Int? = null
      var currentPoints: Double? = null
      // The JSON key "question" is read into question1 and stored as the model's question
      // property.
      var question1: StartExamSimulatorMutation.Question1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> maxPoints = IntAdapter.fromJson(reader, customScalarAdapters)
          // Points are read with different types: maxPoints must be an Int (for example 5), while
          // currentPoints takes a Double (for example 2.5).
          2 -> currentPoints = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> question1 = Question1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds so the fragment adapter sees every field of this question object.
      reader.rewind()
      val quizPassingQuestion: QuizPassingQuestion =
          QuizPassingQuestionImpl_ResponseAdapter.QuizPassingQuestion.fromJson(reader, customScalarAdapters)
      // __typename, maxPoints and currentPoints are required, while question may stay null.
      return StartExamSimulatorMutation.Question(
        __typename = __typename ?: missingField(reader, "__typename"),
        maxPoints = maxPoints ?: missingField(reader, "maxPoints"),
        currentPoints = currentPoints ?: missingField(reader, "currentPoints"),
        question = question1,
        quizPassingQuestion = quizPassingQuestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.Question
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("maxPoints")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxPoints)
      writer.name("currentPoints")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.currentPoints)
      // Writes the nested question as JSON null when it is absent.
      writer.name("question")
      Question1.obj(false).nullable().toJson(writer, customScalarAdapters, value.question)
      // The fragment's fields are written into the same object after question.
      QuizPassingQuestionImpl_ResponseAdapter.QuizPassingQuestion.write(writer, customScalarAdapters,
          value.quizPassingQuestion)
    }
  }

  /**
   * Wraps an optional lesson reference for a question.
   */
  object Question1 : Adapter<StartExamSimulatorMutation.Question1> {
    val RESPONSE_NAMES: List<String> = listOf("lesson")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.Question1 {
      var lesson: StartExamSimulatorMutation.Lesson? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent lesson leaves lesson null without failing.
          0 -> lesson = Lesson.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return StartExamSimulatorMutation.Question1(
        lesson = lesson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.Question1
    ) {
      writer.name("lesson")
      Lesson.obj(false).nullable().toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  /**
   * Leaf object: both id and name must be present as strings.
   */
  object Lesson : Adapter<StartExamSimulatorMutation.Lesson> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartExamSimulatorMutation.Lesson {
      var id: String? = null
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A lesson missing either id or name fails through missingField rather than being built
      // partly empty.
      return StartExamSimulatorMutation.Lesson(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartExamSimulatorMutation.Lesson
    ) {
      // Writes id and then name, the same order as RESPONSE_NAMES.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
