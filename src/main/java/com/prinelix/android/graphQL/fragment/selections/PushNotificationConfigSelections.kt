/*
 * Describes the push-notification configuration a query reads: whether a study reminder may be
 * set, the reminder itself, and the per-channel settings. The two leaf lists are filled first and
 * then nested under studyReminder and pushNotificationSettings in the top-level list.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.ISO8601Date
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.PushNotificationSetting
import com.prinelix.android.graphQL.type.StudyReminder
import com.prinelix.android.graphQL.type.Weekday

// @formatter:off
object PushNotificationConfigSelections {
  @JvmField
  public val studyReminderSelections: List<CompiledField>

  @JvmField
  public val pushNotificationSettingSelections: List<CompiledField>

  @JvmField
  public val pushNotificationConfigSelections: List<CompiledField>

  init {
    // days is [Weekday!]!, so it is always a non-null list of non-null weekdays. endOn and time
    // use the ISO8601Date and ISO8601DateTime scalars respectively.
    studyReminderSelections = listOf(
        CompiledField.Builder(
        name = "days", type = Weekday.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
        name = "endOn", type = ISO8601Date.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "time", type = ISO8601DateTime.type.notNull()
        ).build()
        )
    // Both channel flags are nullable booleans. The second is built through
    // SelectionHelpers.compiledField rather than the builder used for the first.
    pushNotificationSettingSelections = listOf(
        CompiledField.Builder(
        name = "generalChannelActive", type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(name = "studyReminderChannelActive", type = GraphQLBoolean.type).build()
        )
    // studyReminder is nullable, so a configuration with no reminder still fits this selection.
    // ableToSetStudyReminder and pushNotificationSettings are declared non-null.
    pushNotificationConfigSelections = listOf(
        CompiledField.Builder(
        name = "ableToSetStudyReminder", type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "studyReminder", type = StudyReminder.type
        ).selections(studyReminderSelections).build(),
        CompiledField.Builder(
        name = "pushNotificationSettings", type = PushNotificationSetting.type.notNull()
        ).selections(pushNotificationSettingSelections).build()
        )
  }
}
// @formatter:on
