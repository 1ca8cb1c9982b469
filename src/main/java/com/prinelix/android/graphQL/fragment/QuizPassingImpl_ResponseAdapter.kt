/*
 * Maps the thirteen scalar fields of a quiz passing between JSON and the QuizPassing data class.
 * fromJson loops over selectName and stores each recognised field in a nullable local. It then
 * builds the result, and missingField raises for any required field that never arrived. toJson
 * writes all thirteen names in the order of RESPONSE_NAMES. status is converted by
 * QuizProgressStatus_ResponseAdapter, and every other field by Apollo's built-in scalar adapters.
 */
package com.prinelix.android.graphQL.fragment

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
import com.prinelix.android.graphQL.type.adapter.QuizProgressStatus_ResponseAdapter

public object QuizPassingImpl_ResponseAdapter {
  public object QuizPassing : Adapter<com.prinelix.android.graphQL.fragment.QuizPassing> {
    /**
     * The when branches below depend on these indices, so adding or reordering a name means
     * renumbering its branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("duration", "finished", "grade", "id",
        "questionsCount", "score", "timeLimit", "secondsLeft", "streak", "bestStreak",
        "fixedMistakesCount", "status", "timer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassing {
      // Every local starts as null so that, after the loop, a field that never arrived can be told
      // apart from one that was read.
      var duration: String? = null
      var finished: Boolean? = null
      var grade: String? = null
      var id: String? = null
      var questionsCount: Int? = null
      var score: Int? = null
      var timeLimit: Int? = null
      var secondsLeft: Int? = null
      var streak: Int? = null
      var bestStreak: Int? = null
      var fixedMistakesCount: Int? = null
      var status: com.prinelix.android.graphQL.type.QuizProgressStatus? = null
      var timer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // duration uses the nullable adapter, so a JSON null and an absent key both leave it
          // null.
          0 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> grade = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> questionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // score is the only integer read with a nullable adapter, and it may stay null.
          5 -> score = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // timeLimit and secondsLeft, like the other counts here, are read as non-null integers
          // and are required below.
          6 -> timeLimit = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> secondsLeft = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> streak = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> bestStreak = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> fixedMistakesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded by readValue of QuizProgressStatus_ResponseAdapter, not by a scalar
          // adapter.
          11 -> status = QuizProgressStatus_ResponseAdapter.fromJson(reader,customScalarAdapters)
          12 -> timer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->
          {
              // This branch is taken once selectName returns anything other than 0 through 12, and
              // reading stops there.
              break
          }
        }
      }

      // Only duration, grade and score may be absent, and every other missing field makes
      // missingField throw with that field's name. For example, a response that has every key
      // except "streak" fails when streak is evaluated, after the earlier arguments have
      // succeeded.
      return com.prinelix.android.graphQL.fragment.QuizPassing(
        duration = duration,
        finished = finished ?: missingField(reader, "finished"),
        grade = grade,
        id = id ?: missingField(reader, "id"),
        questionsCount = questionsCount ?: missingField(reader, "questionsCount"),
        score = score,
        timeLimit = timeLimit ?: missingField(reader, "timeLimit"),
        secondsLeft = secondsLeft ?: missingField(reader, "secondsLeft"),
        streak = streak ?: missingField(reader, "streak"),
        bestStreak = bestStreak ?: missingField(reader, "bestStreak"),
        fixedMistakesCount = fixedMistakesCount ?: missingField(reader, "fixedMistakesCount"),
        status = status ?: missingField(reader, "status"),
        timer = timer ?: missingField(reader, "timer")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassing
    ) {
      // The caller must already have opened the object, and nullable fields are written as JSON
      // null, so all thirteen names always appear.
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("finished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
      writer.name("grade")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.grade)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("questionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.questionsCount)
      writer.name("score")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("timeLimit")
      IntAdapter.toJson(writer, customScalarAdapters, value.timeLimit)
      writer.name("secondsLeft")
      IntAdapter.toJson(writer, customScalarAdapters, value.secondsLeft)
      writer.name("streak")
      IntAdapter.toJson(writer, customScalarAdapters, value.streak)
      writer.name("bestStreak")
      IntAdapter.toJson(writer, customScalarAdapters, value.bestStreak)
      writer.name("fixedMistakesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.fixedMistakesCount)
      writer.name("status")
      // status is encoded by writeValue of the same enum adapter that read it.
      QuizProgressStatus_ResponseAdapter.toJson(writer, customScalarAdapters,value.status)
      writer.name("timer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.timer)
    }
  }
}
