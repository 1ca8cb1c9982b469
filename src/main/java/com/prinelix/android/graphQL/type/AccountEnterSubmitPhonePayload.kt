/*
 * Declares the union returned when a phone number is submitted. Its members are the submit success
 * type and FormProblem.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountEnterSubmitPhonePayload {
    companion object {
        val type: UnionType = UnionType("AccountEnterSubmitPhonePayload", AccountEnterSubmitPhoneSuccess.type, FormProblem.type)
    }
}
