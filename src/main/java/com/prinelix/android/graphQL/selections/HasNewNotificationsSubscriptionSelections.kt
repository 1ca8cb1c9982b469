/*
 * Describes a subscription whose hasNewNotifications payload, a non-null
 * HasNewNotificationsSubscriptionPayload, carries the single non-null Boolean
 * newNotificationsExists.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.HasNewNotificationsSubscriptionPayload

/**
 * hasNewNotificationsField is the root. It shares its name with the Boolean leaf under the query's
 * inbox field, but here it is an object that selects newNotificationsExists.
 * newNotificationsExistsField is declared first so that it is initialized before being wrapped.
 */
object HasNewNotificationsSubscriptionSelections {

    // Field: "newNotificationsExists"
    private val fieldNewNotificationsExists = CompiledField.Builder("newNotificationsExists", GraphQLBoolean.type.notNull())
        .build()
    // Cache newNotificationsExistsField
    @JvmField
    val newNotificationsExistsField: List<CompiledField> = listOf(fieldNewNotificationsExists)

    // Cache hasNewNotificationsField
    @JvmField
    val hasNewNotificationsField: List<CompiledField> = listOf(
        CompiledField.Builder("hasNewNotifications", HasNewNotificationsSubscriptionPayload.type.notNull())
            .selections(newNotificationsExistsField)
            .build()
    )
}
