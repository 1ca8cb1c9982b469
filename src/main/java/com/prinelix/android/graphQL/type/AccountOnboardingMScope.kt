/*
 * Declares a schema object descriptor. It holds a static ObjectType that ApolloComposeHelpers
 * builds from the name AccountOnboardingMScope, plus four argument definition fields.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AccountOnboardingMScope {
    companion object {
        @JvmField
        val type: ObjectType = ApolloComposeHelpers.objectType("AccountOnboardingMScope")

        /**
         * The four definitions are separate instances, built with no arguments and told apart only
         * by their numbered field names.
         */
        @JvmField
        val argumentDefinition1 = CompiledArgumentDefinition()

        @JvmField
        val argumentDefinition2 = CompiledArgumentDefinition()

        @JvmField
        val argumentDefinition3 = CompiledArgumentDefinition()

        @JvmField
        val argumentDefinition4 = CompiledArgumentDefinition()
    }
}
