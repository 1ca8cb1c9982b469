/*
 * Describes a union type. Its descriptor is built only after AccountSetLocaleSuccess has run its
 * static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountSetLocalePayload {
    companion object {
        @JvmField
        val type: UnionType = UnionType("AccountSetLocalePayload")
    }
}
