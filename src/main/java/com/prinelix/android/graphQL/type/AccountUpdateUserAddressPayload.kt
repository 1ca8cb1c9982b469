/*
 * Describes a union type. Its descriptor is built only after AccountUpdateUserAddressSuccess and
 * FormProblem have run their static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountUpdateUserAddressPayload {
    companion object {
        @JvmField
        val type: UnionType = UnionType("AccountUpdateUserAddressPayload")
    }
}
