/*
 * Exposes the object type for the sign-in mutation scope, plus definitions for its phone and
 * recaptcha arguments for use when building compiled fields.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AccountEnterMScope {
    companion object {
        val phoneArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "phone").build()

        val recaptchaArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "recaptcha").build()

        val type: ObjectType = ObjectType.Builder(name = "AccountEnterMScope").build()
    }
}
