/*
 * Describes a union type. Its descriptor is built only after AccountUpdatePreRollSuccess has run
 * its static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountUpdatePreRollPayload {
    companion object {
        @JvmField
        val type: UnionType

        init {
            // Reads the member type so its class is initialized first
            AccountUpdatePreRollSuccess.type
            type = UnionType("AccountUpdatePreRollPayload")
        }
    }
}
