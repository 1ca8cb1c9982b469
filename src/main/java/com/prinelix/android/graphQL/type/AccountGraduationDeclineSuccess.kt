/*
 * Success member of the graduation decline union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

class AccountGraduationDeclineSuccess {
    companion object {
        val successCode: Int = 0
    }
}
