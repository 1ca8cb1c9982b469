/*
 * Holds the two stream fields selected on every stream manifest type. dash is a string without
 * notNull(), while dashHevc is built through ApolloComposeHelpers.buildCompiledField.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.prinelix.android.graphQL.type.GraphQLString

object StreamManifestInterfaceSelections {
    val dashFields: List<CompiledField>

    init {
        dashFields = listOf(
            CompiledField
                .Builder(
                    name = "dash",
                    type = GraphQLString.type
                )
                .build(),
            CompiledField.Builder(name = "dashHevc", type = GraphQLString.type).build()
        )
    }
}
