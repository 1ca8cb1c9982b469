/*
 * Describes, as a tree of Apollo compiled selections, which fields the current-user query reads
 * from the response: under account it reads currentUser, and under system it reads the abTests
 * list. Each list is built from lists declared above it, so the nesting runs leaf-first down the
 * object, and __rootSelections, declared last, is the entry point. Both branches pair a __typename
 * field with a fragment whose possibleTypes is matched against that typename. The shared
 * UserSelections and AbTestSelections fields are read only when the returned type matches.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.AbTestSelections
import com.prinelix.android.graphQL.fragment.selections.UserSelections
import com.prinelix.android.graphQL.type.AbTest
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.SystemQScope

object CurrentUserQuerySelections {

  public val __currentUserFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CurrentUser",
          possibleTypes = listOf("CurrentUser")
      ).selections(
          selections = UserSelections.userSelections
      ).build()
  )

  /**
   * CurrentUser.type carries no notNull(), so the parsed currentUser may be null, and the fragment
   * below it is then not read.
   */
  public val __currentUserSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "currentUser",
          type = CurrentUser.type
      ).selections(__currentUserFragmentSelections)
      .build()
  )

  public val __abTestFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "AbTest",
          possibleTypes = listOf("AbTest")
      ).selections(
          selections = AbTestSelections.fields
      ).build()
  )

  /**
   * Each element of the list built by ApolloComposeHelpers.notNullListOf is read through
   * __abTestFragmentSelections.
   */
  public val __abTestsSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "abTests",
          type = AbTest.type.notNull().list().notNull()
      ).selections(__abTestFragmentSelections)
      .build()
  )

  public val __rootSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "account",
          type = AccountQScope.type.notNull()
      ).selections(__currentUserSelections)
      .build(),
      CompiledField.Builder(
          name = "system",
          type = SystemQScope.type.notNull()
      ).selections(__abTestsSelections)
      .build()
  )
}
