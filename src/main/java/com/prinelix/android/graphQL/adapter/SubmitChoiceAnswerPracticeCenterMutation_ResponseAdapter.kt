/*
 * Converts the JSON response of the choice-answer mutation into the nested model classes of
 * SubmitChoiceAnswerPracticeCenterMutation, and back again. Each object adapter reads one JSON
 * object in a loop. The loop matches names with selectName against the adapter's own field list,
 * passes each known field to the adapter of the nested type, and builds the model when the object
 * ends. toJson writes the same fields in a fixed order. Data leads through Course, Lesson,
 * PracticeCenter and Question to SubmitChoiceAnswer, whose success branch holds Answer, Question1
 * and QueryV2, and QueryV2 leads through Course1 and Lesson1 to PracticeCenterV2.
 * SubmitChoiceAnswer and Answer read their object twice, first for __typename and then for the
 * fragment fields after reader.rewind, so this file always wraps them with obj(true).
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.SubmitChoiceAnswerPracticeCenterMutation
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswerImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.PracticeCenterProgressLevelEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

/**
 * Only a namespace: every adapter inside is a stateless object, so one instance serves every parse
 * and every write.
 */
class SubmitChoiceAnswerPracticeCenterMutation_ResponseAdapter {
  object Data : Adapter<SubmitChoiceAnswerPracticeCenterMutation.Data> {
    /**
     * A name's index in this list is the number selectName returns, so branch 0 stands for course.
     * A new field needs both a name here and a matching branch.
     */
    val DATA_RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.Data {
      var course: SubmitChoiceAnswerPracticeCenterMutation.Course? = null
      while(true) {
        when (reader.selectName(DATA_RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering, which
          // is enough because Course.fromJson never rewinds.
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // course is required: if the object ends without it, missingField fails the parse instead of
      // building a Data with a null course.
      return SubmitChoiceAnswerPracticeCenterMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.Data,
    ) {
      // Writing mirrors reading: the field name first, then the nested object through the same
      // obj(false) wrapper.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<SubmitChoiceAnswerPracticeCenterMutation.Course> {
    val COURSE_RESPONSE_NAMES: List<String> = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.Course {
      var lesson: SubmitChoiceAnswerPracticeCenterMutation.Lesson? = null
      while(true) {
        when (reader.selectName(COURSE_RESPONSE_NAMES)) {
          0 -> lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitChoiceAnswerPracticeCenterMutation.Course(
        lesson = lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.Course,
    ) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  object Lesson : Adapter<SubmitChoiceAnswerPracticeCenterMutation.Lesson> {
    val LESSON_RESPONSE_NAMES: List<String> = listOf("practiceCenter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.Lesson {
      var practiceCenter: SubmitChoiceAnswerPracticeCenterMutation.PracticeCenter? = null
      while(true) {
        when (reader.selectName(LESSON_RESPONSE_NAMES)) {
          0 -> practiceCenter = PracticeCenter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitChoiceAnswerPracticeCenterMutation.Lesson(
        practiceCenter = practiceCenter ?: missingField(reader, "practiceCenter")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.Lesson,
    ) {
      writer.name("practiceCenter")
      PracticeCenter.obj(false).toJson(writer, customScalarAdapters, value.practiceCenter)
    }
  }

  object PracticeCenter : Adapter<SubmitChoiceAnswerPracticeCenterMutation.PracticeCenter> {
    val PRACTICE_CENTER_RESPONSE_NAMES: List<String> = listOf("question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.PracticeCenter {
      var question: SubmitChoiceAnswerPracticeCenterMutation.Question? = null
      while(true) {
        when (reader.selectName(PRACTICE_CENTER_RESPONSE_NAMES)) {
          0 -> question = Question.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitChoiceAnswerPracticeCenterMutation.PracticeCenter(
        question = question ?: missingField(reader, "question")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.PracticeCenter,
    ) {
      writer.name("question")
      Question.obj(false).toJson(writer, customScalarAdapters, value.question)
    }
  }

  object Question : Adapter<SubmitChoiceAnswerPracticeCenterMutation.Question> {
    val QUESTION_RESPONSE_NAMES: List<String> = listOf("submitChoiceAnswer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.Question {
      var submitChoiceAnswer: SubmitChoiceAnswerPracticeCenterMutation.SubmitChoiceAnswer? = null
      while(true) {
        when (reader.selectName(QUESTION_RESPONSE_NAMES)) {
          // A JSON null here becomes a Kotlin null through nullable(). obj(true) buffers the
          // object because SubmitChoiceAnswer.fromJson rewinds the reader.
          0 -> submitChoiceAnswer = SubmitChoiceAnswer.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField call here, so an absent or null submitChoiceAnswer still yields a
      // Question, with submitChoiceAnswer null.
      return SubmitChoiceAnswerPracticeCenterMutation.Question(
        submitChoiceAnswer = submitChoiceAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.Question,
    ) {
      writer.name("submitChoiceAnswer")
      // Uses the same obj(true).nullable() chain as the read, so a null value is written as JSON
      // null.
      SubmitChoiceAnswer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.submitChoiceAnswer)
    }
  }

  object SubmitChoiceAnswer : Adapter<SubmitChoiceAnswerPracticeCenterMutation.SubmitChoiceAnswer> {
    /**
     * Only __typename is picked out in the first pass. The success fields of the same object are
     * left for readSuccess to read on the second pass.
     */
    val SUBMIT_CHOICE_ANSWER_RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.SubmitChoiceAnswer {
      var __typename: String? = null
      var onCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess:
          SubmitChoiceAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess?
          = null
      while(true) {
        when (reader.selectName(SUBMIT_CHOICE_ANSWER_RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename stops the parse with an IllegalStateException carrying this message,
      // because the branch below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }
      // The success fragment is read only when this expression holds for the __typename just read.
      // For example, __typename CourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess takes
      // the branch, while any other type name skips it and returns a SubmitChoiceAnswer whose
      // success field is null.
      if (possibleTypes("CourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The inline fragment reads the same object again from its start
        reader.rewind()
        // readSuccess is called directly rather than through an obj wrapper, so it reads the
        // fields of this same rewound object instead of expecting a new nested one.
        onCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess =
            OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess.readSuccess(reader,
            customScalarAdapters)
      }
      // __typename is known to be non-null here because of the check above, so no missingField
      // call is needed.
      return SubmitChoiceAnswerPracticeCenterMutation.SubmitChoiceAnswer(
        __typename = __typename,
        onCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess =
            onCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.SubmitChoiceAnswer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success fields are written flat into the same JSON object after __typename, matching
      // how fromJson reads them. When the value is null, only __typename is written.
      value.onCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess?.let {
        OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess.writeSuccess(writer,
            customScalarAdapters, it)
      }
    }
  }

  object OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess :
      Adapter<SubmitChoiceAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess>
  {
    /**
     * The order of these names fixes the branch numbers in readSuccess: 0 is supportPhrase, 1 is
     * answers, 2 is question and 3 is queryV2.
     */
    val SUCCESS_FIELD_NAMES: List<String> = listOf("supportPhrase", "answers", "question",
        "queryV2")

    /**
     * Called from SubmitChoiceAnswer.fromJson on the rewound outer object, and from fromJson
     * below. answers and question are required, while supportPhrase and queryV2 may be null or
     * absent.
     */
    fun readSuccess(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess
    {
      var supportPhrase: String? = null
      var answers: List<SubmitChoiceAnswerPracticeCenterMutation.Answer>? = null
      var question: SubmitChoiceAnswerPracticeCenterMutation.Question1? = null
      var queryV2: SubmitChoiceAnswerPracticeCenterMutation.QueryV2? = null
      while(true) {
        when (reader.selectName(SUCCESS_FIELD_NAMES)) {
          0 -> supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is an object read through Answer.obj(true), which is buffered
          // because Answer.fromJson rewinds.
          1 -> answers = Answer.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> question = Question1.obj(false).fromJson(reader, customScalarAdapters)
          // queryV2 may be JSON null, and nullable() maps that to null instead of calling
          // QueryV2.fromJson.
          3 -> queryV2 = QueryV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object with supportPhrase null, answers [] and question present, but no
      // queryV2, yields supportPhrase null, an empty answers list and queryV2 null. An empty list
      // is not null, so it passes. Leaving out answers or question fails in missingField.
      return SubmitChoiceAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess(
        supportPhrase = supportPhrase,
        answers = answers ?: missingField(reader, "answers"),
        question = question ?: missingField(reader, "question"),
        queryV2 = queryV2
      )
    }

    /**
     * The write side of readSuccess, shared by SubmitChoiceAnswer.toJson and toJson below. It
     * always emits all four names, writing JSON null for a null supportPhrase or queryV2.
     */
    fun writeSuccess(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess,
    ) {
      writer.name("supportPhrase")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)
      writer.name("answers")
      // The list is written through a ListAdapter around the buffered Answer adapter, one element
      // at a time in list order.
      Answer.obj(true).let {
        ListAdapter(it)
      }.toJson(writer, customScalarAdapters, value.answers)
      writer.name("question")
      Question1.obj(false).toJson(writer, customScalarAdapters, value.question)
      writer.name("queryV2")
      QueryV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.queryV2)
    }

    /**
     * Delegates to readSuccess, so reading this adapter on its own and reading it inline from
     * SubmitChoiceAnswer go through the same code.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess
    {
      return readSuccess(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess,
    ) {
      writeSuccess(writer, customScalarAdapters, value)
    }
  }

  object Answer : Adapter<SubmitChoiceAnswerPracticeCenterMutation.Answer> {
    /**
     * selectName here only picks out __typename. The fragment fields are read from the same object
     * after the rewind below.
     */
    val ANSWER_RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.Answer {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(ANSWER_RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The QuestionPassingAnswer values come from the same JSON object as __typename, read in a
      // second pass, and not from a nested field.
      val questionPassingAnswer = QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so a missing __typename fails in
      // missingField once the whole object has already been consumed.
      return SubmitChoiceAnswerPracticeCenterMutation.Answer(
        __typename = __typename ?: missingField(reader, "__typename"),
        questionPassingAnswer = questionPassingAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.Answer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename in the same JSON object rather than under a nested
      // name, matching the two-pass read.
      QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.toJson(writer, customScalarAdapters, value.questionPassingAnswer)
    }
  }

  object Question1 : Adapter<SubmitChoiceAnswerPracticeCenterMutation.Question1> {
    /**
     * id is required and status may be null. Branch 0 reads id and branch 1 reads status.
     */
    val QUESTION1_RESPONSE_NAMES: List<String> = listOf("id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.Question1 {
      var id: String? = null
      var status: QuizPassingQuestionStatus? = null
      while(true) {
        when (reader.selectName(QUESTION1_RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null status becomes null through nullable(). The conversion to the enum itself
          // is done by QuizPassingQuestionStatus_ResponseAdapter.
          1 -> status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id": "q1", "status": null} gives a Question1 with id q1 and a null status,
      // while an object without id fails in missingField.
      return SubmitChoiceAnswerPracticeCenterMutation.Question1(
        id = id ?: missingField(reader, "id"),
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.Question1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  object QueryV2 : Adapter<SubmitChoiceAnswerPracticeCenterMutation.QueryV2> {
    val QUERY_V2_RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.QueryV2 {
      var course: SubmitChoiceAnswerPracticeCenterMutation.Course1? = null
      while(true) {
        when (reader.selectName(QUERY_V2_RESPONSE_NAMES)) {
          0 -> course = Course1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // course is required here, even though queryV2 itself may be null one level up in
      // readSuccess.
      return SubmitChoiceAnswerPracticeCenterMutation.QueryV2(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.QueryV2,
    ) {
      writer.name("course")
      Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course1 : Adapter<SubmitChoiceAnswerPracticeCenterMutation.Course1> {
    val COURSE1_RESPONSE_NAMES: List<String> = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.Course1 {
      var lesson: SubmitChoiceAnswerPracticeCenterMutation.Lesson1? = null
      while(true) {
        when (reader.selectName(COURSE1_RESPONSE_NAMES)) {
          0 -> lesson = Lesson1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // lesson is required, so a course object without it fails the parse.
      return SubmitChoiceAnswerPracticeCenterMutation.Course1(
        lesson = lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.Course1,
    ) {
      writer.name("lesson")
      Lesson1.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  object Lesson1 : Adapter<SubmitChoiceAnswerPracticeCenterMutation.Lesson1> {
    val LESSON1_RESPONSE_NAMES: List<String> = listOf("practiceCenterV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.Lesson1 {
      var practiceCenterV2: SubmitChoiceAnswerPracticeCenterMutation.PracticeCenterV2? = null
      while(true) {
        when (reader.selectName(LESSON1_RESPONSE_NAMES)) {
          // practiceCenterV2 may be absent or null, and Lesson1 is then built with a null
          // practiceCenterV2 rather than failing.
          0 -> practiceCenterV2 = PracticeCenterV2.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SubmitChoiceAnswerPracticeCenterMutation.Lesson1(
        practiceCenterV2 = practiceCenterV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.Lesson1,
    ) {
      writer.name("practiceCenterV2")
      PracticeCenterV2.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.practiceCenterV2)
    }
  }

  object PracticeCenterV2 : Adapter<SubmitChoiceAnswerPracticeCenterMutation.PracticeCenterV2> {
    val PRACTICE_CENTER_V2_RESPONSE_NAMES: List<String> = listOf("level")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitChoiceAnswerPracticeCenterMutation.PracticeCenterV2 {
      var level: PracticeCenterProgressLevelEnum? = null
      while(true) {
        when (reader.selectName(PRACTICE_CENTER_V2_RESPONSE_NAMES)) {
          // level is read through PracticeCenterProgressLevelEnum_ResponseAdapter.read without a
          // nullable wrapper. An absent level is caught below by missingField.
          0 -> level = PracticeCenterProgressLevelEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SubmitChoiceAnswerPracticeCenterMutation.PracticeCenterV2(
        level = level ?: missingField(reader, "level")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitChoiceAnswerPracticeCenterMutation.PracticeCenterV2,
    ) {
      writer.name("level")
      // Writes level through the enum adapter's write function, the counterpart of the read call
      // in fromJson.
      PracticeCenterProgressLevelEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }
  }
}
