/*
 * Describes a form validation problem as a compiled selection: an overall message plus a fields
 * list whose entries carry their own message and name. problemFieldSelections must exist before
 * the fragment list that wraps it, and that list before the root.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.FormProblemField
import com.prinelix.android.graphQL.type.GraphQLString

object FormProblemSelections {
  val problemFieldSelections: List<CompiledField>

  val problemFieldsFragmentSelections: List<CompiledSelection>

  val formProblemSelections: List<CompiledField>

  init {
    problemFieldSelections = listOf(CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build())
    // Each element under fields contributes message and name only when its __typename is
    // FormProblemField. Otherwise just the typename is read.
    problemFieldsFragmentSelections = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  
    CompiledFragment.Builder(
      typeCondition = "FormProblemField",
      possibleTypes = listOf("FormProblemField")
    ).selections(problemFieldSelections).build())
    // The top-level message goes through ApolloComposeHelpers.buildCompiledField with
    // GraphQLString.type and no notNull(). The nested message in problemFieldSelections is
    // notNull().
    formProblemSelections = listOf(CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
  
    CompiledField.Builder(
      name = "fields",
      type = FormProblemField.type.notNull().list().notNull()
    ).selections(problemFieldsFragmentSelections).build())
  }
}
