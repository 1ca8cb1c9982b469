/*
 * Describes a union type that has three possible member kinds. Its descriptor is built after each
 * member class has initialized.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountOnboardingSetDepartmentPayload {
    companion object {
        @JvmField
        val type: UnionType

        init {
            // Reads the member types so their classes are initialized first
            AccountOnboardingSetDepartmentSuccess.type
            FormProblem.type
            Problem.type
            // Runs after all three reads, so a failure in any member's initialization also fails
            // this class's initialization.
            type = UnionType("AccountOnboardingSetDepartmentPayload")
        }
    }
}
