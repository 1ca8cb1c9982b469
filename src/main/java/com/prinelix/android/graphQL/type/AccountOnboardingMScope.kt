/*
 * Declares a schema object descriptor. It holds a static ObjectType that ApolloComposeHelpers
 * builds from the name AccountOnboardingMScope, plus four argument definition fields.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AccountOnboardingMScope {
    companion object {
        val argumentDefinition_3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition_3").build()

        val argumentDefinition_4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

        val setCountryArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "setCountry").build()

        val setDepartmentArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "setDepartment").build()

        @JvmField
        val type: ObjectType = ObjectType.Builder(name = "AccountOnboardingMScope").build()

        /**
         * The four definitions are separate instances, built with no arguments and told apart only
         * by their numbered field names.
         */
        @JvmField
        val argumentDefinition1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition1").build()

        @JvmField
        val argumentDefinition2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition2").build()

        @JvmField
        val argumentDefinition3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition3").build()

        @JvmField
        val argumentDefinition4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition4").build()
    }
}
