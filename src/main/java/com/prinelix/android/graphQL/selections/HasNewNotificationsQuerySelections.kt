/*
 * Describes a query that reads inbox and, inside it, the non-null Boolean hasNewNotifications.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.InboxQScope

/**
 * inboxField is the root selection and wraps hasNewNotificationsField, which must be declared
 * first because object properties initialize top to bottom.
 */
object HasNewNotificationsQuerySelections {

    // Field: "hasNewNotifications"
    private val fieldHasNewNotifications = CompiledField.Builder("hasNewNotifications", GraphQLBoolean.type.notNull())
        .build()
    // Cache hasNewNotificationsField
    @JvmField
    val hasNewNotificationsField: List<CompiledField> = listOf(fieldHasNewNotifications)

    // Cache inbox field : InboxQScope
    @JvmField
    val inboxField = listOf(
        CompiledField.Builder("inbox", InboxQScope.type.notNull())
            .selections(hasNewNotificationsField)
            .build()
    )
}
