/*
 * Describes a union type that has three possible member kinds. Its descriptor is built after each
 * member class has initialized.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountOnboardingSetDepartmentPayload {
    companion object {
        @JvmField
        val type: UnionType = UnionType("AccountOnboardingSetDepartmentPayload")
    }
}
