/*
 * Describes a union type. Its descriptor is built only after AccountSignOutV2Success has run its
 * static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountSignOutV2Payload {
    companion object {
        @JvmField
        val type: UnionType = UnionType("AccountSignOutV2Payload")
    }
}
