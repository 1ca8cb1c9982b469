/*
 * Declares the union returned when a graduation is declined. Its only member is the decline
 * success type, so no problem variant is listed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountGraduationDeclinePayload {
    companion object {
        val payloadType: UnionType

        init {
            // Reads the member type first so its class is initialized before the union.
            val successCode = AccountGraduationDeclineSuccess.successCode
            payloadType = UnionType("AccountGraduationDeclinePayload")
        }
    }
}
