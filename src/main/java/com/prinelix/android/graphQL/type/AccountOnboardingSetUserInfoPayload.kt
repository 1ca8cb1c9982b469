/*
 * Describes a union type. Its descriptor is built only after AccountOnboardingSetUserInfoSuccess
 * and FormProblem have run their static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountOnboardingSetUserInfoPayload {
    companion object {
        @JvmField
        val type: UnionType = UnionType("AccountOnboardingSetUserInfoPayload")
    }
}
