/*
 * Gives the compiled selections for the push notifications allowed mutation: the non-null system
 * field, then updatePushNotificationsAllowed with its input argument bound to the operation
 * variable named input, then only the payload's __typename.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemMScope
import com.prinelix.android.graphQL.type.SystemUpdatePushNotificationsAllowedPayload

/**
 * Each list wraps the one declared above it, and object properties initialize in that order, so
 * systemSelections, the root, must stay last. The payload is nullable and selects no inline
 * fragments, so the response carries only its type name or null.
 */
object UpdateUpdatePushNotificationsAllowedMutationSelections {


    /**
     * Selections for the UpdatePushNotificationsAllowedPayload object in UpdateUpdatePushNotificationsAllowedMutation
     */
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Selections for the System object's updatePushNotificationsAllowed field in UpdateUpdatePushNotificationsAllowedMutation
     */
    val updatePushNotificationsAllowedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updatePushNotificationsAllowed",
            type = SystemUpdatePushNotificationsAllowedPayload.type
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(SystemMScope.updatePushNotificationsAllowedInputArgument)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            selections = typenameSelections
        ).build()
    )

    /**
     * Selections for the System object in UpdateUpdatePushNotificationsAllowedMutation
     */
    val systemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "system",
            type = SystemMScope.type.notNull()
        ).selections(
            selections = updatePushNotificationsAllowedSelections
        ).build()
    )
}
