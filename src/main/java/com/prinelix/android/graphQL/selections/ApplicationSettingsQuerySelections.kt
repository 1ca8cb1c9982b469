/*
 * Builds the selection tree for the application settings query, nested system then
 * applicationSettings, and reads only the settings object's __typename. Both levels are non-null,
 * and each list is declared after the one it nests because object properties initialize in order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ApplicationSettings
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemQScope

public object ApplicationSettingsQuerySelections {
  public val typenameSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val applicationSettingsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "applicationSettings",
      type = ApplicationSettings.type.notNull()
    ).selections(
      selections = typenameSelections
    ).build()
  )

  public val systemSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "system",
      type = SystemQScope.type.notNull()
    ).selections(
      selections = applicationSettingsSelections
    ).build()
  )
}
