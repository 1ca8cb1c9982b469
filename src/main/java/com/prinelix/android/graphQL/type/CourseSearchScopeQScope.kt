/*
 * Companion holds one argument definition and an object type built by the helper from this class's
 * name, both created on first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseSearchScopeQScope {
    companion object {
        val argument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument1").build()

        val type: ObjectType

        init {
            type = ObjectType.Builder(name = "CourseSearchScopeQScope").build()
        }
    }
}
