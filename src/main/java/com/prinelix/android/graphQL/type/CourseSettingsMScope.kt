/*
 * Companion holds two default argument definitions and an object type built by the helper from
 * this class's name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class CourseSettingsMScope {
    companion object {
        val argument1 = CompiledArgumentDefinition()

        val argument2 = CompiledArgumentDefinition()

        val type: ObjectType

        init {
            // Runs after both definitions exist, as Kotlin initializes in textual order.
            type = ApolloComposeHelpers.buildObjectType("CourseSettingsMScope")
        }
    }
}
