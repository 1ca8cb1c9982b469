/*
 * Success member of the phone submission union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

class AccountEnterSubmitPhoneSuccess {
    companion object {
        val successCode: Int = 0
    }
}
