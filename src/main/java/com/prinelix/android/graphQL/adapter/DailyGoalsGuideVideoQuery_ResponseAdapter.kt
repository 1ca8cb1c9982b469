/*
 * Converts the JSON response of DailyGoalsGuideVideoQuery into its Kotlin classes and back, with
 * one adapter per level. Data holds dailyGoals, DailyGoals holds guide, Guide holds video, and
 * Video holds two strings. Each fromJson loops over the current object's keys with selectName,
 * keeps each known value in a local, and builds the class once the loop ends. Each toJson writes
 * the same keys in list order. Parents reach children through obj, which wraps the child's JSON
 * object, so the call nesting mirrors the response nesting.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DailyGoalsGuideVideoQuery

object DailyGoalsGuideVideoQuery_ResponseAdapter {
  object Data : Adapter<DailyGoalsGuideVideoQuery.Data> {
    /**
     * The position in this list is what selectName returns and what the when branches below match
     * on, so reordering names would change which branch reads which value.
     */
    val RESPONSE_NAMES = listOf("dailyGoals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsGuideVideoQuery.Data {
      var _dailyGoals: DailyGoalsGuideVideoQuery.DailyGoals? = null
      while (true) {
        // Any result other than a listed index ends the loop, which is how the end of the object's
        // keys is detected.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dailyGoals = DailyGoals.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // dailyGoals is required: if no value was read, missingField fails the parse instead of
      // building Data.
      return DailyGoalsGuideVideoQuery.Data(
        dailyGoals = _dailyGoals ?: missingField(reader, "dailyGoals")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DailyGoalsGuideVideoQuery.Data
    ) {
      writer.name("dailyGoals")
      DailyGoals.obj(false).toJson(writer, customScalarAdapters, value.dailyGoals)
    }
  }

  object DailyGoals : Adapter<DailyGoalsGuideVideoQuery.DailyGoals> {
    val RESPONSE_NAMES = listOf("guide")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsGuideVideoQuery.DailyGoals {
      var _guide: DailyGoalsGuideVideoQuery.Guide? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // guide goes through nullable(), so a JSON null yields a null guide without error, and
          // toJson writes null back the same way.
          0 -> _guide = Guide.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DailyGoalsGuideVideoQuery.DailyGoals(
        guide = _guide
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DailyGoalsGuideVideoQuery.DailyGoals
    ) {
      writer.name("guide")
      Guide.obj(false).nullable().toJson(writer, customScalarAdapters, value.guide)
    }
  }

  object Guide : Adapter<DailyGoalsGuideVideoQuery.Guide> {
    val RESPONSE_NAMES = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsGuideVideoQuery.Guide {
      var _video: DailyGoalsGuideVideoQuery.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _video = Video.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // video is required only when a guide object is present; a null guide never reaches this
      // adapter.
      return DailyGoalsGuideVideoQuery.Guide(
        video = _video ?: missingField(reader, "video")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DailyGoalsGuideVideoQuery.Guide
    ) {
      writer.name("video")
      Video.obj(false).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<DailyGoalsGuideVideoQuery.Video> {
    val RESPONSE_NAMES = listOf("dash", "dashHevc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsGuideVideoQuery.Video {
      var _dash: String? = null
      var _dashHevc: String? = null
      while (true) {
        // Both keys are optional: for {"dash":"a"} the loop sets _dash to "a", leaves _dashHevc
        // null, and returns Video(dash = "a", dashHevc = null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _dashHevc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DailyGoalsGuideVideoQuery.Video(
        dash = _dash,
        dashHevc = _dashHevc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DailyGoalsGuideVideoQuery.Video
    ) {
      // Both names are always written, so a null value is emitted as an explicit JSON null rather
      // than being left out.
      writer.name("dash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dash)
      writer.name("dashHevc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dashHevc)
    }
  }
}
