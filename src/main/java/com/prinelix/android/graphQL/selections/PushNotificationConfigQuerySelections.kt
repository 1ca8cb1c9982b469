/*
 * Compiled selection tree for a query that reads account, then its optional currentUser, and
 * applies the shared PushNotificationConfig fragment selections to that user. Lists are declared
 * innermost first because __root and account_selections read the lists above them while the object
 * initializes.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.PushNotificationConfigSelections
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLString

object PushNotificationConfigQuerySelections {
    /**
     * __typename is selected next to the fragment so the result's concrete type can be checked
     * against possibleTypes, where only CurrentUser matches.
     */
    @JvmField
    val currentUser_selections = listOf(CompiledField.Builder(name = "__typename",
            type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition =
    "CurrentUser", possibleTypes = listOf("CurrentUser")).selections(
        PushNotificationConfigSelections.pushNotificationConfigSelections).build())

    @JvmField
    val account_selections = listOf(CompiledField.Builder(name = "currentUser",
            type = CurrentUser.type).selections(currentUser_selections).build())

    @JvmField
    val __root = listOf(CompiledField.Builder(name = "account", type =
    AccountQScope.type.notNull()).selections(account_selections).build())
}
