/*
 * Reads and writes the HasNewDailyGoalsContentQuery response: a "dailyGoals" object holding one
 * required boolean, "hasNewNotification". Data passes the reader to DailyGoals through obj(false),
 * which steps into and out of the nested object, and each level fills a nullable local inside a
 * selectName loop. An absent key at either level makes missingField throw, so a returned Data
 * always has both values set.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.HasNewDailyGoalsContentQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantVisibilityModifier",
    "RedundantSkipInCheckNotNull", "UNUSED_EXPRESSION", "DEPRECATION")
object HasNewDailyGoalsContentQuery_ResponseAdapter {
  object Data : Adapter<HasNewDailyGoalsContentQuery.Data> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "dailyGoals"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HasNewDailyGoalsContentQuery.Data {
      // Stays null unless selectName matches "dailyGoals".
      var dailyGoals: HasNewDailyGoalsContentQuery.DailyGoals? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The unbuffered obj(false) is enough here, because DailyGoals reads each key once and
          // never rewinds.
          0 -> dailyGoals = DailyGoals.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if(dailyGoals == null) {
        missingField(reader, "dailyGoals")
      }
      return HasNewDailyGoalsContentQuery.Data(
              dailyGoals = dailyGoals
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasNewDailyGoalsContentQuery.Data) {
      writer.name("dailyGoals")
      DailyGoals.obj(false).toJson(writer, customScalarAdapters, value.dailyGoals)
    }
  }

  object DailyGoals : Adapter<HasNewDailyGoalsContentQuery.DailyGoals> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "hasNewNotification"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HasNewDailyGoalsContentQuery.DailyGoals {
      var hasNewNotification: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-nullable boolean adapter, unlike the NullableBooleanAdapter
          // used for the friendship-request flag.
          0 -> hasNewNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // hasNewNotification is non-null in the model, so an absent key throws rather than
      // defaulting to false.
      if(hasNewNotification == null) {
        missingField(reader, "hasNewNotification")
      }
      return HasNewDailyGoalsContentQuery.DailyGoals(
              hasNewNotification = hasNewNotification
      )
    }

    /**
     * Writes only the key and its value; the surrounding braces come from the obj wrapper that
     * Data.toJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasNewDailyGoalsContentQuery.DailyGoals) {
      writer.name("hasNewNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNewNotification)    }
  }

}
