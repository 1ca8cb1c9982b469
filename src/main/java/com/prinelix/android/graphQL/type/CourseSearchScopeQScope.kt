/*
 * Companion holds one argument definition and an object type built by the helper from this class's
 * name, both created on first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class CourseSearchScopeQScope {
    companion object {
        val argument1 = CompiledArgumentDefinition()

        val type: ObjectType

        init {
            type = ApolloComposeHelpers.buildObjectType("CourseSearchScopeQScope")
        }
    }
}
