/*
 * Declares eight companion argument definitions and an object type built by the helper from this
 * class's name, all created when the companion is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class CourseQuizPassingMScope {
    companion object {
        /**
         * Each argumentN is a separate, default-constructed definition; they initialize in
         * declaration order.
         */
        val argument1 = CompiledArgumentDefinition()

        val argument2 = CompiledArgumentDefinition()

        val argument3 = CompiledArgumentDefinition()

        val argument4 = CompiledArgumentDefinition()

        val argument5 = CompiledArgumentDefinition()

        val argument6 = CompiledArgumentDefinition()

        val argument7 = CompiledArgumentDefinition()

        val argument8 = CompiledArgumentDefinition()

        val type: ObjectType

        init {
            // Runs after all eight definitions exist, because Kotlin runs property initializers
            // and init blocks in textual order.
            type = ApolloComposeHelpers.buildObjectType("CourseQuizPassingMScope")
        }
    }
}
