/*
 * Exposes the object type for the graduation mutation scope and the definition of its graduation
 * argument, both created once when the companion is first used.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AccountGraduationMScope {
    companion object {
        val submitArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submit").build()

        val graduationArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "graduation").build()

        val type: ObjectType = ObjectType.Builder(name = "AccountGraduationMScope").build()
    }
}
