/*
 * Compiled selections for a query that reads account, the optional currentUser and its optional
 * rateUsProgress, of which only the required status enum is requested. __root_selections holds the
 * children of the account level despite its name, and __root wraps it in the required account
 * field.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.RateUsProgress
import com.prinelix.android.graphQL.type.RateUsStatusEnum

object RateUsStatusQuerySelections {
    @JvmField
    val rateUsProgress_selections = listOf(CompiledField.Builder(name = "status",
        type =
            RateUsStatusEnum.type.notNull()).build())

    /**
     * rateUsProgress may be null even when currentUser is present. status is required only once
     * the progress object exists.
     */
    @JvmField
    val currentUser_selections = listOf(CompiledField.Builder(name = "rateUsProgress",
        type = RateUsProgress.type).selections(rateUsProgress_selections).build())

    @JvmField
    val __root_selections = listOf(CompiledField.Builder(name = "currentUser",
        type =
            CurrentUser.type).selections(currentUser_selections).build())

    @JvmField
    val __root = listOf(CompiledField.Builder(name = "account", type =
    AccountQScope.type.notNull()).selections(__root_selections).build())
}
