/*
 * Describes a union type. Its descriptor is built only after AccountOnboardingSetCountrySuccess
 * and Problem have run their static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountOnboardingSetCountryPayload {
    companion object {
        @JvmField
        val type: UnionType = UnionType("AccountOnboardingSetCountryPayload")
    }
}
