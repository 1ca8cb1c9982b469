/*
 * Converts the submit-open-answer mutation's JSON response to and from nested Kotlin objects, with
 * one adapter object per selection level. Reading starts at Data and goes down through course,
 * lesson, practiceCenter and question to an optional submitOpenAnswer. Its inline fragment carries
 * a support phrase, the answered question with its answers, and a queryV2 branch that ends at a
 * progress level. Each fromJson collects the recognised keys of one object and then checks the
 * required ones. The two adapters that call rewind are always wrapped by their parents with
 * obj(..., true), so their object can be read twice.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.SubmitOpenAnswerPracticeCenterMutation
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswerImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.PracticeCenterProgressLevelEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

/**
 * None of these adapters keeps mutable state, since RESPONSE_NAMES is a fixed list, so the same
 * singleton objects serve every response.
 */
object SubmitOpenAnswerPracticeCenterMutation_ResponseAdapter {

  /**
   * Reads one answer entry whose fields other than __typename belong to the QuestionPassingAnswer
   * fragment.
   */
  object Answer : Adapter<SubmitOpenAnswerPracticeCenterMutation.Answer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.Answer {
      var typename: String? = null
      while (true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES and skips unknown
        // keys; it returns -1 at the end of the object, which drops into else and ends the loop. A
        // repeated key simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The rewind above only works because Question1 wraps every element in obj(Answer, true),
      // which hands this adapter a buffered object; the fragment reader then sees all keys,
      // including __typename, from the start.
      val questionPassingAnswer = QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.fromJson(reader, customScalarAdapters)

      // Assertions.missingField throws, so a returned Answer always has a typename.
      return SubmitOpenAnswerPracticeCenterMutation.Answer(
        __typename = typename ?: missingField(reader, "__typename"),
        questionPassingAnswer = questionPassingAnswer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.Answer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same JSON object, which mirrors the
      // two-pass read.
      QuestionPassingAnswerImpl_ResponseAdapter.QuestionPassingAnswer.toJson(writer, customScalarAdapters, value.questionPassingAnswer)
    }

    /**
     * Only __typename is selected in the first pass; every other key is skipped there and left for
     * the fragment reader.
     */
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )
  }

  /**
   * A required wrapper on the main branch: if lesson is absent, missingField throws instead of
   * returning a Course with a null lesson.
   */
  object Course : Adapter<SubmitOpenAnswerPracticeCenterMutation.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.Course {
      var lesson: SubmitOpenAnswerPracticeCenterMutation.Lesson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAnswerPracticeCenterMutation.Course(
        lesson = lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.Course) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }

