/*
 * Converts StoryMediaSurvey and its answers between Apollo JSON and Kotlin objects. Each fromJson
 * starts every field at null and reads keys in a loop until the reader has no more listed names.
 * It then builds the object, and missingField raises an error for any required field that was
 * never seen. The answers list goes through ListAdapter with Answer.obj(false), so each element is
 * read and written by the Answer adapter below. Each toJson writes the same keys in a fixed order,
 * but only names and values: it never opens or closes the surrounding object itself.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object StoryMediaSurveyImpl_ResponseAdapter {
  object StoryMediaSurvey : Adapter<com.prinelix.android.graphQL.fragment.StoryMediaSurvey> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.StoryMediaSurvey {
      // Starting each field at null lets the code tell, after the loop, which keys were absent
      // from the JSON.
      var _question: String? = null
      var _answers: ArrayList<com.prinelix.android.graphQL.fragment.StoryMediaSurvey.Answer>? = null
      var _backgroundColor: String? = null
      var _buttonColor: String? = null
      var _patternUrl: String? = null
      while (true) {
        // selectName returns the position of the next key in RESPONSE_NAMES, so the branch numbers
        // must follow that list's order; any other result ends the loop.
        val __field = reader.selectName(RESPONSE_NAMES)
        when (__field) {
          0 -> _question = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj wraps the Answer adapter so that each list element is read as its own JSON object.
          1 -> _answers = ListAdapter(Answer.obj(false)).fromJson(reader, customScalarAdapters)
              as ArrayList<com.prinelix.android.graphQL.fragment.StoryMediaSurvey.Answer>
          2 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _buttonColor = StringAdapter.fromJson(reader, customScalarAdapters)
          // patternUrl is the only field read with a nullable adapter, so a JSON null here is
          // accepted.
          4 -> _patternUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"question":"Q","answers":[],"backgroundColor":"a","buttonColor":"b"} builds a
      // survey with an empty answer list and patternUrl null. If "buttonColor" is dropped from
      // that JSON, missingField fails instead.
      return com.prinelix.android.graphQL.fragment.StoryMediaSurvey(
        question = _question ?: missingField(reader, "question"),
        answers = _answers ?: missingField(reader, "answers"),
        backgroundColor = _backgroundColor ?: missingField(reader, "backgroundColor"),
        buttonColor = _buttonColor ?: missingField(reader, "buttonColor"),
        patternUrl = _patternUrl
      )
    }

    /**
     * Writes every field, patternUrl included even when null; the enclosing object braces are left
     * to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.StoryMediaSurvey
    ) {
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("answers")
      ListAdapter(Answer.obj(false)).toJson(writer, customScalarAdapters, value.answers)
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
      writer.name("buttonColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonColor)
      writer.name("patternUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.patternUrl)
    }

    /**
     * Index 0 is question through index 4 patternUrl, and this must match the when branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("question", "answers", "backgroundColor",
        "buttonColor", "patternUrl")
  }

  /**
   * Reads and writes a single survey answer, called once per list element through the obj wrapper
   * above.
   */
  object Answer : Adapter<com.prinelix.android.graphQL.fragment.StoryMediaSurvey.Answer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.StoryMediaSurvey.Answer {
      var _answer: String? = null
      var _id: String? = null
      var _selected: Boolean? = null
      while (true) {
        val __field = reader.selectName(RESPONSE_NAMES)
        when (__field) {
          0 -> _answer = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // selected has no default, so an answer without that key fails rather than being treated as
      // false.
      return com.prinelix.android.graphQL.fragment.StoryMediaSurvey.Answer(
        answer = _answer ?: missingField(reader, "answer"),
        id = _id ?: missingField(reader, "id"),
        selected = _selected ?: missingField(reader, "selected")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.StoryMediaSurvey.Answer
    ) {
      writer.name("answer")
      StringAdapter.toJson(writer, customScalarAdapters, value.answer)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }

    /**
     * Positions 0 to 2 must match the when branches in Answer.fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("answer", "id", "selected")
  }
}
