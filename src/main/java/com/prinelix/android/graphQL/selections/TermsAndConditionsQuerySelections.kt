/*
 * Selects one HTML value by walking system, currentCountry, country and termsAndConditions. Each
 * list nests the one declared above it, and object vals initialize in the order written, so this
 * order must be kept.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Country
import com.prinelix.android.graphQL.type.CurrentCountryPayload
import com.prinelix.android.graphQL.type.HTML
import com.prinelix.android.graphQL.type.SystemQScope

object TermsAndConditionsQuerySelections {
    /**
     * termsAndConditions is the only nullable step. The three scopes above it are non-null, but
     * the HTML itself may be absent.
     */
    val termsAndConditionsSelections = listOf(
        CompiledField.Builder(
            name = "termsAndConditions", type = HTML.type
        ).build()
    )
    val countrySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "country", type = Country.type.notNull()
        ).apply {
            selections(termsAndConditionsSelections)
        }.build()
    )
    val currentCountrySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currentCountry", type = CurrentCountryPayload.type.notNull()
        ).apply {
            selections(countrySelections)
        }.build()
    )
    /**
     * systemSelections is the root, and the path runs from here down to the HTML field.
     */
    val systemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "system", type = SystemQScope.type.notNull()
        ).apply {
            selections(currentCountrySelections)
        }.build()
    )
}
