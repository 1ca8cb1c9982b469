/*
 * Converts PushNotificationConfig and its two nested objects between Apollo's streaming JSON and
 * the model classes. Each fromJson loops on selectName to collect fields in any order until the
 * object ends, then enforces required fields with missingField before building the object. toJson
 * writes every field in a fixed order, including explicit nulls. Nested objects go through
 * obj(false), which supplies their braces, and dates and times go through localDateAdapter and
 * localDateTimeAdapter.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateAdapter
import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.Weekday
import com.prinelix.android.graphQL.type.adapter.Weekday_ResponseAdapter
import java.time.LocalDate
import java.time.LocalDateTime

object PushNotificationConfigImpl_ResponseAdapter {
  object PushNotificationConfig : Adapter<com.prinelix.android.graphQL.fragment.PushNotificationConfig> {
    /**
     * The positions in this list are the indices the when branches below match on, so reordering
     * names means reordering branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "ableToSetStudyReminder",
        "studyReminder",
        "pushNotificationSettings"
    )

    /**
     * The reader must already be inside the config object. ableToSetStudyReminder and
     * pushNotificationSettings are required; studyReminder is not.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PushNotificationConfig {
      // Every local starts as null, so after the loop an absent key can be told apart from a
      // parsed value.
      var ableToSetStudyReminder: kotlin.Boolean? = null
      var studyReminder: com.prinelix.android.graphQL.fragment.PushNotificationConfig.StudyReminder? = null
      var pushNotificationSettings: com.prinelix.android.graphQL.fragment.PushNotificationConfig.PushNotificationSettings? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ableToSetStudyReminder = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as a null reminder. An absent key also leaves it
          // null, and neither case raises an error.
          1 ->
              studyReminder = StudyReminder.obj(false).nullable().fromJson(reader,
                  customScalarAdapters)
          2 ->
              pushNotificationSettings = PushNotificationSettings.obj(false).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, and its Nothing return type is what lets the constructor below take
      // these locals as non-null.
      if (ableToSetStudyReminder == null) {
        missingField(reader, "ableToSetStudyReminder")
      }
      // Catches a settings key that never appeared; unlike studyReminder, this adapter has no
      // nullable wrapper.
      if (pushNotificationSettings == null) {
        missingField(
          reader,
          "pushNotificationSettings"
        )
      }
      return com.prinelix.android.graphQL.fragment.PushNotificationConfig(
        ableToSetStudyReminder = ableToSetStudyReminder,
        studyReminder = studyReminder,
        pushNotificationSettings = pushNotificationSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PushNotificationConfig,
    ) {
      // Fields are written in RESPONSE_NAMES order, and a null studyReminder is written as an
      // explicit JSON null rather than left out.
      writer.name("ableToSetStudyReminder")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ableToSetStudyReminder)
      writer.name("studyReminder")
      StudyReminder.obj(false).nullable().toJson(writer, customScalarAdapters, value.studyReminder)
      writer.name("pushNotificationSettings")
      PushNotificationSettings.obj(false).toJson(writer, customScalarAdapters,
          value.pushNotificationSettings)
    }
  }

  object StudyReminder : Adapter<com.prinelix.android.graphQL.fragment.PushNotificationConfig.StudyReminder> {
    val RESPONSE_NAMES: List<String> = listOf(
        "days",
        "endOn",
        "time"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PushNotificationConfig.StudyReminder {
      var days: List<Weekday>? = null
      var endOn: LocalDate? = null
      var time: LocalDateTime? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each weekday goes through Weekday_ResponseAdapter, and list() expects a JSON array. An
          // empty array gives an empty list, which passes the null check below.
          0 -> days =
              Weekday_ResponseAdapter.list().fromJson(reader,
                  customScalarAdapters)
          1 -> endOn = localDateAdapter.fromJson(reader, customScalarAdapters)
          2 -> time = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three reminder fields are required, so a reminder missing any one of them throws and
      // aborts parsing of the whole config.
      if (days == null) {
        missingField(reader, "days")
      }
      if (endOn == null) {
        missingField(reader, "endOn")
      }
      if (time == null) {
        missingField(reader, "time")
      }
      return com.prinelix.android.graphQL.fragment.PushNotificationConfig.StudyReminder(
        days = days,
        endOn = endOn,
        time = time
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PushNotificationConfig.StudyReminder,
    ) {
      writer.name("days")
      Weekday_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.days)
      writer.name("endOn")
      localDateAdapter.toJson(writer, customScalarAdapters, value.endOn)
      writer.name("time")
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.time)
    }
  }

  object PushNotificationSettings : Adapter<com.prinelix.android.graphQL.fragment.PushNotificationConfig.PushNotificationSettings> {
    val RESPONSE_NAMES: List<String> = listOf(
        "generalChannelActive",
        "studyReminderChannelActive"
    )

    /**
     * This adapter has no required fields and no missingField checks: absent keys and JSON nulls
     * both end up as null flags.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PushNotificationConfig.PushNotificationSettings {
      var generalChannelActive: kotlin.Boolean? = null
      var studyReminderChannelActive: kotlin.Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> generalChannelActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> studyReminderChannelActive = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.PushNotificationConfig.PushNotificationSettings(
        generalChannelActive = generalChannelActive,
        studyReminderChannelActive = studyReminderChannelActive
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PushNotificationConfig.PushNotificationSettings,
    ) {
      // NullableBooleanAdapter writes a null flag as a JSON null, so both names always appear in
      // the output.
      writer.name("generalChannelActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.generalChannelActive)
      writer.name("studyReminderChannelActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.studyReminderChannelActive)
    }
  }
}
