/*
 * Declares the union returned when an account is destroyed. Its members are the destroy success
 * type and the general Problem type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountDestroyPayload {
    companion object {
        val type: UnionType = UnionType("AccountDestroyPayload", AccountDestroySuccess.type, Problem.type)
    }
}
