/*
 * Declares a practice object's two nullable integer progress percentages, one built with
 * CompiledField.Builder directly and one through ApolloComposeHelpers.buildCompiledField.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.GraphQLInt

object PracticeSelections {
    val progressFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "memorizeProgressPercent",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(name = "questionsProgressPercent", type = GraphQLInt.type).build()
    )
}
