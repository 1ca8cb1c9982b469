/*
 * Builds the selection tree for the query that lists the avatars a user can pick: system, then
 * user, then the avatars and background colors. Each avatar reads Avatar64Selections image fields
 * when its __typename is Avatar, and backgroundColors is a plain list of strings. Lists are
 * declared after the lists they nest because object properties initialize in declaration order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.Avatar64Selections
import com.prinelix.android.graphQL.type.Avatar
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemQScope
import com.prinelix.android.graphQL.type.SystemUserQScope

public object AvailableAvatarsQuerySelections {
  public val avatarFragmentSelections: List<CompiledSelection> = listOf(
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
   * backgroundColors is a non-null list of non-null strings and takes no sub-selections, as
   * scalars need none, while avatars gets its list type from ApolloComposeHelpers.listType.
   */
  public val avatarsAndColorsSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "avatars",
      type = Avatar.type.notNull().list()
    ).selections(
      selections = avatarFragmentSelections
    ).build(),
    CompiledField.Builder(
      name = "backgroundColors",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  public val userSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "user",
      type = SystemUserQScope.type.notNull()
    ).selections(
      selections = avatarsAndColorsSelections
    ).build()
  )

  public val systemSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "system",
      type = SystemQScope.type.notNull()
    ).selections(
      selections = userSelections
    ).build()
  )
}
