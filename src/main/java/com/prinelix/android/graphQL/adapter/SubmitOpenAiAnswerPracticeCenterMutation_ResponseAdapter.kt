/*
 * Converts the JSON response of the SubmitOpenAiAnswerPracticeCenterMutation to and from its
 * Kotlin model classes, one adapter object per level of nesting. Reading goes down the chain Data
 * → Course → Lesson → PracticeCenter → Question → SubmitOpenAiAnswer, and each level hands the
 * same JsonReader to the adapter of its only child. Writing follows the same chain with a
 * JsonWriter. At SubmitOpenAiAnswer and Answer the reader is rewound after __typename is read, so
 * the success fields or the QuestionPassingAnswer fragment are read from the same object a second
 * time. Those two levels therefore rely on obj(true) wrapping them with a buffered reader.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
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
import com.prinelix.android.graphQL.SubmitOpenAiAnswerPracticeCenterMutation
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswerImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

/**
 * The outer class has no members of its own and only groups the nested adapter objects.
 */
class SubmitOpenAiAnswerPracticeCenterMutation_ResponseAdapter {
  object Data : Adapter<SubmitOpenAiAnswerPracticeCenterMutation.Data> {
    /**
     * The position of a name in responseNames is the index that selectName returns, and each when
     * branch matches on that index.
     */
    private val responseNames: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerPracticeCenterMutation.Data {
      var course: SubmitOpenAiAnswerPracticeCenterMutation.Course? = null

      while (true) {
        // Any result other than a listed index ends the scan of this object's fields.
        when (reader.selectName(responseNames)) {
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the "course" key never appeared, course is still null and missingField stops the parse
      // instead of building a Data with no course.
      return SubmitOpenAiAnswerPracticeCenterMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerPracticeCenterMutation.Data,
    ) {
      writer.name("course")
      // obj(false) opens and closes the child's JSON object around the nested adapter without
      // buffering, because Course never rewinds.
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<SubmitOpenAiAnswerPracticeCenterMutation.Course> {
    private val responseNames: List<String> = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerPracticeCenterMutation.Course {
      var lesson: SubmitOpenAiAnswerPracticeCenterMutation.Lesson? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // Each intermediate level reads exactly one required child and fails through
          // missingField when that child is absent.
          0 -> lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAiAnswerPracticeCenterMutation.Course(
        lesson = lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerPracticeCenterMutation.Course,
    ) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  object Lesson : Adapter<SubmitOpenAiAnswerPracticeCenterMutation.Lesson> {
    private val responseNames: List<String> = listOf("practiceCenter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerPracticeCenterMutation.Lesson {
      var practiceCenter: SubmitOpenAiAnswerPracticeCenterMutation.PracticeCenter? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> practiceCenter = PracticeCenter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAiAnswerPracticeCenterMutation.Lesson(
        practiceCenter = practiceCenter ?: missingField(reader, "practiceCenter")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerPracticeCenterMutation.Lesson,
    ) {
      writer.name("practiceCenter")
      PracticeCenter.obj(false).toJson(writer, customScalarAdapters, value.practiceCenter)
    }
  }

  object PracticeCenter : Adapter<SubmitOpenAiAnswerPracticeCenterMutation.PracticeCenter> {
    private val responseNames: List<String> = listOf("question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerPracticeCenterMutation.PracticeCenter {
      var question: SubmitOpenAiAnswerPracticeCenterMutation.Question? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> question = Question.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAiAnswerPracticeCenterMutation.PracticeCenter(
        question = question ?: missingField(reader, "question")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerPracticeCenterMutation.PracticeCenter,
    ) {
      writer.name("question")
      Question.obj(false).toJson(writer, customScalarAdapters, value.question)
    }
  }

  object Question : Adapter<SubmitOpenAiAnswerPracticeCenterMutation.Question> {
    private val responseNames: List<String> = listOf("submitOpenAiAnswer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerPracticeCenterMutation.Question {
      var submitOpenAiAnswer:
          SubmitOpenAiAnswerPracticeCenterMutation.SubmitOpenAiAnswer? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // nullable() turns a JSON null into a null submitOpenAiAnswer, and obj(true) buffers the
          // object so that SubmitOpenAiAnswer.fromJson can call rewind on it.
          0 -> submitOpenAiAnswer =
              SubmitOpenAiAnswer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField here, so a missing key and an explicit null both produce
      // Question(submitOpenAiAnswer = null).
      return SubmitOpenAiAnswerPracticeCenterMutation.Question(
        submitOpenAiAnswer = submitOpenAiAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerPracticeCenterMutation.Question,
    ) {
      writer.name("submitOpenAiAnswer")
      SubmitOpenAiAnswer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.submitOpenAiAnswer)
    }
  }

  /**
   * Reads a result whose extra fields depend on its __typename, and stores the success fields only
   * when the typename condition holds.
   */
  object SubmitOpenAiAnswer : Adapter<SubmitOpenAiAnswerPracticeCenterMutation.SubmitOpenAiAnswer>
      {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerPracticeCenterMutation.SubmitOpenAiAnswer {
      var __typename: String? = null
      var onCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess:
          SubmitOpenAiAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess?
          = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When there is no __typename, check throws IllegalStateException with this message, because
      // the type condition below needs the name.
      check(__typename != null) {
        "__typename was not found"
      }

      // The success fields are only present when the typename matches the success type.
      if (possibleTypes("CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above skipped past every field other than __typename, so the reader returns to
        // the start of the object before the success fields are read.
        reader.rewind()
        onCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess =
            OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess.readSuccessFields(reader,
            customScalarAdapters)
      }

      // If the condition was false, for example for a typename other than the success type, the
      // result has only __typename and a null success part.
      return SubmitOpenAiAnswerPracticeCenterMutation.SubmitOpenAiAnswer(
        __typename = __typename,
        onCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess =
            onCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerPracticeCenterMutation.SubmitOpenAiAnswer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A non-success value writes only __typename. A success value adds its fields to the same
      // JSON object without opening a nested one.
      value.onCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess?.let {
          OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess.writeSuccessFields(writer,
          customScalarAdapters, it) }
    }
  }

  /**
   * Both fromJson and SubmitOpenAiAnswer call readSuccessFields, so there is a single place that
   * parses the success fields.
   */
  object OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess :
      Adapter<SubmitOpenAiAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess>
       {
    private val responseNames: List<String> = listOf("supportPhrase", "answers", "question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess {
      return readSuccessFields(reader, customScalarAdapters)
    }

    /**
     * Reads the fields of the object that is already open and does not begin an object itself,
     * which lets it run right after the rewind in SubmitOpenAiAnswer.
     */
    fun readSuccessFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess {
      var supportPhrase: String? = null
      var answers:
          List<SubmitOpenAiAnswerPracticeCenterMutation.Answer>? = null
      var question: SubmitOpenAiAnswerPracticeCenterMutation.Question1? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // supportPhrase may be null or missing, and either case leaves it null without an error.
          0 -> supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is read with a buffered Answer adapter, because Answer.fromJson rewinds
          // every element to read its fragment.
          1 -> answers =
              Answer.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> question = Question1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // answers and question are required. For example, {"supportPhrase":"hi","answers":[]} fails
      // on the missing "question", while an empty answers list is accepted.
      return SubmitOpenAiAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess(
        supportPhrase = supportPhrase,
        answers = answers ?: missingField(reader, "answers"),
        question = question ?: missingField(reader, "question")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess,
    ) {
      writeSuccessFields(writer, customScalarAdapters, value)
    }

    /**
     * Writes the names into the object the caller already opened, so SubmitOpenAiAnswer.toJson can
     * emit __typename and these fields as one JSON object.
     */
    fun writeSuccessFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess,
    ) {
      writer.name("supportPhrase")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)

      writer.name("answers")
      // The write path wraps Answer in ListAdapter to emit a JSON array, while the read path goes
      // through ApolloComposeHelpers.readObjectList.
      ListAdapter(Answer.obj(true)).toJson(writer, customScalarAdapters, value.answers)

      writer.name("question")
      Question1.obj(false).toJson(writer, customScalarAdapters, value.question)
    }
  }

  /**
   * Every answer is read as __typename plus the QuestionPassingAnswer fragment. The fragment is
   * read from the same JSON object, not from a nested key.
   */
  object Answer : Adapter<SubmitOpenAiAnswerPracticeCenterMutation.Answer> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerPracticeCenterMutation.Answer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the object again.
      reader.rewind()
      // The fragment is read before __typename is checked, so a missing __typename is reported
      // only after the fragment has parsed.
      val questionPassingAnswer =
          QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.fromJson(reader, customScalarAdapters)

      // For example, an element with no "__typename" key fails here through missingField, even
      // though its fragment fields were present.
      return SubmitOpenAiAnswerPracticeCenterMutation.Answer(
        __typename = __typename ?: missingField(reader, "__typename"),
        questionPassingAnswer = questionPassingAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerPracticeCenterMutation.Answer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object directly after __typename, which is
      // the flat shape that fromJson expects.
      QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.toJson(writer,
          customScalarAdapters, value.questionPassingAnswer)
    }
  }

  /**
   * Question1 is a different model from Question: it carries the question's id and status instead
   * of submitOpenAiAnswer.
   */
  object Question1 : Adapter<SubmitOpenAiAnswerPracticeCenterMutation.Question1> {
    private val responseNames: List<String> = listOf("id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitOpenAiAnswerPracticeCenterMutation.Question1 {
      var id: kotlin.String? = null
      var status: QuizPassingQuestionStatus? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"q1"} gives Question1(id = "q1", status = null), while a response with
      // status but no id fails on "id".
      return SubmitOpenAiAnswerPracticeCenterMutation.Question1(
        id = id ?: missingField(reader, "id"),
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitOpenAiAnswerPracticeCenterMutation.Question1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      // A null status is written as an explicit JSON null, so the "status" key is always present
      // in the output.
      QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
