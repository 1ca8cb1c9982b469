/*
 * Describes a union type. Its descriptor is built only after AccountSetPushNotificationSuccess has
 * run its static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountSetPushNotificationPayload {
    companion object {
        @JvmField
        val type: UnionType

        init {
            // Reads the member type so its class is initialized first
            AccountSetPushNotificationSuccess.type
            type = UnionType("AccountSetPushNotificationPayload")
        }
    }
}
