/*
 * Declares the union returned when a graduation is accepted. Its only member is the accept success
 * type, so no problem variant is listed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountGraduationAcceptPayload {
    companion object {
        val payloadType: UnionType

        init {
            // Reads the member type first so its class is initialized before the union.
            val successCode = AccountGraduationAcceptSuccess.successCode
            payloadType = UnionType("AccountGraduationAcceptPayload")
        }
    }
}
