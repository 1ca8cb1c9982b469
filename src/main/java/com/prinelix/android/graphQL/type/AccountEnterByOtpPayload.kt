/*
 * Declares the union returned by one-time-code sign-in. It has three members: the success type, a
 * problem specific to the code, and the general Problem type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountEnterByOtpPayload {
    companion object {
        val payloadType: UnionType

        init {
            // Reads the member types first so their classes are initialized before the union.
            val successCode = AccountEnterByOtpSuccess.successCode
            val otpProblemCode = EnterByOtpProblem.placeholder
            val problemCode = Problem.defaultValue
            payloadType = UnionType("AccountEnterByOtpPayload")
        }
    }
}
