/*
 * Exposes the schema object type named User and two argument definitions. All three are created
 * once, when the companion object is first touched.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class User {
    companion object {
        val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
        val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
        val type: ObjectType =
            ApolloComposeHelpers.buildObjectType("User")
    }
}
