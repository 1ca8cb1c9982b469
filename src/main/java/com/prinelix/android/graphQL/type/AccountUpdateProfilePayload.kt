/*
 * Describes a union type. Its descriptor is built only after AccountUpdateProfileSuccess and
 * FormProblem have run their static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountUpdateProfilePayload {
    companion object {
        @JvmField
        val type: UnionType

        init {
            // Reads the member types so their classes are initialized first
            AccountUpdateProfileSuccess.type
            FormProblem.type
            type = UnionType("AccountUpdateProfilePayload")
        }
    }
}
