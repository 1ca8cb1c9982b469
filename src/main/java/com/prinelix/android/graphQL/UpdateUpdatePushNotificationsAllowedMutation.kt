/*
 * Describes one GraphQL mutation that sends only the notifications-allowed input under the system
 * field and reads back a type name. It uses the same input type that the combined
 * token-and-permission mutation sends as notificationInput. The instance holds that input, b
 * writes it as the single variable, c, d and name return the companion constants, and a returns
 * the adapter for Data.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UpdateUpdatePushNotificationsAllowedMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.UpdateUpdatePushNotificationsAllowedMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.SystemUpdatePushNotificationsAllowedInput
import com.prinelix.android.graphQL.type.adapter.SystemUpdatePushNotificationsAllowedInput_InputAdapter

data class UpdateUpdatePushNotificationsAllowedMutation(
    val notificationInput: SystemUpdatePushNotificationsAllowedInput
) : Mutation<UpdateUpdatePushNotificationsAllowedMutation.Data> {

    // Operation id.
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation.
    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = UpdateUpdatePushNotificationsAllowedMutationSelections.systemSelections)
    .build()


    override fun name(): String = OPERATION_NAME

    // Writes the operation variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key is "notificationInput", not "input". It must equal $notificationInput in
        // OPERATION_DOCUMENT, even though the document passes it to a field argument named input.
        writer.name("notificationInput")
        SystemUpdatePushNotificationsAllowedInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, notificationInput)
    }

    // Adapter that reads the response into [Data].
    override fun adapter(): ObjectAdapter<Data> {
        return UpdateUpdatePushNotificationsAllowedMutation_ResponseAdapter.Data.obj(false)
    }

    companion object {
        const val OPERATION_ID: String =
            "58c1e4c5ba6a1ea0fd4e370aa8cd7b0dfe51de4ab7de4e370b556e3ece0a0beb"

        const val OPERATION_DOCUMENT: String =
            "mutation UpdateUpdatePushNotificationsAllowed(${'$'}notificationInput: SystemUpdatePushNotificationsAllowedInput!) { system { updatePushNotificationsAllowed(input: ${'$'}notificationInput) { __typename } } }"

        const val OPERATION_NAME: String = "UpdateUpdatePushNotificationsAllowed"
    }

    data class Data(
        val system: System,
    ) : Mutation.Data

    /**
     * updatePushNotificationsAllowed is nullable, so a response with no result for the field still
     * parses and gives Data with a null here.
     */
    data class System(
        val updatePushNotificationsAllowed: UpdatePushNotificationsAllowed?,
    )

    data class UpdatePushNotificationsAllowed(
        val __typename: String,
    )
}
