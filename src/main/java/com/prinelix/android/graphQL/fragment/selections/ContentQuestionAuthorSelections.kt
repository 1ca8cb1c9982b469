/*
 * Declares the author fields a question reads: a required avatar, a full name and an optional id.
 * The avatar's image fields come from `Avatar64Selections.imageFields` through a fragment typed
 * `Avatar`.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Avatar
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

object ContentQuestionAuthorSelections {
  /**
   * `__typename` comes first so the `Avatar` fragment can be matched before its image fields are
   * applied.
   */
  val avatarSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Avatar",
      possibleTypes = listOf("Avatar")
    ).selections(
      selections = Avatar64Selections.imageFields
    ).build()
  )

  /**
   * Reads `avatarSelections` by reference, so that list must be declared above this one. `id` is
   * the only nullable field here.
   */
  val authorSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "avatar",
      type = Avatar.type.notNull()
    ).selections(
      selections = avatarSelections
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )
}
