/*
 * Companion holds two default argument definitions and an object type built by the helper from
 * this class's name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseSettingsMScope {
    companion object {
        val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

        val argument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument1").build()

        val argument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument2").build()

        val type: ObjectType

        init {
            // Runs after both definitions exist, as Kotlin initializes in textual order.
            type = ObjectType.Builder(name = "CourseSettingsMScope").build()
        }
    }
}
