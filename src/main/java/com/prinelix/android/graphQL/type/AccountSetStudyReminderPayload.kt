/*
 * Describes a union type. Its descriptor is built only after AccountSetStudyReminderSuccess has
 * run its static initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class AccountSetStudyReminderPayload {
    companion object {
        @JvmField
        val type: UnionType

        init {
            // Reads the member type so its class is initialized first
            AccountSetStudyReminderSuccess.type
            type = UnionType("AccountSetStudyReminderPayload")
        }
    }
}
