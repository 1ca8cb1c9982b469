/*
 * Describes the SchoolFilter object type and two argument definitions, name and level, in its
 * companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class SchoolFilter {
    companion object {
        /**
         * Both definitions take no arguments, so each is known only by its field.
         */
        val name: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "name").build()

        val level: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "level").build()

        val type: ObjectType = ObjectType.Builder(name = "SchoolFilter").build()
    }
}
