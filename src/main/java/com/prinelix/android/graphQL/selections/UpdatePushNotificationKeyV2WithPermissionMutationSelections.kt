/*
 * Describes a mutation that calls two fields side by side under the non-null system field:
 * updatePushNotificationKeyV2 and updatePushNotificationsAllowed. Both arguments are bound to the
 * same operation variable named input, so one variable value feeds both calls. Each payload is
 * nullable and reads back only __typename, kept in separate but identical lists, so the response
 * just reports which payload type each call returned.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemMScope
import com.prinelix.android.graphQL.type.SystemUpdatePushNotificationKeyV2Payload
import com.prinelix.android.graphQL.type.SystemUpdatePushNotificationsAllowedPayload

/**
 * pushNotificationFieldSelections holds both fields in one list, so they are selected as siblings
 * on system and each result stands on its own; either payload can be null without affecting the
 * other. Properties initialize in declaration order, which is why the two typename lists sit above
 * the list that reads them; systemSelections is the root.
 */
object UpdatePushNotificationKeyV2WithPermissionMutationSelections {


    /**
     * Selections for the UpdatePushNotificationKeyV2Payload object in UpdatePushNotificationKeyV2WithPermissionMutation
     */
    val keyV2TypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Selections for the UpdatePushNotificationsAllowedPayload object in UpdatePushNotificationKeyV2WithPermissionMutation
     */
    val allowedTypenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Selections for the System object's fields in UpdatePushNotificationKeyV2WithPermissionMutation
     */
    val pushNotificationFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updatePushNotificationKeyV2",
            type = SystemUpdatePushNotificationKeyV2Payload.type
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(SystemMScope.updatePushNotificationKeyV2InputArgument)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            selections = keyV2TypenameSelections
        ).build(),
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
            selections = allowedTypenameSelections
        ).build()
    )

    /**
     * Selections for the System object in UpdatePushNotificationKeyV2WithPermissionMutation
     */
    val systemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "system",
            type = SystemMScope.type.notNull()
        ).selections(
            selections = pushNotificationFieldSelections
        ).build()
    )
}
