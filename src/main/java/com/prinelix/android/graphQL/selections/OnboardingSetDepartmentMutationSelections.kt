/*
 * Compiled selection tree for the onboarding mutation that sets a user's department, nested as
 * account, then onboarding, then setDepartment. The returned payload is split by __typename. An
 * AccountOnboardingSetDepartmentSuccess returns the current user with the shared onboarding-step
 * fields, and a Problem returns only its message. Properties initialize top to bottom, so every
 * list is declared below the lists it embeds. As val names, me holds the account field and account
 * holds the onboarding field.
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
import com.prinelix.android.graphQL.type.AccountOnboardingSetDepartmentPayload
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLString

object OnboardingSetDepartmentMutationSelections {
    /**
     * The user's fields come only from the shared onboarding-step fragment, so the next onboarding
     * state arrives with the result.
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

    /**
     * user is non-null, so a success payload always includes it.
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
     * Used only by the Problem branch. The message may be null even when a problem is returned.
     */
    val __errors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build()
    )

    /**
     * __typename picks the branch. A success object yields the user, a Problem yields the message,
     * and any other type yields the type name alone.
     */
    val setDepartment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AccountOnboardingSetDepartmentSuccess",
                possibleTypes = listOf("AccountOnboardingSetDepartmentSuccess")
        ).selections(
            selections = __user
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Problem",
            possibleTypes = listOf("Problem")
        ).selections(
            selections = __errors
        ).build()
    )

    /**
     * setDepartment returns a nullable payload. Its single argument is defined on
     * AccountOnboardingMScope.
     */
    val __onboarding: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "setDepartment",
            type = AccountOnboardingSetDepartmentPayload.type
        ).arguments(
            arguments = run {
                // The argument list itself comes from the shared helper.
                CompiledArgument.Builder(AccountOnboardingMScope.setDepartmentArgument)
                listOf(CompiledArgument.Builder(AccountOnboardingMScope.setDepartmentArgument).value(CompiledVariable("input")).build())
            }
        ).selections(
            selections = setDepartment
        ).build()
    )

    val account: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "onboarding",
            type = AccountOnboardingMScope.type.notNull()
        ).selections(
            selections = __onboarding
        ).build()
    )

    /**
     * Root: the mutation's account scope, which selects only onboarding.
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
