/*
 * Describes one GraphQL mutation that sends two system fields in a single request: one takes a
 * push notification key input and the other takes a notifications-allowed input. The two inputs
 * are held together, and b writes both as separate variables. c, d and name return the companion
 * constants, and a returns the adapter that reads both field results into Data.System.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UpdatePushNotificationKeyV2WithPermissionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.UpdatePushNotificationKeyV2WithPermissionMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.SystemUpdatePushNotificationKeyV2Input
import com.prinelix.android.graphQL.type.SystemUpdatePushNotificationsAllowedInput
import com.prinelix.android.graphQL.type.adapter.SystemUpdatePushNotificationKeyV2Input_InputAdapter
import com.prinelix.android.graphQL.type.adapter.SystemUpdatePushNotificationsAllowedInput_InputAdapter

data class UpdatePushNotificationKeyV2WithPermissionMutation(
    val tokenInput: SystemUpdatePushNotificationKeyV2Input,
    val notificationInput: SystemUpdatePushNotificationsAllowedInput
) : Mutation<UpdatePushNotificationKeyV2WithPermissionMutation.Data> {

    // Operation id.
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation.
    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = UpdatePushNotificationKeyV2WithPermissionMutationSelections.systemSelections)
    .build()


    override fun name(): String = OPERATION_NAME

    // Writes the operation variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Each key written here must equal a variable in OPERATION_DOCUMENT: tokenInput feeds
        // updatePushNotificationKeyV2 and notificationInput feeds updatePushNotificationsAllowed.
        // Both are declared non-null with !.
        writer.name("tokenInput")
        SystemUpdatePushNotificationKeyV2Input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, tokenInput)
        writer.name("notificationInput")
        SystemUpdatePushNotificationsAllowedInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, notificationInput)
    }

    // Adapter that reads the response into [Data].
    override fun adapter(): ObjectAdapter<Data> {
        return UpdatePushNotificationKeyV2WithPermissionMutation_ResponseAdapter.Data.obj(false)
    }

    companion object {
        const val OPERATION_ID: String =
            "eaafd837a92788de3d4c8a206eae390dd63c83357138b8dcebd2d42ad9b42e70"

        const val OPERATION_DOCUMENT: String =
            "mutation UpdatePushNotificationKeyV2WithPermission(${'$'}tokenInput: SystemUpdatePushNotificationKeyV2Input!, ${'$'}notificationInput: SystemUpdatePushNotificationsAllowedInput!) { system { updatePushNotificationKeyV2(input: ${'$'}tokenInput) { __typename } updatePushNotificationsAllowed(input: ${'$'}notificationInput) { __typename } } }"

        const val OPERATION_NAME: String = "UpdatePushNotificationKeyV2WithPermission"
    }

    data class Data(
        val system: System,
    ) : Mutation.Data

    /**
     * The two fields are nullable independently, so one can be null while the other holds a
     * __typename. A caller checking only one of them can miss the other's result.
     */
    data class System(
        val updatePushNotificationKeyV2: UpdatePushNotificationKeyV2?,
        val updatePushNotificationsAllowed: UpdatePushNotificationsAllowed?,
    )

    data class UpdatePushNotificationKeyV2(
        val __typename: String,
    )

    data class UpdatePushNotificationsAllowed(
        val __typename: String,
    )
}
