/*
 * Describes the SchoolFilter object type and two argument definitions, name and level, in its
 * companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class SchoolFilter {
    companion object {
        /**
         * Both definitions take no arguments, so each is known only by its field.
         */
        val name: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val level: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val type: ObjectType = ApolloComposeHelpers.buildObjectType("SchoolFilter")
    }
}
