/*
 * Selects the single nullable message string of a problem, so a problem value may carry no message
 * text.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.GraphQLString

object ProblemSelections {
    val messageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build()
    )
}
