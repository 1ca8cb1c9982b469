/*
 * Declares the union returned by one-time-code sign-in. It has three members: the success type, a
 * problem specific to the code, and the general Problem type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountEnterByOtpPayload {
    companion object {
        val type: UnionType = UnionType("AccountEnterByOtpPayload", AccountEnterByOtpSuccess.type, EnterByOtpProblem.type, Problem.type)
    }
}
