/*
 * Reads a mutation's JSON response into a three-level chain of result objects plus an optional
 * success variant, and writes them back out. Control descends one adapter per nesting level: Data
 * demands dailyGoals, DailyGoals accepts a null markNotificationAsRead, and MarkNotificationAsRead
 * inspects __typename to decide whether the variant adapter should parse the same object again.
 * That second parse needs a rewind, which is why DailyGoals wraps its child with obj(..., true).
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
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
          0 -> _dailyGoals = DailyGoals.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // dailyGoals is required; if the loop never saw it, Assertions.missingField throws here.
      return MarkRaffleAsSeenMutation.Data(
        dailyGoals = _dailyGoals ?: missingField(reader, "dailyGoals")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkRaffleAsSeenMutation.Data) {
      writer.name("dailyGoals")
      DailyGoals.obj(false).toJson(writer, customScalarAdapters, value.dailyGoals)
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
          // StringAdapter may be null.
          0 -> _markNotificationAsRead = MarkNotificationAsRead.obj(true).nullable().fromJson(reader, customScalarAdapters)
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
      writer.name("markNotificationAsRead")
      MarkNotificationAsRead.obj(true).nullable().toJson(writer, customScalarAdapters, value.markNotificationAsRead)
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
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename would leave nothing to test the variant against, so check throws
      // IllegalStateException.
      check(_typename != null) { "__typename was not found" }

      // check if __typename matches "DailyGoalsMarkNotificationAsReadSuccess"
      if (possibleTypes("DailyGoalsMarkNotificationAsReadSuccess").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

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
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Here a missing __typename goes through Assertions.missingField, not check.
      return MarkRaffleAsSeenMutation.OnDailyGoalsMarkNotificationAsReadSuccess(
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkRaffleAsSeenMutation.OnDailyGoalsMarkNotificationAsReadSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
