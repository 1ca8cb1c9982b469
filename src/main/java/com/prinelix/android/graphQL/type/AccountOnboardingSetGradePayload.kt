/*
 * Describes a union type. Its descriptor is built only after AccountOnboardingSetGradeSuccess and
 * Problem have run their static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountOnboardingSetGradePayload {
    companion object {
        @JvmField
        val type: UnionType = UnionType("AccountOnboardingSetGradePayload")
    }
}
