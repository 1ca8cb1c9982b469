/*
 * Describes a union type. Its descriptor is built only after AccountUpdateProfileSuccess and
 * FormProblem have run their static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountUpdateProfilePayload {
    companion object {
        @JvmField
        val type: UnionType = UnionType("AccountUpdateProfilePayload")
    }
}
