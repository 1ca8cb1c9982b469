/*
 * Success member of the account destroy union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

class AccountDestroySuccess {
    companion object {
        val successCode: Int = 0
    }
}