    val RESPONSE_NAMES = listOf<String>(
      "lesson"
    )
  }

  /**
   * This has the same shape as Course but belongs to the queryV2 branch and leads to Lesson1. It
   * is a separate adapter because that lesson selects practiceCenterV2, not practiceCenter.
   */
  object Course1 : Adapter<SubmitOpenAnswerPracticeCenterMutation.Course1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.Course1 {
      var lesson: SubmitOpenAnswerPracticeCenterMutation.Lesson1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lesson = Lesson1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAnswerPracticeCenterMutation.Course1(
        lesson = lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.Course1) {
      writer.name("lesson")
      Lesson1.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }

    val RESPONSE_NAMES = listOf<String>(
      "lesson"
    )
  }

  /**
   * This is the root of the response, where reading the whole mutation result begins; course must
   * be present.
   */
  object Data : Adapter<SubmitOpenAnswerPracticeCenterMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.Data {
      var course: SubmitOpenAnswerPracticeCenterMutation.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAnswerPracticeCenterMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.Data) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES = listOf<String>(
      "course"
    )
  }

  /**
   * practiceCenter is required here, unlike practiceCenterV2 in Lesson1.
   */
  object Lesson : Adapter<SubmitOpenAnswerPracticeCenterMutation.Lesson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.Lesson {
      var practiceCenter: SubmitOpenAnswerPracticeCenterMutation.PracticeCenter? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> practiceCenter = PracticeCenter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAnswerPracticeCenterMutation.Lesson(
        practiceCenter = practiceCenter ?: missingField(reader, "practiceCenter")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.Lesson) {
      writer.name("practiceCenter")
      PracticeCenter.obj(false).toJson(writer, customScalarAdapters, value.practiceCenter)
    }

    val RESPONSE_NAMES = listOf<String>(
      "practiceCenter"
    )
  }

  /**
   * Lesson1 has no missingField check, so a response without practiceCenterV2 yields a Lesson1
   * whose practiceCenterV2 is null.
   */
  object Lesson1 : Adapter<SubmitOpenAnswerPracticeCenterMutation.Lesson1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.Lesson1 {
      var practiceCenterV2: SubmitOpenAnswerPracticeCenterMutation.PracticeCenterV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> practiceCenterV2 = PracticeCenterV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAnswerPracticeCenterMutation.Lesson1(
        practiceCenterV2 = practiceCenterV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.Lesson1) {
      writer.name("practiceCenterV2")
      PracticeCenterV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.practiceCenterV2)
    }

    val RESPONSE_NAMES = listOf<String>(
      "practiceCenterV2"
    )
  }

  /**
   * Only question is required. For example, an object holding just "question" gives supportPhrase
   * = null and queryV2 = null.
   */
  object OnCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess : Adapter<SubmitOpenAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess {
      var supportPhrase: String? = null
      var question: SubmitOpenAnswerPracticeCenterMutation.Question1? = null
      var queryV2: SubmitOpenAnswerPracticeCenterMutation.QueryV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> supportPhrase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> question = Question1.obj(false).fromJson(reader, customScalarAdapters)
          2 -> queryV2 = QueryV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess(
        supportPhrase = supportPhrase,
        question = question ?: missingField(reader, "question"),
        queryV2 = queryV2
      )
    }

    /**
     * All three keys are written in RESPONSE_NAMES order, including the two that may be null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess) {
      writer.name("supportPhrase")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportPhrase)

      writer.name("question")
      Question1.obj(false).toJson(writer, customScalarAdapters, value.question)

      writer.name("queryV2")
      QueryV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.queryV2)
    }

    /**
     * List positions must match the when branches: "supportPhrase" is 0, "question" is 1 and
     * "queryV2" is 2. Reordering the list without changing the branches would store values in the
     * wrong variables.
     */
    val RESPONSE_NAMES = listOf<String>(
      "supportPhrase",
      "question",
      "queryV2"
    )
  }

  /**
   * This leads to the question whose optional submitOpenAnswer result holds the mutation outcome.
   */
  object PracticeCenter : Adapter<SubmitOpenAnswerPracticeCenterMutation.PracticeCenter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.PracticeCenter {
      var question: SubmitOpenAnswerPracticeCenterMutation.Question? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> question = Question.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAnswerPracticeCenterMutation.PracticeCenter(
        question = question ?: missingField(reader, "question")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.PracticeCenter) {
      writer.name("question")
      Question.obj(false).toJson(writer, customScalarAdapters, value.question)
    }

    val RESPONSE_NAMES = listOf<String>(
      "question"
    )
  }

  /**
   * The progress level is decoded through the enum's own response adapter and is required.
   */
  object PracticeCenterV2 : Adapter<SubmitOpenAnswerPracticeCenterMutation.PracticeCenterV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.PracticeCenterV2 {
      var level: PracticeCenterProgressLevelEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> level = PracticeCenterProgressLevelEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAnswerPracticeCenterMutation.PracticeCenterV2(
        level = level ?: missingField(reader, "level")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.PracticeCenterV2) {
      writer.name("level")
      PracticeCenterProgressLevelEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }

    val RESPONSE_NAMES = listOf<String>(
      "level"
    )
  }

  /**
   * This starts the queryV2 branch, which needs course to reach Lesson1.
   */
  object QueryV2 : Adapter<SubmitOpenAnswerPracticeCenterMutation.QueryV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.QueryV2 {
      var course: SubmitOpenAnswerPracticeCenterMutation.Course1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> course = Course1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAnswerPracticeCenterMutation.QueryV2(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.QueryV2) {
      writer.name("course")
      Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES = listOf<String>(
      "course"
    )
  }

  object Question : Adapter<SubmitOpenAnswerPracticeCenterMutation.Question> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.Question {
      var submitOpenAnswer: SubmitOpenAnswerPracticeCenterMutation.SubmitOpenAnswer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers the submitOpenAnswer object so that SubmitOpenAnswer.fromJson
          // can rewind it for its inline fragment. If the key is absent, the field stays null
          // without an error.
          0 -> submitOpenAnswer = SubmitOpenAnswer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAnswerPracticeCenterMutation.Question(
        submitOpenAnswer = submitOpenAnswer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.Question) {
      writer.name("submitOpenAnswer")
      SubmitOpenAnswer.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitOpenAnswer)
    }

    val RESPONSE_NAMES = listOf<String>(
      "submitOpenAnswer"
    )
  }

  /**
   * id and answers are required; status may be missing and then stays null.
   */
  object Question1 : Adapter<SubmitOpenAnswerPracticeCenterMutation.Question1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.Question1 {
      var id: String? = null
      var status: QuizPassingQuestionStatus? = null
      var answers: List<SubmitOpenAnswerPracticeCenterMutation.Answer>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Every list element passes through obj(Answer, true), so each answer gets its own
          // buffered object for Answer's rewind.
          2 -> answers = Answer.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOpenAnswerPracticeCenterMutation.Question1(
        id = id ?: missingField(reader, "id"),
        status = status,
        answers = answers ?: missingField(reader, "answers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.Question1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("answers")
      // The write side builds the list with ListAdapter over the same buffered element adapter
      // that the read side uses.
      Answer.obj(true).let { ListAdapter(it) }.toJson(writer, customScalarAdapters, value.answers)
    }

    val RESPONSE_NAMES = listOf<String>(
      "id",
      "status",
      "answers"
    )
  }

  /**
   * Reads __typename first and decides from it whether the success fragment is present in the same
   * object.
   */
  object SubmitOpenAnswer : Adapter<SubmitOpenAnswerPracticeCenterMutation.SubmitOpenAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitOpenAnswerPracticeCenterMutation.SubmitOpenAnswer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess: SubmitOpenAnswerPracticeCenterMutation.OnCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess? = null
      // A missing __typename throws here, before the fragment check, so the check never receives
      // null.
      if (__typename == null) {
          throw IllegalStateException("__typename was not found")
      }

      // The inline fragment is only read when the typename matches it
      if (possibleTypes("CourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        // The loop above has read the object through to its end; rewinding returns to the first
        // key so the success adapter can select supportPhrase, question and queryV2.
        reader.rewind()
        onCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess = OnCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess.fromJson(reader, customScalarAdapters)
      }

      // When the condition is false, the fragment stays null and only the typename is returned, so
      // callers must handle a result with no success data.
      return SubmitOpenAnswerPracticeCenterMutation.SubmitOpenAnswer(
        __typename = __typename,
        onCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess = onCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitOpenAnswerPracticeCenterMutation.SubmitOpenAnswer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object and are written only when the
      // fragment was read.
      value.onCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess?.let { OnCourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )
  }
}
