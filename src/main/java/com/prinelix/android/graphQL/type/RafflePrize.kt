/*
 * Describes the RafflePrize object type and three argument definitions for the prize id, name and
 * value.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class RafflePrize {
    companion object {
        /**
         * All three definitions are created with no arguments, so they differ only by the field
         * that holds them.
         */
        val prizeId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "prizeId").build()

        val prizeName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "prizeName").build()

        val prizeValue: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "prizeValue").build()

        val type: ObjectType = ObjectType.Builder(name = "RafflePrize").build()
    }
}
