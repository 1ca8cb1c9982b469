/*
 * Success member of the graduation accept union, exposing a fixed zero successCode.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class AccountGraduationAcceptSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AccountGraduationAcceptSuccess").build()
    }
}
