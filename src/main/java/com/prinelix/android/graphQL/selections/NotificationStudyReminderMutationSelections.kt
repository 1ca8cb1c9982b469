/*
 * Builds the compiled selection tree for the mutation that sets a user's study reminder. It nests
 * account, then setStudyReminder with its single argument, then a success-only branch that returns
 * the current user. The user's fields come from the shared push-notification config fragment, so
 * the response reflects the stored reminder settings. Each list is declared after the lists it
 * embeds, since the object's properties initialize top to bottom.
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
import com.prinelix.android.graphQL.type.AccountSetStudyReminderPayload
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLString

object NotificationStudyReminderMutationSelections {
    /**
     * The fragment applies only when __typename is CurrentUser, and the user's fields come from it
     * alone.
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

    val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "user",
            type = CurrentUser.type.notNull()
        )
            .selections(__user__on_CurrentUser)
            .build()
    )

    /**
     * Only AccountSetStudyReminderSuccess unlocks the user. Any other payload type returns just
     * its type name.
     */
    val setStudyReminder__on_AccountSetStudyReminderSuccess: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AccountSetStudyReminderSuccess",
                possibleTypes = listOf("AccountSetStudyReminderSuccess")
        ).selections(
            selections = __user
        ).build()
    )

    /**
     * setStudyReminder is nullable, so readers must allow a null payload. Its argument definition
     * lives on AccountMScope.
     */
    val setStudyReminder: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "setStudyReminder",
            type = AccountSetStudyReminderPayload.type
        ).arguments(run {
            // The argument list itself comes from the shared helper.
            CompiledArgument.Builder(AccountMScope.setStudyReminderArgument)
            listOf(CompiledArgument.Builder(AccountMScope.setStudyReminderArgument).value(CompiledVariable("input")).build())
        })
            .selections(selections = setStudyReminder__on_AccountSetStudyReminderSuccess)
            .build()
    )

    /**
     * Top of the tree: the account scope holding only the reminder mutation.
     */
    val account: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = AccountMScope.type.notNull()
        ).selections(
            selections = setStudyReminder
        ).build()
    )
}
