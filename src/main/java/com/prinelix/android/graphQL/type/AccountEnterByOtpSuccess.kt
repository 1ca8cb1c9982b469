/*
 * Success member of the one-time-code sign-in union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class AccountEnterByOtpSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AccountEnterByOtpSuccess").build()
    }
}
