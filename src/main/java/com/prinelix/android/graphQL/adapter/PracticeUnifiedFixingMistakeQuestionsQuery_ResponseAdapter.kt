/*
 * Reads and writes the PracticeUnifiedFixingMistakeQuestionsQuery response through a chain of
 * single-field objects: course, then term, then practice, ending in a required list of
 * fixing-mistake questions. Every level collects its fields with a selectName loop and then builds
 * its data class, throwing through missingField for any required field left unset. Each list
 * element is read in two passes over one buffered object. The first pass takes __typename and the
 * nullable practiceCenterId; the second, after rewind, hands the whole object to the
 * PracticeCenterQuestion fragment adapter. toJson mirrors the chain and writes names in fixed
 * order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.PracticeUnifiedFixingMistakeQuestionsQuery
import com.prinelix.android.graphQL.fragment.PracticeCenterQuestion
import com.prinelix.android.graphQL.fragment.PracticeCenterQuestionImpl_ResponseAdapter

object PracticeUnifiedFixingMistakeQuestionsQuery_ResponseAdapter {

  // Object Adapters

  @Suppress("UNCHECKED_CAST")
  object Data : Adapter<PracticeUnifiedFixingMistakeQuestionsQuery.Data> {
    /**
     * The position of each name here is the branch number matched in fromJson; only "course" is
     * recognised at this level.
     */
    val RESPONSE_NAMES = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedFixingMistakeQuestionsQuery.Data {
      var _course: PracticeUnifiedFixingMistakeQuestionsQuery.Course? = null

      // Unknown keys are skipped by selectName, and -1 at the end of the object breaks the loop.
      // Extra server fields therefore never fail the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "course" never appeared, missingField throws instead of building a Data with a missing
      // course.
      return PracticeUnifiedFixingMistakeQuestionsQuery.Data(
          course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PracticeUnifiedFixingMistakeQuestionsQuery.Data) {
      writer.name("course")
      // Only the name and value are emitted here; the surrounding object is opened and closed
      // outside this body.
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Course : Adapter<PracticeUnifiedFixingMistakeQuestionsQuery.Course> {
    val RESPONSE_NAMES = listOf("term")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedFixingMistakeQuestionsQuery.Course {
      var _term: PracticeUnifiedFixingMistakeQuestionsQuery.Term? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // term is read unbuffered through obj(false), since nothing at this level rewinds.
          0 -> _term = Term.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedFixingMistakeQuestionsQuery.Course(
          term = _term ?: missingField(reader, "term")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PracticeUnifiedFixingMistakeQuestionsQuery.Course) {
      writer.name("term")
      Term.obj(false).toJson(writer, customScalarAdapters, value.term)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Term : Adapter<PracticeUnifiedFixingMistakeQuestionsQuery.Term> {
    val RESPONSE_NAMES = listOf("practice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedFixingMistakeQuestionsQuery.Term {
      var _practice: PracticeUnifiedFixingMistakeQuestionsQuery.Practice? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _practice = Practice.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // practice is required: an object with no "practice" key stops here with an exception.
      return PracticeUnifiedFixingMistakeQuestionsQuery.Term(
          practice = _practice ?: missingField(reader, "practice")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PracticeUnifiedFixingMistakeQuestionsQuery.Term) {
      writer.name("practice")
      Practice.obj(false).toJson(writer, customScalarAdapters, value.practice)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Practice : Adapter<PracticeUnifiedFixingMistakeQuestionsQuery.Practice> {
    val RESPONSE_NAMES = listOf("fixingMistakeQuestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedFixingMistakeQuestionsQuery.Practice {
      var _fixingMistakeQuestions: List<PracticeUnifiedFixingMistakeQuestionsQuery.FixingMistakeQuestion>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is wrapped in obj(true), which buffers it so
          // FixingMistakeQuestion.fromJson can rewind over it.
          0 -> _fixingMistakeQuestions = FixingMistakeQuestion.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PracticeUnifiedFixingMistakeQuestionsQuery.Practice(
          fixingMistakeQuestions = _fixingMistakeQuestions ?: missingField(reader,
              "fixingMistakeQuestions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PracticeUnifiedFixingMistakeQuestionsQuery.Practice) {
      writer.name("fixingMistakeQuestions")
      // Output uses Apollo's ListAdapter around the same buffered element adapter, while input
      // went through ListReaders.readObjectList.
      ListAdapter(FixingMistakeQuestion.obj(true)).toJson(writer,
          customScalarAdapters, value.fixingMistakeQuestions)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object FixingMistakeQuestion : Adapter<PracticeUnifiedFixingMistakeQuestionsQuery.FixingMistakeQuestion> {
    /**
     * selectName yields 0 for "__typename" and 1 for "practiceCenterId"; all other keys are
     * skipped in this pass.
     */
    val RESPONSE_NAMES = listOf("__typename", "practiceCenterId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PracticeUnifiedFixingMistakeQuestionsQuery.FixingMistakeQuestion {
      var __typename: kotlin.String? = null
      var _practiceCenterId: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null. Together with the absence of a missingField
          // check below, practiceCenterId ends up null whether it is null or absent.
          1 -> _practiceCenterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered element, so the fragment adapter sees every
      // key again, including the two already read here.
      reader.rewind()
      val practiceCenterQuestion: PracticeCenterQuestion = PracticeCenterQuestionImpl_ResponseAdapter.PracticeCenterQuestion.fromJson(reader, customScalarAdapters)

      // __typename is validated only after the fragment read, so a missing __typename still runs
      // the fragment adapter first.
      return PracticeUnifiedFixingMistakeQuestionsQuery.FixingMistakeQuestion(
          __typename = __typename ?: missingField(reader, "__typename"),
          practiceCenterId = _practiceCenterId,
          practiceCenterQuestion = practiceCenterQuestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PracticeUnifiedFixingMistakeQuestionsQuery.FixingMistakeQuestion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("practiceCenterId")
      // A null practiceCenterId is written as an explicit JSON null under its key.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.practiceCenterId)
      // With no name written first, the fragment adapter's output joins the same object after
      // practiceCenterId.
      PracticeCenterQuestionImpl_ResponseAdapter.PracticeCenterQuestion.toJson(writer, customScalarAdapters, value.practiceCenterQuestion)
    }
  }
}
