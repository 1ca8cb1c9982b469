/*
 * Describes the RafflePrize object type and three argument definitions for the prize id, name and
 * value.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class RafflePrize {
    companion object {
        /**
         * All three definitions are created with no arguments, so they differ only by the field
         * that holds them.
         */
        val prizeId: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val prizeName: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val prizeValue: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val type: ObjectType = ApolloComposeHelpers.buildObjectType("RafflePrize")
    }
}
