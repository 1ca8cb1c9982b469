/*
 * Describes a union type. Its descriptor is built only after AccountSignOutV2Success has run its
 * static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountSignOutV2Payload {
    companion object {
        @JvmField
        val type: UnionType

        init {
            // Reads the member type so its class is initialized first
            AccountSignOutV2Success.type
            type = UnionType("AccountSignOutV2Payload")
        }
    }
}
