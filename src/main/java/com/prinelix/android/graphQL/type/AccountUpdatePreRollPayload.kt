/*
 * Describes a union type. Its descriptor is built only after AccountUpdatePreRollSuccess has run
 * its static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountUpdatePreRollPayload {
    companion object {
        @JvmField
        val type: UnionType = UnionType("AccountUpdatePreRollPayload")
    }
}
