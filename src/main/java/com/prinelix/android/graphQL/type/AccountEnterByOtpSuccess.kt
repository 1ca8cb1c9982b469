/*
 * Success member of the one-time-code sign-in union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

class AccountEnterByOtpSuccess {
    companion object {
        val successCode: Int = 0
    }
}
