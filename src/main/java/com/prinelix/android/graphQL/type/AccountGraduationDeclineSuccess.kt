/*
 * Success member of the graduation decline union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class AccountGraduationDeclineSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AccountGraduationDeclineSuccess").build()
    }
}
