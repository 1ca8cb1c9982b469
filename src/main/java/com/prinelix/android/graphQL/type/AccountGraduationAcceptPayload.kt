/*
 * Declares the union returned when a graduation is accepted. Its only member is the accept success
 * type, so no problem variant is listed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountGraduationAcceptPayload {
    companion object {
        val type: UnionType = UnionType("AccountGraduationAcceptPayload", AccountGraduationAcceptSuccess.type)
    }
}
