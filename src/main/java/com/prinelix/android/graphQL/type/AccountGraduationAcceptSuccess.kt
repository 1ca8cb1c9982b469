/*
 * Success member of the graduation accept union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

class AccountGraduationAcceptSuccess {
    companion object {
        val successCode: Int = 0
    }
}
