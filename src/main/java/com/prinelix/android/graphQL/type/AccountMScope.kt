/*
 * Declares a schema object descriptor. It holds a static ObjectType that ApolloComposeHelpers
 * builds from the name AccountMScope, plus seven argument definition fields. @JvmField makes them
 * all plain static fields for Java callers.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AccountMScope {
    companion object {
        @JvmField
        val type: ObjectType = ApolloComposeHelpers.objectType("AccountMScope")

        /**
         * Each numbered definition is its own instance, built with no arguments. Callers refer to
         * them by field name, so renumbering them breaks every reference.
         */
        @JvmField
        val argumentDefinition1 = CompiledArgumentDefinition()

        @JvmField
        val argumentDefinition2 = CompiledArgumentDefinition()

        @JvmField
        val argumentDefinition3 = CompiledArgumentDefinition()

        @JvmField
        val argumentDefinition4 = CompiledArgumentDefinition()

        @JvmField
        val argumentDefinition5 = CompiledArgumentDefinition()

        @JvmField
        val argumentDefinition6 = CompiledArgumentDefinition()

        @JvmField
        val argumentDefinition7 = CompiledArgumentDefinition()
    }
}
