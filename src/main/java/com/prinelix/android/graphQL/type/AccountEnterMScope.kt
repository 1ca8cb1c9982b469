/*
 * Exposes the object type for the sign-in mutation scope, plus definitions for its phone and
 * recaptcha arguments for use when building compiled fields.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class AccountEnterMScope {
    companion object {
        val phoneArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val recaptchaArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val enterType: ObjectType = ApolloComposeHelpers.buildObjectType("AccountEnterMScope")
    }
}
