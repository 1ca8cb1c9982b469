/*
 * Describes a union type. Its descriptor is built only after AccountUpdateUserAddressSuccess and
 * FormProblem have run their static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountUpdateUserAddressPayload {
    companion object {
        @JvmField
        val type: UnionType

        init {
            // Reads the member types so their classes are initialized first
            AccountUpdateUserAddressSuccess.type
            FormProblem.type
            type = UnionType("AccountUpdateUserAddressPayload")
        }
    }
}
