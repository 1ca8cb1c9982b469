/*
 * Describes the Result object type along with a filter argument definition kept in its companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class Result {
    companion object {
        /**
         * Made with no arguments, so only this field name identifies it.
         */
        val filter: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val type: ObjectType = ApolloComposeHelpers.buildObjectType("Result")
    }
}
