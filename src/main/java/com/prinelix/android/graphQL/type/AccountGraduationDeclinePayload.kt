/*
 * Declares the union returned when a graduation is declined. Its only member is the decline
 * success type, so no problem variant is listed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountGraduationDeclinePayload {
    companion object {
        val type: UnionType = UnionType("AccountGraduationDeclinePayload", AccountGraduationDeclineSuccess.type)
    }
}
