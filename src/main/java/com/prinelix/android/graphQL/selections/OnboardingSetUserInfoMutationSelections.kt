/*
 * Builds the compiled selection tree for the user-info onboarding mutation, working outward from
 * the user fields to the root account field. The path runs account, onboarding, setUserInfo, and
 * then a payload that is either a success carrying the user or a FormProblem carrying error
 * details. The user branch repeats the shared onboarding step fields that the grade mutation also
 * selects. Properties initialize in declaration order, so each list must be declared after the
 * lists it uses.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.fragment.selections.OnboardingUserStepSelections
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.AccountOnboardingMScope
import com.prinelix.android.graphQL.type.AccountOnboardingSetUserInfoPayload
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLString

public object OnboardingSetUserInfoMutationSelections {
  /**
   * The CurrentUser fragment is applied only when the returned __typename matches it, and it
   * reuses the shared onboarding step selections.
   */
  public val currentUserSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CurrentUser",
      possibleTypes = listOf(
        "CurrentUser"
      )
    ).selections(
      selections = OnboardingUserStepSelections.onboardingSelections
    ).build()
  )

  public val userField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "user",
      type = CurrentUser.type.notNull()
    ).selections(
      selections = currentUserSelections
    ).build()
  )

  /**
   * Error branch contents: the type name, a nullable message built through
   * ApolloComposeHelpers.buildCompiledField, and a second FormProblem fragment that adds the
   * fields from FormProblemSelections. Because this list is only reached from inside a FormProblem
   * fragment, the nested fragment matches whenever its parent does.
   */
  public val formProblemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
    CompiledFragment.Builder(
      typeCondition = "FormProblem",
      possibleTypes = listOf(
        "FormProblem"
      )
    ).selections(
      selections = FormProblemSelections.formProblemSelections
    ).build()
  )

  /**
   * __typename decides between the two branches: AccountOnboardingSetUserInfoSuccess reads
   * userField, and FormProblem reads formProblemFields.
   */
  public val setUserInfoPayloadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountOnboardingSetUserInfoSuccess",
      possibleTypes = listOf(
        "AccountOnboardingSetUserInfoSuccess"
      )
    ).selections(
      selections = userField
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FormProblem",
      possibleTypes = listOf(
        "FormProblem"
      )
    ).selections(
      selections = formProblemFields
    ).build()
  )

  /**
   * The payload type is nullable, so a null setUserInfo result has no branch to read; the
   * arguments come from listOf().
   */
  public val setUserInfoField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "setUserInfo",
      type = com.prinelix.android.graphQL.type.AccountOnboardingSetUserInfoPayload.type
    ).also {
      CompiledArgument.Builder(AccountOnboardingMScope.argumentDefinition_4)
    }.arguments(
      arguments = listOf(CompiledArgument.Builder(AccountOnboardingMScope.argumentDefinition_4).value(CompiledVariable("input")).build())
    ).selections(
      selections = setUserInfoPayloadSelections
    ).build()
  )

  public val onboardingField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "onboarding",
      type = AccountOnboardingMScope.type.notNull()
    ).selections(
      selections = setUserInfoField
    ).build()
  )

  /**
   * Root field: account and onboarding are both non-null wrappers around setUserInfo.
   */
  public val accountField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "account",
      type = AccountMScope.type.notNull()
    ).selections(
      selections = onboardingField
    ).build()
  )
}
