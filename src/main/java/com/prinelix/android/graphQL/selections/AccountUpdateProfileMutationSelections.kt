/*
 * Builds the selection tree for the profile update mutation, nested account, updateProfile, then
 * the result object. The result's __typename chooses between a success branch, which reads the
 * current user's avatar through Avatar256Selections, and a FormProblem branch, which reads
 * FormProblemSelections. Each list appears after the lists it nests, because object properties
 * initialize in declaration order and a forward reference would be null.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.Avatar256Selections
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.AccountUpdateProfilePayload
import com.prinelix.android.graphQL.type.Avatar
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLString

public object AccountUpdateProfileMutationSelections {
  /**
   * Image fields come from Avatar256Selections and are read only when the object's __typename is
   * Avatar.
   */
  public val avatarFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Avatar",
      possibleTypes = listOf("Avatar")
    ).selections(
      selections = Avatar256Selections.imageFields
    ).build()
  )

  public val avatarSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "avatar",
      type = Avatar.type.notNull()
    ).selections(
      selections = avatarFragmentSelections
    ).build()
  )

  /**
   * Inside the success branch, __typename sits next to user, so the success object reports its own
   * type name as well as the user.
   */
  public val userSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = CurrentUser.type.notNull()
    ).selections(
      selections = avatarSelections
    ).build()
  )

  /**
   * The FormProblem check happens twice on the same object, once in updateProfileSelections and
   * again here, so its fields are read only when both type checks match.
   */
  public val formProblemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FormProblem",
      possibleTypes = listOf("FormProblem")
    ).selections(
      selections = FormProblemSelections.formProblemSelections
    ).build()
  )

  public val updateProfileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountUpdateProfileSuccess",
      possibleTypes = listOf("AccountUpdateProfileSuccess")
    ).selections(
      selections = userSelections
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FormProblem",
      possibleTypes = listOf("FormProblem")
    ).selections(
      selections = formProblemSelections
    ).build()
  )

  /**
   * updateProfile has no notNull, so the payload may come back null while the account scope above
   * it may not.
   */
  public val updateProfileField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "updateProfile",
      type = AccountUpdateProfilePayload.type
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(AccountMScope.updateProfileArgument).build())
    ).selections(
      selections = updateProfileSelections
    ).build()
  )

  public val accountSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "account",
      type = AccountMScope.type.notNull()
    ).selections(
      selections = updateProfileField
    ).build()
  )
}
