/*
 * Gives the compiled selection tree for the mutation that changes a user's push-notification
 * setting, read from account downward. account wraps setPushNotification, which takes one argument
 * and returns a payload. The user is selected only when that payload is an
 * AccountSetPushNotificationSuccess, and then with the shared push-notification config fields.
 * Lists are declared innermost first because object properties initialize in order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.PushNotificationConfigSelections
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.AccountSetPushNotificationPayload
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLString

object NotificationSettingsMutationSelections {
    /**
     * All user fields come from the shared push-notification config fragment, so the updated
     * settings arrive with the mutation result.
     */
    val __user__on_CurrentUser: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CurrentUser",
                possibleTypes = listOf("CurrentUser")
        ).selections(
            selections = PushNotificationConfigSelections.pushNotificationConfigSelections
        ).build()
    )

    /**
     * The user is non-null inside the success branch, so a success always carries user data.
     */
    val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "user",
            type = CurrentUser.type.notNull()
        )
            .selections(__user__on_CurrentUser)
            .build()
    )

    /**
     * A payload of any type other than the success type yields only __typename and no user.
     */
    val setPushNotification__on_AccountSetPushNotificationSuccess: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AccountSetPushNotificationSuccess",
                possibleTypes = listOf("AccountSetPushNotificationSuccess")
        ).selections(
            selections = __user
        ).build()
    )

    /**
     * The payload type is nullable, so a null result is a valid response and must be handled by
     * the caller.
     */
    val setPushNotification: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "setPushNotification",
            type = AccountSetPushNotificationPayload.type
        ).arguments(run {
            // The argument list itself comes from the shared helper.
            CompiledArgument.Builder(AccountMScope.setPushNotificationArgument)
            listOf(CompiledArgument.Builder(AccountMScope.setPushNotificationArgument).value(CompiledVariable("input")).build())
        })
            .selections(
                selections = setPushNotification__on_AccountSetPushNotificationSuccess
            ).build()
    )

    /**
     * Root of the tree: the mutation's account scope, which selects only setPushNotification.
     */
    val account: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = AccountMScope.type.notNull()
        ).selections(
            selections = setPushNotification
        ).build()
    )
}
