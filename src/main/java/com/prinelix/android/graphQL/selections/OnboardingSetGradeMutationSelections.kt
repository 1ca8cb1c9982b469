/*
 * Builds the compiled selection tree for the grade-setting onboarding mutation, starting with the
 * innermost user fields and ending at the root account field. Each list becomes the selections of
 * the list below it, so the path runs account, onboarding, setGrade, and then a payload that is
 * either a success holding the user or a problem holding a message. Kotlin initializes object
 * properties from top to bottom, so every list must stay below the lists it references or it would
 * read them before they are set.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.OnboardingUserStepSelections
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.AccountOnboardingMScope
import com.prinelix.android.graphQL.type.AccountOnboardingSetGradePayload
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLString

object OnboardingSetGradeMutationSelections {
  /**
   * __typename is selected next to the fragment so the response names its concrete type; the
   * CurrentUser fragment applies only when that name is in its possible types, and it then adds
   * the shared onboarding step fields.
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

  public val messageField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The payload resolves to one of two types, and __typename picks the branch that is read:
   * AccountOnboardingSetGradeSuccess yields the user, and Problem yields only message, which is
   * nullable.
   */
  public val setGradePayloadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountOnboardingSetGradeSuccess",
      possibleTypes = listOf(
        "AccountOnboardingSetGradeSuccess"
      )
    ).selections(
      selections = userField
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Problem",
      possibleTypes = listOf(
        "Problem"
      )
    ).selections(
      selections = messageField
    ).build()
  )

  /**
   * setGrade's type is not wrapped in notNull, unlike the other fields here, so the whole payload
   * may come back null; its arguments are the list that listOf()
   * returns.
   */
  public val setGradeField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "setGrade",
      type = AccountOnboardingSetGradePayload.type
    ).also {
      CompiledArgument.Builder(AccountOnboardingMScope.argumentDefinition_3)
    }.arguments(
      arguments = listOf(CompiledArgument.Builder(AccountOnboardingMScope.argumentDefinition_3).value(CompiledVariable("input")).build())
    ).selections(
      selections = setGradePayloadSelections
    ).build()
  )

  public val onboardingField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "onboarding",
      type = AccountOnboardingMScope.type.notNull()
    ).selections(
      selections = setGradeField
    ).build()
  )

  /**
   * Root of this tree: the non-null account scope holds onboarding, which holds setGrade.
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
