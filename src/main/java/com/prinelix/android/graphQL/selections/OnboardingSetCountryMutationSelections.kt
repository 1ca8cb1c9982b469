/*
 * Compiled selection tree for the onboarding mutation that sets a user's country, nested as
 * account, then onboarding, then setCountry. The setCountry result branches on __typename. The
 * success type returns the current user with the shared onboarding-step fields, and the Problem
 * type returns an error message. Lists are declared innermost first. The val names do not match
 * the field names they hold: me holds account, and account holds onboarding.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.OnboardingUserStepSelections
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.AccountOnboardingMScope
import com.prinelix.android.graphQL.type.AccountOnboardingSetCountryPayload
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLString

object OnboardingSetCountryMutationSelections {
    /**
     * User fields come from the shared onboarding-step fragment, so the user's onboarding progress
     * returns with the mutation.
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
            selections = OnboardingUserStepSelections.onboardingSelections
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
     * Selected only inside the Problem fragment. message is nullable, so a problem may arrive
     * without any text.
     */
    val __errors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Both branches are keyed by __typename. A success object yields the user, a Problem yields
     * its message, and any other type yields only the type name.
     */
    val setCountry: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AccountOnboardingSetCountrySuccess",
                possibleTypes = listOf("AccountOnboardingSetCountrySuccess")
        )
            .selections(__user)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Problem",
            possibleTypes = listOf("Problem")
        ).selections(
            selections = __errors
        ).build()
    )

    /**
     * The setCountry payload is nullable. Its argument definition lives on
     * AccountOnboardingMScope.
     */
    val __onboarding: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "setCountry",
            type = AccountOnboardingSetCountryPayload.type
        ).arguments(
            arguments = run {
                // The argument list itself comes from the shared helper.
                CompiledArgument.Builder(AccountOnboardingMScope.setCountryArgument)
                listOf(CompiledArgument.Builder(AccountOnboardingMScope.setCountryArgument).value(CompiledVariable("input")).build())
            }
        ).selections(
            selections = setCountry
        ).build()
    )

    /**
     * Holds the onboarding field, which is non-null, so setCountry always has a parent scope.
     */
    val account: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "onboarding",
            type = AccountOnboardingMScope.type.notNull()
        ).selections(
            selections = __onboarding
        ).build()
    )

    /**
     * Root of the tree: the mutation's account scope.
     */
    val me: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = AccountMScope.type.notNull()
        ).selections(
            selections = account
        ).build()
    )
}
