/*
 * Gives the nested compiled selections the locale mutation reads back: account, then setLocale
 * with its input argument bound to the operation variable named input, then a payload that selects
 * __typename and a single inline fragment for AccountSetLocaleSuccess. On success the tree goes
 * through the non-null user to the non-null locale, which branches on __typename once more into
 * the fields from LocaleSelections.localeFields. Any other payload type matches no fragment, so
 * only its __typename is read.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.LocaleSelections
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.AccountSetLocalePayload
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Locale

/**
 * Properties initialize in declaration order and each wraps the list above it, so new or moved
 * lists must stay below what they use; accountSelections is the root. setLocale is the only
 * nullable field here, so a null payload stops the tree there, while user and locale must be
 * present whenever the success branch applies.
 */
object UpdateLocaleMutationSelections {


    /**
     * Selections for the Locale object in UpdateLocaleMutation
     */
    val localeFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Locale",
            possibleTypes = listOf(
                "Locale"
            )
        ).selections(
            selections = LocaleSelections.localeFields
        ).build()
    )

    /**
     * Selections for the User object in UpdateLocaleMutation
     */
    val localeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "locale",
            type = Locale.type.notNull()
        ).selections(
            selections = localeFragmentSelections
        ).build()
    )

    /**
     * Selections for the AccountSetLocaleSuccess object in UpdateLocaleMutation
     */
    val userSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "user",
            type = CurrentUser.type.notNull()
        ).selections(
            selections = localeSelections
        ).build()
    )

    /**
     * Selections for the SetLocalePayload object in UpdateLocaleMutation
     */
    val setLocalePayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AccountSetLocaleSuccess",
            possibleTypes = listOf(
                "AccountSetLocaleSuccess"
            )
        ).selections(
            selections = userSelections
        ).build()
    )

    /**
     * Selections for the Account object's setLocale field in UpdateLocaleMutation
     */
    val setLocaleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "setLocale",
            type = AccountSetLocalePayload.type
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(AccountMScope.setLocaleInputArgument)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            selections = setLocalePayloadSelections
        ).build()
    )

    /**
     * Selections for the Account object in UpdateLocaleMutation
     */
    val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = AccountMScope.type.notNull()
        ).selections(
            selections = setLocaleSelections
        ).build()
    )
}
