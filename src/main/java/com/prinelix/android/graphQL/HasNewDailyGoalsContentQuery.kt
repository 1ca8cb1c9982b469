/*
 * Builds a GraphQL query with no variables that reads a single hasNewNotification flag under
 * dailyGoals. The response adapter maps the reply into Data and DailyGoals. equals and hashCode
 * depend only on the class, so any two instances are treated as the same query.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.HasNewDailyGoalsContentQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.HasNewDailyGoalsContentQuery_ResponseAdapter

class HasNewDailyGoalsContentQuery : Query<HasNewDailyGoalsContentQuery.Data> {
  /**
   * Duplicates OPERATION_ID, so both literals must change together.
   */
  override fun id(): String = "d6e608e71e879c55c8ef7d9f18fc6f6f3c52ce75241cf4956911033a82153c9a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = HasNewDailyGoalsContentQuerySelections.hasNewNotificationField)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): ObjectAdapter<Data> = HasNewDailyGoalsContentQuery_ResponseAdapter.Data.obj(false)

  /**
   * An exact class match is required, and hashCode uses the class hash so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == HasNewDailyGoalsContentQuery::class.java

  override fun hashCode(): Int = HasNewDailyGoalsContentQuery::class.hashCode()

  data class Data(
    val dailyGoals: DailyGoals,
  ) : Query.Data

  data class DailyGoals(
    val hasNewNotification: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "d6e608e71e879c55c8ef7d9f18fc6f6f3c52ce75241cf4956911033a82153c9a"

    const val OPERATION_NAME: String = "HasNewDailyGoalsContent"

    val OPERATION_DOCUMENT: String =
        "query HasNewDailyGoalsContent { dailyGoals { hasNewNotification } }"
  }
}
