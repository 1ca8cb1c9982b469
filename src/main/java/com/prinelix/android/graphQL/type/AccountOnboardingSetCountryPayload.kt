/*
 * Describes a union type. Its descriptor is built only after AccountOnboardingSetCountrySuccess
 * and Problem have run their static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountOnboardingSetCountryPayload {
    companion object {
        @JvmField
        val type: UnionType

        init {
            // Reads the member types so their classes are initialized first
            AccountOnboardingSetCountrySuccess.type
            Problem.type
            // Assigned last, so this val is set exactly once.
            type = UnionType("AccountOnboardingSetCountryPayload")
        }
    }
}
