/*
 * Converts the JSON response of PracticeCenterQuestionsQuery to and from its Kotlin data classes,
 * following the nesting course, lesson, practiceCenterV2 and then a list of questions. Each nested
 * adapter reads one object with a selectName loop, keeps each field in a local nullable, and
 * builds the value once the object ends. toJson walks the same chain, writing names in a fixed
 * order. Required fields fail through missingField, while practiceCenterV2 may be null. Each
 * question is read twice over one buffered object: first for __typename, then, after a rewind, by
 * the shared PracticeCenterQuestion fragment adapter.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.PracticeCenterQuestionsQuery
import com.prinelix.android.graphQL.fragment.PracticeCenterQuestion
import com.prinelix.android.graphQL.fragment.PracticeCenterQuestionImpl_ResponseAdapter

object PracticeCenterQuestionsQuery_ResponseAdapter {

  // Object Adapters

  @Suppress("UNCHECKED_CAST")
  object Data : Adapter<PracticeCenterQuestionsQuery.Data> {
    /**
     * selectName returns a position in this list, so branch 0 in fromJson means "course".
     * Reordering the list means reordering the when branches too.
     */
    val RESPONSE_NAMES = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsQuery.Data {
      var _course: PracticeCenterQuestionsQuery.Course? = null

      // selectName skips keys not in RESPONSE_NAMES and returns -1 when the object has no more
      // keys. That value falls to else and ends the loop, so fields may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws an Apollo exception naming the field and the reader's path, so a
      // response lacking "course" never produces a Data.
      return PracticeCenterQuestionsQuery.Data(
          course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PracticeCenterQuestionsQuery.Data) {
      // This body writes only the name and value. Opening and closing the JSON object belongs to
      // the caller; for the nested adapters below, that caller is the obj wrapper.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Course : Adapter<PracticeCenterQuestionsQuery.Course> {
    val RESPONSE_NAMES = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsQuery.Course {
      var _lesson: PracticeCenterQuestionsQuery.Lesson? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering, because
          // Lesson never needs to rewind.
          0 -> _lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeCenterQuestionsQuery.Course(
          lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PracticeCenterQuestionsQuery.Course) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Lesson : Adapter<PracticeCenterQuestionsQuery.Lesson> {
    val RESPONSE_NAMES = listOf("practiceCenterV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsQuery.Lesson {
      var _practiceCenterV2: PracticeCenterQuestionsQuery.PracticeCenterV2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, and an absent key also leaves the
          // variable null. Either way Lesson is built without a missingField check.
          0 -> _practiceCenterV2 = PracticeCenterV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeCenterQuestionsQuery.Lesson(
          practiceCenterV2 = _practiceCenterV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PracticeCenterQuestionsQuery.Lesson) {
      writer.name("practiceCenterV2")
      // A null practiceCenterV2 is written as a JSON null under the key; the key is not dropped.
      PracticeCenterV2.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.practiceCenterV2)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object PracticeCenterV2 : Adapter<PracticeCenterQuestionsQuery.PracticeCenterV2> {
    /**
     * Two names, so selectName yields 0 for "id" and 1 for "questions". Both are required below.
     */
    val RESPONSE_NAMES = listOf("id", "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsQuery.PracticeCenterV2 {
      var _id: kotlin.String? = null
      var _questions: List<PracticeCenterQuestionsQuery.Question>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The true in Question.obj(true) buffers each element, which is what lets
          // Question.fromJson rewind and read the same object a second time.
          1 -> _questions = Question.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeCenterQuestionsQuery.PracticeCenterV2(
          id = _id ?: missingField(reader, "id"),
          questions = _questions ?: missingField(reader, "questions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PracticeCenterQuestionsQuery.PracticeCenterV2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("questions")
      // Writing goes through Apollo's ListAdapter with the same buffered element adapter, while
      // reading uses ListReaders.readObjectList.
      ListAdapter(Question.obj(true)).toJson(writer, customScalarAdapters, value.questions)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Question : Adapter<PracticeCenterQuestionsQuery.Question> {
    /**
     * Only __typename is picked out in the first pass. Every other key is skipped here and left
     * for the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeCenterQuestionsQuery.Question {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of the current object, which works only because
      // elements come wrapped in obj(true). For an object holding __typename plus the fragment's
      // fields, the first pass keeps __typename and the second builds practiceCenterQuestion from
      // the same object.
      reader.rewind()
      val practiceCenterQuestion: PracticeCenterQuestion = PracticeCenterQuestionImpl_ResponseAdapter.PracticeCenterQuestion.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment has been read, so the fragment adapter runs
      // even when __typename is absent, before missingField throws.
      return PracticeCenterQuestionsQuery.Question(
          __typename = __typename ?: missingField(reader, "__typename"),
          practiceCenterQuestion = practiceCenterQuestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PracticeCenterQuestionsQuery.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so whatever the fragment adapter writes lands in the
      // same object right after __typename.
      PracticeCenterQuestionImpl_ResponseAdapter.PracticeCenterQuestion.toJson(writer, customScalarAdapters, value.practiceCenterQuestion)
    }
  }
}
