/*
 * Converts the exam simulator landing query's JSON response into its Kotlin data classes and back,
 * using Apollo's streaming JsonReader and JsonWriter. Parsing flows from Data to Course to
 * ExamSimulator, which reads its scalars and hands each nested object (Course1, Passing, Bundle,
 * File, Grade) to its own adapter object. Every fromJson reads fields into nullable locals by
 * index, then calls missingField for any required field still null. File and Course1 read their
 * own fields, rewind to the start of the same object, and read it again through another reader.
 * That second read is why ExamSimulator wraps them with obj(true), which buffers the object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ExamSimulatorLandingQuery
import com.prinelix.android.graphQL.fragment.CoursePreviewFromCourseImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.QuizProgressStatus
import com.prinelix.android.graphQL.type.adapter.QuizProgressStatus_ResponseAdapter

object ExamSimulatorLandingQuery_ResponseAdapter {
  object Data: Adapter<ExamSimulatorLandingQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below match on.
     */
    val RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExamSimulatorLandingQuery.Data {
      var _course: ExamSimulatorLandingQuery.Course? = null

      while (true) {
        // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no names
        // left. That value reaches else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps the adapter so it opens and closes the nested JSON object itself,
          // without buffering it.
          0 -> _course =
              Course.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // An absent course makes missingField throw, so Data is never built without a course.
      val course = _course ?: missingField(reader, "course")

      return ExamSimulatorLandingQuery.Data(
        course = course
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorLandingQuery.Data) {
      // Only the field name and value are written here; the enclosing obj wrapper has already
      // opened the object.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Grade: Adapter<ExamSimulatorLandingQuery.Grade> {
    /**
     * All three fields are required strings; none is read with a nullable adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "englishName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExamSimulatorLandingQuery.Grade {
      var _id: String? = null
      var _name: String? = null
      var _englishName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _englishName =
              StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // For {"id":"g1","name":"A"}, the loop ends with _englishName null, and the check at the
      // englishName line throws after id and name pass.
      val id = _id ?: missingField(reader, "id")

      val name = _name ?: missingField(reader, "name")

      val englishName = _englishName ?: missingField(reader, "englishName")

      return ExamSimulatorLandingQuery.Grade(
        id = id,
        name = name,
        englishName = englishName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorLandingQuery.Grade) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }
  }

  object Course: Adapter<ExamSimulatorLandingQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf("examSimulator")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExamSimulatorLandingQuery.Course {
      // Stays null if examSimulator never appears in the object, which then fails at the
      // missingField check.
      var _examSimulator: ExamSimulatorLandingQuery.ExamSimulator? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _examSimulator =
              ExamSimulator.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      val examSimulator = _examSimulator ?: missingField(reader, "examSimulator")

      return ExamSimulatorLandingQuery.Course(
        examSimulator = examSimulator
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorLandingQuery.Course) {
      writer.name("examSimulator")
      ExamSimulator.obj(false).toJson(writer, customScalarAdapters, value.examSimulator)
    }
  }

  /**
   * Its fields sit in the same JSON object as File's __typename. File calls readFrom and writeTo
   * directly, with no obj wrapper, so neither opens or closes an object.
   */
  object OnFile: Adapter<ExamSimulatorLandingQuery.OnFile> {
    val RESPONSE_NAMES: List<String> = listOf("downloadUrlAuthorized", "name", "pagesCount")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExamSimulatorLandingQuery.OnFile {
      var _downloadUrlAuthorized: String? = null
      var _name: String? = null
      var _pagesCount: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // downloadUrlAuthorized and pagesCount use nullable adapters and get no missingField
          // check, so an absent field and an explicit null both give null.
          0 -> _downloadUrlAuthorized =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pagesCount =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // name is the only required field of OnFile.
      val name = _name ?: missingField(reader, "name")

      return ExamSimulatorLandingQuery.OnFile(
        downloadUrlAuthorized = _downloadUrlAuthorized,
        name = name,
        pagesCount = _pagesCount
      )
    }

    /**
     * Writes into whatever object is already open, so File.toJson can put these fields next to
     * __typename.
     */
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorLandingQuery.OnFile) {
      writer.name("downloadUrlAuthorized")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrlAuthorized)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("pagesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pagesCount)
    }

    /**
     * Reads fields with no beginObject, so any standalone use needs an object wrapper such as
     * obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExamSimulatorLandingQuery.OnFile = readFrom(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorLandingQuery.OnFile) {
      writeTo(writer, customScalarAdapters, value)
    }
  }

  object File: Adapter<ExamSimulatorLandingQuery.File> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExamSimulatorLandingQuery.File {
      var _typename: String? = null

      // First pass: only __typename is kept. Every other name is skipped until the object ends.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename =
              StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Moves the reader back to the start of this object so OnFile can read
      // downloadUrlAuthorized, name and pagesCount from it. This works only on a buffered reader,
      // which is why ExamSimulator reads File through obj(true).
      reader.rewind()
      // OnFile is read whatever __typename holds. Its loop runs to the end of the object, so the
      // reader is left where the wrapper expects to close it.
      val _onFile = OnFile.readFrom(reader, customScalarAdapters)
      // This check runs after OnFile's read, so an object lacking both __typename and name fails
      // on name first.
      val typename = _typename ?: missingField(reader, "__typename")

      return ExamSimulatorLandingQuery.File(
        __typename = typename,
        onFile = _onFile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorLandingQuery.File) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the onFile fields into the same object right after __typename, with no nested
      // object around them.
      OnFile.writeTo(writer, customScalarAdapters, value.onFile)
    }
  }

  object Course1: Adapter<ExamSimulatorLandingQuery.Course1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "grade")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExamSimulatorLandingQuery.Course1 {
      var _typename: String? = null
      var _grade: ExamSimulatorLandingQuery.Grade? = null

      // First pass collects __typename and grade. The fragment's fields are skipped here and read
      // after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _grade =
              Grade.obj(false).fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Same rewind as in File: the CoursePreviewFromCourse fragment reader reads the same object
      // again from its start. This needs the buffering from Course1.obj(true).
      reader.rewind()
      val _coursePreviewFromCourse =
          CoursePreviewFromCourseImpl_ResponseAdapter.CoursePreviewFromCourse.fromJson(reader,
          customScalarAdapters)
      val typename = _typename ?: missingField(reader, "__typename")

      // grade is required; a missing grade throws even when the fragment read succeeded.
      val grade = _grade ?: missingField(reader, "grade")

      return ExamSimulatorLandingQuery.Course1(
        __typename = typename,
        grade = grade,
        coursePreviewFromCourse = _coursePreviewFromCourse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorLandingQuery.Course1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("grade")
      Grade.obj(false).toJson(writer, customScalarAdapters, value.grade)
      // The fragment writer adds its fields into the same object after grade, so they are not
      // nested.
      CoursePreviewFromCourseImpl_ResponseAdapter.CoursePreviewFromCourse.toJson(writer,
          customScalarAdapters, value.coursePreviewFromCourse)
    }
  }

  object Passing: Adapter<ExamSimulatorLandingQuery.Passing> {
    val RESPONSE_NAMES: List<String> = listOf("status", "finished")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExamSimulatorLandingQuery.Passing {
      var _status: QuizProgressStatus? = null
      var _finished: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is decoded by the enum's own response adapter, not a scalar adapter.
          0 -> _status =
              QuizProgressStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _finished =
              BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      val status = _status ?: missingField(reader, "status")

      // Both status and finished are required, so a Passing object lacking either one throws.
      val finished = _finished ?: missingField(reader, "finished")

      return ExamSimulatorLandingQuery.Passing(
        status = status,
        finished = finished
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorLandingQuery.Passing) {
      writer.name("status")
      QuizProgressStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("finished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
    }
  }

  object Bundle: Adapter<ExamSimulatorLandingQuery.Bundle> {
    /**
     * Both id and name are required strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExamSimulatorLandingQuery.Bundle {
      var _id: String? = null
      var _name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name =
              StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      val id = _id ?: missingField(reader, "id")

      val name = _name ?: missingField(reader, "name")

      return ExamSimulatorLandingQuery.Bundle(
        id = id,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorLandingQuery.Bundle) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object ExamSimulator: Adapter<ExamSimulatorLandingQuery.ExamSimulator> {
    /**
     * Indices 0 to 8 follow this order, and the when branches below use the same numbers.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "questionsCount", "timeLimit",
        "timer", "course", "passing", "bundle", "file")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExamSimulatorLandingQuery.ExamSimulator {
      var _id: String? = null
      var _name: String? = null
      var _questionsCount: Int? = null
      var _timeLimit: Int? = null
      var _timer: Boolean? = null
      var _course: ExamSimulatorLandingQuery.Course1? = null
      var _passing: ExamSimulatorLandingQuery.Passing? = null
      var _bundle: ExamSimulatorLandingQuery.Bundle? = null
      var _file: ExamSimulatorLandingQuery.File? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _questionsCount =
              IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timeLimit =
              IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _timer =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because Course1.fromJson rewinds inside this object.
          5 -> _course =
              Course1.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null without entering the object adapter.
          // passing, bundle and file get no missingField check.
          6 -> _passing =
              Passing.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> _bundle =
              Bundle.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Buffered for the same rewind as course, and wrapped in nullable() so a null file is
          // accepted.
          8 -> _file =
              File.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Six required fields are checked in this order, so the first absent one names the
      // exception; for example, no questionsCount throws after id and name pass.
      val id = _id ?: missingField(reader, "id")

      val name = _name ?: missingField(reader, "name")

      val questionsCount = _questionsCount ?: missingField(reader, "questionsCount")

      val timeLimit = _timeLimit ?: missingField(reader, "timeLimit")

      val timer = _timer ?: missingField(reader, "timer")

      val course = _course ?: missingField(reader, "course")

      return ExamSimulatorLandingQuery.ExamSimulator(
        id = id,
        name = name,
        questionsCount = questionsCount,
        timeLimit = timeLimit,
        timer = timer,
        course = course,
        passing = _passing,
        bundle = _bundle,
        file = _file
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order. The nullable adapters write an explicit JSON
     * null for passing, bundle or file when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorLandingQuery.ExamSimulator) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("questionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.questionsCount)
      writer.name("timeLimit")
      IntAdapter.toJson(writer, customScalarAdapters, value.timeLimit)
      writer.name("timer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.timer)
      writer.name("course")
      // Uses the same obj(true) wrapping as the read side for course and file.
      Course1.obj(true).toJson(writer, customScalarAdapters, value.course)
      writer.name("passing")
      Passing.obj(false).nullable().toJson(writer, customScalarAdapters, value.passing)
      writer.name("bundle")
      Bundle.obj(false).nullable().toJson(writer, customScalarAdapters, value.bundle)
      writer.name("file")
      File.obj(true).nullable().toJson(writer, customScalarAdapters, value.file)
    }
  }
}
