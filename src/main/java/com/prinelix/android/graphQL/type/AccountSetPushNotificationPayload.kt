/*
 * Describes a union type. Its descriptor is built only after AccountSetPushNotificationSuccess has
 * run its static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountSetPushNotificationPayload {
    companion object {
        @JvmField
        val type: UnionType = UnionType("AccountSetPushNotificationPayload")
    }
}
