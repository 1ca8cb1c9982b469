/*
 * Declares a schema object descriptor. It holds a static ObjectType that ApolloComposeHelpers
 * builds from the name AccountMScope, plus seven argument definition fields. @JvmField makes them
 * all plain static fields for Java callers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AccountMScope {
    companion object {
        val setLocaleInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "setLocaleInput").build()

        val setPushNotificationArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

        val setStudyReminderArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

        val updatePreRollInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "updatePreRollInput").build()

        val updateProfileArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "updateProfile").build()

        val updateUserAddressInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "updateUserAddressInput").build()

        @JvmField
        val type: ObjectType = ObjectType.Builder(name = "AccountMScope").build()

        /**
         * Each numbered definition is its own instance, built with no arguments. Callers refer to
         * them by field name, so renumbering them breaks every reference.
         */
        @JvmField
        val argumentDefinition1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition1").build()

        @JvmField
        val argumentDefinition2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition2").build()

        @JvmField
        val argumentDefinition3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition3").build()

        @JvmField
        val argumentDefinition4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition4").build()

        @JvmField
        val argumentDefinition5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition5").build()

        @JvmField
        val argumentDefinition6: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition6").build()

        @JvmField
        val argumentDefinition7: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentDefinition7").build()
    }
}
