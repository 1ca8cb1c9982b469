/*
 * Success member of the account destroy union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class AccountDestroySuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AccountDestroySuccess").build()
    }
}
