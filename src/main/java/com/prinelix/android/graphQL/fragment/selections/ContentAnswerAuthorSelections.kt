/*
 * Describes the author shown with a content answer: a non-null avatar, read through an inline
 * Avatar fragment with Avatar64Selections.imageFields, and a non-null fullName.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.Avatar
import com.prinelix.android.graphQL.type.GraphQLString

object ContentAnswerAuthorSelections {
  /**
   * Declared before author, which reads this list during object initialization.
   */
  @JvmField
  val avatarSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
  ).build(), CompiledFragment.Builder(
	  typeCondition = "Avatar",
	  possibleTypes = listOf("Avatar")
  ).selections(Avatar64Selections.imageFields).build())

  /**
   * ContentAnswerSelections.userSelections embeds this list under a User fragment.
   */
  @JvmField
  val author: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "avatar",
      type = CompiledNotNullType(Avatar.type)
  ).selections(avatarSelections).build(),
      CompiledField.Builder(name = "fullName", type = CompiledNotNullType(GraphQLString.type)).build())
}
