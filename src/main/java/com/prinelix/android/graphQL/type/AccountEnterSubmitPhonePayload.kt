/*
 * Declares the union returned when a phone number is submitted. Its members are the submit success
 * type and FormProblem.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountEnterSubmitPhonePayload {
    companion object {
        val payloadType: UnionType

        init {
            // Reads the member types first so their classes are initialized before the union.
            val successCode = AccountEnterSubmitPhoneSuccess.successCode
            val formProblemCode = FormProblem.typeTag
            payloadType = UnionType("AccountEnterSubmitPhonePayload")
        }
    }
}
