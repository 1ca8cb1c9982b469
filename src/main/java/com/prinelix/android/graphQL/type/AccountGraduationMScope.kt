/*
 * Exposes the object type for the graduation mutation scope and the definition of its graduation
 * argument, both created once when the companion is first used.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class AccountGraduationMScope {
    companion object {
        val graduationArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val graduationType: ObjectType = ApolloComposeHelpers.buildObjectType("AccountGraduationMScope")
    }
}
