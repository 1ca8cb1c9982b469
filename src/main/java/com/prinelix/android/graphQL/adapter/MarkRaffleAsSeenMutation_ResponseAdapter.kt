/*
 * Reads a mutation's JSON response into a three-level chain of result objects plus an optional
 * success variant, and writes them back out. Control descends one adapter per nesting level: Data
 * demands dailyGoals, DailyGoals accepts a null markNotificationAsRead, and MarkNotificationAsRead
 * inspects __typename to decide whether the variant adapter should parse the same object again.
 * That second parse needs a rewind, which is why DailyGoals wraps its child with obj(..., true).
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.BooleanExpressions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.MarkRaffleAsSeenMutation

public object MarkRaffleAsSeenMutation_ResponseAdapter {

  public object Data : Adapter<MarkRaffleAsSeenMutation.Data> {
    /**
     * selectName returns this list's index for a matched key, so 0 stands for dailyGoals; other
     * results end the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("dailyGoals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkRaffleAsSeenMutation.Data {
      var _dailyGoals: MarkRaffleAsSeenMutation.DailyGoals? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passed false because DailyGoals does not rewind, so its object needs no buffering
          // before parsing.
          0 -> _dailyGoals = Adapters.obj(DailyGoals, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // dailyGoals is required; if the loop never saw it, Assertions.missingField throws here.
      return MarkRaffleAsSeenMutation.Data(
        dailyGoals = _dailyGoals ?: Assertions.missingField(reader, "dailyGoals")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkRaffleAsSeenMutation.Data) {
      writer.m("dailyGoals")
      Adapters.obj(DailyGoals, false).toJson(writer, customScalarAdapters, value.dailyGoals)
    }
  }

  public object DailyGoals : Adapter<MarkRaffleAsSeenMutation.DailyGoals> {
    public val RESPONSE_NAMES: List<String> = listOf("markNotificationAsRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkRaffleAsSeenMutation.DailyGoals {
      var _markNotificationAsRead: MarkRaffleAsSeenMutation.MarkNotificationAsRead? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passed true because MarkNotificationAsRead.fromJson rewinds the reader, which only
          // works on an object already read fully into a buffer; the value returned through
          // Adapters.a may be null.
          0 -> _markNotificationAsRead = Adapters.a(Adapters.obj(MarkNotificationAsRead,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField check here, so a response without markNotificationAsRead produces
      // DailyGoals with null.
      return MarkRaffleAsSeenMutation.DailyGoals(
        markNotificationAsRead = _markNotificationAsRead
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkRaffleAsSeenMutation.DailyGoals) {
      writer.m("markNotificationAsRead")
      Adapters.a(Adapters.obj(MarkNotificationAsRead,
          true)).toJson(writer, customScalarAdapters, value.markNotificationAsRead)
    }
  }

  public object MarkNotificationAsRead : Adapter<MarkRaffleAsSeenMutation.MarkNotificationAsRead> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkRaffleAsSeenMutation.MarkNotificationAsRead {
      var _typename: String? = null
      // Stays null unless the __typename test below passes.
      var onDailyGoalsMarkNotificationAsReadSuccess: MarkRaffleAsSeenMutation.OnDailyGoalsMarkNotificationAsReadSuccess? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename would leave nothing to test the variant against, so check throws
      // IllegalStateException.
      check(_typename != null) { "__typename was not found" }

      // check if __typename matches "DailyGoalsMarkNotificationAsReadSuccess"
      if (BooleanExpressions.b(BooleanExpressions.c("DailyGoalsMarkNotificationAsReadSuccess"),
          customScalarAdapters.a, _typename, customScalarAdapters.b)) {
        // Goes back to the start of the buffered object so the variant adapter reads it from the
        // top. When the test passes, {"__typename":"DailyGoalsMarkNotificationAsReadSuccess"} is
        // parsed twice, and both _typename and the variant end up holding that name.
        reader.rewind()
        onDailyGoalsMarkNotificationAsReadSuccess = OnDailyGoalsMarkNotificationAsReadSuccess.fromJson(reader, customScalarAdapters)
      }

      return MarkRaffleAsSeenMutation.MarkNotificationAsRead(
        __typename = _typename,
        onDailyGoalsMarkNotificationAsReadSuccess = onDailyGoalsMarkNotificationAsReadSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkRaffleAsSeenMutation.MarkNotificationAsRead) {
      writer.m("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      // Skipped when null; otherwise the variant adapter appends its own __typename field to the
      // object being written.
      if (value.onDailyGoalsMarkNotificationAsReadSuccess!=null) {
        OnDailyGoalsMarkNotificationAsReadSuccess.toJson(writer, customScalarAdapters, value.onDailyGoalsMarkNotificationAsReadSuccess)
      }
    }
  }

  public object OnDailyGoalsMarkNotificationAsReadSuccess :
      Adapter<MarkRaffleAsSeenMutation.OnDailyGoalsMarkNotificationAsReadSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkRaffleAsSeenMutation.OnDailyGoalsMarkNotificationAsReadSuccess {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Here a missing __typename goes through Assertions.missingField, not check.
      return MarkRaffleAsSeenMutation.OnDailyGoalsMarkNotificationAsReadSuccess(
        __typename = _typename ?: Assertions.missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkRaffleAsSeenMutation.OnDailyGoalsMarkNotificationAsReadSuccess) {
      writer.m("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
