/*
 * Describes a phone object's three required fields, country, countryCode and number, as an Apollo
 * compiled selection list that the runtime walks for a phone value.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CountryPhoneCode
import com.prinelix.android.graphQL.type.GraphQLString

object PhoneSelections {
    /**
     * The notNull() wrapper marks each field as non-nullable, so every phone object is expected to
     * carry all three.
     */
    val phoneFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "country",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "countryCode",
            type = CountryPhoneCode.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "number",
            type = GraphQLString.type.notNull()
        ).build()
    )
}
