/*
 * Describes a query that reads dailyGoals and, inside it, the non-null Boolean hasNewNotification;
 * neither level takes arguments.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.DailyGoalsQScope
import com.prinelix.android.graphQL.type.GraphQLBoolean

/**
 * dailyGoalsField is the root and wraps hasNewNotificationField, which must be declared above it
 * so that it is initialized first.
 */
object HasNewDailyGoalsContentQuerySelections {

    // Field: "hasNewNotification"
    private val fieldHasNewNotification = CompiledField.Builder("hasNewNotification", GraphQLBoolean.type.notNull())
        .build()
    // Cache hasNewNotificationField
    @JvmField
    val hasNewNotificationField: List<CompiledField> = listOf(fieldHasNewNotification)

    // Cache dailyGoalsField : DailyGoalsQScope
    @JvmField
    val dailyGoalsField = listOf(
        CompiledField.Builder("dailyGoals", DailyGoalsQScope.type.notNull())
            .selections(hasNewNotificationField)
            .build()
    )
}
