/*
 * Success member of the phone submission union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class AccountEnterSubmitPhoneSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AccountEnterSubmitPhoneSuccess").build()
    }
}
