/*
 * Converts the quiz-result query response between JSON and StoryQuizResultQuery models along the
 * chain Data, Course, LessonScope, Quiz, Passing, Result. Each adapter reads the keys of one
 * object and hands the nested object to the next adapter through an obj(false) wrapper, which
 * supplies the object braces. toJson walks the same chain and writes the same keys. course,
 * lessonScope and quiz are required and raise an error through missingField when absent. passing
 * and result are nullable, so a quiz with no passing result parses to nulls instead of failing.
 * Only Result carries scalar data: an image URL string and a text string.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.StoryQuizResultQuery

object StoryQuizResultQuery_ResponseAdapter {
  object Data : Adapter<StoryQuizResultQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryQuizResultQuery.Data {
      var _course: StoryQuizResultQuery.Course? = null
       
      // selectName returns 0 for "course", and any other result ends the loop; a repeated key
      // keeps the last value.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_course == null) missingField(reader, "course")
      return StoryQuizResultQuery.Data(
        course = _course
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryQuizResultQuery.Data) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES = listOf("course")
  }

  object Course : Adapter<StoryQuizResultQuery.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryQuizResultQuery.Course {
      var _lessonScope: StoryQuizResultQuery.LessonScope? = null
       
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _lessonScope = LessonScope.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_lessonScope == null) missingField(reader, "lessonScope")
      return StoryQuizResultQuery.Course(
        lessonScope = _lessonScope
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryQuizResultQuery.Course) {
      writer.name("lessonScope")
      LessonScope.obj(false).toJson(writer, customScalarAdapters, value.lessonScope)
    }

    val RESPONSE_NAMES = listOf("lessonScope")
  }

  object LessonScope : Adapter<StoryQuizResultQuery.LessonScope> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryQuizResultQuery.LessonScope {
      var _quiz: StoryQuizResultQuery.Quiz? = null
       
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _quiz = Quiz.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without quiz the whole response fails to parse; the optional part of the chain starts one
      // level lower, at passing.
      if (_quiz == null) missingField(reader, "quiz")
      return StoryQuizResultQuery.LessonScope(
        quiz = _quiz
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryQuizResultQuery.LessonScope) {
      writer.name("quiz")
      Quiz.obj(false).toJson(writer, customScalarAdapters, value.quiz)
    }

    val RESPONSE_NAMES = listOf("quiz")
  }

  object Quiz : Adapter<StoryQuizResultQuery.Quiz> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryQuizResultQuery.Quiz {
      var _passing: StoryQuizResultQuery.Passing? = null
       
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null. Because no missingField check
          // follows, Quiz(passing = null) results either from "passing": null or from a missing
          // passing key.
          0 -> _passing = Passing.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoryQuizResultQuery.Quiz(
        passing = _passing
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryQuizResultQuery.Quiz) {
      writer.name("passing")
      Passing.obj(false).nullable().toJson(writer, customScalarAdapters, value.passing)
    }

    val RESPONSE_NAMES = listOf("passing")
  }

  object Passing : Adapter<StoryQuizResultQuery.Passing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryQuizResultQuery.Passing {
      var _result: StoryQuizResultQuery.Result? = null
       
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // For example, {"result": null} gives Passing(result = null), which still parses, unlike
          // a missing course or quiz above.
          0 -> _result = Result.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoryQuizResultQuery.Passing(
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryQuizResultQuery.Passing) {
      writer.name("result")
      Result.obj(false).nullable().toJson(writer, customScalarAdapters, value.result)
    }

    val RESPONSE_NAMES = listOf("result")
  }

  object Result : Adapter<StoryQuizResultQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryQuizResultQuery.Result {
      var _optimizedImageUrl: String? = null
      var _text: String? = null
       
      // Branch numbers follow RESPONSE_NAMES: "optimizedImageUrl" is 0 and "text" is 1, in
      // whatever order the keys arrive.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _optimizedImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required. optimizedImageUrl is checked first, so when both keys are
      // absent the error names optimizedImageUrl.
      if (_optimizedImageUrl == null) missingField(reader, "optimizedImageUrl")
       
      if (_text == null) missingField(reader, "text")
      return StoryQuizResultQuery.Result(
        optimizedImageUrl = _optimizedImageUrl,
        text = _text
      )
    }

    /**
     * The two keys are written in RESPONSE_NAMES order, optimizedImageUrl then text, inside braces
     * added by the obj(false) wrapper used in Passing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryQuizResultQuery.Result) {
      writer.name("optimizedImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.optimizedImageUrl)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    /**
     * Reordering this list without swapping the when branches above would store each string in the
     * other field.
     */
    val RESPONSE_NAMES = listOf("optimizedImageUrl", "text")
  }
}
