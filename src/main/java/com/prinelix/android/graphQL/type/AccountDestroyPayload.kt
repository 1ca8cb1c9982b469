/*
 * Declares the union returned when an account is destroyed. Its members are the destroy success
 * type and the general Problem type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountDestroyPayload {
    companion object {
        val payloadType: UnionType

        init {
            // Reads the member types first so their classes are initialized before the union.
            val successCode = AccountDestroySuccess.successCode
            val problemCode = Problem.defaultValue
            payloadType = UnionType("AccountDestroyPayload")
        }
    }
}
