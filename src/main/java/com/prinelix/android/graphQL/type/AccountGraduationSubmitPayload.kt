/*
 * Declares the union returned when a graduation is submitted. Like the accept and decline unions,
 * it lists only a success member.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountGraduationSubmitPayload {
    companion object {
        val type: UnionType = UnionType("AccountGraduationSubmitPayload", AccountGraduationSubmitSuccess.type)
    }
}
