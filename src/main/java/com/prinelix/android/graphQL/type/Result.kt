/*
 * Describes the Result object type along with a filter argument definition kept in its companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Result {
    companion object {
        val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument").build()

        /**
         * Made with no arguments, so only this field name identifies it.
         */
        val filter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "filter").build()

        val type: ObjectType = ObjectType.Builder(name = "Result").build()
    }
}
