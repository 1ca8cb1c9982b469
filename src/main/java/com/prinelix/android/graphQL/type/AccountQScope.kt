/*
 * Declares a schema object descriptor. It holds a static ObjectType that ApolloComposeHelpers
 * builds from the name AccountQScope, plus one argument definition field.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AccountQScope {
    companion object {
        @JvmField
        val type: ObjectType = ObjectType.Builder(name = "AccountQScope").build()

        @JvmField
        val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "orderNumber").build()
    }
}
