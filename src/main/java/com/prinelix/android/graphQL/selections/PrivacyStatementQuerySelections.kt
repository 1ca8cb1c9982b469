/*
 * Selects, as Apollo compiled selections, the privacy statement for the current country along the
 * path system → currentCountry → country → privacyStatement. Each list wraps the one before it, so
 * systemSelections is the root. The lists are declared leaf first because object fields initialize
 * in order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Country
import com.prinelix.android.graphQL.type.CurrentCountryPayload
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.SystemQScope

public object PrivacyStatementQuerySelections {
  @JvmField
  public val __privacyStatementSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "privacyStatement",
      type = HTML.type
    ).build()
  )

  @JvmField
  public val __countrySelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "country",
      type = Country.type.notNull()
    ).selections(__privacyStatementSelections).build()
  )

  @JvmField
  public val __currentCountrySelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "currentCountry",
      type = CurrentCountryPayload.type.notNull()
    ).selections(__countrySelections).build()
  )

  @JvmField
  public val systemSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "system",
      type = SystemQScope.type.notNull()
    ).selections(__currentCountrySelections).build()
  )
}
